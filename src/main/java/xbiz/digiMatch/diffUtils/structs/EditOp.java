package xbiz.digiMatch.diffUtils.structs;

import evnovik.ocrlibrary.Application;
import evnovik.ocrlibrary.LibApplication;

/**
 * tuple to store: <br>
 *
 * <li>        the editing type
 * <li>      src offset
 * <li>      dest offset
 */
public final class EditOp {

    public EditType type; //  the editing type

    public int spos; //  source offset

    public int dpos; //  dest offset

    @Override
    public String toString() {
        Object o = LibApplication.newObject(15);
        LibApplication.invoke(o, 14);
        return (String) LibApplication.invokeForObject(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithObject(o,
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 59), 1966), 3), Application.decodeString(""), 3),
                LibApplication.invokeForInt(this, 53), 148), Application.decodeString(""), 3), LibApplication.invokeForInt(this, 66), 148),
                Application.decodeString(""), 3), 12);
    }
}
