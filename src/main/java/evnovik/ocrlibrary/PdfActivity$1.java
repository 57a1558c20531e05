/*
 * Click handler that first runs one call on a shared global object, then walks a global array. For
 * each element whose check returns true, it counts the element and passes the element at the same
 * index of another global to that first object. The count, together with a global int, chooses one
 * of two outcomes: -1 and a follow-up call sent to an object fetched from this listener, or a call
 * built from a string and 0 on that same object.
 */
package evnovik.ocrlibrary;

import android.view.View;

class PdfActivity$1 implements View.OnClickListener {
    final PdfActivity this$0;

    PdfActivity$1(PdfActivity o) {
        this$0 = o;
    }

    @Override
    public void onClick(View v) {
        int i;
        LibApplication.invoke(LibApplication.getObject(129), 316);
        int counter = 0;
        // The array is fetched again for each length test and each element access, so every
        // iteration reads it anew.
        for (i = 0; i < ((Object[]) LibApplication.getArray(159)).length; i++) {
            if (LibApplication.callBoolean(((Object[]) LibApplication.getArray(159))[i], 89)) {
                counter++;
                LibApplication.applyWithObject(LibApplication.getObject(129), LibApplication.callWithInt(LibApplication.getObject(79), i, 6), 21);
            }
        }
        // Cases by count and global int: (1, 2) depends on one more global check, and (2, 2) and
        // (1, 1) take the -1 path. Every other count with a match takes the string path.
        if (counter > 0) {
            if (counter == 1 && LibApplication.getInt(175) == 2) {
                if (LibApplication.callBoolean(LibApplication.getObject(1189), 89)) {
                    LibApplication.invokeWithInt(LibApplication.callObject(this, 71), -1, 281);
                    LibApplication.invoke(LibApplication.callObject(this, 71), 300);
                } else {
                    LibApplication.invoke(LibApplication.callWithStringInt(LibApplication.callObject(this, 71), Application.decodeString(""), 0, 262), 253);
                }
            } else if (counter == 2 && LibApplication.getInt(175) == 2) {
                LibApplication.invokeWithInt(LibApplication.callObject(this, 71), -1, 281);
                LibApplication.invoke(LibApplication.callObject(this, 71), 300);
            } else if (counter == 1 && LibApplication.getInt(175) == 1) {
                LibApplication.invokeWithInt(LibApplication.callObject(this, 71), -1, 281);
                LibApplication.invoke(LibApplication.callObject(this, 71), 300);
            } else {
                LibApplication.invoke(LibApplication.callWithStringInt(LibApplication.callObject(this, 71), Application.decodeString(""), 0, 262), 253);
            }
        } else {
            // No matching element at all also leads to the string path.
            LibApplication.invoke(LibApplication.callWithStringInt(LibApplication.callObject(this, 71), Application.decodeString(""), 0, 262), 253);
        }
    }
}
