package xbiz.digiMatch.diffUtils.structs;

import evnovik.ocrlibrary.Application;
import evnovik.ocrlibrary.LibApplication;

/**
 * tuple to store: <br>
 *
 * <li>       the starting src offset
 * <li>      the starting dest offset
 * <li>      the length of the matching block (src and dest as same)
 */
public final class MatchingBlock {

    public int spos; //  the starting src offset

    public int dpos; //  the starting dest offset

    public int length; //  the length of the matching block (src and dest as same)

    @Override
    public String toString() {
        Object o = LibApplication.newObject(15);
        LibApplication.invoke(o, 14);
        return (String) LibApplication.invokeForObject(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(o,
                Application.decodeString(""), 3), LibApplication.invokeForInt(this, 530), 148), Application.decodeString(""), 3),
                LibApplication.invokeForInt(this, 2138), 148), Application.decodeString(""), 3), LibApplication.invokeForInt(this, 670),
                148), Application.decodeString(""), 3), 12);
    }
}
