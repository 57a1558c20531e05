/*
 * Dialog button listener that keeps a captured int in val$i. On click it reads an int from itself
 * and runs up to two separate blocks, one for the value 1 and one for the value 2.
 */
package evnovik.ocrlibrary;

import android.content.DialogInterface;

class OcrActivity$7 implements DialogInterface.OnClickListener {
    final OcrActivity this$0;
    final int val$i;

    OcrActivity$7(OcrActivity o, int i) {
        this$0 = o;
        val$i = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (LibApplication.callInt(this, 439) == 1) {
            // For value 1, a global instance is given one call first. A string and a value derived
            // from that instance then go to another entry, before the same 29 split used by the
            // sibling listener.
            String label = Application.decodeString("");
            Object instance = LibApplication.getObject(15);
            LibApplication.invoke(instance, 14);
            LibApplication.invokeStringObject(label, LibApplication.callObject(LibApplication.callWithObject(LibApplication.callWithObject(instance, LibApplication.getObject(1807), 182), "", 3), 12), 113);
            // Branches on the platform API level
            if (LibApplication.getInt(227) > 29) {
                LibApplication.invoke(LibApplication.callObject(this, 224), 1770);
                // Only the above-29 path also passes a boxed false to one more entry.
                LibApplication.invoke(LibApplication.getWithBoolean(false, 31), 2144);
            } else {
                LibApplication.invokeWithObject(LibApplication.callWithInt(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.getObject(153), LibApplication.getObject(132), 128), LibApplication.getObject(152), 137), Application.decodeString(""), 138), LibApplication.getInt(145), 158), LibApplication.callObject(this, 224), 131);
            }
        }
        // This is a separate if, not an else, so the int is fetched from this listener a second
        // time.
        if (LibApplication.callInt(this, 439) == 2) {
            Object owner = LibApplication.callObject(this, 224);
            Object instance = LibApplication.getObject(73);
            LibApplication.invoke(instance, 94);
            // Passes 0 and a value built from the global instance and two strings to the owner,
            // then makes one last call on the same owner.
            LibApplication.invokeWithIntObject(owner, 0, LibApplication.callWithStrings(instance, Application.decodeString(""), Application.decodeString(""), 92), 99);
            LibApplication.invoke(LibApplication.callObject(this, 224), 81);
        }
    }
}
