/*
 * Dialog button listener that keeps a captured int in val$i. On click, if an int fetched from
 * itself equals 1, it takes one of two dispatch paths, depending on whether a global int is above
 * 29.
 */
package evnovik.ocrlibrary;

import android.content.DialogInterface;

class OcrActivity$6 implements DialogInterface.OnClickListener {
    final OcrActivity this$0;
    final int val$i;

    OcrActivity$6(OcrActivity o, int i) {
        this$0 = o;
        val$i = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (LibApplication.callInt(this, 1780) == 1) {
            // Branches on the platform API level
            if (LibApplication.getInt(227) > 29) {
                LibApplication.invoke(LibApplication.callObject(this, 273), 1770);
            } else {
                // Builds a value through four nested dispatch calls that start from global
                // objects, then hands it to one final call together with the fetched object.
                LibApplication.invokeWithObject(LibApplication.callWithInt(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.getObject(153), LibApplication.getObject(132), 128), LibApplication.getObject(152), 137), Application.decodeString(""), 138), LibApplication.getInt(145), 158), LibApplication.callObject(this, 273), 131);
            }
            // Sits outside the if/else, so both paths end by passing 2 to the same fetched object.
            LibApplication.invokeWithInt(LibApplication.callObject(this, 273), 2, 1789);
        }
    }
}
