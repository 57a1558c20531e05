/*
 * Dialog button listener that keeps an extra captured int in val$i. On click it acts only when an
 * int fetched from itself equals 1.
 */
package evnovik.ocrlibrary;

import android.content.DialogInterface;

class OcrActivity$5 implements DialogInterface.OnClickListener {
    final OcrActivity this$0;
    final int val$i;

    OcrActivity$5(OcrActivity o, int i) {
        this$0 = o;
        val$i = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (LibApplication.callInt(this, 688) == 1) {
            // Any other value makes the click a no-op. The object fetched here is passed together
            // with a value read back from that same object.
            LibApplication.invokeWithObject(LibApplication.callObject(this, 335), LibApplication.callObject(LibApplication.callObject(this, 335), 26), 69);
        }
    }
}
