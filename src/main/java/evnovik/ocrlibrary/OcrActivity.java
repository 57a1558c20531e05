/*
 * Android activity whose steps are all handed to static LibApplication helpers, each helper call
 * told apart by its final integer argument (called its tag in these comments), with text supplied
 * by Application.khb. On a fresh launch onCreate parses a date and compares it with the current
 * time. Depending on values read back from the activity, it then opens a dialog, starts another
 * screen or ends. onActivityResult dispatches on the request code of whatever comes back, often
 * restarting the chain of calls that ends in tag 131 or handing a File to a background task. The
 * dataExtract and storeFile AsyncTasks work through their enclosing activity, and dataExtract's
 * onPostExecute compares stored objects to decide between merging them, calling tag 625, or
 * ending. Many paths end with the same pair of calls, called the zero-result ending below: a fresh
 * object from i_9(73) is passed with 0 to tag 99, then tag 81 runs on the activity; returnRes
 * passes -1 there instead.
 */
package evnovik.ocrlibrary;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import evnovik.ocrlibrary.custom_camera.MainActivityCustom;

/**
 * Keeps per-screen state in instance fields and shares a few values through public static fields,
 * which outlive any one instance and stay visible to other classes in the process.
 */
public class OcrActivity extends AppCompatActivity {
    /**
     * Runs on every instantiation, before onCreate. It passes ii(false, 31) with tags 2040, 1662,
     * 1194, 933 and 983, an empty string with 1665, and the ints 100, 103 and 0 with tags 972,
     * 1449 and 1789. resetEverything puts most of these back again, so keep the two lists in step
     * when one changes.
     */
    public OcrActivity() {
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 2040);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 1662);
        LibApplication.ii_27(this, "", 1665);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 1194);
        LibApplication.ii_23(this, 100, 972);
        LibApplication.ii_23(this, 103, 1449);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 933);
        LibApplication.ii_23(this, 0, 1789);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 983);
    }

    static {
        // Runs once when the class is loaded, not once per launch. It passes false with tag 1293,
        // null with 598 and an empty string with 1963. It then makes three objects from i_9(202),
        // sets each up with tag 205 and hands them on under 907, 2058 and 1948. onCreate repeats
        // the 598 and 1963 calls on each fresh launch, so those two do not depend on this block
        // having run recently.
        LibApplication.ii_22(LibApplication.ii(false, 31), 1293);
        LibApplication.ii_22(null, 598);
        LibApplication.ii_22("", 1963);
        Object obj = LibApplication.i_9(202);
        LibApplication.ii_22(obj, 205);
        LibApplication.ii_22(obj, 907);
        obj = LibApplication.i_9(202);
        LibApplication.ii_22(obj, 205);
        LibApplication.ii_22(obj, 2058);
        obj = LibApplication.i_9(202);
        LibApplication.ii_22(obj, 205);
        LibApplication.ii_22(obj, 1948);
        // Starts tag 363 at true. onCreate overwrites it with false or true from the launch
        // extras, but only once it gets past its date check. Because this block runs once per
        // class load, a later launch that stops before that point keeps whatever the previous
        // launch wrote.
        LibApplication.ii_37(true, 363);
    }

    /**
     * Static, so the value belongs to the class rather than to one screen: every instance and any
     * other class in the process reads and writes the same copy, and it survives from one launch
     * to the next while the process lives.
     */
    public static Boolean bothSideRequiredButNotMandatory;
    public static Bitmap bitmap;
    public static ArrayList<Bitmap> bitmaps;
    Boolean doManual;
    public static String totalString;
    public static ArrayList<Bitmap> bitmapsToCrop;
    Boolean bothSideMandatory;
    public static Bitmap toCrop;
    public static boolean is_8_digit_masking;
    private Uri photoURI;
    String postCode;
    String postOffice;
    String dob;
    Boolean finishedProcessingOne;
    String documentType;
    Boolean isQrFirst;
    public static ArrayList<Bitmap> bitmapsThumbnail;
    JSONObject firstImage;
    String lm;
    String street;
    String street1;
    String subdistrict;
    JSONObject secondImage;
    int counter;
    String state;
    String firstImgPath, secondImgPath;
    File mypath;
    String uid;
    String district;
    String house;
    String name, loc, careOf, gender, villageTehsil;
    int requestCodePdf, requestCodeCardIo;
    Boolean requiredPdf;
    String yearOfBirth;
    JSONObject jResult;
    ProgressDialog pd;
    ProgressDialog progressDialog;

    /**
     * Starts the chain that ends with tag 131 on this activity, the same chain onActivityResult
     * uses in several branches. The only difference is that this one passes i(944) to tag 158,
     * where those pass i(145).
     */
    public void getStartCrop() {
        LibApplication.ii_27(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_9(153),
                LibApplication.i_9(132), 128), LibApplication.i_9(152), 137),
                Application.khb(""), 138), LibApplication.i(944), 158), this, 131);
    }

    /**
     * Does its work only on a fresh start; when the system rebuilds the activity from saved state,
     * only the tag 2155 call runs. The path is: parse a date, compare it with now, read launch
     * extras into several values, then branch on three tests of the activity to open a dialog,
     * start another screen or end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LibApplication.ii_27(this, savedInstanceState, 2155);
        // A null bundle marks a first creation rather than a rebuild after a configuration change
        // or process death, so the launch extras are read only once per launch.
        if (savedInstanceState == null) {
            Object strDate = null;
            LibApplication.ii_22(null, 598);
            // Stores i(1657) with tag 2135 before the date check, so this value is set even when
            // the rest of onCreate is skipped.
            LibApplication.ii_23(this, LibApplication.i(1657), 2135);
            String dateText = Application.khb("");
            Object dateFormat = LibApplication.i_9(51);
            LibApplication.ii_27(dateFormat, Application.khb(""),
                    50);
            LibApplication.ii_22("", 1963);
            try {
                if (false) {
                    throw (ParseException) null;
                }
                // If parsing throws ParseException, strDate stays null and the test below fails.
                // onCreate then stops after the tag 2144 call, with no dialog shown, no screen
                // started and no result set.
                strDate = LibApplication.ii_14(dateFormat, dateText, 96);
            } catch (ParseException e) {
                LibApplication.ii_22(e, 88);
            }
            LibApplication.ii_22(LibApplication.ii(true, 31), 2144);
            if (strDate != null) {
                Object now = LibApplication.i_9(1799);
                LibApplication.ii_22(now, 1683);
                // When this comparison of now against the parsed date holds, only the tag 1916
                // call runs and none of the launch extras are read. Otherwise the extras are
                // processed below.
                if (LibApplication.ii_45(now, strDate, 651)) {
                    LibApplication.ii_22(this, 1916);
                } else {
                    LibApplication.ii_22(this, 1972);
                    // The object from tag 1531 on this activity supplies the next three decisions.
                    Object extras = LibApplication.ii_11(this, 1531);
                    if (LibApplication.ii_45(extras,
                            Application.khb(""),
                            312)) {
                        // The value read with tag 493 replaces the empty string the constructor
                        // stored under 1665. When the presence test fails, 1665 keeps that empty
                        // string.
                        LibApplication.ii_27(this,
                                LibApplication.ii_14(extras,
                                Application.khb(""),
                                493), 1665);
                    }
                    // Tag 363 becomes false only when the presence test passes and the tag 1336
                    // check, given true as its last value argument, comes out false. A missing
                    // entry, like every other case, leaves it true.
                    if (LibApplication.ii_45(extras,
                            Application.khb(""),
                            312) && !LibApplication.ii_47(extras,
                            Application.khb(""),
                            true, 1336)) {
                        LibApplication.ii_37(false, 363);
                    } else {
                        LibApplication.ii_37(true, 363);
                    }
                    if (LibApplication.ii_45(extras, Application.khb(""),
                            312) && LibApplication.ii_45(LibApplication.ii_14(extras,
                            Application.khb(""), 493),
                            Application.khb(""), 16)) {
                        // Raises the tag 2040 value only when the entry exists and its text
                        // matches. Otherwise it stays at the false set in the constructor.
                        LibApplication.ii_27(this, LibApplication.ii(true, 31), 2040);
                    }
                    LibApplication.ii_22(this, 1960);
                    // Continues only when the tag 657 test holds and the tag 55 value is neither
                    // null nor equal to the empty string, so the int read from it further down
                    // never comes from null. If this test fails, onCreate ends without starting
                    // anything.
                    if (LibApplication.ii_43(LibApplication.ii_11(this, 657), 89)
                            && LibApplication.ii_11(this, 55) != null
                            && !LibApplication.ii_45(LibApplication.ii_11(this, 55), "", 16)) {
                        if (LibApplication.ii_43(LibApplication.ii_11(this, 769), 89)) {
                            Object dialog = LibApplication.i_9(1787);
                            LibApplication.ii_27(dialog, this, 1461);
                            LibApplication.ii(dialog, false, 2122);
                            LibApplication.ii_12(dialog, 0, 2097);
                            LibApplication.ii_14(dialog, LibApplication.i_9(1825), 1046);
                            Object docType = LibApplication.ii_11(this, 55);
                            int index = -1;
                            // index stays -1 unless the int from tag 604 equals a constant and the
                            // follow-up text comparison on docType also holds. A value that only
                            // shares the int is treated like any unknown value.
                            int hash = LibApplication.ii_5(docType, 604);
                            if (hash != -616994450) {
                                if (hash == 436555901 && LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 0;
                                }
                            } else if (LibApplication.ii_45(docType,
                                    Application.khb(""),
                                    16)) {
                                index = 1;
                            }
                            // Indices 0 and 1 do the same thing: pass text to the dialog with tag
                            // 494, then apply tag 526 to it. Index -1 passes text with 0 to tag
                            // 262, applies tag 253 to what that returns, and then calls tag 81 on
                            // this.
                            if (index != 0) {
                                if (index != 1) {
                                    LibApplication.ii_22(LibApplication.ii_15(this,
                                            Application.khb(""), 0, 262), 253);
                                    LibApplication.ii_22(this, 81);
                                } else {
                                    LibApplication.ii_14(dialog,
                                            Application.khb(""),
                                            494);
                                    LibApplication.ii_22(dialog, 526);
                                }
                            } else {
                                LibApplication.ii_14(dialog,
                                        Application.khb(""),
                                        494);
                                LibApplication.ii_22(dialog, 526);
                            }
                        } else if (LibApplication.ii_43(LibApplication.ii_11(this, 1227), 89)) {
                            // The tag 1227 case makes the tag 203 call with 2 as its number,
                            // without looking at the tag 55 value.
                            LibApplication.ii_31(this, Application.khb(""),
                                    Application.khb(""),
                                    2, 203);
                        } else if (LibApplication.ii_43(LibApplication.ii_11(this, 354), 89)) {
                            // The tag 354 case maps the tag 55 value through three int-and-text
                            // pairs. Indices 0, 1 and 2 each make the same tag 203 call with 1,
                            // and an unknown value falls to the i(227) test.
                            Object docType = LibApplication.ii_11(this, 55);
                            int index = -1;
                            int hash = LibApplication.ii_5(docType, 604);
                            if (hash != -1933431201) {
                                if (hash != 360547253) {
                                    if (hash == 621274937 && LibApplication.ii_45(docType,
                                            Application.khb(""),
                                            16)) {
                                        index = 0;
                                    }
                                } else if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 1;
                                }
                            } else if (LibApplication.ii_45(docType,
                                    Application.khb(""),
                                    16)) {
                                index = 2;
                            }
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        // Values of i(227) above 29 call tag 327; 29 and below
                                        // start the chain ending in tag 131. For example, 29 takes
                                        // the chain and 30 takes tag 327. onActivityResult uses
                                        // the same split at 29, while its file steps split at 28
                                        // instead.
                                        if (LibApplication.i(227) > 29) {
                                            LibApplication.ii_22(this, 327);
                                        } else {
                                            LibApplication.ii_27(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_9(153),
                                                    LibApplication.i_9(132), 128), LibApplication.i_9(152), 137),
                                                    Application.khb(""), 138),
                                                    LibApplication.i(145), 158), this, 131);
                                        }
                                    } else {
                                        LibApplication.ii_31(this, Application.khb(""),
                                                Application.khb(""),
                                                1, 203);
                                    }
                                } else {
                                    LibApplication.ii_31(this, Application.khb(""),
                                            Application.khb(""),
                                            1, 203);
                                }
                            } else {
                                LibApplication.ii_31(this, Application.khb(""),
                                        Application.khb(""),
                                        1, 203);
                            }
                        } else {
                            // When none of the three activity tests hold, the activity passes text
                            // with 0 to tag 262 and applies tag 253 to the result. Unlike the -1
                            // case in the tag 769 block, it does not end afterwards.
                            LibApplication.ii_22(LibApplication.ii_15(this,
                                    Application.khb(""),
                                    0, 262), 253);
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends maskPrefix and then what tag 34 yields from mNo and 8 to a fresh builder from
     * i_9(15), and returns the builder's text through tag 12.
     */
    String mask8Digits(String mNo) {
        Application.khb("");
        String maskPrefix = Application.khb("");
        Object sb = LibApplication.i_9(15);
        LibApplication.ii_22(sb, 14);
        return (String) LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(sb, maskPrefix, 3),
                LibApplication.ii_12(mNo, 8, 34), 3), 12);
    }

    /**
     * Builds an object aimed at MainActivityCustom and hands it over with 1002. A result that
     * comes back with requestCode 1002 and resultCode -1 is what starts the chain in the first
     * branch of onActivityResult.
     */
    private void dispatchTakePictureIntent() {
        Object intent = LibApplication.i_9(73);
        LibApplication.ii_30(intent, this, MainActivityCustom.class, 1237);
        LibApplication.ii_28(this, intent, 1002, 536);
    }

    /**
     * Raises flags according to the tag 55 value. Each block is a separate if, so a value that
     * passes several tests gets every matching setting, and the tag 582 call with 2 can run twice.
     * Each flag set here (2040, 1662, 1194, 933 and 1293) is put back to false by resetEverything.
     */
    private void setBothsideBooleanValues() {
        if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16) || LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16) || LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16) || LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16)) {
            // The four-way test raises 1194 and calls tag 582 with 2. The three-way test below
            // does the same for the static 1293 value, which carries no activity argument.
            LibApplication.ii_27(this, LibApplication.ii(true, 31), 1194);
            LibApplication.ii_19(2, 582);
        }
        if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16) || LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16) || LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16)) {
            LibApplication.ii_22(LibApplication.ii(true, 31), 1293);
            LibApplication.ii_19(2, 582);
        }
        if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16) || LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16)) {
            LibApplication.ii_27(this, LibApplication.ii(true, 31), 933);
        }
        if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""),
                16)) {
            LibApplication.ii_27(this, LibApplication.ii(true, 31), 1662);
        }
        if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""), 16)) {
            LibApplication.ii_27(this, LibApplication.ii(true, 31), 2040);
        }
    }

    /**
     * Returns the activity to a first-pass state. It sets the same flags as the constructor, but
     * stores 1 rather than 0 under tag 1789 (directCallBackside stores 2 there). It gives tags
     * 1278 and 1035 fresh objects and 1232 and 1105 empty strings; dataExtract writes those same
     * tags on the object it reads with tag 7. Finally it clears the three shared lists from
     * i_9(559), i_9(79) and i_9(129) with tag 316.
     */
    private void resetEverything() {
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 2040);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 1662);
        LibApplication.ii_27(this, "", 1665);
        // Null under tag 305 drops the value that onActivityResult and dataExtract store there
        // from a file or crop result.
        LibApplication.ii_22(null, 305);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 1194);
        LibApplication.ii_22(LibApplication.ii(false, 31), 1293);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 933);
        LibApplication.ii_23(this, 1, 1789);
        Object firstImageJson = LibApplication.i_9(242);
        LibApplication.ii_22(firstImageJson, 580);
        LibApplication.ii_27(this, firstImageJson, 1278);
        Object secondImageJson = LibApplication.i_9(242);
        LibApplication.ii_22(secondImageJson, 580);
        LibApplication.ii_27(this, secondImageJson, 1035);
        LibApplication.ii_27(this, "", 1232);
        LibApplication.ii_27(this, "", 1105);
        LibApplication.ii_22(LibApplication.i_9(559), 316);
        LibApplication.ii_22(LibApplication.i_9(79), 316);
        LibApplication.ii_22(LibApplication.i_9(129), 316);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 983);
    }

    /**
     * Builds a dialog from i_9(996) bound to this and passes two texts with tags 805 and 1917, the
     * tags twoButtonAlert feeds with its title and msg. It adds one button whose listener from
     * i_9(835) is bound to this, then applies tags 1541 and 653 to the result.
     */
    public void displayLicenseExpiredDialog() {
        Object builder = LibApplication.i_9(996);
        LibApplication.ii_27(builder, this, 723);
        Object configured = LibApplication.ii_14(LibApplication.ii_14(builder,
                Application.khb(""), 805),
                Application.khb(""),
                1917);
        String buttonText = Application.khb("");
        Object listener = LibApplication.i_9(835);
        LibApplication.ii_27(listener, this, 989);
        LibApplication.ii_22(LibApplication.ii_11(LibApplication.ii_16(configured, buttonText, listener, 1888), 1541), 653);
    }

    /**
     * Returns false after the tag 1477 call when tag 1629 gives any non-zero int, and true after a
     * tag 2116 call when it gives 0. The value from ii(x, 31) is cast to Boolean on return, so
     * that helper must keep producing a Boolean here and wherever a flag is stored with it.
     */
    public Boolean checkUpdate() {
        Object result;
        if (LibApplication.ii_5(this, 1629) != 0) {
            LibApplication.ii_22(this, 1477);
            result = LibApplication.ii(false, 31);
        } else {
            result = LibApplication.ii(true, 31);
            LibApplication.ii_6(Application.khb(""),
                    Application.khb(""),
                    2116);
        }
        return (Boolean) result;
    }

    /**
     * Uses the same builder pattern as displayLicenseExpiredDialog, with an extra false passed
     * through tag 980 as the two alert methods do. Unlike them, it discards what the button call
     * returns and ends by applying tag 677 to the original builder.
     */
    public void updateGoogleplay() {
        Object builder = LibApplication.i_9(996);
        LibApplication.ii_27(builder, this, 723);
        LibApplication.ii_14(builder,
                Application.khb(""),
                805);
        Object configured = LibApplication.ii(LibApplication.ii_14(builder,
                Application.khb(""),
                1917), false, 980);
        String buttonText = Application.khb("");
        Object listener = LibApplication.i_9(971);
        LibApplication.ii_27(listener, this, 1666);
        LibApplication.ii_16(configured, buttonText, listener, 1888);
        LibApplication.ii_11(builder, 677);
    }

    /**
     * Tries once with an object built from text and what tag 403 yields, passing 1 as its number.
     * If that throws ActivityNotFoundException, the catch builds a second object of the same shape
     * and tries again; anything the second attempt throws leaves the method.
     */
    public void callMarketPlace() {
        try {
            LibApplication.ii_6(Application.khb(""),
                    Application.khb(""),
                    113);
            Object intent = LibApplication.i_9(73);
            LibApplication.ii_30(intent,
                    Application.khb(""),
                    LibApplication.ii_11(Application.khb(""),
                    403), 442);
            LibApplication.ii_28(this, intent, 1, 536);
            LibApplication.ii_6(Application.khb(""),
                    Application.khb(""),
                    113);
        } catch (ActivityNotFoundException e) {
            LibApplication.ii_6(Application.khb(""),
                    Application.khb(""),
                    113);
            Object intent = LibApplication.i_9(73);
            LibApplication.ii_30(intent,
                    Application.khb(""),
                    LibApplication.ii_11(Application.khb(""),
                    403), 442);
            LibApplication.ii_28(this, intent, 1, 536);
            LibApplication.ii_6(Application.khb(""),
                    Application.khb(""),
                    113);
        }
    }

    /**
     * Builds a dialog from i_9(1896) with a title through tag 1746, false through 1498, and two
     * buttons whose listeners are both bound to this. The final tag 1322 and 939 steps act on the
     * builder itself rather than on the chained results.
     */
    private void showChooserDialog() {
        Object builder = LibApplication.i_9(1896);
        LibApplication.ii_27(builder, this, 1346);
        Object titledBuilder = LibApplication.ii(LibApplication.ii_14(builder,
                Application.khb(""),
                1746), false, 1498);
        String firstText = Application.khb("");
        Object firstListener = LibApplication.i_9(1450);
        LibApplication.ii_27(firstListener, this, 1882);
        Object withFirst = LibApplication.ii_16(titledBuilder, firstText, firstListener, 1718);
        String secondText = Application.khb("");
        Object secondListener = LibApplication.i_9(2095);
        LibApplication.ii_27(secondListener, this, 1914);
        LibApplication.ii_16(withFirst, secondText, secondListener, 1468);
        LibApplication.ii_22(LibApplication.ii_11(builder, 1322), 939);
    }

    /**
     * Dispatches on requestCode in a fixed order: 1002, the value of i(1070), 203, the int from
     * tag 1827, and last a block keyed on the int from tag 2082. Because the computed codes are
     * compared after the fixed ones, a computed code equal to 1002 or 203 is handled by the
     * earlier branch. Most branches need resultCode -1, the platform's RESULT_OK value; the 203
     * branch handles the other result codes itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A -1 result for code 1002, the code dispatchTakePictureIntent uses, starts the chain
        // ending in tag 131 with i(145).
        if (requestCode == 1002 && resultCode == -1) {
            LibApplication.ii_27(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_9(153),
                    LibApplication.i_9(132), 128), LibApplication.i_9(152), 137),
                    Application.khb(""), 138), LibApplication.i(145), 158), this, 131);
        } else if (requestCode == LibApplication.i(1070) && resultCode == -1) {
            // A null scan result leaves this branch with nothing done. A result whose tag 277
            // value is null gets only the tag 1253 call.
            Object scanResult = LibApplication.ii(requestCode, resultCode, data, 1563);
            if (scanResult != null) {
                if (LibApplication.ii_11(scanResult, 277) == null) {
                    LibApplication.ii_22(this, 1253);
                } else {
                    Object scannedData;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        // When the tag 277 contents pass this step without a JSONException,
                        // scannedData is set to null and the zero-result ending below runs. Only
                        // contents that make this step throw reach the parsing branches in the
                        // catch.
                        LibApplication.ii_27(LibApplication.i_9(242), LibApplication.ii_11(scanResult, 277), 1677);
                        scannedData = null;
                    } catch (JSONException e) {
                        LibApplication.ii_22(e, 581);
                        Object contents = LibApplication.ii_11(scanResult, 277);
                        // First format: the contents get two replacements with flag 0, then tag
                        // 1339 is called on this. Any exception there leaves scannedData null.
                        if (LibApplication.ii_45(contents, Application.khb(""), 2)
                                && LibApplication.ii_45(LibApplication.ii_11(this, 55),
                                Application.khb(""),
                                16)) {
                            Object cleaned = LibApplication.ii_16(LibApplication.ii_16(contents,
                                    Application.khb(""),
                                    Application.khb(""), 0),
                                    Application.khb(""),
                                    "", 0);
                            try {
                                scannedData = LibApplication.ii_14(this, cleaned, 1339);
                            } catch (Exception e1) {
                                LibApplication.ii_22(e1, 164);
                                scannedData = null;
                            }
                        } else if (LibApplication.ii_45(contents, Application.khb(""), 2)
                                && LibApplication.ii_45(LibApplication.ii_11(this, 55),
                                Application.khb(""),
                                16)) {
                            // Second format: the contents are split by tag 28 into an array and
                            // passed on with tag 1158. As above, an exception gives null.
                            Object[] parts = (Object[]) LibApplication.ii_55(contents, Application.khb(""), 28);
                            try {
                                scannedData = LibApplication.ii_14(this, parts, 1158);
                            } catch (Exception e1) {
                                LibApplication.ii_22(e1, 164);
                                scannedData = null;
                            }
                        } else {
                            // Contents that match neither test are logged through tag 113 and
                            // treated like a null result.
                            LibApplication.ii_6(Application.khb(""),
                                    Application.khb(""),
                                    113);
                            scannedData = null;
                        }
                    }
                    // The zero-result ending: a fresh object from i_9(73) is set up with tag 94
                    // and given one text pair through tag 92. It is passed with 0 to tag 99, then
                    // tag 81 runs on this. The same sequence recurs throughout this class.
                    if (scannedData == null) {
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(this, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(this, 81);
                    } else {
                        // A new object replaces tag 1985 before any values are copied, so a
                        // failure further down still leaves the earlier value gone.
                        Object newResult = LibApplication.i_9(242);
                        LibApplication.ii_22(newResult, 580);
                        LibApplication.ii_27(this, newResult, 1985);
                        Object details = LibApplication.i_9(242);
                        LibApplication.ii_22(details, 580);
                        try {
                            // Copies twelve values into details, skipping each null one, so a
                            // missing value means a missing key rather than a null entry. These
                            // are the same twelve tags processScannedData joins into its last
                            // entry, though in a slightly different order.
                            if (LibApplication.ii_11(this, 245) != null) {
                                LibApplication.ii_16(details, Application.khb(""),
                                        LibApplication.ii_11(this, 245), 25);
                            }
                            if (LibApplication.ii_11(this, 350) != null) {
                                LibApplication.ii_16(details, Application.khb(""),
                                        LibApplication.ii_11(this, 350), 25);
                            }
                            if (LibApplication.ii_11(this, 597) != null) {
                                LibApplication.ii_16(details, Application.khb(""),
                                        LibApplication.ii_11(this, 597), 25);
                            }
                            if (LibApplication.ii_11(this, 345) != null) {
                                LibApplication.ii_16(details, Application.khb(""),
                                        LibApplication.ii_11(this, 345), 25);
                            }
                            if (LibApplication.ii_11(this, 341) != null) {
                                LibApplication.ii_16(details,
                                        Application.khb(""),
                                        LibApplication.ii_11(this, 341), 25);
                            }
                            if (LibApplication.ii_11(this, 421) != null) {
                                LibApplication.ii_16(details,
                                        Application.khb(""),
                                        LibApplication.ii_11(this, 421), 25);
                            }
                            if (LibApplication.ii_11(this, 446) != null) {
                                LibApplication.ii_16(details, Application.khb(""),
                                        LibApplication.ii_11(this, 446), 25);
                            }
                            if (LibApplication.ii_11(this, 551) != null) {
                                LibApplication.ii_16(details,
                                        Application.khb(""),
                                        LibApplication.ii_11(this, 551), 25);
                            }
                            if (LibApplication.ii_11(this, 587) != null) {
                                LibApplication.ii_16(details,
                                        Application.khb(""),
                                        LibApplication.ii_11(this, 587), 25);
                            }
                            if (LibApplication.ii_11(this, 590) != null) {
                                LibApplication.ii_16(details, Application.khb(""),
                                        LibApplication.ii_11(this, 590), 25);
                            }
                            if (LibApplication.ii_11(this, 502) != null) {
                                LibApplication.ii_16(details, Application.khb(""),
                                        LibApplication.ii_11(this, 502), 25);
                            }
                            if (LibApplication.ii_11(this, 384) != null) {
                                LibApplication.ii_16(details,
                                        Application.khb(""),
                                        LibApplication.ii_11(this, 384), 25);
                            }
                            // For the first document value, each scanned entry is checked against
                            // five tests in order. Only the first test that matches copies the
                            // entry into the tag 56 object, after up to two replacements; an entry
                            // that matches none is skipped.
                            if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                                    Application.khb(""),
                                    16)) {
                                // The loop bound comes from tag 29 on scannedData and is read
                                // again on each pass.
                                for (int index = 0; index < LibApplication.ii_5(scannedData, 29); index++) {
                                    if (LibApplication.ii_45(LibApplication.ii_12(scannedData, index, 6),
                                            Application.khb(""),
                                            2)) {
                                        Object entry = LibApplication.ii_16(LibApplication.ii_12(scannedData, index, 6),
                                                Application.khb(""),
                                                "", 0);
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""), entry,
                                                25);
                                    } else if (LibApplication.ii_45(LibApplication.ii_12(scannedData, index, 6),
                                            Application.khb(""), 2)) {
                                        Object entry = LibApplication.ii_12(scannedData, index, 6);
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""),
                                                LibApplication.ii_16(entry,
                                                Application.khb(""), "", 0), 25);
                                    } else if (LibApplication.ii_45(LibApplication.ii_12(scannedData, index, 6),
                                            Application.khb(""), 2)) {
                                        Object entry = LibApplication.ii_12(scannedData, index, 6);
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""),
                                                LibApplication.ii_16(entry,
                                                Application.khb(""), "", 11),
                                                25);
                                    } else if (LibApplication.ii_45(LibApplication.ii_12(scannedData, index, 6),
                                            Application.khb(""),
                                            2)) {
                                        Object entry = LibApplication.ii_12(scannedData, index, 6);
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""),
                                                LibApplication.ii_16(LibApplication.ii_16(entry,
                                                Application.khb(""), "", 11),
                                                Application.khb(""),
                                                "", 11), 25);
                                    } else if (LibApplication.ii_45(LibApplication.ii_12(scannedData, index, 6),
                                            Application.khb(""), 2)) {
                                        Object entry = LibApplication.ii_12(scannedData, index, 6);
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""),
                                                LibApplication.ii_16(entry,
                                                Application.khb(""), "", 11), 25);
                                    }
                                }
                                // details is stored in the tag 56 object after the loop, whether
                                // or not any entry matched.
                                LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                        Application.khb(""), details, 25);
                                // Then, as in onCreate's tag 354 case, either the tag 203 call
                                // with 1 runs, or the tag 262 and 253 steps run without ending the
                                // activity.
                                if (LibApplication.ii_43(LibApplication.ii_11(this, 354), 89)) {
                                    LibApplication.ii_31(this, Application.khb(""),
                                            Application.khb(""),
                                            1, 203);
                                } else {
                                    LibApplication.ii_22(LibApplication.ii_15(this,
                                            Application.khb(""),
                                            0, 262), 253);
                                }
                            } else if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                                    Application.khb(""),
                                    16)) {
                                // For the second document value, all four tests build the stored
                                // value the same way (two replacements, then tag 5) and differ
                                // only in the text passed alongside. When neither this test nor
                                // the one for the first value holds, details is built and nothing
                                // else happens: no screen is started and the activity does not
                                // end.
                                for (int index = 0; index < LibApplication.ii_5(scannedData, 29); index++) {
                                    Object entry = LibApplication.ii_12(scannedData, index, 6);
                                    if (LibApplication.ii_45(entry,
                                            Application.khb(""), 2)) {
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""),
                                                LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(entry,
                                                Application.khb(""), "", 0),
                                                Application.khb(""), "", 0), 5), 25);
                                    } else if (LibApplication.ii_45(entry,
                                            Application.khb(""), 2)) {
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""),
                                                LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(entry,
                                                Application.khb(""), "", 0),
                                                Application.khb(""), "", 0), 5), 25);
                                    } else if (LibApplication.ii_45(entry, Application.khb(""), 2)) {
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""),
                                                LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(entry,
                                                Application.khb(""), "", 0),
                                                Application.khb(""), "", 0), 5), 25);
                                    } else if (LibApplication.ii_45(entry, Application.khb(""), 2)) {
                                        LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                                Application.khb(""),
                                                LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(entry,
                                                Application.khb(""), "", 0),
                                                Application.khb(""), "", 0), 5), 25);
                                    }
                                }
                                // Same split on i(227) as in onCreate: values above 29 call tag
                                // 327, and the rest start the chain with i(145).
                                if (LibApplication.ii_43(LibApplication.ii_11(this, 354), 89)) {
                                    if (LibApplication.i(227) > 29) {
                                        LibApplication.ii_22(this, 327);
                                    } else {
                                        LibApplication.ii_27(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_9(153),
                                                LibApplication.i_9(132), 128), LibApplication.i_9(152), 137),
                                                Application.khb(""), 138),
                                                LibApplication.i(145), 158), this, 131);
                                    }
                                } else {
                                    LibApplication.ii_22(LibApplication.ii_15(this,
                                            Application.khb(""),
                                            0, 262), 253);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while copying or storing ends with the zero-result
                            // ending.
                            LibApplication.ii_22(e, 164);
                            LibApplication.ii_22(this, 81);
                        }
                    }
                }
            }
        } else if (requestCode == 203) {
            // The tag 841 value is read from data before resultCode is checked.
            Object cropResult = LibApplication.ii_11(data, 841);
            if (resultCode == -1) {
                // Calls tag 261 with 1 only when the tag 129 list has entries and i(115) is 0.
                if (LibApplication.ii_5(LibApplication.i_9(129), 29) > 0 && LibApplication.i(115) == 0) {
                    LibApplication.ii_19(1, 261);
                }
                LibApplication.ii_22(null, 305);
                // pdfFlag is checked for null before the tag 89 test; a null value takes the file
                // steps in the else.
                Object pdfFlag = LibApplication.ii_14(LibApplication.ii_11(data, 1661),
                        Application.khb(""), 894);
                if (pdfFlag != null && LibApplication.ii_43(pdfFlag, 89)) {
                    LibApplication.ii_27(this, LibApplication.ii(true, 31), 983);
                    // While i(175) is below the tag 29 count of the tag 79 list, PdfActivity is
                    // started with 1000. Its -1 result comes back to the 1000 branch at the end of
                    // this method. For example, 1 against a count of 2 starts it.
                    if (LibApplication.i(175) < LibApplication.ii_5(LibApplication.i_9(79), 29)) {
                        Object pdfIntent = LibApplication.i_9(73);
                        LibApplication.ii_30(pdfIntent, this, PdfActivity.class, 1237);
                        LibApplication.ii_28(this, pdfIntent, 1000, 536);
                    } else {
                        // Otherwise up to two items move from the tag 79 list into the tag 129
                        // list, which is cleared first when the tag 974 test holds. With i(175) of
                        // 2 or 1 and one item, item 0 is added; with 2 and two items, items 0 and
                        // 1 are added in that order. Any other pair, such as 2 with an empty list,
                        // adds nothing. The 79 and 559 lists are then cleared, tag 261 gets 0 and
                        // the chain restarts.
                        if (LibApplication.ii_43(LibApplication.ii_11(this, 974), 89)) {
                            LibApplication.ii_22(LibApplication.i_9(129), 316);
                        }
                        if (LibApplication.i(175) == 2 && LibApplication.ii_5(LibApplication.i_9(79), 29) == 1) {
                            LibApplication.ii_45(LibApplication.i_9(129),
                                    LibApplication.ii_12(LibApplication.i_9(79), 0, 6), 21);
                        } else if (LibApplication.i(175) == 1 && LibApplication.ii_5(LibApplication.i_9(79), 29) == 1) {
                            LibApplication.ii_45(LibApplication.i_9(129),
                                    LibApplication.ii_12(LibApplication.i_9(79), 0, 6), 21);
                        } else if (LibApplication.i(175) == 2 && LibApplication.ii_5(LibApplication.i_9(79), 29) == 2) {
                            LibApplication.ii_45(LibApplication.i_9(129),
                                    LibApplication.ii_12(LibApplication.i_9(79), 0, 6), 21);
                            LibApplication.ii_45(LibApplication.i_9(129),
                                    LibApplication.ii_12(LibApplication.i_9(79), 1, 6), 21);
                        }
                        LibApplication.ii_22(LibApplication.i_9(79), 316);
                        LibApplication.ii_22(LibApplication.i_9(559), 316);
                        LibApplication.ii_19(0, 261);
                        LibApplication.ii_27(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_9(153),
                                LibApplication.i_9(132), 128), LibApplication.i_9(152), 137),
                                Application.khb(""), 138), LibApplication.i(145), 158), this,
                                131);
                    }
                } else {
                    try {
                        // Stores what tag 1885 makes from the tag 773 value and the crop result's
                        // tag 1354 value under tag 305. The next step tests i_9(355) for null.
                        LibApplication.ii_22(LibApplication.ii_14(LibApplication.ii_11(this, 773),
                                LibApplication.ii_11(cropResult, 1354), 1885), 305);
                        if (LibApplication.i_9(355) != null) {
                            // Values of i(227) above 28 take tag 376 and the rest take tag 332. So
                            // 29 takes 376 here, yet at the splits on 29 elsewhere it takes the
                            // chain branch.
                            if (LibApplication.i(227) > 28) {
                                LibApplication.ii_27(this, LibApplication.ii_11(this, 376), 223);
                            } else {
                                LibApplication.ii_27(this, LibApplication.ii_11(this, 332), 223);
                            }
                            // A fresh task from i_9(492), bound to this, runs on a one-element
                            // File array holding the tag 450 value. If i_9(355) is null, the
                            // zero-result ending runs instead.
                            Object task = LibApplication.i_9(492);
                            LibApplication.ii_27(task, this, 524);
                            LibApplication.ii_14(task, new File[]{(File) LibApplication.ii_11(this, 450)}, 495);
                        } else {
                            Object resultIntent = LibApplication.i_9(73);
                            LibApplication.ii_22(resultIntent, 94);
                            LibApplication.ii(this, 0,
                                    LibApplication.ii_16(resultIntent, Application.khb(""),
                                    Application.khb(""),
                                    92), 99);
                            LibApplication.ii_22(this, 81);
                        }
                    } catch (Exception e) {
                        LibApplication.ii_22(e, 164);
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(this, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(this, 81);
                    }
                }
            } else {
                // Any resultCode other than -1 for code 203 ends with the zero-result ending.
                Object resultIntent = LibApplication.i_9(73);
                LibApplication.ii_22(resultIntent, 94);
                LibApplication.ii(this, 0,
                        LibApplication.ii_16(resultIntent, Application.khb(""),
                        Application.khb(""), 92), 99);
                LibApplication.ii_22(this, 81);
            }
        } else if (requestCode == LibApplication.ii_5(this, 1827) && resultCode == -1) {
            // This branch's tag 1336 check passes false as its last value argument, where
            // onCreate's passes true.
            boolean extraFlag = LibApplication.ii_47(data,
                    Application.khb(""),
                    false, 1336);
            Object extra = LibApplication.ii_14(data, Application.khb(""), 493);
            // A true flag together with a present value splits on i(227) at 29, as elsewhere. A
            // present value alone goes through the same file steps as the 203 branch, with tag
            // 1396 in place of 1885. With no value, the zero-result ending runs.
            if (extraFlag && extra != null) {
                if (LibApplication.i(227) > 29) {
                    LibApplication.ii_22(this, 327);
                } else {
                    LibApplication.ii_27(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_9(153),
                            LibApplication.i_9(132), 128), LibApplication.i_9(152), 137),
                            Application.khb(""), 138), LibApplication.i(145), 158), this, 131);
                }
            } else if (extra != null) {
                try {
                    LibApplication.ii_22(LibApplication.ii_11(LibApplication.ii_14(data,
                            Application.khb(""), 493), 1396), 305);
                    if (LibApplication.i_9(355) != null) {
                        if (LibApplication.i(227) > 28) {
                            LibApplication.ii_27(this, LibApplication.ii_11(this, 376), 223);
                        } else {
                            LibApplication.ii_27(this, LibApplication.ii_11(this, 332), 223);
                        }
                        Object task = LibApplication.i_9(492);
                        LibApplication.ii_27(task, this, 524);
                        LibApplication.ii_14(task, new File[]{(File) LibApplication.ii_11(this, 450)}, 495);
                    } else {
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(this, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(this, 81);
                    }
                } catch (Exception e) {
                    LibApplication.ii_22(e, 164);
                    Object resultIntent = LibApplication.i_9(73);
                    LibApplication.ii_22(resultIntent, 94);
                    LibApplication.ii(this, 0,
                            LibApplication.ii_16(resultIntent, Application.khb(""),
                            Application.khb(""),
                            92), 99);
                    LibApplication.ii_22(this, 81);
                }
            } else {
                Object resultIntent = LibApplication.i_9(73);
                LibApplication.ii_22(resultIntent, 94);
                LibApplication.ii(this, 0,
                        LibApplication.ii_16(resultIntent, Application.khb(""),
                        Application.khb(""),
                        92), 99);
                LibApplication.ii_22(this, 81);
            }
        } else if (requestCode != LibApplication.ii_5(this, 2082) || resultCode != -1) {
            // A result whose code equals the int from tag 2082 with resultCode -1 skips this block
            // and every other branch, so it is ignored and the activity stays open. Every other
            // leftover result lands here.
            if (requestCode == 1000 && resultCode == -1) {
                // A -1 result from PdfActivity resets tag 261 to 0 and restarts the chain with
                // i(145).
                LibApplication.ii_19(0, 261);
                LibApplication.ii_27(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.i_9(153),
                        LibApplication.i_9(132), 128), LibApplication.i_9(152), 137),
                        Application.khb(""), 138), LibApplication.i(145), 158), this, 131);
            } else if (requestCode == 101 && resultCode == -1) {
                // Builds a file from tag 830 on i_9(849) plus fixed text, using the same
                // two-argument tag 1908 form as getAndroid11MediaFile. It then passes the file to
                // tag 895 along with a string made from this activity's tag 984 and 1529 values
                // plus text.
                Object file = LibApplication.i_9(576);
                LibApplication.ii_30(file, LibApplication.ii_14(this, LibApplication.i_9(849), 830),
                        Application.khb(""),
                        1908);
                Object sb = LibApplication.i_9(15);
                LibApplication.ii_22(sb, 14);
                Object uri = LibApplication.ii_16(this,
                        LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(sb,
                        LibApplication.ii_11(LibApplication.ii_11(this, 984), 1529), 3),
                        Application.khb(""),
                        3), 12), file, 895);
                // A non-null result runs a shorter chain than the other branches, applying only
                // the tag 128 step before tag 131. A null result leaves the activity open with no
                // result set.
                if (uri != null) {
                    LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_11(uri, 1764), LibApplication.i_9(132),
                            128), this, 131);
                }
            } else {
                // Codes not matched above end with the zero-result ending. This covers, for
                // example, 1002 with resultCode 0 when no computed code equals 1002.
                Object resultIntent = LibApplication.i_9(73);
                LibApplication.ii_22(resultIntent, 94);
                LibApplication.ii(this, 0,
                        LibApplication.ii_16(resultIntent, Application.khb(""),
                        Application.khb(""),
                        92), 99);
                LibApplication.ii_22(this, 81);
            }
        }
    }

    /**
     * Builds a directory from the tag 1986 value, text and this activity's 984/1529 value, and
     * returns null when neither the tag 257 nor the tag 1111 test holds on it. Otherwise it
     * returns a path built from the directory's tag 401 value, the i_9(1184) value, and a name
     * made of the formatted current time followed by fixed text.
     */
    public File getOutputMediaFile() {
        Object mediaStorageDir = LibApplication.i_9(576);
        Object dirBuilder = LibApplication.i_9(15);
        LibApplication.ii_22(dirBuilder, 14);
        LibApplication.ii_27(mediaStorageDir,
                LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(dirBuilder,
                LibApplication.i_9(1986), 182),
                Application.khb(""),
                3), LibApplication.ii_11(LibApplication.ii_11(this, 984), 1529), 3),
                Application.khb(""), 3), 12), 331);
        if (!LibApplication.ii_43(mediaStorageDir, 257) && !LibApplication.ii_43(mediaStorageDir, 1111)) {
            return null;
        }
        Object dateFormat = LibApplication.i_9(51);
        LibApplication.ii_27(dateFormat,
                Application.khb(""),
                50);
        Object now = LibApplication.i_9(1799);
        LibApplication.ii_22(now, 1683);
        Object timeStamp = LibApplication.ii_14(dateFormat, now, 1623);
        Object nameBuilder = LibApplication.i_9(15);
        LibApplication.ii_22(nameBuilder, 14);
        Object fileName = LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(nameBuilder, timeStamp, 3),
                Application.khb(""), 3), 12);
        Object mediaFile = LibApplication.i_9(576);
        Object pathBuilder = LibApplication.i_9(15);
        LibApplication.ii_22(pathBuilder, 14);
        LibApplication.ii_27(mediaFile,
                LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(pathBuilder,
                LibApplication.ii_11(mediaStorageDir, 401), 3), LibApplication.i_9(1184), 3), fileName, 3), 12), 331);
        return (File) mediaFile;
    }

    /**
     * Builds the same time-based name as getOutputMediaFile. It takes the directory from tag 2074
     * on a wrapper around this activity's tag 984 value and joins the two with the two-argument
     * tag 1908 form; there is no null return here.
     */
    private File getAndroid11MediaFile() {
        Object contextWrapper = LibApplication.i_9(1250);
        LibApplication.ii_27(contextWrapper, LibApplication.ii_11(this, 984), 1667);
        Object directory = LibApplication.ii_14(contextWrapper, Application.khb(""), 2074);
        Object dateFormat = LibApplication.i_9(51);
        LibApplication.ii_27(dateFormat,
                Application.khb(""),
                50);
        Object now = LibApplication.i_9(1799);
        LibApplication.ii_22(now, 1683);
        Object timeStamp = LibApplication.ii_14(dateFormat, now, 1623);
        Object nameBuilder = LibApplication.i_9(15);
        LibApplication.ii_22(nameBuilder, 14);
        Object fileName = LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(nameBuilder, timeStamp, 3),
                Application.khb(""), 3), 12);
        Object mediaFile = LibApplication.i_9(576);
        LibApplication.ii_30(mediaFile, directory, fileName, 1908);
        return (File) mediaFile;
    }

    /**
     * Reads the input with a parser from i_9(1747) and copies the attributes of the matching start
     * tag onto the activity. It returns a list built by seven tag 21 calls: one fixed text, four
     * stored values each followed by text, the formatted date, and the joined address. On
     * XmlPullParserException or IOException the list is returned with whatever was added before
     * the throw, possibly nothing; any other exception leaves the method.
     */
    public ArrayList<String> processScannedData(String scanData) {
        Object dataList = LibApplication.i_9(202);
        LibApplication.ii_22(dataList, 205);
        try {
            if (false) {
                throw (XmlPullParserException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            Object parser = LibApplication.ii_11(LibApplication.i_9(1747), 1900);
            LibApplication.ii_35(parser,
                    Application.khb(""),
                    false, 940);
            Object sr = LibApplication.i_9(1418);
            LibApplication.ii_27(sr, scanData, 664);
            LibApplication.ii_27(parser, sr, 1207);
            int eventType = LibApplication.ii_5(parser, 693);
            // Declared outside the loop, so a later matching tag that skips the date branch keeps
            // the earlier value. If nothing ever sets it, it is passed to the date entry as null.
            Object formattedDate = null;

            // Walk the XML and read the attributes of the matching start tag
            while (eventType != 1) {
                // Event numbers follow XmlPullParser: 0 is START_DOCUMENT and gets only the tag
                // 774 call, 2 is START_TAG, and 1, END_DOCUMENT, ends the loop.
                if (eventType == 0) {
                    LibApplication.ii_6(Application.khb(""),
                            Application.khb(""),
                            774);
                } else if (eventType == 2
                        && LibApplication.ii_45(Application.khb(""),
                        LibApplication.ii_11(parser, 998), 16)) {
                    // Each attribute is read with a null first argument and written to the
                    // activity under its own tag before the next one is read.
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35), 790);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35), 2067);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""),
                            35), 1356);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35), 1561);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35),
                            1145);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""),
                            35), 825);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""),
                            35), 700);
                    LibApplication.ii_27(this, LibApplication.ii_16(parser, null, Application.khb(""), 35),
                            1728);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35), 1167);
                    LibApplication.ii_27(this, LibApplication.ii_16(parser, null, Application.khb(""), 35),
                            563);
                    // The value just stored under 563 is replaced by one derived from the tag 245
                    // value whenever that value is non-null, so the attribute itself survives only
                    // when 245 is null.
                    if (LibApplication.ii_11(this, 245) != null) {
                        LibApplication.ii_27(this,
                                LibApplication.ii_16(LibApplication.ii_11(this, 245),
                                Application.khb(""), Application.khb(""), 11),
                                563);
                    }
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35), 2102);
                    LibApplication.ii_27(this, LibApplication.ii_16(parser, null, Application.khb(""), 35),
                            728);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35), 1783);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null,
                            Application.khb(""), 35), 1549);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35),
                            1817);
                    LibApplication.ii_27(this, LibApplication.ii_16(parser, null, Application.khb(""), 35),
                            2013);
                    LibApplication.ii_27(this,
                            LibApplication.ii_16(parser, null, Application.khb(""), 35), 1877);
                    // A date is formatted only when the tag 142 value is non-null. A match on the
                    // first pattern parses the value with inputFormat, formats it with
                    // outputFormat and then applies a replacement. A match on only the second
                    // pattern applies the replacement to the raw value. No match, or an exception
                    // in the first branch (which is logged), leaves formattedDate as it was.
                    if (LibApplication.ii_11(this, 142) != null) {
                        Object inputFormat = LibApplication.i_9(51);
                        LibApplication.ii_27(inputFormat,
                                Application.khb(""), 50);
                        Object outputFormat = LibApplication.i_9(51);
                        LibApplication.ii_27(outputFormat,
                                Application.khb(""), 50);
                        Application.khb("");
                        Object firstMatcher = LibApplication.ii_14(LibApplication.ii_11(Application.khb(""),
                                67), LibApplication.ii_11(this, 142), 63);
                        Object secondMatcher = LibApplication.ii_14(LibApplication.ii_11(Application.khb(""),
                                67), LibApplication.ii_11(this, 142), 63);
                        if (LibApplication.ii_43(firstMatcher, 54)) {
                            try {
                                formattedDate = LibApplication.ii_14(outputFormat,
                                        LibApplication.ii_14(inputFormat, LibApplication.ii_11(this, 142), 154), 311);
                                formattedDate = LibApplication.ii_16(formattedDate, Application.khb(""), Application.khb(""),
                                        11);
                            } catch (Exception e) {
                                LibApplication.ii_22(e, 164);
                            }
                        } else if (LibApplication.ii_43(secondMatcher, 54)) {
                            formattedDate = LibApplication.ii_16(LibApplication.ii_11(this, 142), Application.khb(""),
                                    Application.khb(""), 11);
                        }
                    }
                }
                eventType = LibApplication.ii_5(parser, 1128);
            }
            Object addressBuilder = LibApplication.i_9(15);
            LibApplication.ii_22(addressBuilder, 14);
            // Joins the twelve stored address values with a text between each pair, then applies
            // one replacement with an empty string to the whole result.
            Object address = LibApplication.ii_16(LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(addressBuilder,
                    LibApplication.ii_11(this, 245), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 350), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 597), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 345), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 341), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 421), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 446), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 384), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 587), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 551), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 590), 3), Application.khb(""), 3),
                    LibApplication.ii_11(this, 502), 3), 12), Application.khb(""), "", 11);
            // The first entry is a fixed text, so the stored values start at index 1 of the
            // returned list.
            LibApplication.ii_45(dataList, Application.khb(""), 21);
            Object firstEntry = LibApplication.i_9(15);
            LibApplication.ii_22(firstEntry, 14);
            LibApplication.ii_45(dataList,
                    LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(firstEntry,
                    LibApplication.ii_11(this, 1229), 3), Application.khb(""), 3), 12),
                    21);
            Object secondEntry = LibApplication.i_9(15);
            LibApplication.ii_22(secondEntry, 14);
            LibApplication.ii_45(dataList,
                    LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(secondEntry,
                    LibApplication.ii_11(this, 967), 3),
                    Application.khb(""), 3), 12), 21);
            Object thirdEntry = LibApplication.i_9(15);
            LibApplication.ii_22(thirdEntry, 14);
            LibApplication.ii_45(dataList,
                    LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(thirdEntry,
                    LibApplication.ii_11(this, 1198), 3),
                    Application.khb(""), 3), 12), 21);
            Object fourthEntry = LibApplication.i_9(15);
            LibApplication.ii_22(fourthEntry, 14);
            LibApplication.ii_45(dataList,
                    LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(fourthEntry,
                    LibApplication.ii_11(this, 1782), 3),
                    Application.khb(""), 3),
                    12), 21);
            Object dateEntry = LibApplication.i_9(15);
            LibApplication.ii_22(dateEntry, 14);
            LibApplication.ii_45(dataList,
                    LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(dateEntry, formattedDate, 3),
                    Application.khb(""), 3), 12), 21);
            Object addressEntry = LibApplication.i_9(15);
            LibApplication.ii_22(addressEntry, 14);
            LibApplication.ii_45(dataList,
                    LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(addressEntry, address, 3),
                    Application.khb(""), 3), 12), 21);
        } catch (XmlPullParserException e) {
            LibApplication.ii_22(e, 1134);
        } catch (IOException e) {
            LibApplication.ii_22(e, 821);
        }

        return (ArrayList<String>) dataList;
    }

    /**
     * Splits each line with tag 28 and uses only lines that give exactly two parts. The first of
     * four tests on parts[0] that matches appends parts[1] followed by text. Lines that don't
     * split in two or match no test are skipped, so the result can be shorter than lines, and its
     * order follows the input. A null array throws in the for-each.
     */
    public ArrayList<String> processPanQrData(String[] lines) {
        Object dataList = LibApplication.i_9(202);
        LibApplication.ii_22(dataList, 205);
        for (String line : lines) {
            Object[] parts = (Object[]) LibApplication.ii_55(line, Application.khb(""), 28);
            if (parts.length == 2) {
                // The first test also requires a second test on parts[0] to fail, so a key that
                // passes both tests falls through to the later branches.
                if (LibApplication.ii_45(parts[0], Application.khb(""), 2)
                        && !LibApplication.ii_45(parts[0], Application.khb(""), 2)) {
                    Object sb = LibApplication.i_9(15);
                    LibApplication.ii_22(sb, 14);
                    LibApplication.ii_45(dataList,
                            LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(sb, parts[1], 3),
                            Application.khb(""), 3), 12), 21);
                } else if (LibApplication.ii_45(parts[0], Application.khb(""), 2)) {
                    Object sb = LibApplication.i_9(15);
                    LibApplication.ii_22(sb, 14);
                    LibApplication.ii_45(dataList,
                            LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(sb, parts[1], 3),
                            Application.khb(""), 3), 12), 21);
                } else if (LibApplication.ii_45(parts[0], Application.khb(""), 2)) {
                    Object sb = LibApplication.i_9(15);
                    LibApplication.ii_22(sb, 14);
                    LibApplication.ii_45(dataList,
                            LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(sb, parts[1], 3),
                            Application.khb(""), 3), 12), 21);
                } else if (LibApplication.ii_45(parts[0], Application.khb(""), 2)) {
                    Object sb = LibApplication.i_9(15);
                    LibApplication.ii_22(sb, 14);
                    LibApplication.ii_45(dataList,
                            LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(sb, parts[1], 3),
                            Application.khb(""), 3), 12), 21);
                }
            }
        }
        return (ArrayList<String>) dataList;
    }

    /**
     * An inner class, so each task holds a reference to its enclosing OcrActivity; the object read
     * with tag 7 is used below as the activity that receives results. AsyncTask runs onPreExecute
     * and onPostExecute on the main thread and doInBackground on a worker thread.
     */
    class dataExtract extends AsyncTask<File, Integer, Void> {
        JSONObject jsonObject;
        JSONArray jsonArray;

        /**
         * After the tag 755 call, gives the task fresh objects under tags 1616 and 1271 on each
         * run.
         */
        @Override
        protected void onPreExecute() {
            LibApplication.ii_22(this, 755);
            Object array = LibApplication.i_9(1219);
            LibApplication.ii_22(array, 642);
            LibApplication.ii_27(this, array, 1616);
            Object object = LibApplication.i_9(242);
            LibApplication.ii_22(object, 580);
            LibApplication.ii_27(this, object, 1271);
        }

        @Override
        protected Void doInBackground(File... params) {
            // Only params[0] is used. An empty array throws when it is read inside the try, and
            // the catch logs that.
            Object processor = LibApplication.i_9(738);
            LibApplication.ii_27(processor, LibApplication.ii_11(this, 7), 1222);
            try {
                Object options = LibApplication.i_9(1476);
                LibApplication.ii_22(options, 1176);
                // options gets true through tag 679 before the file is read with it.
                LibApplication.ii_36(options, true, 679);
                LibApplication.ii_22(LibApplication.ii_14(LibApplication.ii_11(params[0], 207), options, 1394), 305);
                // The activity's tag 342 value picks the slots. A value of 1 uses 1232 and later
                // 1278; any other value uses 1105 and 1035. resetEverything clears these same
                // pairs.
                if (LibApplication.ii_5(LibApplication.ii_11(this, 7), 342) == 1) {
                    LibApplication.ii_27(LibApplication.ii_11(this, 7), LibApplication.ii_11(params[0], 207), 1232);
                } else {
                    LibApplication.ii_27(LibApplication.ii_11(this, 7), LibApplication.ii_11(params[0], 207), 1105);
                }
                // The extraction call receives the activity, i_9(355) and true. i_9(355) is then
                // written to a stream opened on the same path, with 100, and the stream is closed
                // with tag 1197 before the result is stored.
                Object extracted = LibApplication.ii(processor, LibApplication.ii_11(this, 7), LibApplication.i_9(355), true, 1190);
                Object out = LibApplication.i_9(1902);
                LibApplication.ii_27(out, LibApplication.ii_11(params[0], 207), 1776);
                LibApplication.ii(LibApplication.i_9(355), LibApplication.i_9(1737), 100, out, 1761);
                LibApplication.ii_22(out, 1197);
                if (LibApplication.ii_5(LibApplication.ii_11(this, 7), 342) == 1) {
                    LibApplication.ii_27(LibApplication.ii_11(this, 7), extracted, 1278);
                } else {
                    LibApplication.ii_27(LibApplication.ii_11(this, 7), extracted, 1035);
                }
            } catch (Exception e) {
                // Any exception, including a missing params[0], is logged and the task still
                // returns null, so onPostExecute runs even when the slots were not filled.
                LibApplication.ii_22(e, 164);
                LibApplication.ii_6(Application.khb(""),
                        Application.khb(""),
                        113);
            }
            return null;
        }

        /**
         * Passes the result up through tag 1672. It then applies tag 556 to the activity's tag 130
         * object when that object is non-null and its tag 616 test holds; storeFile sets that
         * object up through tags 2188 and 130, and onDestroy handles it the same way.
         */
        @Override
        protected void onPostExecute(Void result) {
            LibApplication.ii_27(this, result, 1672);
            try {
                if (LibApplication.ii_11(LibApplication.ii_11(this, 7), 130) != null
                        && LibApplication.ii_43(LibApplication.ii_11(LibApplication.ii_11(this, 7), 130), 616)) {
                    LibApplication.ii_22(LibApplication.ii_11(LibApplication.ii_11(this, 7), 130), 556);
                }
                // A tag 342 value of 1 checks the tag 26 object alone. Any other value checks the
                // tag 42 object and may merge tags 26 and 42.
                if (LibApplication.ii_5(LibApplication.ii_11(this, 7), 342) == 1) {
                    Object documentKey;
                    // documentKey is the tag 55 value itself unless one of the three tests passes
                    // and the switch below maps the value to a fixed text.
                    if (!LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(this, 7), 55),
                            Application.khb(""),
                            2) && !LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(this, 7), 55),
                            Application.khb(""),
                            16) && !LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(this, 7), 55),
                            Application.khb(""),
                            16)) {
                        documentKey = LibApplication.ii_11(LibApplication.ii_11(this, 7), 55);
                    } else {
                        Object docType = LibApplication.ii_11(LibApplication.ii_11(this, 7), 55);
                        int index;
                        // Uses the same int-then-text pattern as onCreate, with the five constants
                        // seen there. Any int or text mismatch gives -1, which keeps the tag 55
                        // value as the key.
                        switch (LibApplication.ii_5(docType, 604)) {
                            case -1933431201:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 2;
                                    break;
                                }
                                index = -1;
                                break;
                            case -616994450:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 4;
                                    break;
                                }
                                index = -1;
                                break;
                            case 360547253:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 1;
                                    break;
                                }
                                index = -1;
                                break;
                            case 436555901:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 3;
                                    break;
                                }
                                index = -1;
                                break;
                            case 621274937:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 0;
                                    break;
                                }
                                index = -1;
                                break;
                            default:
                                index = -1;
                                break;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            documentKey = LibApplication.ii_11(LibApplication.ii_11(this, 7), 55);
                                        } else {
                                            documentKey = Application.khb("");
                                        }
                                    } else {
                                        documentKey = Application.khb("");
                                    }
                                } else {
                                    documentKey = Application.khb("");
                                }
                            } else {
                                documentKey = Application.khb("");
                            }
                        } else {
                            documentKey = Application.khb("");
                        }
                    }
                    // The value read from the tag 26 object with tag 33 (the way
                    // hasKeyInBothJsonAndNotNull reads its objects) is compared with documentKey.
                    // A mismatch leads to the two zero-result branches further down.
                    if (LibApplication.ii_45(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this, 7),
                            26),
                            Application.khb(""),
                            33), documentKey, 16)) {
                        Object firstValue = LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                Application.khb(""),
                                33);
                        // When the i_9(1189) test is true and firstValue passes its test, the
                        // first two conditions are complements, so exactly one of them runs. A
                        // value that fails that test tries a third test; if that also fails,
                        // documentKey is stored with tag 625.
                        if (LibApplication.ii_43(LibApplication.i_9(1189), 89)) {
                            if (LibApplication.ii_45(firstValue,
                                    Application.khb(""),
                                    16)
                                    && !LibApplication.ii_45(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                                    7), 26), Application.khb(""), 33), "", 16)
                                    && !LibApplication.ii_45(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                                    7), 26), Application.khb(""), 33),
                                    Application.khb(""), 16)) {
                                LibApplication.ii_27(LibApplication.ii_11(this, 7),
                                        LibApplication.ii_11(LibApplication.ii_11(this, 7), 26), 69);
                            } else if (LibApplication.ii_45(firstValue,
                                    Application.khb(""),
                                    16)
                                    && (LibApplication.ii_45(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                                    7), 26), Application.khb(""), 33), "", 16)
                                    || LibApplication.ii_45(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                                    7), 26), Application.khb(""), 33),
                                    Application.khb(""), 16))) {
                                LibApplication.ii_31(LibApplication.ii_11(this, 7),
                                        Application.khb(""),
                                        Application.khb(""),
                                        1, 1756);
                            } else if (LibApplication.ii_45(firstValue,
                                    Application.khb(""),
                                    16)) {
                                LibApplication.ii_27(LibApplication.ii_11(this, 7),
                                        LibApplication.ii_11(LibApplication.ii_11(this, 7), 26), 69);
                            } else {
                                LibApplication.ii_27(LibApplication.ii_11(this, 7), documentKey, 625);
                            }
                        } else if (LibApplication.ii_43(LibApplication.ii_11(LibApplication.ii_11(this, 7), 1388), 89)) {
                            // When only the tag 1388 test is true, documentKey is stored with tag
                            // 625 if either text test passes. Otherwise nothing further happens
                            // here: the activity gets no result and does not end.
                            if (LibApplication.ii_45(firstValue,
                                    Application.khb(""), 16)
                                    || LibApplication.ii_45(firstValue,
                                    Application.khb(""), 16)) {
                                LibApplication.ii_27(LibApplication.ii_11(this, 7), documentKey, 625);
                            }
                        } else {
                            // When neither test is true, the tag 26 object is stored with tag 69
                            // without further checks.
                            LibApplication.ii_27(LibApplication.ii_11(this, 7),
                                    LibApplication.ii_11(LibApplication.ii_11(this, 7), 26), 69);
                        }
                    } else if (LibApplication.ii_45(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                            7), 26),
                            Application.khb(""),
                            33),
                            Application.khb(""),
                            16)) {
                        // Both remaining branches end with the zero-result ending and differ only
                        // in the text they put in the intent.
                        Object activity = LibApplication.ii_11(this, 7);
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(activity, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(LibApplication.ii_11(this, 7), 81);
                    } else {
                        Object activity = LibApplication.ii_11(this, 7);
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(activity, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(LibApplication.ii_11(this, 7), 81);
                    }
                } else {
                    // documentKey starts as the empty string and keeps it when none of the three
                    // tests pass; in that case only a tag 42 value equal to it goes on.
                    Object documentKey = "";
                    if (LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(this, 7), 55),
                            Application.khb(""),
                            2) || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(this, 7), 55),
                            Application.khb(""),
                            16) || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(this, 7), 55),
                            Application.khb(""),
                            16)) {
                        Object docType = LibApplication.ii_11(LibApplication.ii_11(this, 7), 55);
                        int index;
                        // Differs from the switch in the 342 == 1 path only in the constant that
                        // yields index 4.
                        switch (LibApplication.ii_5(docType, 604)) {
                            case -1933431201:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 2;
                                    break;
                                }
                                index = -1;
                                break;
                            case 64035512:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 4;
                                    break;
                                }
                                index = -1;
                                break;
                            case 360547253:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 1;
                                    break;
                                }
                                index = -1;
                                break;
                            case 436555901:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 3;
                                    break;
                                }
                                index = -1;
                                break;
                            case 621274937:
                                if (LibApplication.ii_45(docType,
                                        Application.khb(""),
                                        16)) {
                                    index = 0;
                                    break;
                                }
                                index = -1;
                                break;
                            default:
                                index = -1;
                                break;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            documentKey = LibApplication.ii_11(LibApplication.ii_11(this, 7), 55);
                                        } else {
                                            documentKey = Application.khb("");
                                        }
                                    } else {
                                        documentKey = Application.khb("");
                                    }
                                } else {
                                    documentKey = Application.khb("");
                                }
                            } else {
                                documentKey = Application.khb("");
                            }
                        } else {
                            documentKey = Application.khb("");
                        }
                    }
                    // Compares the tag 42 object here, where the 342 == 1 path compared the tag 26
                    // object.
                    if (LibApplication.ii_45(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this, 7),
                            42),
                            Application.khb(""),
                            33), documentKey, 16)) {
                        Object firstValue = LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                Application.khb(""),
                                33);
                        Object secondValue = LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this, 7), 42),
                                Application.khb(""),
                                33);
                        // Each of four levels checks that both values fail one test. As soon as
                        // either value passes a test at the first or second level, the two objects
                        // are merged with tag 121 and stored with tag 69 at once. At the third and
                        // fourth levels, a pass first needs the tag 338 check; when that holds,
                        // the tag 347 score must be at least 80 to merge, and 79 gives the
                        // zero-result ending. Failing all four tests gives a zero-result ending
                        // built from documentKey.
                        if (!LibApplication.ii_45(firstValue,
                                Application.khb(""),
                                16) && !LibApplication.ii_45(secondValue,
                                Application.khb(""),
                                16)) {
                            if (!LibApplication.ii_45(firstValue,
                                    Application.khb(""), 16)
                                    && !LibApplication.ii_45(secondValue,
                                    Application.khb(""),
                                    16)) {
                                if (!LibApplication.ii_45(firstValue,
                                        Application.khb(""),
                                        16) && !LibApplication.ii_45(secondValue,
                                        Application.khb(""),
                                        16)) {
                                    if (!LibApplication.ii_45(firstValue,
                                            Application.khb(""), 16)
                                            && !LibApplication.ii_45(secondValue,
                                            Application.khb(""),
                                            16)) {
                                        // Both values failed every test. This zero-result ending
                                        // carries documentKey followed by text instead of a fixed
                                        // text.
                                        Object activity = LibApplication.ii_11(this, 7);
                                        Object resultIntent = LibApplication.i_9(73);
                                        LibApplication.ii_22(resultIntent, 94);
                                        String extraKey = Application.khb("");
                                        Object sb = LibApplication.i_9(15);
                                        LibApplication.ii_22(sb, 14);
                                        LibApplication.ii(activity, 0,
                                                LibApplication.ii_16(resultIntent, extraKey,
                                                LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(sb, documentKey, 3),
                                                Application.khb(""),
                                                3), 12), 92), 99);
                                        LibApplication.ii_22(LibApplication.ii_11(this, 7), 81);
                                    } else if (LibApplication.ii_43(LibApplication.ii_17(LibApplication.ii_11(this, 7),
                                            LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                            LibApplication.ii_11(LibApplication.ii_11(this, 7), 42),
                                            Application.khb(""), 338), 89)) {
                                        // similarity must reach 80 for the merge; 79 or less gives
                                        // the zero-result ending.
                                        int similarity = LibApplication.ii_6(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                                                7), 26), Application.khb(""),
                                                33),
                                                LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this, 7),
                                                42), Application.khb(""), 33),
                                                347);
                                        LibApplication.ii_6(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                                                7), 26), Application.khb(""),
                                                33),
                                                LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this, 7),
                                                42), Application.khb(""), 33),
                                                113);
                                        if (similarity >= 80) {
                                            Object merged = LibApplication.ii_16(LibApplication.ii_11(this, 7),
                                                    LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                                    LibApplication.ii_11(LibApplication.ii_11(this, 7), 42), 121);
                                            LibApplication.ii_27(LibApplication.ii_11(this, 7), merged, 69);
                                        } else {
                                            Object activity = LibApplication.ii_11(this, 7);
                                            Object resultIntent = LibApplication.i_9(73);
                                            LibApplication.ii_22(resultIntent, 94);
                                            LibApplication.ii(activity, 0,
                                                    LibApplication.ii_16(resultIntent,
                                                    Application.khb(""),
                                                    Application.khb(""),
                                                    92), 99);
                                            LibApplication.ii_22(LibApplication.ii_11(this, 7), 81);
                                        }
                                    } else {
                                        Object merged = LibApplication.ii_16(LibApplication.ii_11(this, 7),
                                                LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                                LibApplication.ii_11(LibApplication.ii_11(this, 7), 42), 121);
                                        LibApplication.ii_27(LibApplication.ii_11(this, 7), merged, 69);
                                    }
                                } else if (LibApplication.ii_43(LibApplication.ii_17(LibApplication.ii_11(this, 7),
                                        LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                        LibApplication.ii_11(LibApplication.ii_11(this, 7), 42),
                                        Application.khb(""), 338), 89)) {
                                    if (LibApplication.ii_6(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                                            7), 26),
                                            Application.khb(""), 33),
                                            LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this, 7), 42),
                                            Application.khb(""), 33),
                                            347) >= 80) {
                                        Object merged = LibApplication.ii_16(LibApplication.ii_11(this, 7),
                                                LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                                LibApplication.ii_11(LibApplication.ii_11(this, 7), 42), 121);
                                        LibApplication.ii_27(LibApplication.ii_11(this, 7), merged, 69);
                                    } else {
                                        Object activity = LibApplication.ii_11(this, 7);
                                        Object resultIntent = LibApplication.i_9(73);
                                        LibApplication.ii_22(resultIntent, 94);
                                        LibApplication.ii(activity, 0,
                                                LibApplication.ii_16(resultIntent,
                                                Application.khb(""),
                                                Application.khb(""),
                                                92), 99);
                                        LibApplication.ii_22(LibApplication.ii_11(this, 7), 81);
                                    }
                                } else {
                                    Object merged = LibApplication.ii_16(LibApplication.ii_11(this, 7),
                                            LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                            LibApplication.ii_11(LibApplication.ii_11(this, 7), 42), 121);
                                    LibApplication.ii_27(LibApplication.ii_11(this, 7), merged, 69);
                                }
                            } else {
                                Object merged = LibApplication.ii_16(LibApplication.ii_11(this, 7),
                                        LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                        LibApplication.ii_11(LibApplication.ii_11(this, 7), 42), 121);
                                LibApplication.ii_27(LibApplication.ii_11(this, 7), merged, 69);
                            }
                        } else {
                            Object merged = LibApplication.ii_16(LibApplication.ii_11(this, 7),
                                    LibApplication.ii_11(LibApplication.ii_11(this, 7), 26),
                                    LibApplication.ii_11(LibApplication.ii_11(this, 7), 42), 121);
                            LibApplication.ii_27(LibApplication.ii_11(this, 7), merged, 69);
                        }
                    } else if (LibApplication.ii_45(LibApplication.ii_14(LibApplication.ii_11(LibApplication.ii_11(this,
                            7), 42),
                            Application.khb(""),
                            33),
                            Application.khb(""),
                            16)) {
                        Object activity = LibApplication.ii_11(this, 7);
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(activity, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(LibApplication.ii_11(this, 7), 81);
                    } else {
                        Object activity = LibApplication.ii_11(this, 7);
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(activity, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(LibApplication.ii_11(this, 7), 81);
                    }
                }
            } catch (Exception e) {
                // On any exception, the tag 130 object gets the same null-guarded and 616-guarded
                // tag 556 step as at the top, then the zero-result ending runs. So the object is
                // handled even when the error happened before the first check.
                LibApplication.ii_22(e, 164);
                if (LibApplication.ii_11(LibApplication.ii_11(this, 7), 130) != null
                        && LibApplication.ii_43(LibApplication.ii_11(LibApplication.ii_11(this, 7), 130), 616)) {
                    LibApplication.ii_22(LibApplication.ii_11(LibApplication.ii_11(this, 7), 130), 556);
                }
                Object activity = LibApplication.ii_11(this, 7);
                Object resultIntent = LibApplication.i_9(73);
                LibApplication.ii_22(resultIntent, 94);
                LibApplication.ii(activity, 0,
                        LibApplication.ii_16(resultIntent, Application.khb(""),
                        Application.khb(""),
                        92), 99);
                LibApplication.ii_22(LibApplication.ii_11(this, 7), 81);
            }
        }
    }

    /**
     * An inner class like dataExtract, reaching the activity through tag 163. It writes i_9(355)
     * to params[0] in the background, with 100. Afterwards it starts a task from i_9(1708), bound
     * to the activity, on a one-element array holding the activity's tag 450 value.
     */
    class storeFile extends AsyncTask<File, Integer, Void> {
        @Override
        protected Void doInBackground(File... params) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                Object out = LibApplication.i_9(1902);
                // Only IOException is caught here, whereas dataExtract catches every Exception.
                LibApplication.ii_27(out, params[0], 1863);
                LibApplication.ii(LibApplication.i_9(355), LibApplication.i_9(1737), 100, out, 1761);
                LibApplication.ii_22(out, 1197);
            } catch (IOException e) {
                LibApplication.ii_22(e, 821);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            LibApplication.ii_22(this, 755);
            // Makes an object from i_9(1848) for the activity and stores it with tag 2188. It then
            // passes text (1172), false (680) and the tag 2100 call to what tag 130 returns.
            // dataExtract's onPostExecute and onDestroy later look for it through tag 130.
            Object activity = LibApplication.ii_11(this, 163);
            Object dialog = LibApplication.i_9(1848);
            LibApplication.ii_27(dialog, LibApplication.ii_11(this, 163), 1386);
            LibApplication.ii_27(activity, dialog, 2188);
            LibApplication.ii_27(LibApplication.ii_11(LibApplication.ii_11(this, 163), 130),
                    Application.khb(""), 1172);
            LibApplication.ii_36(LibApplication.ii_11(LibApplication.ii_11(this, 163), 130), false, 680);
            LibApplication.ii_22(LibApplication.ii_11(LibApplication.ii_11(this, 163), 130), 2100);
        }

        @Override
        protected void onPostExecute(Void result) {
            LibApplication.ii_27(this, result, 1672);
            // Runs after the write. The next task gets the activity's tag 450 value, not
            // params[0].
            Object task = LibApplication.i_9(1708);
            LibApplication.ii_27(task, LibApplication.ii_11(this, 163), 1493);
            LibApplication.ii_14(task, new File[]{(File) LibApplication.ii_11(LibApplication.ii_11(this, 163), 450)}, 794);
        }
    }

    /**
     * When the tag 55 value passes the first test, compares jsonObject with the stored tag 56
     * object and either adds a value and calls tag 542 or gives the zero-result ending. For any
     * other value it masks if needed, packs the JSON and one or two files, and ends with -1.
     */
    void returnRes(JSONObject jsonObject) {
        if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                Application.khb(""), 2)) {
            try {
                if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                        Application.khb(""),
                        16)) {
                    // Continues only when the tag 1909 check on the stored object and jsonObject
                    // holds and their tag 347 score is at least 80.
                    if (LibApplication.ii_43(LibApplication.ii_17(this, LibApplication.ii_11(this, 56), jsonObject,
                            Application.khb(""), 1909), 89)) {
                        if (LibApplication.ii_6(LibApplication.ii_14(LibApplication.ii_11(this, 56),
                                Application.khb(""), 33),
                                LibApplication.ii_14(jsonObject,
                                Application.khb(""), 33), 347) >= 80) {
                            Object scannedName = LibApplication.ii_14(jsonObject,
                                    Application.khb(""), 33);
                            Object storedName = LibApplication.ii_14(LibApplication.ii_11(this, 56),
                                    Application.khb(""), 33);
                            // Counts the parts of the scanned name that pass the test against the
                            // stored name, with both first transformed by tag 10.
                            Object[] nameParts = (Object[]) LibApplication.ii_55(scannedName, Application.khb(""), 28);
                            int length = nameParts.length;
                            int counterOKnames = 0;
                            for (int index = 0; index < length; index++) {
                                Object part = nameParts[index];
                                if (LibApplication.ii_45(LibApplication.ii_11(storedName, 10), LibApplication.ii_11(part, 10), 2)) {
                                    counterOKnames++;
                                }
                            }
                            // Gives the zero-result ending when the count is at most half the
                            // parts (rounded down) and also at most 4. With three parts, one match
                            // gives it (1 <= 1) and two pass. With ten parts, five matches pass
                            // because 5 exceeds 4, while four do not.
                            if (counterOKnames <= nameParts.length / 2 && counterOKnames <= 4) {
                                Object resultIntent = LibApplication.i_9(73);
                                LibApplication.ii_22(resultIntent, 94);
                                LibApplication.ii(this, 0,
                                        LibApplication.ii_16(resultIntent, Application.khb(""),
                                        Application.khb(""),
                                        92), 99);
                                LibApplication.ii_22(this, 81);
                            } else {
                                LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                        Application.khb(""),
                                        Application.khb(""),
                                        25);
                                LibApplication.ii_27(this, LibApplication.ii_11(this, 56), 542);
                            }
                        } else {
                            Object resultIntent = LibApplication.i_9(73);
                            LibApplication.ii_22(resultIntent, 94);
                            LibApplication.ii(this, 0,
                                    LibApplication.ii_16(resultIntent, Application.khb(""),
                                    Application.khb(""),
                                    92), 99);
                            LibApplication.ii_22(this, 81);
                        }
                    } else {
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(this, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(this, 81);
                    }
                }
                // A separate if, so it is tested even after the block above has run. A value that
                // passes the outer test but neither inner test does nothing, and the activity
                // stays open.
                if (LibApplication.ii_45(LibApplication.ii_11(this, 55),
                        Application.khb(""),
                        16)) {
                    Object firstValue = LibApplication.ii_14(LibApplication.ii_11(this, 26),
                            Application.khb(""), 33);
                    Object storedValue = LibApplication.ii_14(LibApplication.ii_11(this, 56),
                            Application.khb(""), 33);
                    // Needs both values to be non-null and the first to differ from the text
                    // before scoring. A score of 80 or more adds the entry and calls tag 542.
                    if (firstValue != null && !LibApplication.ii_45(firstValue, Application.khb(""), 16)
                            && storedValue != null) {
                        if (LibApplication.ii_6(storedValue, firstValue, 347) >= 80) {
                            LibApplication.ii_16(LibApplication.ii_11(this, 56),
                                    Application.khb(""),
                                    Application.khb(""),
                                    25);
                            LibApplication.ii_27(this, LibApplication.ii_11(this, 56), 542);
                        } else {
                            Object resultIntent = LibApplication.i_9(73);
                            LibApplication.ii_22(resultIntent, 94);
                            LibApplication.ii(this, 0,
                                    LibApplication.ii_16(resultIntent, Application.khb(""),
                                    Application.khb(""),
                                    92), 99);
                            LibApplication.ii_22(this, 81);
                        }
                    } else {
                        Object resultIntent = LibApplication.i_9(73);
                        LibApplication.ii_22(resultIntent, 94);
                        LibApplication.ii(this, 0,
                                LibApplication.ii_16(resultIntent, Application.khb(""),
                                Application.khb(""),
                                92), 99);
                        LibApplication.ii_22(this, 81);
                    }
                }
            } catch (Exception e) {
                // An exception anywhere in the comparison gives the zero-result ending instead of
                // reaching the caller.
                Object resultIntent = LibApplication.i_9(73);
                LibApplication.ii_22(resultIntent, 94);
                LibApplication.ii(this, 0,
                        LibApplication.ii_16(resultIntent, Application.khb(""),
                        Application.khb(""),
                        92), 99);
                LibApplication.ii_22(this, 81);
            }
        } else {
            Object resultIntent = LibApplication.i_9(73);
            LibApplication.ii_22(resultIntent, 94);
            // Masks only when the key is present and tag 19 gives 12 or more; for example, 11
            // leaves the value unchanged. A JSONException is logged and the method carries on.
            if (LibApplication.ii_45(jsonObject, Application.khb(""), 84)) {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    if (LibApplication.ii_5(LibApplication.ii_14(jsonObject,
                            Application.khb(""), 33), 19) >= 12) {
                        Object masked = LibApplication.ii_14(this,
                                LibApplication.ii_14(jsonObject,
                                Application.khb(""), 33), 1457);
                        LibApplication.ii_16(jsonObject,
                                Application.khb(""), masked, 4);
                    }
                } catch (JSONException jsNoDB) {
                    LibApplication.ii_22(jsNoDB, 581);
                }
            }
            // The JSON is turned into text with tag 13 after the masking, so the intent carries
            // the masked value.
            LibApplication.ii_16(resultIntent, Application.khb(""),
                    LibApplication.ii_11(jsonObject, 13), 92);
            String frontKey = Application.khb("");
            Object frontFile = LibApplication.i_9(576);
            // The front and back files are wrapped from the tag 1181 and 2064 values, and the back
            // one is added only when tag 342 gives 2. The -1 passed to tag 99 below is the value
            // onActivityResult tests resultCode against.
            LibApplication.ii_27(frontFile, LibApplication.ii_11(this, 1181), 331);
            LibApplication.ii_16(resultIntent, frontKey, frontFile, 553);
            if (LibApplication.ii_5(this, 342) == 2) {
                String backKey = Application.khb("");
                Object backFile = LibApplication.i_9(576);
                LibApplication.ii_27(backFile, LibApplication.ii_11(this, 2064), 331);
                LibApplication.ii_16(resultIntent, backKey, backFile, 553);
            }
            LibApplication.ii(this, -1, resultIntent, 99);
            LibApplication.ii_22(this, 81);
        }
    }

    /**
     * Applies the same masking and JSON text as the else branch of returnRes, with no document
     * test first. The 1181 and 2064 values go into the intent directly through tag 92 instead of
     * being wrapped as files.
     */
    void returnResFromReturnRes(JSONObject jsonObject) {
        Object resultIntent = LibApplication.i_9(73);
        LibApplication.ii_22(resultIntent, 94);
        if (LibApplication.ii_45(jsonObject, Application.khb(""), 84)) {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                if (LibApplication.ii_5(LibApplication.ii_14(jsonObject,
                        Application.khb(""), 33), 19) >= 12) {
                    Object masked = LibApplication.ii_14(this,
                            LibApplication.ii_14(jsonObject,
                            Application.khb(""), 33), 1457);
                    LibApplication.ii_16(jsonObject, Application.khb(""),
                            masked, 4);
                }
            } catch (JSONException jsNoDB) {
                LibApplication.ii_22(jsNoDB, 581);
            }
        }
        LibApplication.ii_16(resultIntent, Application.khb(""),
                LibApplication.ii_11(jsonObject, 13), 92);
        LibApplication.ii_16(resultIntent,
                Application.khb(""),
                LibApplication.ii_11(this, 1181), 92);
        if (LibApplication.ii_5(this, 342) == 2) {
            LibApplication.ii_16(resultIntent,
                    Application.khb(""),
                    LibApplication.ii_11(this, 2064), 92);
        }
        LibApplication.ii(this, -1, resultIntent, 99);
        LibApplication.ii_22(this, 81);
    }

    /**
     * Copies keys from js1 and then js2 into a new object. A key not yet present is copied. A key
     * already present is overwritten by the later object when its current value equals one of
     * three texts (the empty string among them) or when its text form passes the tag 2 test;
     * otherwise the first value stays. For example, a key both objects hold with "" in js1 takes
     * js2's value. An exception stops the copying, and the partly merged object is returned.
     */
    JSONObject merge2Json(JSONObject js1, JSONObject js2) {
        Object merged = LibApplication.i_9(242);
        LibApplication.ii_22(merged, 580);
        try {
            for (JSONObject js : new JSONObject[]{js1, js2}) {
                Object keysI = LibApplication.ii_11(js, 1924);
                while (LibApplication.ii_43(keysI, 285)) {
                    Object key = LibApplication.ii_11(keysI, 249);
                    if (LibApplication.ii_45(merged, key, 84)) {
                        if (!LibApplication.ii_45(LibApplication.ii_14(merged, key, 116),
                                Application.khb(""), 230)
                                && !LibApplication.ii_45(LibApplication.ii_14(merged, key, 116),
                                Application.khb(""), 230)
                                && !LibApplication.ii_45(LibApplication.ii_14(merged, key, 116), "", 230)) {
                            if (LibApplication.ii_45(LibApplication.ii_14(merged, key, 33),
                                    Application.khb(""), 2)) {
                                LibApplication.ii_16(merged, key, LibApplication.ii_14(js, key, 116), 4);
                            }
                        } else {
                            LibApplication.ii_16(merged, key, LibApplication.ii_14(js, key, 116), 4);
                        }
                    } else {
                        if (!LibApplication.ii_45(merged, key, 84)) {
                            LibApplication.ii_16(merged, key, LibApplication.ii_14(js, key, 116), 4);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LibApplication.ii_22(e, 164);
        }

        return (JSONObject) merged;
    }

    /**
     * Starts at true and changes only when both objects have the key. It then becomes false if
     * either value is the empty string or, after tag 10, equals the text, and true otherwise. A
     * key missing from either object therefore returns true, and a JSONException during the test
     * also leaves it true.
     */
    Boolean hasKeyInBothJsonAndNotNull(JSONObject json1, JSONObject json2, String key) {
        Boolean has = true;
        if (LibApplication.ii_45(json1, key, 84) && LibApplication.ii_45(json2, key, 84)) {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                if ((LibApplication.ii_45(LibApplication.ii_14(json1, key, 33), "", 16) ||
                        LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_14(json1, key, 33), 10), Application.khb(""), 16))
                        || (LibApplication.ii_45(LibApplication.ii_14(json2, key, 33), "", 16) ||
                        LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_14(json2, key, 33), 10), Application.khb(""), 16))) {

                    has = false;
                } else {
                    has = true;
                }
            } catch (JSONException jsNoDB) {
                LibApplication.ii_22(jsNoDB, 581);
            }
        }
        return has;
    }

    /**
     * Returns true only when tag 84 finds the key in both objects.
     */
    Boolean hasKeyInBothJson(JSONObject json1, JSONObject json2, String key) {
        Boolean has = true;
        if (LibApplication.ii_45(json1, key, 84) && LibApplication.ii_45(json2, key, 84)) {
            has = true;
        } else {
            has = false;
        }
        return has;
    }

    /**
     * When the tag 354 test is true, makes the tag 203 call with text followed by mno and 1;
     * otherwise it runs the tag 262 and 253 steps without ending. Either way, 2 is then stored
     * under tag 1789, where the constructor stores 0 and resetEverything stores 1.
     */
    void directCallBackside(String mno) {
        if (LibApplication.ii_43(LibApplication.ii_11(this, 354), 89)) {
            String screenKey = Application.khb("");
            Object sb = LibApplication.i_9(15);
            LibApplication.ii_22(sb, 14);
            LibApplication.ii_31(this, screenKey,
                    LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(sb,
                    Application.khb(""),
                    3), mno, 3), 12), 1, 203);
        } else {
            LibApplication.ii_22(LibApplication.ii_15(this,
                    Application.khb(""),
                    0, 262), 253);
        }
        LibApplication.ii_23(this, 2, 1789);
    }

    /**
     * Builds the dialog the same way as oneButtonAlert: title through 805, msg through 1917 and
     * false through 980. Both listeners get this activity and newScreen, and the chain is finished
     * with tags 1541 and 653.
     */
    private void twoButtonAlert(String title, String msg, int newScreen) {
        Object builder = LibApplication.i_9(996);
        LibApplication.ii_27(builder, this, 723);
        Object configured = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(builder, title, 805), msg, 1917), false, 980);
        String positiveText = Application.khb("");
        Object positiveListener = LibApplication.i_9(1268);
        LibApplication.ii_28(positiveListener, this, newScreen, 970);
        Object withPositive = LibApplication.ii_16(configured, positiveText, positiveListener, 1888);
        String negativeText = Application.khb("");
        Object negativeListener = LibApplication.i_9(1495);
        LibApplication.ii_28(negativeListener, this, newScreen, 842);
        LibApplication.ii_22(LibApplication.ii_11(LibApplication.ii_16(withPositive, negativeText, negativeListener, 1846), 1541), 653);
    }

    /**
     * Single-button form of twoButtonAlert; the one listener gets this activity and newScreen
     * through tag 1703.
     */
    void oneButtonAlert(String title, String msg, int newScreen) {
        Object builder = LibApplication.i_9(996);
        LibApplication.ii_27(builder, this, 723);
        Object configured = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(builder, title, 805), msg, 1917), false, 980);
        String positiveText = Application.khb("");
        Object positiveListener = LibApplication.i_9(1022);
        LibApplication.ii_28(positiveListener, this, newScreen, 1703);
        LibApplication.ii_22(LibApplication.ii_11(LibApplication.ii_16(configured, positiveText, positiveListener, 1888), 1541), 653);
    }

    /**
     * Runs the tag 1043 call first. Then, for each of the tag 130 and 628 objects that is
     * non-null, it applies tag 556 and clears the slot with null (tags 2188 and 1041), so later
     * null checks such as dataExtract's find nothing.
     */
    @Override
    public void onDestroy() {
        LibApplication.ii_22(this, 1043);
        if (LibApplication.ii_11(this, 130) != null) {
            LibApplication.ii_22(LibApplication.ii_11(this, 130), 556);
            LibApplication.ii_27(this, null, 2188);
        }
        if (LibApplication.ii_11(this, 628) != null) {
            LibApplication.ii_22(LibApplication.ii_11(this, 628), 556);
            LibApplication.ii_27(this, null, 1041);
        }
    }

}
