/*
 * Static helpers grouped by concern, some of which chain into one another. The date readers all
 * funnel into getDateFromString(date, format), which parses leniently in English and turns any
 * failure into null; getLongValueFromDate and getStringFromDateString then map that null to 0 or
 * "". The store methods write the session values one by one, and setLogoutParameters removes them
 * together and also resets the application object. Every eDoc folder query builds its path through
 * documentFolder, while the scan counts read the separate eDoc image preferences and keep only
 * entries whose files still exist. The date picker fragments take their limits from fields that a
 * subclass setter or constructor must set before the dialog is created.
 */
package com.valletra.iNeo.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.google.firebase.api.RegisterFCMTokenAsyncTask;
import com.valletra.iNeo.application.google.firebase.model.FcmDeviceRegistrationDetails;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.model.Country;
import com.valletra.iNeo.common.model.IndianStates;
import com.valletra.iNeo.common.model.OrganisationDetails;
import com.valletra.iNeo.components.appForm.model.AppFormProduct;
import com.valletra.iNeo.components.appTracker.model.MedicalCustomerFinalStatusData;
import com.valletra.iNeo.components.appTracker.model.MedicalData;
import com.valletra.iNeo.components.appTracker.model.MedicalPrePopMisData;
import com.valletra.iNeo.components.login.model.FSCDetails;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.valletra.iNeo.components.web.services.DataUsageService;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Shared helpers of the app: device and network checks, dialogs, date formats, the session values
 * kept in the default SharedPreferences, the eDoc document folders, and the date picker dialogs of
 * the application form.
 * <p>
 * Dates: the display form is dd-MMM-yyyy (English month names), and the numeric form that
 * getLongValueFromDate and getDateFromString(String) read is M/d/yyyy.
 * <p>
 * eDoc folders: getExternalFilesDir(Pictures)/Edoc (or Ineo+ outside eDoc)/appNo/docType/docName
 * hold the scanned copies waiting for upload; INEO_CAMERA_IMAGES/appNo holds camera captures.
 */
public class Utils {

    private static final String TAG = "Utils";
    private static final String DISPLAY_DATE_FORMAT = "dd-MMM-yyyy";
    /**
     * Used by getDateFromString(String). Parsing with MM and dd also reads one-digit month and
     * day, so "3/7/" and "03/07/" followed by the same year give the same date.
     */
    private static final String NUMERIC_DATE_FORMAT = "MM/dd/yyyy";
    /**
     * Needs "<", then an optional "/" with optional spaces around it, then a letter or "!" before
     * the closing ">". So "<b>", "</ div>" and "<!-- x>" match, while "a < b" and "<2>" do not.
     */
    private static final Pattern HTML_TAG = Pattern.compile("<\\s*/?\\s*[a-zA-Z!][^>]*>");

    // ---------------------------------------------------------------- device and network

    public static boolean isInternetOn(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo activeNetInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting already counts as on.
        return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
    }

