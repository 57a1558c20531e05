package evnovik.ocrlibrary;

import android.content.Context;

/**
 * Screen measures for sizing the page picker's items.
 */
public class ScreenMetrics {

    /** The screen height in pixels. */
    public static int getheight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
