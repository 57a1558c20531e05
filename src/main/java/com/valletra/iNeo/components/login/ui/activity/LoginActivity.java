/*
 * Runs a role-based password login screen. The user picks a role from a dialog, enters an id and
 * password, and submits them to an authentication service call whose result comes back through
 * onLoginSuccess or onLoginError. One error code moves the screen to a date-of-birth step, and the
 * same validateLogin path then resubmits with the chosen date. On success the parsed response
 * becomes a LoginMapping; if local data for that role already exists, the user is asked to delete
 * it through a second service call, otherwise the pin-creation screen opens with the mapping.
 * Role, date, credentials and step flags sit in fields saved across configuration changes, and
 * role and date are also mirrored into default shared preferences.
 */
package com.valletra.iNeo.components.login.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.login.interfaces.LoginCallback;
import com.valletra.iNeo.components.login.model.LoginMapping;
import com.valletra.iNeo.components.login.utils.LoginUtil;
import com.valletra.iNeo.components.utility.FirebaseUtil;
import com.valletra.iNeo.components.utility.Global;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.util.HashMap;

/**
 * NonConstantResourceId is suppressed because onClick switches on R.id values in case labels.
 */
@SuppressLint({"NonConstantResourceId"})
@SuppressWarnings("unchecked")
public class LoginActivity extends BaseActivityWithIpruBackLogo implements LoginCallback, View.OnClickListener, LoginUtil.DatePickerFragment.LoginDatePickerListener {

    // Logging tag taken from the runtime class name.
    private final String TAG = this.getClass().getSimpleName();
    // Default shared preferences, assigned in onCreate and used by every DOB and ROLE read or
    // write below.
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    // Preference keys for the last chosen date of birth and role, written together on each date
    // pick and on restore.
    public static final String DOB= "dateofbirth";
    public static final String ROLE= "selectedRole";


    private NoMenuEditText userNameEditText, passwordEditText;
    private Button actlogin_takemeBtn;

    private ScrollView main_home_scroll_layout;
    private LinearLayout login_cust_popup;
    private String username, password;
    // Set only when a response status matches the login-successful text; the role check, the
    // pin-deleted branch and openLoginPinCreationActivity all read it afterwards.
    private LoginMapping loginMappingInfo;
    private AppProgressDialog progressDialog = null;

    // Upper-cased role name such as "ADVISOR"; an empty string means no role has been chosen yet.
    private String selectedRole = "";
    // Index into the roles array of selectRoleDialog, kept so it survives recreation.
    private int roleCheckedItem = 0;
    // Kept in step with the date layout's visibility by showHideDobView and saved, so a rotation
    // during the date step comes back to that step.
    private boolean isDOBShowing;
    // Date in slash form built by onDateChange; this is the value sent to the service and stored
    // in preferences, and it is empty until a date is picked.
    private String selectedDob="";
    // Display form of the chosen date shown in user_dob.
    private String dateOfBirth = "";
    // Last error code from the service; it holds "1330" while the date step is active and is
    // cleared by resetUserInputDetails.
    private String errorCode = "";

    private TextView user_role, login_title_textview, user_dob;
    private TextView tvForgetPwd;
    private View username_password_layout, select_role, dob_layout;

