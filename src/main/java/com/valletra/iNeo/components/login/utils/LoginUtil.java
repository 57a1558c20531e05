/*
 * Holds static helpers for the login flow: an error dialog, parsing the server's login reply into
 * a map and then into a LoginMapping, building the encrypted authentication request, fetching the
 * role-based menu, and last-login time bookkeeping. Network work goes to async tasks
 * (AuthenticationTask, GetMenuListAsyncTask or GetMenuListLMSAsyncTask) that report through the
 * caller's callback, so these methods return before any response arrives. A nested DialogFragment
 * offers a date picker limited to the span from today back about 106 years, and passes the chosen
 * date to a listener.
 */
package com.valletra.iNeo.components.login.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.security.EncryptionBlowfish;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.login.api.AuthenticationTask;
import com.valletra.iNeo.components.login.api.GetMenuListAsyncTask;
import com.valletra.iNeo.components.login.interfaces.LoginCallback;
import com.valletra.iNeo.components.login.interfaces.MenuListServiceCallback;
import com.valletra.iNeo.components.login.model.LoginMapping;
import com.valletra.iNeo.components.login.model.LoginRequest;
import com.valletra.iNeo.components.web.lmsasynctask.GetMenuListLMSAsyncTask;

import java.util.Calendar;
import java.util.HashMap;

public class LoginUtil {

    public final static String MyPREFERENCES = "MyPrefs";
    /**
     * Key under which callAuthenticationService reads the saved date of birth from default shared
     * preferences.
     */
    public final static String DOB = "dateofbirth";
    private static final String GET_MENU_JSON_FOR_ROLE_BASED = "getMenuJsonForRoleBased";

