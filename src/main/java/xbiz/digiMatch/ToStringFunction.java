package xbiz.digiMatch;

/**
 * Turns an item into the string that a ratio compares.
 */
public interface ToStringFunction<T> {

    String apply(T item);
}