    /**
     * Tells the user that there is no internet connection.
     */
    public static void alertNetworkCheck(Context context) {
        // The dialog is not cancelable, so the OK button is the only way to close it.
        createAlertDialog(context, context.getString(R.string.alert),
                context.getString(R.string.no_internet_connectivity), context.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private static int screenSize(Context context) {
        // Masking keeps only the size bits of screenLayout, so isTabletDevice and isXLargeDevice
        // compare a single size value. Small and normal screens match neither.
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /** A large screen (7" tablet); extra-large screens answer isXLargeDevice instead. */
    public static boolean isTabletDevice(Context context) {
        return screenSize(context) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isXLargeDevice(Context context) {
        return screenSize(context) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /** Keeps the current orientation, for instance while a dialog or request is open. */
    public static void lockScreenOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    /** Tablets turn freely again; phones go back to portrait. */
    public static void unlockScreenOrientation(Activity activity) {
        // Both large and extra-large screens count as tablets here.
        if (isTabletDevice(activity) || isXLargeDevice(activity)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue typedValue = new TypedValue();
        // resolveAttribute fails when the theme defines no action bar size, and the height is then
        // 0.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static void showSoftKeyboard(Activity activity) {
        // The input mode only asks for the keyboard when the window gains focus; the showSoftInput
        // call below opens it now, but only when some view already has focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the view is null, because its window token is needed to hide the
        // keyboard.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @SuppressWarnings("deprecation")
    public static int getNumberOfCameras() {
        // Uses the old Camera API, which reports every camera the device has, front and back.
        return Camera.getNumberOfCameras();
    }

    /**
     * The device IMEI where the platform still gives it; otherwise (no permission, or Android 10
     * and later) the ANDROID_ID.
     */
    @SuppressWarnings("deprecation")
    public static String getImeiCode(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException without the phone-state permission. The catch
            // turns that into the ANDROID_ID fallback below, and a null or empty id falls back the
            // same way.
            String imei = telephonyManager == null ? null : telephonyManager.getDeviceId();
            if (imei != null && !imei.isEmpty()) return imei;
        } catch (Exception e) {
            IpruLogger.Log(TAG, "getImeiCode:- " + e.getMessage());
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns "" only if the app's own package cannot be found.
            return "";
        }
    }

    public static boolean isRDServiceAppInstalledOrNot(Context context, String packageName) {
        try {
            // The lookup only succeeds when the package is installed; a missing package throws and
            // gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the store page of the RD service app. */
    public static void installRDService(Activity activity, String packageName) {
        try {
            // The market: scheme needs a store app. Without one, ActivityNotFoundException sends
            // the same package id to the store's web address, which a browser opens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void startConnectivityMeterService(Context context) {
        // The static flag is cleared before the start here, and set before the stop in
        // stopConnectivityMeterService.
        DataUsageService.isStopped = false;
        context.startService(new Intent(context, DataUsageService.class));
    }

    public static void stopConnectivityMeterService(Context context) {
        DataUsageService.isStopped = true;
        context.stopService(new Intent(context, DataUsageService.class));
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Alert with up to three buttons. A button whose text is null is left out; a null listener
     * just closes the dialog. The title may be null or empty.
     */
    public static AlertDialog createAlertDialog(String title, String message, String positiveText, String negativeText,
                                                String neutralText, DialogInterface.OnClickListener positiveListener,
                                                DialogInterface.OnClickListener negativeListener,
                                                DialogInterface.OnClickListener neutralListener, Context context) {
        // Not cancelable: back presses and outside taps do nothing, so a dialog only closes
        // through its buttons. At least one button text must therefore be given.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        // A button is added only when its text is non-null; the listener of a skipped button is
        // never used.
        if (positiveText != null) builder.setPositiveButton(positiveText, positiveListener);
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
        if (neutralText != null) builder.setNeutralButton(neutralText, neutralListener);
        AlertDialog dialog = builder.create();
        // The dialog is already showing when it is returned, so callers only keep it in order to
        // dismiss it later.
        dialog.show();
        return dialog;
    }

    /** Alert with a single button. */
    public static AlertDialog createAlertDialog(Context context, String title, String message, String buttonText,
                                                DialogInterface.OnClickListener listener) {
        // The one button takes the positive slot, and the negative and neutral buttons are left
        // out.
        return createAlertDialog(title, message, buttonText, null, null, listener, null, null, context);
    }

    /** Alert with a positive and a negative button. */
    public static AlertDialog createAlertDialog(Context context, String title, String message, String positiveText,
                                                String negativeText, DialogInterface.OnClickListener positiveListener,
                                                DialogInterface.OnClickListener negativeListener) {
        return createAlertDialog(title, message, positiveText, negativeText, null, positiveListener, negativeListener, null, context);
    }

    /** The forced update prompt: one button and no way to dismiss it otherwise. */
    public static AlertDialog createForceUpdateAlert(String title, String message, String buttonText,
                                                     DialogInterface.OnClickListener listener, Activity activity) {
        // Built the same way as the single-button alert. Because the dialog is not cancelable, the
        // user can only leave through the one button.
        return createAlertDialog(title, message, buttonText, null, null, listener, null, null, activity);
    }

    /** The label followed by a red "*". */
    public static SpannableStringBuilder createMandatoryFieldText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" *");
        // The span covers only the final character: "Name" becomes "Name *" (length 6), and only
        // index 5, the "*", turns red.
        builder.setSpan(new ForegroundColorSpan(Color.RED), builder.length() - 1, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    // ---------------------------------------------------------------- text checks

    /** The first key mapped to the value, or null. */
    public static Object getKeyFromValue(Map<?, ?> map, Object value) {
        // Linear scan, so with several keys for one value the result depends on the map's
        // iteration order.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Entries with a null value are skipped, so looking up null always returns null.
            if (entry.getValue() != null && entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static boolean hasHTMLTags(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }

    public static boolean isStartingWithSpace(String text) {
        // An empty string gives false. Tabs and line breaks count as leading whitespace, not only
        // the space character.
        return text != null && !text.isEmpty() && Character.isWhitespace(text.charAt(0));
    }

    /** True when the text holds nothing but whitespace (or nothing at all). */
    public static boolean isBlank(String text) {
        // trim drops every character up to ' ', so text made only of control characters also
        // counts as blank.
        return text == null || text.trim().isEmpty();
    }

    /** Digits only, at most 10, the first one 7, 8 or 9; also accepts a lone first digit. */
    public static boolean isValidMobileNo(String mobileNo) {
        // matches must cover the whole string: "9876543210" passes, while an 11-digit number, a
        // number starting with 6, and "" fail.
        return mobileNo != null && mobileNo.matches("[789]\\d{0,9}");
    }

    // ---------------------------------------------------------------- dates

    public static String formatDateFor2places(int value) {
        // Pads only values below 10: 7 gives "07", while 12 stays "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** dd, month short name and yyyy joined by the separator; month is zero-based as in DatePicker. */
    public static String getDateInRequiredFormat(int year, int month, int day, String separator) {
        // getShortMonths is indexed by the zero-based month, so month must be 0 to 11. Month 2 and
        // day 5 with "-" give "05-Mar-" followed by the year.
        return formatDateFor2places(day) + separator + new DateFormatSymbols(Locale.ENGLISH).getShortMonths()[month]
                + separator + year;
    }

    public static String getDateInRequiredFormat(Calendar calendar) {
        // Calendar.MONTH is already zero-based, which matches what the other overload expects.
        return getDateInRequiredFormat(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), "-");
    }

    /** Milliseconds of an M/d/yyyy date (out-of-range days roll over); 0 when it cannot be read. */
    public static long getLongValueFromDate(String date) {
        Date parsed = getDateFromString(date);
        // Both an unreadable date and the epoch itself give 0.
        return parsed == null ? 0 : parsed.getTime();
    }

    /** Reads an M/d/yyyy date; null when it cannot be read. */
    public static Date getDateFromString(String date) {
        return getDateFromString(date, NUMERIC_DATE_FORMAT);
    }

    public static Date getDateFromString(String date, String format) {
        try {
            // A new formatter on each call, since SimpleDateFormat keeps parse state between
            // calls. Parsing is lenient and reads only a leading match: a day 30 in February rolls
            // into March, text after the year is ignored, and a null date throws inside the try
            // and gives null.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (Exception e) {
            IpruLogger.Log(TAG, "getDateFromString:- " + e.getMessage());
            return null;
        }
    }

    public static String getDateInStringFromDate(Date date, String format) {
        // Unlike the parser, nothing is caught here, so date must not be null and format must be a
        // valid pattern.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    /** Rewrites a date from one format into another; "" when it cannot be read. */
    public static String getStringFromDateString(String date, String inputFormat, String outputFormat) {
        Date parsed = getDateFromString(date, inputFormat);
        // With input "MM/dd/yyyy" and output "dd-MMM-yyyy", day 07 of month 03 comes out as
        // "07-Mar-" and the year.
        return parsed == null ? "" : getDateInStringFromDate(parsed, outputFormat);
    }

    /** Age in whole years today of someone born on the date; month is zero-based. */
    public static int getAge(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        // Starts from the difference in years and takes one off while this year's birthday is
        // still ahead.
        int age = today.get(Calendar.YEAR) - year;
        int todayMonth = today.get(Calendar.MONTH);
        // Born on the 15th of the current month while today is the 10th: the months are equal and
        // 10 < 15, so the age drops by one. On the 15th itself the age is already counted.
        if (todayMonth < month || (todayMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    public static int getAgeFromDate(Date date) {
        // A null date gives age 0 rather than an error.
        if (date == null) return 0;
        Calendar birth = Calendar.getInstance();
        // Uses the default time zone, the same one getAge uses for today.
        birth.setTime(date);
        return getAge(birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH));
    }

    // ---------------------------------------------------------------- session

    private static SharedPreferences preferences(Context context) {
        // The default preferences file, so the keys here are shared with any other code that reads
        // it.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void storeUsername(Context context, String username) {
        // apply writes to disk in the background, but the in-memory value is updated at once, so a
        // getter right after sees the new value.
        preferences(context).edit().putString(Constants.SHARED_PREFERENCE_USER_NAME, username).apply();
    }

    public static void storeUserToken(Context context, String token) {
        preferences(context).edit().putString(Constants.SHARED_PREFERENCE_USER_TOKEN, token).apply();
    }

    public static void storeUserRole(Context context, String role) {
        preferences(context).edit().putString(Constants.SHARED_PREFERENCE_USER_ROLE, role).apply();
    }

    public static void storeUserRoleType(Context context, String roleType) {
        preferences(context).edit().putString(Constants.SHARED_PREFERENCE_USER_ROLE_TYPE, roleType).apply();
    }

    public static String getUsername(Context context) {
        // "" both before anything has been stored and after setLogoutParameters removes the key.
        return preferences(context).getString(Constants.SHARED_PREFERENCE_USER_NAME, "");
    }

    public static String getUserRole(Context context) {
        return preferences(context).getString(Constants.SHARED_PREFERENCE_USER_ROLE, "");
    }

    public static String getUserRoleType(Context context) {
        return preferences(context).getString(Constants.SHARED_PREFERENCE_USER_ROLE_TYPE, "");
    }

    public static void setIsLoggedIn(Context context, boolean isLoggedIn) {
        preferences(context).edit().putBoolean(Constants.SHARED_PREFERENCE_IS_LOGGED_IN, isLoggedIn).apply();
    }

    /** Ends the session: the application's login state and the stored user values are cleared. */
    public static void setLogoutParameters(Context context) {
        IpruApplication application = (IpruApplication) context.getApplicationContext();
        // The application object is reset first, so in-process checks see the logout even before
        // the preference write completes.
        application.setLoggedIn(false);
        application.setToken(null);
        application.setUserRole("");
        // A single editor and a single apply, so all these keys change together. The logged-in
        // flag is written as false rather than removed. The biometric device name and the eDoc
        // scan preferences are left untouched.
        preferences(context).edit()
                .putBoolean(Constants.SHARED_PREFERENCE_IS_LOGGED_IN, false)
                .remove(Constants.SHARED_PREFERENCE_USER_NAME)
                .remove(Constants.SHARED_PREFERENCE_USER_TOKEN)
                .remove(Constants.SHARED_PREFERENCE_USER_ROLE)
                .remove(Constants.SHARED_PREFERENCE_USER_ROLE_TYPE)
                .apply();
    }

    public static String getBiometricDeviceName(Context context) {
        // "" until setBiometricDeviceName has stored a name.
        return preferences(context).getString(Constants.SHARED_PREFERENCE_BIOMETRIC_NAME_FLAG, "");
    }

    public static void setBiometricDeviceName(Context context, String deviceName) {
        preferences(context).edit().putString(Constants.SHARED_PREFERENCE_BIOMETRIC_NAME_FLAG, deviceName).apply();
    }

    public static FSCDetails getFscDetails(Context context, String userId) {
        return IpruSQLiteOpenHelper.getInstance(context).returnFSCDetails(userId);
    }

    /** Registers the device's FCM token for the logged-in user, as AppFirebaseInstanceIDService does on a refresh. */
    public static void processGCMToken(Context context) {
        try {
            // getToken gives null while no token has been generated yet, and nothing is sent in
            // that case.
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            if (fcmToken == null || fcmToken.isEmpty()) return;
            String username = getUsername(context);
            // The stored user name is used as the user id for the FSC record.
            FSCDetails fscDetails = getFscDetails(context, username);
            // Without an FSC record the mobile number is sent as "".
            String from = fscDetails == null ? "" : fscDetails.getFsc_mobilenum();
            HttpRequest request = new HttpRequest();
            request.setURL(API.WebService.APP_NOTIFICATION_REGISTRATION_SERVICE_URL);
            request.setRequestMethod("POST");
            // The details are, in order: platform "ANDROID", FCM token, user name, mobile number,
            // stored role, "MR" and the device id from getImeiCode.
            request.setRequestJsonObject(new FcmDeviceRegistrationDetails("ANDROID", fcmToken, username, from,
                    getUserRole(context), "MR", getImeiCode(context)).getFcmJSON());
            new RegisterFCMTokenAsyncTask(context, new RegisterFCMTokenAsyncTask.SendFCMTokenResult() {
                @Override
                public void onSendFCMTokenResult(HttpResponse response) {
                    // The result is only logged; nothing is retried or reported back to the
                    // caller.
                    IpruLogger.Log(TAG, "processGCMToken:- " + response.getHttpStatus());
                }
            }).execute(request);
        } catch (Exception e) {
            // Any failure while building or starting the request ends here, so the caller never
            // sees it.
            IpruLogger.e(TAG, "processGCMToken:- " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- web pages

    /** Opens a menu link in the web page screen; a link without a host is on SOLBOL_URL, as the menu resolves its others. */
    public static void startWebPageActivity(Activity activity, WebLinks webLinks) {
        String link = webLinks.getLinkUrl();
        activity.startActivity(new Intent(activity, WebPageActivity.class)
                .putExtra("url", link.matches("^(https?|ftp)://.*$") ? link : API.URL.SOLBOL_URL + "/" + link)
                .putExtra(activity.getString(R.string.intent_is_user_logged_in),
                        ((IpruApplication) activity.getApplication()).isLoggedIn()));
    }

    /** Posts the data to the URL in the web page screen (the OCR partner flow). */
    public static void startWebPageActivity(Activity activity, String url, String postData) {
        // The "function" extra "ocr" tells the web page screen to post "postdata" to the URL.
        activity.startActivity(new Intent(activity, WebPageActivity.class)
                .putExtra("url", url)
                .putExtra("postdata", postData)
                .putExtra("function", "ocr")
                .putExtra(activity.getString(R.string.intent_is_user_logged_in),
                        ((IpruApplication) activity.getApplication()).isLoggedIn()));
    }

    /**
     * Opens the dashboard: the tablet login page, on which the web page screen logs the user in
     * through the page's doLogin. The token is already kept by the caller in the session.
     */
    public static void startWebPageActivity(Activity activity, String userId, String password, String token,
                                            String userRole, boolean isUserLoggedIn) {
        // Unlike the other two overloads, the logged-in extra comes from the argument, not from
        // the application object.
        activity.startActivity(new Intent(activity, WebPageActivity.class)
                .putExtra("url", API.URL.SOLBOL_URL + "/tabletLogin.htm")
                .putExtra("function", "login")
                .putExtra("userId", userId)
                .putExtra("password", password)
                .putExtra("userRole", userRole)
                .putExtra(activity.getString(R.string.intent_is_user_logged_in), isUserLoggedIn));
    }

    // ---------------------------------------------------------------- lists from resources

    /**
     * Fills Constants.appFormIndiantStatesList from R.array.stateNames_array with the codes of Constants.appFormContactDetailsStateName.
     * The array's blank prompt is left out: OCR takes the first name an address contains, and every text contains "".
     */
    public static void initialiseIndianStatesList(Context context) {
        // The list is built locally and assigned only at the end, so readers of the Constants list
        // never see it half filled, and a second call replaces the list instead of appending to
        // it.
        ArrayList<IndianStates> states = new ArrayList<>();
        for (String name : context.getResources().getStringArray(R.array.stateNames_array)) {
            if (name.isEmpty()) continue;
            IndianStates state = new IndianStates();
            state.setStateName(name);
            String code = Constants.appFormContactDetailsStateName.get(name);
            // A state missing from the code map gets "" as its code rather than null.
            state.setStateCode(code == null ? "" : code);
            states.add(state);
        }
        Constants.appFormIndiantStatesList = states;
    }

    public static void initialiseCountryList(Context context) {
        ArrayList<Country> countries = new ArrayList<>();
        for (String name : context.getResources().getStringArray(R.array.countryNames_array)) {
            if (name.isEmpty()) continue; // the blank prompt, as for the states
            Country country = new Country();
            country.setCountryName(name);
            countries.add(country);
        }
        Constants.appFormCountryList = countries;
    }

    /** Fills the organisation names and details lists in the same order, as the spinners require. */
    public static void initialiseOrganisationList(Context context) {
        // Copied into an ArrayList because Arrays.asList has a fixed size. Unlike the states and
        // countries, blank entries are kept, so position i in the names matches position i in the
        // details.
        ArrayList<String> names = new ArrayList<>(Arrays.asList(
                context.getResources().getStringArray(R.array.app_form_name_of_organisation)));
        ArrayList<OrganisationDetails> details = new ArrayList<>();
        for (String name : names) {
            OrganisationDetails organisation = new OrganisationDetails();
            organisation.setOrganisationName(name);
            details.add(organisation);
        }
        Constants.nameOfOrganisationList = names;
        Constants.appFormOrganisationDetailsList = details;
    }

    /** Title and value rows of the medical status grid, by the customer's final status. */
    public static List<MedicalCustomerFinalStatusData> getMedicalCustomerFinalStatusList(String customerFinalStatus,
                                                                                        MedicalData medicalData) {
        // Every branch except the last-but-one reads its values from this MIS record.
        MedicalPrePopMisData mis = medicalData.getMedicalPrePopMisData();
        HashMap<Integer, String> titles;
        String[] values;
        // Statuses are compared without case. Any status not listed, including "", gets the
        // pending layout in the final branch.
        if (customerFinalStatus.equalsIgnoreCase(Constants.MEDICAL_DONE_REPORT_PENDING)) {
            titles = Constants.medicalDoneReportPending;
            values = new String[]{mis.getMedical_Done_Date(), mis.getVisitType(), mis.getService_Provider_Name(),
                    mis.getAdditional_Medical_Flag(), mis.getCustomer_Final_Status()};
        } else if (customerFinalStatus.equalsIgnoreCase(Constants.MEDICAL_DONE_REPORT_RECEIVED)) {
            titles = Constants.medicalDoneReportReceived;
            values = new String[]{mis.getMedical_Done_Date(), mis.getReport_Upload_Date(), mis.getVisitType(),
                    mis.getService_Provider_Name(), mis.getAdditional_Medical_Flag(), mis.getCustomer_Final_Status()};
        } else if (customerFinalStatus.equalsIgnoreCase(Constants.APPOINTMENT_CONFIRMED)
                || customerFinalStatus.equalsIgnoreCase(Constants.APPOINTMENT_RESCHEDULED)
                || customerFinalStatus.equalsIgnoreCase(Constants.NO_SHOW)) {
            titles = Constants.appointmentConfirmedRescheduledAndnoShow;
            values = new String[]{mis.getSlot_Confirmation_Flag(), mis.getNo_of_Calls(), mis.getAlternate_Slot_Date(),
                    mis.getAlternate_Slot_Time(), mis.getAlternate_Center(), mis.getService_Provider_Name(),
                    mis.getAdditional_Medical_Flag(), mis.getCustomer_Final_Status()};
        } else if (customerFinalStatus.equalsIgnoreCase(Constants.PARTIAL_MEDICAL_DONE)) {
            titles = Constants.partialMedicalDone;
            values = new String[]{mis.getTests_Done(), mis.getTests_Pending(), mis.getSlot_Confirmation_Flag(),
                    mis.getNo_of_Calls(), mis.getAlternate_Slot_Date(), mis.getAlternate_Slot_Time(),
                    mis.getAlternate_Center(), mis.getService_Provider_Name(), mis.getAdditional_Medical_Flag(),
                    mis.getCustomer_Final_Status()};
        } else if (customerFinalStatus.equalsIgnoreCase(Constants.MEDICAL_ALREADY_DONE)) {
            titles = Constants.medicalAlreadyDone;
            // The only layout with a fixed value instead of MIS fields.
            values = new String[]{"Yes"};
        } else {
            titles = Constants.medicalPendingAndanyOther;
            values = new String[]{mis.getSlot_Confirmation_Flag(), mis.getNo_of_Calls(),
                    mis.getService_Provider_Name(), mis.getCustomer_Final_Status()};
        }
        List<MedicalCustomerFinalStatusData> list = new ArrayList<>();
        // Each title map must be keyed 0 to n-1, where n is the length of that branch's values
        // array; for example, medicalDoneReportPending needs exactly the five keys 0 to 4.
        for (int i = 0; i < titles.size(); i++) {
            MedicalCustomerFinalStatusData row = new MedicalCustomerFinalStatusData();
            row.setCustomerStatusTitle(titles.get(i));
            row.setCustomerStatusValue(values[i]);
            list.add(row);
        }
        return list;
    }

    // ---------------------------------------------------------------- eDoc files

    public static boolean isExternalStorageWritable(Context context) {
        // MEDIA_MOUNTED means mounted read-write; a read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static File documentsRoot(Context context, boolean isEdoc) {
        // Under the app's own external Pictures folder, with Edoc or Ineo+ chosen by the flag.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                isEdoc ? Constants.EDOC_PATH : Constants.INEO_PATH);
    }

    private static File documentFolder(Context context, String appNo, String docType, String docName, boolean isEdoc) {
        File folder = new File(documentsRoot(context, isEdoc), appNo);
        // docName is used only together with a docType: (A, null, N) gives root/A, (A, T, null)
        // gives root/A/T, and (A, T, N) gives root/A/T/N.
        if (docType != null) folder = new File(folder, docType);
        if (docType != null && docName != null) folder = new File(folder, docName);
        return folder;
    }

    /** The folder of one document of an application, created when missing. */
    public static File getApplicationNumberDirectory(Context context, String appNo, String docType, String docName, boolean isEdoc) {
        File folder = documentFolder(context, appNo, docType, docName, isEdoc);
        // mkdirs also creates any missing parent folders.
        if (!folder.exists()) folder.mkdirs();
        return folder;
    }

    public static boolean doesApplicationDirectoryExist(Context context, String appNo, String docType, String docName, boolean isEdoc) {
        // false both when the path is missing and when it is a plain file.
        return documentFolder(context, appNo, docType, docName, isEdoc).isDirectory();
    }

    /** Paths of the scanned copies in a document folder, sorted by name. */
    public static ArrayList<String> getScannedDocumentsPaths(Context context, String appNo, String docType, String docName, boolean isEdoc) {
        ArrayList<String> paths = new ArrayList<>();
        // listFiles gives null for a missing folder, which leaves the list empty.
        File[] files = documentFolder(context, appNo, docType, docName, isEdoc).listFiles();
        if (files != null) {
            // Sorts by path text, so "img10" comes before "img2".
            Arrays.sort(files);
            for (File file : files) {
                // Subfolders are skipped; only plain files are returned.
                if (file.isFile()) paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * Scanned images kept for a later eDoc upload (the paths the upload screen saves when left with
     * "save changes", under key prefix + appNo_docType_docName_i) whose files still exist, of one
     * type or name when given (null means all).
     */
    public static int getNumberOfScannedDocuments(Context context, String appNo, String docType, String docName) {
        // With only appNo the key is prefix + "A1_"; with docType "PAN" it is prefix + "A1_PAN_",
        // and a docName adds "front_". The trailing "_" keeps "A1" from also counting "A12".
        // docName is ignored when docType is null.
        String key = context.getString(R.string.edoc_shared_preference_image) + appNo + "_"
                + (docType == null ? "" : docType + "_" + (docName == null ? "" : docName + "_"));
        int count = 0;
        // savedScans has already dropped entries whose files are gone, so only existing images are
        // counted.
        for (Map.Entry<String, ?> entry : savedScans(context).entrySet()) {
            if (entry.getKey().startsWith(key)) count++;
        }
        return count;
    }

    /** Saved scan paths (key to path) of the eDoc upload screen whose files still exist. */
    private static Map<String, String> savedScans(Context context) {
        Map<String, String> scans = new HashMap<>();
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(Constants.EDOC_IMAGES_SHARED_PREFERENCE_PATH, Context.MODE_PRIVATE).getAll().entrySet()) {
            // Values that are not strings, and paths whose files were deleted since saving, are
            // left out of the result; their preference entries stay as they are.
            if (entry.getValue() instanceof String && new File((String) entry.getValue()).exists()) {
                scans.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return scans;
    }

    /** eDoc application numbers that have scanned images kept for a later upload. */
    public static ArrayList<String> getScannedAppNumbersList(Context context) {
        String prefix = context.getString(R.string.edoc_shared_preference_image);
        ArrayList<String> appNumbers = new ArrayList<>();
        for (String key : savedScans(context).keySet()) {
            // Keys outside the prefix, or with no "_" after it, have no application number to
            // take.
            if (!key.startsWith(prefix) || key.indexOf('_', prefix.length()) < 0) continue;
            // The number is the text between the prefix and the next "_": prefix +
            // "A1_PAN_front_0" gives "A1".
            String appNo = key.substring(prefix.length(), key.indexOf('_', prefix.length()));
            if (!appNumbers.contains(appNo)) appNumbers.add(appNo);
        }
        // Sorted as text, the same way as the scanned paths.
        Collections.sort(appNumbers);
        return appNumbers;
    }

    public static File getCapturedImagesPath(Context context, String appNo) {
        // Only builds the path; unlike getApplicationNumberDirectory, nothing is created here.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                Constants.CAMERA_IMAGE_FOLDER_NAME + File.separator + appNo);
    }

    /** Copies the source file into the folder under the new name. */
    public static void storeDocumentsToExternalStorage(File directory, String newName, String sourcePath, Context context) {
        try {
            if (!directory.exists()) directory.mkdirs();
            // FileOutputStream truncates, so an existing file with the same name is overwritten.
            copy(new FileInputStream(sourcePath), new File(directory, newName));
        } catch (Exception e) {
            // Failures are only logged, so the caller cannot tell whether the copy exists.
            IpruLogger.e(TAG, "storeDocumentsToExternalStorage:- " + e.getMessage());
        }
    }

    /**
     * Package-private so that PDFTools can reuse it. Both streams are closed in the finally, so
     * the input stream passed in belongs to this method.
     */
    static void copy(InputStream in, File target) throws Exception {
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at end of stream. Only count bytes are written each time, because
            // the last chunk is usually shorter than the buffer.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            if (out != null) out.close();
            in.close();
        }
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteDocuments(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            // Children are deleted first because File.delete fails on a folder that is not empty.
            for (File child : children) deleteDocuments(child);
        }
        // The result is not checked, so a file that cannot be deleted stays without any notice.
        file.delete();
    }

    /**
     * File path of a picked image. When the provider gives no file path, the content is copied
     * into the app's cache and that copy's path is returned.
     */
    @SuppressWarnings("deprecation")
    public static String getRealPathFromURI(Uri uri, Context context) {
        // A file: URI already holds the path.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = null;
        try {
            // The DATA column can be missing or unreadable on newer Android versions; the canRead
            // check then sends the URI to the cache copy below.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (Exception e) {
            IpruLogger.Log(TAG, "getRealPathFromURI:- " + e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
        try {
            // The timestamp keeps each copy under its own name, and the ".jpg" ending is used
            // whatever the content. These copies stay in the cache directory until it is cleared.
            File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            copy(context.getContentResolver().openInputStream(uri), copy);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            IpruLogger.e(TAG, "getRealPathFromURI:- " + e.getMessage());
            return uri.getPath();
        }
    }

    /** The whole file, or null when it cannot be read. */
    public static byte[] fileToByteArray(File file) {
        try {
            InputStream in = new FileInputStream(file);
            try {
                // The array is sized from the file's length at this moment, so a file larger than
                // an int can hold does not fit.
                byte[] bytes = new byte[(int) file.length()];
                int offset = 0;
                int count;
                // A read may return fewer bytes than asked for, so reading continues at offset
                // until the array is full or the stream ends.
                while (offset < bytes.length && (count = in.read(bytes, offset, bytes.length - offset)) != -1) {
                    offset += count;
                }
                return bytes;
            } finally {
                in.close();
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "fileToByteArray:- " + e.getMessage());
            return null;
        }
    }

    // ---------------------------------------------------------------- date pickers

    /**
     * A date picker opening on today, limited to birth dates between minAge and maxAge years ago
     * (the earliest one the day after maxAge + 1 years ago), or to today and later for expiry dates.
     */
    public abstract static class BoundedDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        /**
         * These limits are read only in onCreateDialog, so setters must run before the dialog is
         * shown. They are not saved in the instance state and revert to these defaults on a
         * recreated fragment.
         */
        int minAge = 0;
        int maxAge = Constants.APP_FORM_DEFAULT_MAX_PROPOSER_AGE;
        boolean isExpiryDate;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar today = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(requireActivity(), this,
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            if (isExpiryDate) {
                // The lower bound is one second before now, so the current moment, and today with
                // it, lies inside the allowed range.
                dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
            } else {
                // With minAge 18 and maxAge 60, latest is today minus 18 years, the birth date of
                // someone turning 18 today.
                Calendar latest = (Calendar) today.clone();
                latest.add(Calendar.YEAR, -minAge);
                Calendar earliest = (Calendar) today.clone();
                // Earliest is today minus 61 years plus one day: the oldest birth date for which
                // getAge still gives 60, since the 61st birthday is tomorrow.
                earliest.add(Calendar.YEAR, -maxAge - 1);
                earliest.add(Calendar.DAY_OF_MONTH, 1);
                dialog.getDatePicker().setMaxDate(latest.getTimeInMillis());
                dialog.getDatePicker().setMinDate(earliest.getTimeInMillis());
            }
            return dialog;
        }
    }

    /** A birth date within an age band, handed to the caller's DatePickerAction. */
    public abstract static class AgeBandDatePickerFragment extends BoundedDatePickerFragment {
        /**
         * Stays null until a subclass setter supplies it; a date chosen while it is null is
         * dropped.
         */
        DatePickerAction datePickerAction;

        public interface DatePickerAction {
            void onDateSet(DatePicker view, int year, int month, int day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            if (datePickerAction != null) datePickerAction.onDateSet(view, year, month, day);
        }
    }

    /** Proposer's birth date: the product's age band when the policy is for the proposer, else 18 to 105. */
    public static class ProposerDatePickerFragment extends AgeBandDatePickerFragment {
        public void setProposerValue(AppFormProduct product, String policyFor, DatePickerAction action) {
            // Case is ignored when matching policyFor. A null product also falls back to the
            // default band.
            if (Constants.POLICY_FOR_SELF.equalsIgnoreCase(policyFor) && product != null) {
                minAge = product.getMinAgeLimit();
                maxAge = product.getMaxAgeLimit();
            } else {
                minAge = Constants.APP_FORM_DEFAULT_MIN_PROPOSER_AGE;
                maxAge = Constants.APP_FORM_DEFAULT_MAX_PROPOSER_AGE;
            }
            datePickerAction = action;
        }
    }

    /** Dependent's birth date within the product's age band. */
    public static class DependentDatePickerFragment extends AgeBandDatePickerFragment {
        public void setDependentValue(int minAge, int maxAge, DatePickerAction action) {
            // The band comes from the caller, usually the product's dependent limits.
            this.minAge = minAge;
            this.maxAge = maxAge;
            datePickerAction = action;
        }
    }

    /** Joint life's birth date within the product's age band. */
    public static class JointDatePickerFragment extends AgeBandDatePickerFragment {
        public void setJointValue(int minAge, int maxAge, DatePickerAction action) {
            // Same as the dependent picker, with the band given by the caller.
            this.minAge = minAge;
            this.maxAge = maxAge;
            datePickerAction = action;
        }
    }

    /** Nominee's (any age up to 105) or appointee's (an adult) birth date; the type is handed back. */
    public static class NomineeDatePickerFragment extends BoundedDatePickerFragment {
        private String type = "";
        private NomineeDateSetAction nomineeDateSetAction;

        public interface NomineeDateSetAction {
            void onDateSet(DatePicker view, String type, int year, int month, int day);
        }

        public void setCondition(String type, NomineeDateSetAction action) {
            this.type = type;
            // "nominee" (any case) allows a birth date up to today; any other type needs the adult
            // minimum. maxAge always keeps its default.
            minAge = "nominee".equalsIgnoreCase(type) ? 0 : Constants.APP_FORM_DEFAULT_MIN_PROPOSER_AGE;
            nomineeDateSetAction = action;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The stored type goes back with the date, so one callback can serve both nominee and
            // appointee.
            if (nomineeDateSetAction != null) nomineeDateSetAction.onDateSet(view, type, year, month, day);
        }
    }

    /** Expiry date of the proposer's CKYC identity proof: today or later. */
    public static class ProposerCKYCExpiryDatePickerFragment extends BoundedDatePickerFragment {
        private ProposerCKYCExpiryDateSetAction dateSetAction;

        public interface ProposerCKYCExpiryDateSetAction {
            void onDateSet(DatePicker view, int year, int month, int day);
        }

        public ProposerCKYCExpiryDatePickerFragment() {
            // Set in the constructor, so the picker always limits to today and later and ignores
            // the age fields.
            isExpiryDate = true;
        }

        public void setDateSetAction(ProposerCKYCExpiryDateSetAction action) {
            dateSetAction = action;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            if (dateSetAction != null) dateSetAction.onDateSet(view, year, month, day);
        }
    }

    /** Expiry date of an identity proof in the app tracker's pending tab: today or later. */
    public static class PendingTabExpiryDatePickerFragment extends BoundedDatePickerFragment {
        private PendingTabExpiryDateSetAction dateSetAction;

        public interface PendingTabExpiryDateSetAction {
            void onDateSet(DatePicker view, int year, int month, int day);
        }

        public PendingTabExpiryDatePickerFragment() {
            // The same expiry setup as the CKYC picker: today or later, with the age fields
            // unused.
            isExpiryDate = true;
        }

        public void setDateSetAction(PendingTabExpiryDateSetAction action) {
            dateSetAction = action;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            if (dateSetAction != null) dateSetAction.onDateSet(view, year, month, day);
        }
    }
}