    /**
     * Reuses the login dialog layout as a plain error box: the progress bar is hidden, and the
     * message and OK button are shown. The dialog can't be cancelled, so only OK closes it, and
     * the caller still has to show it.
     */
    public static AlertDialog createLoginErrorDialog(final Context context, String text) {
        LayoutInflater inflater = (LayoutInflater)context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.login_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme).create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(false);
        (view.findViewById(R.id.login_progress_bar)).setVisibility(View.GONE);
        TextView errorMsgTextView = ((TextView)view.findViewById(R.id.login_dialog_message));
        errorMsgTextView.setText(text);
        errorMsgTextView.setVisibility(View.VISIBLE);
        Button okButton = ((Button)view.findViewById(R.id.login_dialog_dismiss_btn));
        okButton.setVisibility(View.VISIBLE);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The context is cast to Activity here, so passing any other Context throws
                // ClassCastException when OK is pressed.
                new Utils().unlockScreenOrientation((Activity) context);// Unlock screen orientation based on Device Type
            }
        });
        return dialog;
    }

    private static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The map is expected to come from parseLoginResponse. It must hold "username", or toUpperCase
     * throws NullPointerException. Any other missing key just leaves its field null.
     */
    public static LoginMapping createLoginObject(HashMap<String, String> loginData, String psswrd) {
        LoginMapping loginMapping = new LoginMapping();
        loginMapping.userid = loginData.get("username").toUpperCase();
        loginMapping.psswrd = psswrd;
        loginMapping.role_type = loginData.get("role");
        loginMapping.status = loginData.get("status");
        loginMapping.token = loginData.get("token");
        // Records the moment this object is built as the last successful login, as epoch
        // milliseconds in a string.
        loginMapping.lst_sccsfl_lgn_tm = String.valueOf(Calendar.getInstance().getTimeInMillis());
        loginMapping.agnt_id = loginData.get("agentId");
        loginMapping.is_agnt = loginData.get("agnt_IS_AGNT");
        loginMapping.agnt_bre_code = loginData.get("bre_AGNT_CODE");
        loginMapping.fsc_name = loginData.get("agnt_FSC_NAME");
        loginMapping.fsc_channel = loginData.get("agnt_FSC_CHANNEL");
        loginMapping.fsc_email_id = loginData.get("agnt_FSC_EMAIL_ID");
        loginMapping.fsc_mobilenum = loginData.get("agnt_FSC_MOBILENUM");

        return loginMapping;
    }

    /**
     * Takes the text between the first '{' and the last ';', splits it on ';', and splits each
     * entry on its first '='. For example, "X{username=ab; role=R=1;}" gives username→ab and
     * role→R=1. Keys and values are trimmed, so a key seen twice keeps its last value. Every entry
     * needs an '=', otherwise dataValues[1] throws.
     */
    public static HashMap<String, String> parseLoginResponse(String jsonString) {

        HashMap<String, String> loginDataMap = new HashMap<>();
        // take the part between the first '{' and the last ';'
        int startIndex = jsonString.indexOf('{');
        int lastIndex = jsonString.lastIndexOf(';');
        jsonString = jsonString.substring(startIndex + 1, lastIndex);
        // splitting the values based in ";"
        String[] loginDatausersValues = jsonString.split(";");

        for (String loginDatausersValue : loginDatausersValues) {
            // The limit of 2 keeps any later '=' inside the value instead of splitting it further.
            String[] dataValues = loginDatausersValue.trim().split("=", 2);
            loginDataMap.put(dataValues[0].trim(), dataValues[1].trim());
        }
        return loginDataMap;
    }


    /**
     * Every credential field is Blowfish-encrypted, along with the Android ID, before
     * AuthenticationTask runs it asynchronously. requestType and pinOperation go unencrypted, and
     * the result arrives through loginCallback.
     */
    public static void callAuthenticationService(
            Context context,
            String requestType,
            String userRoleType,
            String userId,
            String password,
            String userDateOfBirth,
            String pin,
            String pinOperation,
            LoginCallback loginCallback) {

        LoginRequest loginRequest = new LoginRequest();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String prefDOB = sharedPreferences.getString(DOB,"");
        String selectedRole = sharedPreferences.getString("selectedRole","");
        // The stored date of birth is used only when the saved selected role matches the requested
        // role; otherwise the date passed in is sent. An empty saved role matches only an empty
        // requested role.
        if(selectedRole.equals(userRoleType)){
            loginRequest.setDob(EncryptionBlowfish.encrypt(prefDOB));
        } else{
            loginRequest.setDob(EncryptionBlowfish.encrypt(userDateOfBirth));
        }
        loginRequest.setAuthentication(requestType);
        loginRequest.setUserId(EncryptionBlowfish.encrypt(userId));
        loginRequest.setPassword(EncryptionBlowfish.encrypt(password));
        loginRequest.setUserRole(EncryptionBlowfish.encrypt(userRoleType));
        loginRequest.setPinOperation(pinOperation);
        loginRequest.setPin(EncryptionBlowfish.encrypt(pin));
        loginRequest.setAndroidID(EncryptionBlowfish.encrypt(getAndroidID(context)));
        AuthenticationTask authenticationTask = new AuthenticationTask(loginRequest, context, loginCallback);
        authenticationTask.execute();

    }

    /***
     * Method used to get menu url for role based in the application.
     * It uses HttpRequest to specify the GET method.
     * Call back is used in activity to get the response.
     * @param userRoleType
     * @param menuListServiceCallback
     */
    public static void getMenuJsonForRoleBased(Context context, String userRoleType, MenuListServiceCallback menuListServiceCallback) {

        // End Point URL
        String url = API.URL.SOLBOL_URL + "/GetMenu.htm?role=" + userRoleType;

        // Http Request
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setURL(url);
        httpRequest.setRequestMethod("GET");
        httpRequest.setOperationType(GET_MENU_JSON_FOR_ROLE_BASED);
        // Http Response
        if("LMS".equals(userRoleType)){
            GetMenuListLMSAsyncTask getMenuListLMSAsyncTask = new GetMenuListLMSAsyncTask(context, userRoleType, menuListServiceCallback);
            getMenuListLMSAsyncTask.execute(httpRequest);
        }else{
            GetMenuListAsyncTask getMenuListAsyncTask = new GetMenuListAsyncTask(context, userRoleType, menuListServiceCallback);
            getMenuListAsyncTask.execute(httpRequest);
        }

    }

    public static void updateLastLoginTimeInDB(Context context, String userName) {
        String currentTimeStr = String.valueOf(Calendar.getInstance().getTimeInMillis());
        IpruSQLiteOpenHelper.getInstance(context).updateLastLoginTimeInDB(userName, currentTimeStr);
    }


    /**
     * Takes the last login as epoch milliseconds in a decimal string; Long.valueOf throws
     * NumberFormatException on anything else. Returns true only when strictly more than 60 days
     * have passed, after calling deleteAllRecordsFromDB.
     */
    public static boolean sixtyDaysValidation(String lasteLoginTime) {
        // 2,592,000,000 × 2 = 5,184,000,000 ms, which equals 60 × 86,400,000 ms per day.
        final long SIXTY_DAYS_IN_MILLISECOND = 2592000000L * 2;  // 2592000000L is equal to 1 MONTH(30 days)
        long lastLogin = Long.valueOf(lasteLoginTime);
        long timeDiff = Calendar.getInstance().getTimeInMillis() - lastLogin;
        // A last-login time in the future gives a negative difference and counts as not expired.
        if((timeDiff > 0) && timeDiff > SIXTY_DAYS_IN_MILLISECOND) {
            deleteAllRecordsFromDB();
            return true;
        }

        return false;
    }

    private static void deleteAllRecordsFromDB() {
        IpruLogger.Log("LoginUtil", "deleteAllRecordsFromDB");
        // TODO Delete All Records From DB
    }

    /**
     * Date-of-birth picker that opens on today, blocks future dates, and reports the chosen date
     * through the listener before closing itself.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * Optional; if null, the picker still closes but nobody hears about the date.
         */
        public DatePickerFragment.LoginDatePickerListener loginDatePickerListener;

        public void setLoginDatePickerListener(DatePickerFragment.LoginDatePickerListener listener) {
            loginDatePickerListener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            int year;
            int month;
            int day;

            final Calendar c = Calendar.getInstance();
            // Calendar months start at 0, so the month + 1 below turns them into the 1-based form
            // used in the date strings.
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            year = c.get(Calendar.YEAR);
            int age = 105;

            String currentDate = (month + 1)+"/"+day+"/"+year;
            long currentLong = Utils.getLongValueFromDate(currentDate);
            // minimum date allowed is the day after the same date (age + 1) years ago
            currentDate = (month + 1)+"/"+(day+1)+"/"+(c.get(Calendar.YEAR)-age-1);
            long minDate = Utils.getLongValueFromDate(currentDate);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // The picker bounds come from Utils.getLongValueFromDate on the two strings, with
            // today as the upper limit.
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.getDatePicker().setMaxDate(currentLong);
            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Pass the chosen date to the listener
            if (loginDatePickerListener != null) {
                // The month goes on as DatePickerDialog gives it, zero-based, and the listener
                // gets it in day, month, year order.
                loginDatePickerListener.onDateChange(day, month, year);
            }
            dismiss();
        }

        public interface LoginDatePickerListener {
            void onDateChange(int day, int month, int year);
        }
    }

    /**
     * Returns a new picker already wired to the listener; the caller must show it.
     */
    public static DatePickerFragment getDatePickerFragment(DatePickerFragment.LoginDatePickerListener listener) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setLoginDatePickerListener(listener);
        return newFragment;
    }

}
