/*
 * Dialog button listener that keeps its enclosing OcrActivity and, on any button, passes one
 * object fetched from itself to a LibApplication dispatch entry.
 */
package evnovik.ocrlibrary;

import android.content.DialogInterface;

class OcrActivity$2 implements DialogInterface.OnClickListener {
    final OcrActivity this$0;

    OcrActivity$2(OcrActivity o) {
        this$0 = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invoke(LibApplication.callObject(this, 1130), 1216);
    }
}
