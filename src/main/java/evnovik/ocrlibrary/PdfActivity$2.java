/*
 * Scroll listener that forwards both callbacks to dispatch entries. When the scroll state changes,
 * it also reads a first and a last position from a shared global, reduces them to one position and
 * passes that on.
 */
package evnovik.ocrlibrary;

import androidx.recyclerview.widget.RecyclerView;

class PdfActivity$2 extends RecyclerView.OnScrollListener {
    final PdfActivity this$0;

    PdfActivity$2(PdfActivity o) {
        this$0 = o;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LibApplication.invokeWithObjectInt(this, recyclerView, newState, 1032);
        int fcip = LibApplication.callInt(LibApplication.getObject(558), 915);
        int lcip = LibApplication.callInt(LibApplication.getObject(558), 1261);
        // Examples: first 0, last 1 gives 0; first 4, last 5 keeps 5; first 2, last 8 gives the
        // integer midpoint 5.
        if (lcip - fcip == 1) {
            if (fcip == 0) {
                lcip = 0;
            }
        } else {
            lcip = (fcip + lcip) / 2;
        }
        LibApplication.invokeInt(lcip, 2017);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LibApplication.invokeWithObjectInts(this, recyclerView, dx, dy, 2087);
    }
}
