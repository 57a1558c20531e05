/*
 * Dialog button listener that passes the clicked dialog itself to a LibApplication dispatch entry
 * and ignores which button was pressed.
 */
package evnovik.ocrlibrary;

import android.content.DialogInterface;

class OcrActivity$3 implements DialogInterface.OnClickListener {
    final OcrActivity this$0;

    OcrActivity$3(OcrActivity o) {
        this$0 = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invoke(dialog, 742);
    }
}
