/*
 * Dialog button listener that makes four dispatch calls in a fixed order on click: one on an
 * object fetched from itself, one on the dialog, then two more on that same fetched object.
 */
package evnovik.ocrlibrary;

import android.content.DialogInterface;

class OcrActivity$4 implements DialogInterface.OnClickListener {
    final OcrActivity this$0;

    OcrActivity$4(OcrActivity o) {
        this$0 = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invoke(LibApplication.callObject(this, 250), 1781);
        LibApplication.invoke(dialog, 742);
        // The first of the two final calls also passes the int 0.
        LibApplication.invokeWithInt(LibApplication.callObject(this, 250), 0, 1479);
        LibApplication.invoke(LibApplication.callObject(this, 250), 81);
    }
}