    // Non-cancellable dialog whose content is set each time ShowPopup runs.
    private Dialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean isTablet = Utils.isTabletDevice(this);
        boolean isXLargeTablet = Utils.isXLargeDevice(this);
        // Phones are locked to portrait, while tablets and extra-large devices keep following
        // rotation.
        if (!isTablet && !isXLargeTablet) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.login_activity_layout, true, "");

        // Views must be looked up before the restore block below, because that block writes to
        // user_role, login_title_textview and user_dob.
        initializeView();//xml layout view
        myDialog = new Dialog(this);
        myDialog.setCancelable(false);

        //Handling configuration change
        if (savedInstanceState != null) {
            // Each key here must match the key written in onSaveInstanceState, or the value
            // silently falls back to its default.
            isDOBShowing = savedInstanceState.getBoolean(getString(R.string.save_instance_is_dob_showing), false);
            selectedRole = savedInstanceState.getString(getString(R.string.save_instance_selected_role_value), "");
            roleCheckedItem = savedInstanceState.getInt(getString(R.string.save_instance_selected_role_id_value), 0);

            // Restored credentials are used by later calls such as the delete-pin request, which
            // sends the saved username.
            username = savedInstanceState.getString(getString(R.string.save_instance_userid_value));
            password = savedInstanceState.getString(getString(R.string.save_instance_password_value));
            selectedDob=savedInstanceState.getString(getString(R.string.save_instance_selected_dob_value), "");
            dateOfBirth = savedInstanceState.getString(getString(R.string.save_instance_dob_value), "");
            errorCode = savedInstanceState.getString(getString(R.string.save_instance_error_code_value), "");
        }

        // The guard is needed because setCharAt(0) fails on an empty string. For example,
        // "ADVISOR" becomes "advisor" and then "Advisor" for the label, and the lower-case form
        // picks the hint.
        if (!selectedRole.isEmpty()) {
            String role = selectedRole.toLowerCase();
            StringBuilder sb = new StringBuilder(role);
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
            user_role.setText(sb.toString());

            changeUsernameEditTextHint(role);
        }

        // Rebuilds the date step after recreation: credentials are hidden, the date row is shown,
        // and the title becomes the login title plus the role, upper-cased.
        if (isDOBShowing) {//dob visible
            showHideLoginView(false);
            showHideDobView(true);
            String loginTitle = (getString(R.string.login_title) + " " + selectedRole).toUpperCase();
            login_title_textview.setText(loginTitle);

            // Without a chosen date, the label shows the hint text instead of an empty field.
            if (dateOfBirth.isEmpty()) {
                dateOfBirth = getString(R.string.select_dob_hint);
            }
            user_dob.setText(dateOfBirth);

            // Rewrites the restored date and role into preferences so they match the fields again.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString(DOB, selectedDob);
            editor.putString(ROLE,selectedRole);
            editor.commit();
            editor.apply();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing so it does not outlive the activity.
        dismissProgressDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(getString(R.string.save_instance_is_dob_showing), isDOBShowing);
        outState.putString(getString(R.string.save_instance_userid_value), username);
        outState.putString(getString(R.string.save_instance_password_value), password);
        outState.putString(getString(R.string.save_instance_selected_dob_value), selectedDob);
        outState.putString(getString(R.string.save_instance_dob_value), dateOfBirth);
        outState.putString(getString(R.string.save_instance_selected_role_value), selectedRole);
        outState.putInt(getString(R.string.save_instance_selected_role_id_value), roleCheckedItem);
        outState.putString(getString(R.string.save_instance_error_code_value), errorCode);
    }

    //Declaring all the widgets here
    private void initializeView() {
        actlogin_takemeBtn = findViewById(R.id.actlogin_takemeBtn);
        actlogin_takemeBtn.setOnClickListener(this);

        main_home_scroll_layout = findViewById(R.id.main_home_scroll_layout);
        login_cust_popup = findViewById(R.id.login_cust_popup);
        // Records the screen-load analytics event each time the views are initialised.
        AdobeAnalytics.getAdobeInstance().screenLoads("Login Screen", "Login");
        username_password_layout = findViewById(R.id.username_password_layout);

        select_role = findViewById(R.id.select_role);
        select_role.setOnClickListener(this);

        dob_layout = findViewById(R.id.dob_layout);
        dob_layout.setOnClickListener(this);

        user_role = findViewById(R.id.user_role);
        login_title_textview = findViewById(R.id.login_title_textview);
        user_dob = findViewById(R.id.user_dob);
        userNameEditText = findViewById(R.id.username_edit_text);
        passwordEditText = findViewById(R.id.password_edit_text);

        ImageButton cancelBtn = findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(this);

        Button loginSubmitBtn = findViewById(R.id.login_submit_button);
        loginSubmitBtn.setOnClickListener(this);


        Button validateButton = findViewById(R.id.validate_button);
        validateButton.setOnClickListener(this);

        Button resetButton = findViewById(R.id.reset_button);
        // The reset button is forced visible regardless of the layout's default.
        resetButton.setVisibility(View.VISIBLE);
        resetButton.setOnClickListener(this);

        Intent intent = getIntent();
        // When started with the pin-reset extra, only the submit button's label changes; the login
        // flow itself is the same.
        if (intent.getStringExtra(getResources().getString(R.string.intent_pin_reset)) != null) {
            Log.e("Intent", intent.getStringExtra(getResources().getString(R.string.intent_pin_reset)).toString());
            loginSubmitBtn.setText(getResources().getString(R.string.login_btn_text_pinReset));
        }


        tvForgetPwd = this.findViewById(R.id.forget_pwd);

        tvForgetPwd.setOnClickListener(this);
    }

    //Login authentication checking
    private void validateLogin() {
        try {
            // The username is trimmed and upper-cased, while the password is taken exactly as
            // typed, including any spaces.
            username = userNameEditText.getText().toString().trim().toUpperCase();
            password = passwordEditText.getText().toString();
            AdobeAnalytics.getAdobeInstance().loginStart("Password", selectedRole);
            // All three values must be present to call the service. Otherwise exactly one message
            // is shown, checked in order: role, then both fields empty, then username, then
            // password.
            if (!selectedRole.isEmpty() && !username.isEmpty() && !password.isEmpty()) {
                if (Utils.isInternetOn(getApplicationContext())) {
                    // The progress dialog opened here is closed at the start of onLoginSuccess or
                    // in onLoginError.
                    showProgressDialog();
                    String methodName = "userAuthenticationWs";
                    // selectedDob is empty on the first attempt and filled after the date step, so
                    // the same call serves both steps.
                    LoginUtil.callAuthenticationService(this, methodName, selectedRole, username, password, selectedDob, "", "", this);
                } else {
                    LoginUtil.createLoginErrorDialog(this, getString(R.string.no_internet_msg)).show();
                }
            } else if (selectedRole.equals("")) {
                LoginUtil.createLoginErrorDialog(this, getString(R.string.enter_user_role_msg)).show();
            } else if (username.equals("") && password.equals("")) {
                LoginUtil.createLoginErrorDialog(this, getString(R.string.enter_usrnm_pwd_msg)).show();
            } else if (username.equals("")) {
                LoginUtil.createLoginErrorDialog(this, getString(R.string.enter_usrnm_msg)).show();
            } else if (password.equals("")) {
                LoginUtil.createLoginErrorDialog(this, getString(R.string.enter_pwd_msg)).show();
            }

        } catch (Exception e) {
            IpruLogger.e(TAG, "validateLogin:- " + e.getMessage());
        }
    }

	@Override
	public void onLoginSuccess(final String response) {
		try {
			HashMap<String, String> map = LoginUtil.parseLoginResponse(response);
			String status = map.get("status");
			String reason = map.get("reason");
            String errorCode = map.get("errorCode");
			// Dismissed before branching so that each following dialog shows without the spinner
			// behind it.
			dismissProgressDialog();
            // Code "1330" switches to the date step, clearing any earlier date. The code is kept
            // in the field so that a later invalid-credentials status reports a date-of-birth
            // error instead.
            if(errorCode != null && errorCode.equalsIgnoreCase("1330")){
                hideKeyBoard();
                this.errorCode=errorCode;
                user_dob.setText(R.string.select_dob_hint);
                selectedDob = "";
                showHideLoginView(false);
                showHideDobView(true);
            }else {
			// Statuses are matched case-insensitively against string resources, and the first
			// matching branch wins.
			if (status.equalsIgnoreCase(getString(R.string.login_successful))) {
				AdobeAnalytics.getAdobeInstance().loginSuccess("Password", selectedRole, username);
				// The mapping is built from the parsed map and the typed password. Date and role
				// are added here because they come from this screen, not from the response.
				loginMappingInfo = LoginUtil.createLoginObject(map, password);
                loginMappingInfo.dob = selectedDob;
				loginMappingInfo.login_roleType = selectedRole;

				// A reason saying the user is logged in elsewhere needs confirmation before going
				// on; otherwise the role check runs at once.
				if (reason != null && reason.equalsIgnoreCase(getString(R.string.user_logged_from_other_device))) {
						showAlreadyLoggedInDialog(reason);
				} else {
			        Utils.unlockScreenOrientation(LoginActivity.this);
					checkForExistingRoleType();
				}

			} else if (status.equalsIgnoreCase(getString(R.string.login_failed)) || (status.equalsIgnoreCase(getString(R.string.invalid_login_request)))) {
				if(reason!=null) {
					showErrorDialog(reason);
					FirebaseUtil.loginFailed(status, response);
				} else {
					showErrorDialog(status);
				}
			} else if (status.equalsIgnoreCase(getString(R.string.invalid_username_password))) {
                // While the date step is active, a wrong-credentials status is shown as an invalid
                // date-of-birth message.
                if(this.errorCode.equalsIgnoreCase("1330")){
                    FirebaseUtil.loginFailed(status, response);
                    showErrorDialog(getString(R.string.invalid_user_dob));
                }else {
                    FirebaseUtil.loginFailed(status, response);
                    showErrorDialog(status);
                }
			} else if (status.equalsIgnoreCase(getString(R.string.multiple_clients_found))) {
                // After the user acknowledges, the inputs are reset so a different id can be
                // entered.
                DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        resetUserInputDetails();
                    }
                };
                Utils.createAlertDialog(this,getString(R.string.alert),reason,getString(R.string.Ok),clickListener);

			} else if (status.contains(getString(R.string.user_pin_deleted))) {
					IpruSQLiteOpenHelper.getInstance(this).deleteLoginInfoDb(loginMappingInfo.login_roleType);
					openLoginPinCreationActivity();
			} else {
				// The literal "anyType{}" counts as no reason, so the status text is shown
				// instead.
				if (reason == null || reason.equals("anyType{}")) {
					showErrorDialog(status);
				} else if (reason != null) {
					showErrorDialog(reason);
				}
			}
		  }
		} catch (Exception e) {
			// The error dialog is posted to this thread's looper, so it appears after the current
			// callback returns.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					showErrorDialog(getString(R.string.connectivity_error_msg));
					FirebaseUtil.loginFailed(getString(R.string.connectivity_error_msg), response);
				}
			});

		}
	}

    @Override
    public void onLoginError(final String errorMessage) {
        // Transport-level failures take this path: close the spinner and show the message as
        // given.
        dismissProgressDialog();
        showErrorDialog(errorMessage);
    }

    // Yes continues to the stored-role check, and No only unlocks orientation, which leaves the
    // user on this screen.
    private void showAlreadyLoggedInDialog(String reason) {
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Utils.unlockScreenOrientation(LoginActivity.this);
            }
        };
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Utils.unlockScreenOrientation(LoginActivity.this);
                checkForExistingRoleType();
            }
        };
        Utils.createAlertDialog(getString(R.string.alert), reason, getString(R.string.yes), getString(R.string.no),
                null, positiveListener, negativeListener, null, LoginActivity.this);
    }

    private void showErrorDialog(String errorMsg) {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                 dialog.dismiss();
            }
        };

        Utils.createAlertDialog(this,getString(R.string.alert),errorMsg,getString(R.string.Ok),clickListener);
    }

    // Looks up locally stored data for the mapping's role type. Existing data needs a delete
    // confirmation before a new pin is created.
    private void checkForExistingRoleType() {
        boolean isExists = IpruSQLiteOpenHelper.getInstance(this).doesRoleTypeInfoExists(loginMappingInfo.login_roleType);
        if (isExists) {
            showDeleteDataDialog();
        } else {
            openLoginPinCreationActivity();
        }
    }

    // Yes sends a delete-pin request with only the role and username. Because this activity is
    // passed as the callback, the reply returns through onLoginSuccess.
    private void showDeleteDataDialog() {
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Utils.unlockScreenOrientation(LoginActivity.this);
            }
        };
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Utils.unlockScreenOrientation(LoginActivity.this);
                LoginUtil.callAuthenticationService(LoginActivity.this, "deleteUserPinWs", selectedRole, username, "", "", "", "", LoginActivity.this);
            }
        };
        // For example, the first text, then " ADVISOR ", then the second text.
        String msg = getString(R.string.user_data_delete_role_type_1) + " " + selectedRole + " " + getString(R.string.user_data_delete_role_type_2);
        Utils.createAlertDialog("", msg, getString(R.string.yes), getString(R.string.no),
                null, positiveListener, negativeListener, null, LoginActivity.this);
    }

    // Copies contact fields and the client id into Global statics and preferences, sets the user
    // type, then opens pin creation with the mapping as an extra.
    private void openLoginPinCreationActivity() {
        Global.mobileNo = loginMappingInfo.fsc_mobilenum;
        Global.emailId = loginMappingInfo.fsc_email_id;
        Global.clientId = loginMappingInfo.userid;

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("UserMobileNo", loginMappingInfo.fsc_mobilenum);
        editor.putString("userEmailID", Global.emailId);
        editor.putString("UserMobileNo",Global.mobileNo);


        // Global.user_type is "Advisor" only when userid equals "AGENT"; every other id becomes
        // "Employee".
        if (loginMappingInfo.userid.equals("AGENT")) {
            Global.user_type = "Advisor";
        } else {
            Global.user_type = "Employee";
        }
        // commit writes synchronously, so the values are stored before this activity finishes.
        editor.commit();

        FirebaseUtil.loginSuccess("Login via Password");
        Intent intent = new Intent(LoginActivity.this, LoginPinCreationActivity.class);
        intent.putExtra(getString(R.string.intent_login_info), loginMappingInfo);
        startActivity(intent);
        // The slide transition is applied, and finish removes the login screen from the back
        // stack.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        finish();
    }

    // Each call resets myDialog's content to the popup layout; its continue button only dismisses
    // the dialog.
    public void ShowPopup(View v) {
        myDialog.setContentView(R.layout.activity_login_popup);
        Button btn_Continue = myDialog.findViewById(R.id.actlogin_continueBtn);
        btn_Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        myDialog.show();
    }

    // getPackageInfo throws NameNotFoundException for an absent package, so the result is true
    // only when the lookup succeeds.
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    private void showProgressDialog() {
        boolean isTvDevice = Utils.isTabletDevice(this);
        boolean isXLargeTablet = Utils.isXLargeDevice(this);
        // On tablet-class devices orientation is locked while a request is in flight;
        // dismissProgressDialog unlocks it.
        if (isTvDevice || isXLargeTablet) {
            Utils.lockScreenOrientation(LoginActivity.this);
        }
        // The dialog reference is kept so dismissProgressDialog can close it later.
        progressDialog = AppProgressDialog.show(LoginActivity.this, null, false, false, null);
    }

    // Runs on the UI thread because callers may be on other threads. The unlock happens only when
    // a dialog was actually showing, which pairs it with the lock in showProgressDialog.
    private void dismissProgressDialog() {
        try {
            final boolean istvDevice = Utils.isTabletDevice(LoginActivity.this);
            final boolean isXLargeTablet = Utils.isXLargeDevice(LoginActivity.this);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        if (istvDevice || isXLargeTablet) {
                            Utils.unlockScreenOrientation(LoginActivity.this);
                        }
                    }
                }
            });
        } catch (Exception e) {
            IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                // Cancel returns to the home screen and closes this one.
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case R.id.login_submit_button:
                hideKeyBoard();
                validateLogin();
                break;
            case R.id.select_role:
                selectRoleDialog(v);
                break;
            case R.id.forget_pwd:
                IpruLogger.e(TAG, "Performing Password Recovery:- ");
                // The customer role uses a fixed portal base, and every other role uses
                // API.URL.FORGET_PASS.
                String forgetPwdUrl = selectedRole.equals("CUSTOMER") ? "https://customer.portal.example/" : API.URL.FORGET_PASS;

                String forgetPwdUrlFull = "";
                boolean isShowBackButton = true;
                boolean changeToolBarBgColor = false;
                if (selectedRole.equals("CUSTOMER")) {
                    // For customers the lower-cased role goes into the loginRole parameter, while
                    // the other roles use a fixed advisor page path.
                    forgetPwdUrlFull = forgetPwdUrl + "csr/" + "pm_policyvalidation.htm?" + "loginRole=" + selectedRole.toLowerCase() + "&functionality=forgotPassword&deviceFlag=App";
                } else {
                    forgetPwdUrlFull = forgetPwdUrl + "buy/" + "advisorForgotPassword.htm?deviceFlag=App";
                }
                IpruLogger.e(TAG, "ForgotPwdUrl:- " + forgetPwdUrlFull);
                // Opens the page in the in-app web view with a back button and the toolbar colour
                // left unchanged.
                startActivity(new Intent(getApplicationContext(), WebPageActivity.class).putExtra("url",
                        forgetPwdUrlFull).putExtra(getString(R.string.intent_is_show_back_button), isShowBackButton).
                        putExtra(getString(R.string.intent_change_toolbar_bg_color), changeToolBarBgColor));
                break;
            case R.id.dob_layout:
                showDOBDatePickerDialog();
                break;
            case R.id.validate_button:
                // The date step requires a picked date before resubmitting through validateLogin.
                if (selectedDob.isEmpty())
                    LoginUtil.createLoginErrorDialog(this, getString(R.string.enter_dob_msg)).show();
                else
                    validateLogin();

                break;
            case R.id.reset_button:
                resetUserInputDetails();
                break;

            case R.id.actlogin_takemeBtn:
                try {
                    // Launches the companion app when the package lookup succeeds, and otherwise
                    // opens its store listing in a viewer.
                    boolean isAppInstalled = appInstalledOrNot("com.valletra.iciciprulife.customer.release");

                    if (isAppInstalled) {
                        //This intent will help you to launch if the package is already installed
                        Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.valletra.iciciprulife.customer.release");
                        startActivity(LaunchIntent);
                    } else {
                        // Do whatever we want to do if application not installed
                        // For example, Redirect to play store
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valletra.iciciprulife.customer.release")));

                    }
                } catch (Exception e) {
                    // Any failure starting either intent ends in a short retry toast.
                    Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    // Returns to the credential step and clears the date, error code, role label and both fields.
    // selectedRole itself keeps its value.
    private void resetUserInputDetails() {
        selectedDob = "";
        errorCode = "";
        user_role.setText(getString(R.string.select_role_hint));
        user_role.setTextColor(getResources().getColor(R.color.gray_color));
        showHideDobView(false);
        showHideLoginView(true);
        userNameEditText.setText("");
        passwordEditText.setText("");
    }

    private void showHideLoginView(boolean isShow) {
        if (isShow)
            username_password_layout.setVisibility(View.VISIBLE);
        else
            username_password_layout.setVisibility(View.GONE);
    }

    // Also updates isDOBShowing, which onSaveInstanceState relies on to restore the correct step.
    private void showHideDobView(boolean isShow) {
        if (isShow) {
            dob_layout.setVisibility(View.VISIBLE);
            isDOBShowing = true;
        } else {
            dob_layout.setVisibility(View.GONE);
            isDOBShowing = false;
        }

    }

    // Offers three roles. The tapped index selects the role, which is stored upper-cased, and the
    // label, title, hint and forgot-password link are updated to match.
    private void selectRoleDialog(View view) {

        try {
            AlertDialog.Builder singleChoiceDialogBuilder = null;
            final String roles[] = {"Customer", "Employee", "Advisor"};
            singleChoiceDialogBuilder = new AlertDialog.Builder(this);
            singleChoiceDialogBuilder.setTitle(R.string.select_role_dialog_title);
            singleChoiceDialogBuilder.setItems(roles, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    roleCheckedItem = which;
                    selectedRole = roles[roleCheckedItem].toUpperCase();
                    if (selectedRole.isEmpty()) {
                        user_role.setText(getString(R.string.select_role_hint));
                        user_role.setTextColor(getResources().getColor(R.color.gray_color));
                        tvForgetPwd.setVisibility(View.GONE);
                    } else {
                        user_role.setText(roles[roleCheckedItem].toString());
                        user_role.setTextColor(getResources().getColor(android.R.color.black));
                        //show Forget Password Button
                        if (selectedRole.equalsIgnoreCase(roles[0]) || selectedRole.equalsIgnoreCase(roles[2]))
                            tvForgetPwd.setVisibility(View.VISIBLE);
                        else
                            tvForgetPwd.setVisibility(View.GONE);

                        // For example, picking Advisor sets the title to the login title text plus
                        // " ADVISOR".
                        String mLoginRoleTypeDisplay = getString(R.string.login_title) + " " + roles[roleCheckedItem].toString();
                        login_title_textview.setText(mLoginRoleTypeDisplay.toUpperCase());

                        changeUsernameEditTextHint(selectedRole);
                    }

                    // Choosing Customer hides the scrolling login content and shows the customer
                    // popup layout in its place.
                    if(user_role.getText().toString().equals("Customer")){
                        main_home_scroll_layout.setVisibility(View.GONE);
                        login_cust_popup.setVisibility(View.VISIBLE);
                    }

                    // Clear the saved date of birth when the same role is picked again
                    try{
                        // When the stored role differs from the new choice, nothing is written.
                        // For example, a stored "EMPLOYEE" followed by picking Advisor leaves the
                        // stored date as it was.
                        String date = sharedpreferences.getString(ROLE, "");
                        String eq = date.equals(selectedRole)?"true":"false";
                        if(eq.equals("true")){
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString(DOB,"");
                            editor.putString(ROLE,selectedRole);
                            editor.commit();
                            editor.apply();
                        }

                    }catch(NullPointerException e){
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString(DOB,"");
                        editor.putString(ROLE,selectedRole);
                        editor.commit();
                        editor.apply();

                    }
                    dialogInterface.dismiss();
                }
            });
            Dialog dialog = singleChoiceDialogBuilder.create();
            // Tapping outside closes the list without changing the role.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } catch (Exception e) {
            IpruLogger.e(TAG, "selectRoleDialog:- " + e.getMessage());
        }
    }

    // Matching ignores case. An unknown role leaves the current hint in place.
    private void changeUsernameEditTextHint(String role) {
        if (role.equalsIgnoreCase("CUSTOMER")) {
            userNameEditText.setHint(R.string.customer_hint);
        } else if (role.equalsIgnoreCase("EMPLOYEE")) {
            userNameEditText.setHint(R.string.employee_hint);
        } else if (role.equalsIgnoreCase("ADVISOR")) {
            userNameEditText.setHint(R.string.advisor_hint);
        }
    }


    //Handling dob calendar
    private void showDOBDatePickerDialog() {
        // The fragment reports the picked date back through onDateChange on this activity.
        LoginUtil.getDatePickerFragment(this).show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onDateChange(final int day, final int month, final int year) {
        // Posted to the UI thread because it updates user_dob.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectedDob = Utils.formatDateFor2places(day) + "/" + Utils.formatDateFor2places(month + 1) + "/" + (year);
                dateOfBirth = Utils.getDateInRequiredFormat(year,month,day,"-");
                user_dob.setText(dateOfBirth);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString(DOB, selectedDob);
                editor.putString(ROLE,selectedRole);
                editor.commit();
                editor.apply();
            }
        });
    }

    @Override
    protected void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can return null when nothing has focus. The resulting exception is
            // caught and logged, and the keyboard is left as it was.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyBoard: " + e.getMessage());
        }
    }
}
