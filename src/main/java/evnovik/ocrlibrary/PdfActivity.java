/*
 * Screen whose views, adapters and layout managers sit in public static fields. Its static helpers
 * can therefore be called without an instance. onCreate configures two scrolling targets through
 * dispatch calls and gives each a size derived from a measured width. onActivityResult handles
 * only request code 203 and stores a returned value at a global index. The static helpers forward
 * scroll and refresh requests to the same global objects that onCreate configures.
 */
package evnovik.ocrlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evnovik.ocrlibrary.Adapters.AdapterPdfImages;
import evnovik.ocrlibrary.Adapters.AdapterPdfImagesSub;

public class PdfActivity extends AppCompatActivity {
    public static Boolean autoDetect;
    public static RecyclerView imageSelection;
    public static RecyclerView imageSelectionSub;
    static AdapterPdfImages adapter;
    static AdapterPdfImagesSub adapter1;
    public static Boolean[] bool;
    public static LinearLayoutManager layoutManager;
    public static LinearLayoutManager layoutManager1;
    public static int requiredImages;
    public static int imageProcessing;

    // Static state is initialised through LibApplication's indexed dispatch
    static {
        LibApplication.invokeInt(0, 261);
        LibApplication.invoke(LibApplication.getWithBoolean(true, 31), 958);
        LibApplication.invokeInt(1, 582);
    }

    Button btnDone;
    TextView title;

