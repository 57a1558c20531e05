/*
 * Dialog button listener that keeps its enclosing OcrActivity and, on any button, passes one
 * object fetched from itself to a LibApplication dispatch entry.
 */
package evnovik.ocrlibrary;

import android.content.DialogInterface;

class OcrActivity$1 implements DialogInterface.OnClickListener {
    final OcrActivity this$0;

    OcrActivity$1(OcrActivity o) {
        this$0 = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invoke(LibApplication.callObject(this, 761), 1239);
    }
}
