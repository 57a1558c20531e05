package xbiz.digiMatch.diffUtils.structs;

import evnovik.ocrlibrary.Application;
import evnovik.ocrlibrary.LibApplication;

/**
 * tuple to store: <br>
 *
 * <li>        the editing type
 * <li>       the starting src offset
 * <li>      the ending src offset
 * <li>     the starting dest offset
 * <li>    the ending dest offset
 */
public final class OpCode {

    public EditType type; //  the editing type

    public int sbeg; //  start offset

    public int send; //  ending src offset

    public int dbeg; //  start offset

    public int dend; //  ending dest offset

    @Override
    public String toString() {
        Object o = LibApplication.newObject(15);
        LibApplication.invoke(o, 14);
        return (String) LibApplication.invokeForObject(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithInt(LibApplication.invokeWithObject(LibApplication.invokeWithObject(o,
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 210), 1966), 3), Application.decodeString(""), 3),
                LibApplication.invokeForInt(this, 426), 148), Application.decodeString(""), 3), LibApplication.invokeForInt(this, 1725),
                148), Application.decodeString(""), 3), LibApplication.invokeForInt(this, 1910), 148), Application.decodeString(""),
                3), LibApplication.invokeForInt(this, 676), 148), Application.decodeString(""), 3), 12);
    }
}
