/*
 * Scores two strings by comparing string1 with windows of string2 placed by the objects from
 * invokeWithTwoObjects. It returns 100 at once for a near-exact window; otherwise it gathers every
 * window score in a builder and scales the result by 100.
 */
package xbiz.digiMatch.ratios;

import xbiz.digiMatch.Ratio;
import xbiz.digiMatch.ToStringFunction;

import evnovik.ocrlibrary.LibApplication;

public class PartialRatio implements Ratio {

    @Override
    public int apply(String string1, String string2) {
        // keep the shorter string in string1
        if (LibApplication.invokeForInt(string1, 19) >= LibApplication.invokeForInt(string2, 19)) {
            // Ties swap too, so afterwards string1's value from invokeForInt with 19 is never
            // above string2's.
            String tmp = string2;
            string2 = string1;
            string1 = tmp;
        }

        Object[] blocks = (Object[]) LibApplication.invokeWithTwoObjects(string1, string2, 707);
        Object builder = LibApplication.newObject(202);
        LibApplication.invoke(builder, 205);
        for (Object block : blocks) {
            // Example: block values 7 (2138) and 3 (530) give start 4. With string1's value 5 and
            // string2's value 8, end is first 9 and is then capped to 8.
            int start = LibApplication.invokeForInt(block, 2138) - LibApplication.invokeForInt(block, 530);
            if (start <= 0) start = 0;
            int end = start + LibApplication.invokeForInt(string1, 19);
            if (end > LibApplication.invokeForInt(string2, 19)) end = LibApplication.invokeForInt(string2, 19);
            Object windowString = LibApplication.invokeWithRange(string2, start, end, 8);
            double windowScore = LibApplication.invokeWithObjectsForDouble(string1, windowString, 1798);
            // The test is strictly greater than 0.995, and it skips all later blocks.
            if (windowScore > 0.995) {
                return 100;
            }
            LibApplication.invokeWithValue(builder, LibApplication.invokeWithDouble(windowScore, 1715), 248);
        }

        // With no blocks the loop never runs, so the score depends only on the builder as created.
        double score = LibApplication.invokeForDouble(LibApplication.invokeForObject(builder, 1488), 1161);
        return (int) LibApplication.convertDouble(score*100.0, 328);
    }

    @Override
    public int apply(String string1, String string2, ToStringFunction<String> stringFunction) {
        return LibApplication.invokeWithObjectsForInt(this, LibApplication.invokeWithObject(stringFunction, string1, 459), LibApplication.invokeWithObject(stringFunction, string2, 459), 1682);
    }
}
