package xbiz.digiMatch;

/**
 * A similarity score of two strings, 0 to 100, optionally after mapping both through a function.
 */
public interface Ratio {

    int apply(String string1, String string2);

    int apply(String string1, String string2, ToStringFunction<String> stringFunction);
}
