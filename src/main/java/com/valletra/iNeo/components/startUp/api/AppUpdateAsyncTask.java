/*
 * Checks at startup whether the installed app version is current, then decides whether to open the
 * home screen, offer an update or force one. doInBackground reads the installed version name and
 * asks a SOAP service for the latest version name, release date, version code and message. It
 * caches the version and message in the INEO preferences and sets startApp, appExpiredFlag and
 * noInternet. onPostExecute reads those fields on the UI thread to show a network alert, an
 * optional update dialog at most once a day or a forced update dialog, or else to continue.
 * doPostfUploadTask ends the continue and update paths by finishing the activity, first starting
 * HomeActivity when the app may run.
 */
package com.valletra.iNeo.components.startUp.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;

import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.security.SSLManager;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class AppUpdateAsyncTask extends AsyncTask<String, Void, Boolean> {
    private final String TAG = getClass().getSimpleName();
    private final Activity activity;
    /**
     * Result of doInBackground, where true means open the home screen. The dialog listeners also
     * write it before calling doPostfUploadTask.
     */
    private boolean startApp = false;
    private String appVerCode, appVerName, versionExpMsg = "Do you  want to update?", appDate, offlineAppVer;
    private boolean noInternet = false;
    /**
     * 0 means no expiry decision was made. 1 means the server version is at least 7 days old, so
     * updating is forced. 2 means a newer version is still inside its 7-day grace period, so
     * updating is optional.
     */
    private int appExpiredFlag;

    public AppUpdateAsyncTask(Activity activity) {
        this.activity = activity;
        appExpiredFlag = 0;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Fallback used when the package info lookup fails.
        offlineAppVer = "1.0";

        try {
            offlineAppVer = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            IpruLogger.Log(TAG, e1.getMessage());
        }

        /**
         * check for internet
         */
        if (Utils.isInternetOn(activity)) {
            String arr[] = checkNewVersion();

            // checkNewVersion returns this marker for any SSL, network or parse failure.
            if (arr[0].equalsIgnoreCase("Server down.Please try again later.")) {
                /**
                 * Checking for server down error message.
                 **/
                if (offlineAppVer.equalsIgnoreCase(getVersion()) || getVersion().equalsIgnoreCase("0.0")) {
                    startApp = true;
                }
            } else {
                try {
                    appVerName = arr[0];
                    appDate = arr[1];
                    appVerCode = arr[2];
                    versionExpMsg = arr[3];
                    // Cached so that the server-down branch above and onPostExecute can use the
                    // latest known version and message.
                    setVersionAndMessage(versionExpMsg, appVerName);
                    // Compared as floats, so 1.10 counts as 1.1 and is older than 1.9; a version
                    // name that is not a valid float throws and falls into the catch below.
                    if (Float.valueOf(offlineAppVer) >= Float
                            .valueOf(appVerName)) {
                        startApp = true;
                    } else {
                        String date = getDate();
                        // True once today is on or after the server date plus 7 days.
                        boolean isOldDate = chkForDate(date, appDate, 7);
                        if (isOldDate) {
                            appExpiredFlag = 1;
                        } else {
                            appExpiredFlag = 2;
                        }
                        startApp = false;
                    }
                } catch (Exception e) {
                    IpruLogger.Log(TAG, e.getMessage());
                    if (offlineAppVer.equalsIgnoreCase(getVersion()) || getVersion().equalsIgnoreCase("0.0")) {
                        startApp = true;
                    }
                }
            }
        } else {
            noInternet = true;
        }
        return startApp;
    }

    private String[] checkNewVersion() {

        // A failed certificate check is reported the same way as a server failure.
        if (!SSLManager.getInstance(activity).checkSSLCertificate(API.WebService.APP_UPDATE_SERVICE_URL)) {
            return new String[]{"Server down.Please try again later."};
        } else {
            final String NAMESPACE = "http://TabWS.valletra.com";
            final String methodName = "checkVer";
            final String SOAP_ACTION = "";
            SoapObject request = new SoapObject(NAMESPACE, methodName);
            request.addProperty("flag", "android");
            // 110 is ksoap2's SOAP 1.1 envelope version; the dotNet flag adjusts serialization for
            // a .NET service.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    110);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE httpSE = new HttpTransportSE(
                    API.WebService.APP_UPDATE_SERVICE_URL, 48000);
            IpruLogger.Log(TAG, "Soap Request:- " + "" + envelope);
            try {
                httpSE.call(SOAP_ACTION, envelope);
                String updatestring = envelope.getResponse().toString();
                if (updatestring != null && updatestring.length() > 0) {
                    try {
                        IpruLogger.Log(TAG, "Response:- " + "" + updatestring);
                        StringTokenizer stringToken;
                        // StringTokenizer treats each $ as a delimiter and skips empty tokens, so
                        // $$ separates the fields in the order version name, date, version code,
                        // message. A reply with fewer than four tokens throws
                        // NoSuchElementException, which is reported as server down.
                        stringToken = new StringTokenizer(updatestring, "$$");
                        return new String[]{stringToken.nextToken(),
                                stringToken.nextToken(),
                                stringToken.nextToken(),
                                stringToken.nextToken()};
                    } catch (Exception exc) {
                        IpruLogger.Log(TAG, exc.getMessage());
                        return new String[]{"Server down.Please try again later."};
                    }
                } else {
                    return new String[]{"Server down.Please try again later."};
                }
            } catch (Exception exception) {
                IpruLogger.Log(TAG, "checkNewVersion:- " + exception.getMessage());
                return new String[]{"Server down.Please try again later."};
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean isUpdateRequired) {
        super.onPostExecute(isUpdateRequired);
        // False here means the app should not start directly, not that an update is required.
        if (!isUpdateRequired) {
            Utils utils = new Utils();
            // Without internet only the network alert is shown; this task then never starts
            // HomeActivity or finishes the activity.
            if (noInternet) {
                utils.alertNetworkCheck(this.activity);
            } else {
                // Each # in the cached message becomes a line break, because the replacement text
                // is a backslash-escaped newline for replaceAll.
                String message = getMessage().replaceAll("#", "\\\n");
                // The optional dialog appears only on the first check of a day; a later check with
                // flag 2 on the same day falls through to the final else and starts the app.
                if (appExpiredFlag == 2 && isTodaysFirstRun(getDate())) {
                    utils.createAlertDialog(
                            "Application Version expired",
                            message,
                            "No",
                            "Yes",
                            null,
                            new DialogInterface.OnClickListener() {
                                // This listener continues into the app without updating.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    startApp = true;
                                    doPostfUploadTask(startApp);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                // This listener opens the store page and closes the app; without
                                // internet it only shows the network alert.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    if (!Utils.isInternetOn(activity)) {
                                        Utils.alertNetworkCheck(activity);
                                    } else {
                                        Intent intent = new Intent(
                                                Intent.ACTION_VIEW)
                                                .setData(Uri
                                                        .parse("market://details?id=com.valletra.iNeo"));
                                        activity.startActivity(intent);
                                        activity.finish();
                                        startApp = false;
                                        doPostfUploadTask(startApp);
                                    }
                                }
                            }, null, activity);
                    // The date is recorded as soon as the dialog is created, so the dialog is not
                    // shown again today whichever button is chosen.
                    setLastPopUpDate(getDate());
                } else if (appExpiredFlag == 1) {
                    // On the forced path the single button leads only to the store or, without
                    // internet, to the network alert; no choice opens the home screen.
                    utils.createForceUpdateAlert(
                            "Application Version expired",
                            message,
                            "Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    if (!Utils.isInternetOn(activity)) {
                                        Utils.alertNetworkCheck(activity);
                                    } else {
                                        Intent intent = new Intent(
                                                Intent.ACTION_VIEW)
                                                .setData(Uri
                                                        .parse("market://details?id=com.valletra.iNeo"));
                                        activity.startActivity(intent);
                                        activity.finish();
                                        startApp = false;
                                        doPostfUploadTask(startApp);
                                    }
                                }
                            }, activity);
                } else {
                    // Reached for flag 0, including a server-down check with a mismatched version,
                    // and for flag 2 when today's dialog has already been shown.
                    startApp = true;
                    doPostfUploadTask(startApp);
                }
            }
        } else {
            doPostfUploadTask(isUpdateRequired);
        }
    }

    private void doPostfUploadTask(Boolean startApp) {
        if (startApp) {
            // The Handler is created here on the UI thread, so HomeActivity starts on that thread
            // about 500 ms later and this activity then finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }, 500);
        } else activity.finish();
    }

    private String getDate() {
        // Uses the same dd/MM/yyyy pattern that chkForDate parses and in which the server date is
        // expected.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Adds NoOfDaysDIff days to oldDate and returns true when presentDate is on or after the
     * result. For example, with 7, a server date seven days before today gives true and one six
     * days before gives false.
     */
    private boolean chkForDate(String presentDate, String oldDate,
                               int NoOfDaysDIff) {
        boolean isValidFlag = false;
        Date lastDate = null, currentDate = null;
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

        try {
            currentDate = dateFormatter.parse(presentDate);
        } catch (ParseException e1) {
            IpruLogger.Log(TAG, e1.getMessage());
        }
        Calendar cal1 = Calendar.getInstance();
        try {
            cal1.setTime(dateFormatter.parse(oldDate));
        } catch (ParseException e) {
            IpruLogger.Log(TAG, e.getMessage());
        }
        // If oldDate did not parse, the calendar still holds the current time, so today's midnight
        // is compared with now plus the offset and the method returns false.
        cal1.add(Calendar.DATE, NoOfDaysDIff);
        Date dateCompare = new Date(cal1.getTimeInMillis());
        lastDate = dateCompare;

        if (currentDate.compareTo(lastDate) >= 0) {
            isValidFlag = true;
        }

        return isValidFlag;
    }

    /**
     * Written with apply, which finishes asynchronously; reads through the same preferences in
     * this process see the new values at once.
     */
    private void setVersionAndMessage(String message, String appVersion) {
        SharedPreferences mypref = activity
                .getSharedPreferences(
                        "INEO",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mypref.edit();
        editor.putString("Version", appVersion);
        editor.putString("Message", message);
        editor.apply();
    }

    private String getVersion() {
        SharedPreferences mypref = activity
                .getSharedPreferences(
                        "INEO",
                        Context.MODE_PRIVATE);
        // 0.0 marks that no server version has been cached yet.
        return mypref.getString("Version", "0.0");
    }

    private String getMessage() {
        SharedPreferences mypref = activity
                .getSharedPreferences(
                        "INEO",
                        Context.MODE_PRIVATE);
        return mypref.getString("Message", "");
    }

    private void setLastPopUpDate(String date) {
        SharedPreferences mypref = activity
                .getSharedPreferences(
                        "INEO",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mypref.edit();
        editor.putString("POPUP_DATE", date);
        editor.apply();
    }

    private String getLastPopUpDate() {
        SharedPreferences mypref = activity
                .getSharedPreferences(
                        "INEO",
                        Context.MODE_PRIVATE);
        // The default is not in dd/MM/yyyy form, so it never equals today's date, and the first
        // check ever shows the dialog.
        return mypref.getString("POPUP_DATE", "01-01-1980");
    }

    /**
     * True when the stored popup date differs from todaysDate, meaning the optional dialog has not
     * yet been shown today.
     */
    private boolean isTodaysFirstRun(String todaysDate) {
        String lastVisitedDate = getLastPopUpDate();
        return !lastVisitedDate.equalsIgnoreCase(todaysDate);
    }
}
