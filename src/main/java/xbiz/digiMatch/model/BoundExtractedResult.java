/*
 * Pairs a referent of type T with a string, score and index, writing and reading each one through
 * numbered LibApplication calls rather than direct field access. setString writes with the same
 * number 1868 that the constructor uses for its string argument. The getters, toString and both
 * compareTo methods read with other numbers.
 */
package xbiz.digiMatch.model;

import evnovik.ocrlibrary.Application;
import evnovik.ocrlibrary.LibApplication;

public class BoundExtractedResult<T> implements Comparable {
    private T referent;
    private String string;
    private int score;
    private int index;

    public BoundExtractedResult(T referent, String string, int score, int index) {
        LibApplication.storeObject(this, referent, 1993);
        LibApplication.storeObject(this, string, 1868);
        LibApplication.storeInt(this, score, 1651);
        LibApplication.storeInt(this, index, 1359);
    }

    /**
     * The cast to T is unchecked under erasure, so a value of the wrong type fails only where the
     * caller uses it.
     */
    public T getReferent() {
        return (T) LibApplication.invokeForObject(this, 1762);
    }

    public String getString() {
        return (String) LibApplication.invokeForObject(this, 716);
    }

    public void setString(String string) {
        LibApplication.storeObject(this, string, 1868);
    }

    public int getScore() {
        return LibApplication.invokeForInt(this, 908);
    }

    public int getIndex() {
        return LibApplication.invokeForInt(this, 1875);
    }

    @Override
    public String toString() {
        Object o = LibApplication.newObject(15);
        LibApplication.invoke(o, 14);
        return (String) LibApplication.invokeForObject(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithObject(LibApplication.invokeWithObject(o,
                Application.decodeString(""), 3),
                LibApplication.invokeForObject(this, 716), 3),
                Application.decodeString(""), 3),
                LibApplication.invokeForInt(this, 908), 148),
                Application.decodeString(""), 3),
                LibApplication.invokeForInt(this, 1875), 148), Application.decodeString(""), 3), 12);
    }

    /**
     * Java picks this overload only when the argument's static type is BoundExtractedResult. It
     * reads one int from each side with 579 and returns what invokeIntsForInt with 684 gives for
     * the pair.
     */
    public int compareTo(BoundExtractedResult<T> result) {
        return LibApplication.invokeIntsForInt(LibApplication.invokeForInt(this, 579), LibApplication.invokeForInt(result, 579), 684);
    }

    /**
     * Because the class implements raw Comparable, sorting and other untyped callers reach this
     * overload, which hands other to invokeWithObjectForInt with 1206.
     */
    @Override
    public int compareTo(Object other) {
        return LibApplication.invokeWithObjectForInt(this, other, 1206);
    }
}
