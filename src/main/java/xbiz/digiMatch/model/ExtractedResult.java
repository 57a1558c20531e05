/*
 * Holds a string, score and index, with every write and read going through numbered LibApplication
 * calls. setString writes with 1196, the same number the constructor uses for its string argument,
 * so it replaces that value.
 */
package xbiz.digiMatch.model;

import evnovik.ocrlibrary.Application;
import evnovik.ocrlibrary.LibApplication;

public class ExtractedResult implements Comparable {
    private String string;
    private int score;
    private int index;

    public ExtractedResult(String string, int score, int index) {
        LibApplication.storeObject(this, string, 1196);
        LibApplication.storeInt(this, score, 1871);
        LibApplication.storeInt(this, index, 1137);
    }

    /**
     * Java picks this overload only when the argument's static type is ExtractedResult. Each
     * side's int is read with 633, and invokeIntsForInt with 684 produces the result.
     */
    public int compareTo(ExtractedResult result) {
        return LibApplication.invokeIntsForInt(LibApplication.invokeForInt(this, 633), LibApplication.invokeForInt(result, 633), 684);
    }

    /**
     * This is the raw Comparable entry point used by sorting, and it defers to
     * invokeWithObjectForInt with 1736.
     */
    @Override
    public int compareTo(Object other) {
        return LibApplication.invokeWithObjectForInt(this, other, 1736);
    }

    public String getString() {
        return (String) LibApplication.invokeForObject(this, 1156);
    }

    public void setString(String string) {
        LibApplication.storeObject(this, string, 1196);
    }

    public int getScore() {
        return LibApplication.invokeForInt(this, 759);
    }

    public int getIndex() {
        return LibApplication.invokeForInt(this, 1405);
    }

    @Override
    public String toString() {
        // Chains calls on one object made by newObject(15), feeding in decoded literals and the
        // values read with 1156, 759 and 1405, which getString, getScore and getIndex also read.
        Object o = LibApplication.newObject(15);
        LibApplication.invoke(o, 14);
        return (String) LibApplication.invokeForObject(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithObject(LibApplication.invokeWithObject(o,
                Application.decodeString(""), 3),
                LibApplication.invokeForObject(this, 1156), 3),
                Application.decodeString(""), 3),
                LibApplication.invokeForInt(this, 759), 148),
                Application.decodeString(""), 3),
                LibApplication.invokeForInt(this, 1405), 148), Application.decodeString(""), 3), 12);
    }
}
