/*
 * Returns the double from invokeWithObjectsForDouble with 1798, scaled by 100 and converted with
 * 328, so 0.8 becomes 80.0 before the int cast.
 */
package xbiz.digiMatch.ratios;

import xbiz.digiMatch.Ratio;
import xbiz.digiMatch.ToStringFunction;

import evnovik.ocrlibrary.LibApplication;

public class SimpleRatio implements Ratio {
    @Override
    public int apply(String string1, String string2) {
        return (int) LibApplication.convertDouble(LibApplication.invokeWithObjectsForDouble(string1, string2, 1798)*100.0, 328);
    }

    @Override
    public int apply(String string1, String string2, ToStringFunction<String> stringFunction) {
        // Maps both strings through stringFunction with 459 first, then passes them back into this
        // object with 1352.
        return LibApplication.invokeWithObjectsForInt(this, LibApplication.invokeWithObject(stringFunction, string1, 459), LibApplication.invokeWithObject(stringFunction, string2, 459), 1352);
    }
}