    @Override
    protected void onCreate(Bundle b) {
        LibApplication.invokeWithObject(this, b, 2155);
        LibApplication.invokeWithInt(this, LibApplication.getInt(1140), 1937);
        // Repeats the static initializer's first call with 0 on every creation, not only when the
        // class loads.
        LibApplication.invokeInt(0, 261);
        try {
            // Any exception thrown here is caught and ignored, and setup continues.
            LibApplication.invoke(LibApplication.callObject(this, 1598), 1962);
        } catch (Exception e) {
        }
        LibApplication.invoke(null, 457);
        // The same entry receives null first and then a ten-element array of boxed false values.
        LibApplication.invoke(new Boolean[]{(Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31), (Boolean) LibApplication.getWithBoolean(false, 31)}, 457);
        // Each line below passes a global int through the same per-activity call and forwards the
        // result.
        LibApplication.invoke(LibApplication.callWithInt(this, LibApplication.getInt(1357), 187), 826);
        LibApplication.invoke(LibApplication.callWithInt(this, LibApplication.getInt(2126), 187), 2159);
        LibApplication.invokeWithObject(this, LibApplication.callWithInt(this, LibApplication.getInt(1636), 187), 1247);
        Object instance = LibApplication.getObject(1837);
        LibApplication.invokeWithObject(instance, this, 650);
        LibApplication.invokeWithObject(LibApplication.callObject(this, 1589), instance, 1381);
        LibApplication.invokeWithObject(this, LibApplication.callWithInt(this, LibApplication.getInt(1471), 187), 1451);
        // Uses the same global int that PdfActivity$1 compares with 1 and 2. Only the value 1
        // hands a string to an object fetched from this activity.
        if (LibApplication.getInt(175) == 1) {
            LibApplication.invokeWithObject(LibApplication.callObject(this, 1486), Application.decodeString(""), 813);
        }
        // Fetches two instances from the same global source and sets each up with this activity, 0
        // and false. The two differ only in their closing call.
        instance = LibApplication.getObject(358);
        LibApplication.invokeWithObjectIntBoolean(instance, this, 0, false, 543);
        LibApplication.invoke(instance, 2153);
        instance = LibApplication.getObject(358);
        LibApplication.invokeWithObjectIntBoolean(instance, this, 0, false, 543);
        LibApplication.invoke(instance, 1958);
        // This is the object that scrollToPositionMain later targets.
        LibApplication.invokeWithBoolean(LibApplication.getObject(126), true, 708);
        instance = LibApplication.getObject(1584);
        LibApplication.invokeWithObject(instance, this, 1648);
        LibApplication.invoke(instance, 1922);
        // Object 1953 is attached here and object 1177 a few lines below, and these are the two
        // objects updateAdapter calls.
        LibApplication.invokeWithObject(LibApplication.getObject(126), LibApplication.getObject(1953), 638);
        instance = LibApplication.getObject(617);
        LibApplication.invoke(instance, 343);
        LibApplication.invokeWithObject(LibApplication.callObject(LibApplication.callObject(this, 550), 583), instance, 548);
        // The read int is integer-divided by 20 and used as the first and third of four ints, with
        // 50 for the other two. For example, 1080 gives 54, 50, 54, 50.
        int i = LibApplication.callInt(instance, 612) / 20;
        LibApplication.invokeWithFourInts(LibApplication.getObject(126), i, 50, i, 50, 465);
        instance = LibApplication.getObject(569);
        LibApplication.invoke(instance, 404);
        LibApplication.invokeWithObject(LibApplication.getObject(126), LibApplication.getObject(558), 552);
        LibApplication.invokeWithObject(instance, LibApplication.getObject(126), 554);
        instance = LibApplication.getObject(2025);
        LibApplication.invokeWithObject(instance, this, 1754);
        LibApplication.invoke(instance, 1511);
        // Same setup for the object that scrollToPositionSub targets.
        LibApplication.invokeWithObject(LibApplication.getObject(211), LibApplication.getObject(1177), 638);
        instance = LibApplication.getObject(617);
        LibApplication.invoke(instance, 343);
        LibApplication.invokeWithObject(LibApplication.callObject(LibApplication.callObject(this, 550), 583), instance, 548);
        // Same measurement, but half of it minus 102. For example, 1080 gives 540 − 102 = 438.
        i = (LibApplication.callInt(instance, 612) / 2) - 102;
        LibApplication.invokeWithFourInts(LibApplication.getObject(211), i, 50, i, 50, 465);
        instance = LibApplication.getObject(569);
        LibApplication.invoke(instance, 404);
        LibApplication.invokeWithObject(LibApplication.getObject(211), LibApplication.getObject(1348), 552);
        LibApplication.invokeWithObject(instance, LibApplication.getObject(211), 554);
        // Finally an object built with this activity is attached to the main target.
        Object sub = LibApplication.getObject(1983);
        LibApplication.invokeWithObject(sub, this, 1992);
        LibApplication.invokeWithObject(LibApplication.getObject(126), sub, 1701);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        // Other request codes are ignored, and so is any result code other than -1
        // (Activity.RESULT_OK).
        if (requestCode == 203) {
            Object data = LibApplication.callObject(i, 841);
            if (resultCode == -1) {
                try {
                    Object result = LibApplication.callWithObject(LibApplication.callObject(this, 1170), LibApplication.callObject(data, 1354), 1885);
                    // A null result skips all the work below without raising an error.
                    if (result != null) {
                        LibApplication.invokeWithIntObject(LibApplication.getObject(129), LibApplication.getInt(115), result, 184);
                        // Passes the stored index plus one. For example, index 0 passes 1.
                        LibApplication.callWithInt(LibApplication.getObject(129), 1 + LibApplication.getInt(115), 618);
                        // Only index 0 with more than one stored entry sets the 261 entry to 1 and
                        // hands this activity to the chain-built value. Every other case ends with
                        // the same single call on this activity.
                        if (LibApplication.getInt(115) == 0) {
                            if (LibApplication.callInt(LibApplication.getObject(129), 29) > 1) {
                                LibApplication.invokeInt(1, 261);
                                LibApplication.invokeWithObject(LibApplication.callWithInt(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.getObject(153), LibApplication.getObject(132), 128), LibApplication.getObject(152), 137), Application.decodeString(""), 138), LibApplication.getInt(145), 158), this, 131);
                            } else {
                                LibApplication.invoke(this, 636);
                            }
                        } else {
                            LibApplication.invoke(this, 636);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions go to a dispatch entry and do not propagate.
                    LibApplication.invoke(e, 164);
                }
            }
        }
    }

    /**
     * Runs one call on each of two global objects, then sends -1 (Activity.RESULT_OK) and a
     * follow-up call to this activity. This is the same pair PdfActivity$1 sends to its owner.
     */
    private void returnResult() {
        LibApplication.invoke(LibApplication.getObject(79), 316);
        LibApplication.invoke(LibApplication.getObject(559), 316);
        LibApplication.invokeWithInt(this, -1, 281);
        LibApplication.invoke(this, 300);
    }

    public static void scrollToPositionMain(int p) {
        // Forwards the position unchanged to the main global object configured in onCreate.
        LibApplication.invokeWithInt(LibApplication.getObject(126), p, 965);
    }

    public static void scrollToPositionSub(int p) {
        // Forwards the position unchanged to the second global object configured in onCreate.
        LibApplication.invokeWithInt(LibApplication.getObject(211), p, 1053);
    }

    public static void updateAdapter() {
        // Calls the two objects that onCreate attached to the main and second targets.
        LibApplication.invoke(LibApplication.getObject(1177), 1400);
        LibApplication.invoke(LibApplication.getObject(1953), 1821);
    }
}
