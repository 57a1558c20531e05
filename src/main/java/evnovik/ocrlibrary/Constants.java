package evnovik.ocrlibrary;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Shared state of the capture and page-picker screens: the captured camera image, the PDF pages with
 * their thumbnails and selection flags, and the hooks the page adapters call to refresh and scroll
 * the picker (PdfActivity).
 */
public class Constants {

    public static Context context;
    public static Bitmap captured_image;
    public static ArrayList<Bitmap> pages = new ArrayList<>();
    public static ArrayList<Bitmap> thumbnails = new ArrayList<>();
    public static boolean[] pages_checking = new boolean[0];
    public static int maxToSelect;
    public static int current_page_no;

    public static void set_captured_image(Bitmap image) {
        captured_image = image;
    }

    public static void set_current_page_no(int pageNo) {
        current_page_no = pageNo;
    }

    /** Shows the given page in the picker's main list. */
    public static void display_page(int pageNo) {
        PdfActivity.scrollToPositionMain(pageNo);
    }

    /** Tells the picker that the page selection changed, so both lists redraw. */
    public static void send_broadcast() {
        PdfActivity.updateAdapter();
    }
}
