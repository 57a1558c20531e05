/*
 * Runs the screen where a user sets a four-digit PIN and, when the server reports several matching
 * clients, asks for a date of birth and resubmits. onCreate builds a LoginMapping from saved
 * state, from separate intent extras in the welcome flow, or from a serialized LoginMapping extra.
 * onSaveInstanceState writes back what is needed to rebuild the PIN or DOB view. validatePIN
 * checks the two PIN fields and calls LoginUtil.callAuthenticationService with this activity as
 * the LoginCallback for the reply. On a PIN-set status, onLoginSuccess stores the token and PIN,
 * fills the application-wide login values and requests the role menu; onMenuServiceResult then
 * opens LoginThankYouActivity. The progress dialog and the tablet orientation lock span both
 * service calls.
 */
package com.valletra.iNeo.components.login.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.AdobeAnalytics;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.login.interfaces.LoginCallback;
import com.valletra.iNeo.components.login.interfaces.MenuListServiceCallback;
import com.valletra.iNeo.components.login.model.LoginMapping;
import com.valletra.iNeo.components.login.model.MenuData;
import com.valletra.iNeo.components.login.utils.LoginUtil;

import java.util.HashMap;

/**
 * Implements both service callbacks so it can pass itself to LoginUtil as the receiver of each
 * reply. It also implements the date picker listener, so the DOB picker reports back through
 * onDateChange.
 */
public class LoginPinCreationActivity extends BaseActivityWithIpruBackLogo implements View.OnClickListener, LoginCallback,
		MenuListServiceCallback, LoginUtil.DatePickerFragment.LoginDatePickerListener {

	/*
	 * ***************************************************** ****** DECLARATION
	 * ********
	 * *****************************************************
	 */
	/* TAG */
	private final String TAG = this.getClass().getSimpleName();

	/* MAX LENGTH PIN EDITTEXT */
	private final int PIN_MAX_LENGTH = 4;

	/**
	 * Created by showProgressDialog and kept on screen across the authentication call and, on
	 * success, the menu call. dismissProgressDialog accepts it being null or already hidden.
	 */
	private AppProgressDialog progressDialog = null;

	/**
	 * Credentials and role data for this session, set in onCreate from one of three sources. The
	 * title, the PIN submission and the thank-you screen all read from it.
	 */
	private LoginMapping loginMappingInfo;

	private NavigationViewUtil navigationViewUtil;

	/**
	 * True when opened from the welcome flow. The mapping is then built from separate intent
	 * extras and, on success, is not inserted into the login table. It is re-read from the intent
	 * on restore rather than saved.
	 */
	private boolean isFromWelcomeActivity;

	private NoMenuEditText enterPinEditText;
	private NoMenuEditText reenterPinEditText;

	/**
	 * pin_layout is shown first; the DOB layout replaces it after a multiple-clients reply, and
	 * the reset button swaps back.
	 */
	private View pin_layout;
	private View dob_layout;

	/**
	 * Kept in step with the layout by showHideDobView, then saved, so onCreate can reopen the DOB
	 * view after recreation.
	 */
	private boolean isDOBShowing; // Indicates whether DOB is showin

	private TextView user_dob; // Label to display user's date of birth
	private TextView login_title_textview;
	/**
	 * Day/month/year joined by slashes in onDateChange and sent to the service. Empty means no
	 * date is chosen, which the validate button rejects.
	 */
	private String selectedDob = ""; // DOB received on date picker
	/**
	 * Display form shown in user_dob; it is saved and restored but never sent to the service.
	 */
	private String dateOfBirth = ""; // DOB in required format
	/**
	 * A non-empty value here and in errorCode marks that the server asked for a DOB, so a later
	 * invalid-credentials reply is reported as a wrong DOB. The reset button clears both.
	 */
	private String loginResponse = ""; // Login error status response
	private String errorCode = ""; // Login error code
	/**
	 * Role passed to the authentication service, copied from the mapping's login_roleType.
	 */
	private String selectedRole = ""; // Selected role type
	/*
	 * ***************************************************** ****** OVERRIDDEN
	 * METHODS ********
	 * *****************************************************
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Enforce orientation
		boolean isTablet = Utils.isTabletDevice(this);
		// Phones are pinned to portrait. Tablets keep rotation and are locked only while a request
		// runs.
		boolean isXLargeTablet = Utils.isXLargeDevice(this);
		if (!isTablet && !isXLargeTablet)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// set content view
		setContentView(R.layout.login_pin_creation_activity_layout, true, "");

		// Must run before the restore steps below, which write into the views it looks up.
		initViews();

		// Shared holder that onMenuServiceResult fills with the menu list and session URL.
		navigationViewUtil = NavigationViewUtil.getInstance(LoginPinCreationActivity.this);

		try {

			Intent intent = getIntent();

			// Recreation path: restores what onSaveInstanceState wrote. The role and the welcome
			// flag are not saved, so they are rebuilt from the restored mapping and the intent.
			if (savedInstanceState != null) {

				isDOBShowing = savedInstanceState.getBoolean(
						this.getString(R.string.save_instance_is_dob_showing), false);
				loginMappingInfo = (LoginMapping) savedInstanceState
						.getSerializable(this.getString(R.string.save_instance_login_info));
				selectedDob = savedInstanceState.getString(this.getString(R.string.save_instance_selected_dob_value));
				dateOfBirth = savedInstanceState.getString(this.getString(R.string.save_instance_dob_value));

				loginResponse = savedInstanceState.getString(this
						.getString(R.string.save_instance_login_response_value));

				errorCode = savedInstanceState.getString(this.getString(R.string.save_instance_error_code_value));

				isFromWelcomeActivity = intent != null && intent.getBooleanExtra(
						this.getString(R.string.intent_is_from_welcome_activity), false);
				selectedRole = loginMappingInfo.login_roleType;

			} else if (savedInstanceState == null && intent != null) {

				isFromWelcomeActivity = intent.getBooleanExtra(
						this.getString(R.string.intent_is_from_welcome_activity), false);

				// Welcome flow: no LoginMapping extra arrives, so one is built from individual
				// extras with an empty DOB, and the header switches to the reset-PIN text.
				if (isFromWelcomeActivity) {

					loginMappingInfo = new LoginMapping();

					loginMappingInfo.userid = intent.getStringExtra(this.getString(R.string.intent_username));
					loginMappingInfo.psswrd = intent.getStringExtra(this.getString(R.string.intent_password));
					loginMappingInfo.login_roleType = intent.getStringExtra(this.getString(R.string.intent_roletype));
					loginMappingInfo.role_type = intent.getStringExtra(this
							.getString(R.string.intent_server_roletype));

					TextView header = findViewById(R.id.enter_pin_header_text);
					header.setText(this.getString(R.string.reset_pin_message));

					loginMappingInfo.dob = "";

					selectedDob = "";
					selectedRole = loginMappingInfo.login_roleType;

				} else {

					// Normal flow: reuses the mapping from the earlier screen, including any DOB
					// it already holds as the first selectedDob.
					loginMappingInfo = (LoginMapping) intent
							.getSerializableExtra(this.getString(R.string.intent_login_info));
					selectedDob = loginMappingInfo.dob;
					selectedRole = loginMappingInfo.login_roleType;

				}
			}

			// For example, a login_roleType of "abc" gives the login title text followed by "
			// ABC", all upper-cased.
			String title = (this.getString(R.string.login_title) + " " + loginMappingInfo.login_roleType.toString())
					.toUpperCase();

			login_title_textview.setText(title);

			// After recreation in the DOB step, shows the DOB view again with the picked date, or
			// the hint if none was picked.
			if (isDOBShowing) {

				showHidePinView(false);
				showHideDobView(true);

				if (dateOfBirth.isEmpty())
					dateOfBirth = this.getString(R.string.select_dob_hint);

				user_dob.setText(dateOfBirth);

			}

		} catch (Exception e) {
			// Any failure while reading extras or state is only logged; the screen stays open with
			// whatever had been set.
			IpruLogger.Log(TAG, "onCreate: " + e.getMessage());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes a still-showing progress dialog so it does not outlive the activity.
		dismissProgressDialog();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// These six keys are the ones onCreate reads back when savedInstanceState is non-null.
		outState.putBoolean(this.getString(R.string.save_instance_is_dob_showing), isDOBShowing);
		outState.putString(this.getString(R.string.save_instance_selected_dob_value), selectedDob);
		outState.putSerializable(this.getString(R.string.save_instance_login_info), loginMappingInfo);
		outState.putString(this.getString(R.string.save_instance_dob_value), dateOfBirth);
		outState.putString(this.getString(R.string.save_instance_login_response_value), loginResponse);
		outState.putString(this.getString(R.string.save_instance_error_code_value), errorCode);

	}

	/*
	 * ***************************************************** ****** TO INITIALIZE
	 * VIEWS ********
	 * *****************************************************
	 */
	private void initViews() {

		// Reports the screen load to analytics on every setup of the views, recreations included.
		AdobeAnalytics.getAdobeInstance().screenLoads("Pin Create Screen", "Login");

		pin_layout = findViewById(R.id.pin_layout);

		dob_layout = findViewById(R.id.dob_layout);
		// A tap anywhere in the DOB layout opens the date picker through onClick.
		dob_layout.setOnClickListener(this);

		enterPinEditText = findViewById(R.id.enter_pin_edit_text);
		reenterPinEditText = findViewById(R.id.reenter_pin_edit_text);

		((ImageButton) findViewById(R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Closes the screen without calling any service.
				LoginPinCreationActivity.this.finish();
			}
		});

		// Once the first field holds four characters, focus moves to the re-enter field.
		enterPinEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				if (enterPinEditText.getText().toString().length() == PIN_MAX_LENGTH) {
					enterPinEditText.clearFocus();
					reenterPinEditText.requestFocus();
				}

			}
		});

		((Button) findViewById(R.id.pin_creation_submit_button)).setOnClickListener(this);

		((Button) findViewById(R.id.clear_enter_pin_btn)).setOnClickListener(this);
		((Button) findViewById(R.id.clear_reenter_pin_btn)).setOnClickListener(this);

		user_dob = findViewById(R.id.user_dob);
		login_title_textview = findViewById(R.id.login_title_textview);
		((Button) findViewById(R.id.validate_button)).setOnClickListener(this);
		// The reset button is forced visible and takes the user from the DOB step back to PIN
		// entry.
		Button resetButton = findViewById(R.id.reset_button);
		resetButton.setVisibility(View.VISIBLE);
		resetButton.setOnClickListener(this);

	}

	/*
	 * ***************************************************** ****** LISTENERS
	 * ********
	 * *****************************************************
	 */

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			// The first submit, from the PIN view, carries whatever selectedDob already holds.
			case R.id.pin_creation_submit_button:

				// Hide default keyboard
				hideKeyBoard();

				// Vaidate PIN
				validatePIN();

				break;

			case R.id.clear_enter_pin_btn:

				enterPinEditText.setText("");
				enterPinEditText.requestFocus();

				break;

			case R.id.clear_reenter_pin_btn:

				reenterPinEditText.setText("");
				reenterPinEditText.requestFocus();

				break;

			// The validate button belongs to the DOB step. A DOB must be picked first, then the
			// same PIN check and service call run, now carrying selectedDob.
			case R.id.validate_button:

				if (selectedDob.isEmpty()) {
					LoginUtil.createLoginErrorDialog(this, this.getString(R.string.enter_dob_msg)).show();
					return;
				}

				// Vaidate PIN
				validatePIN();

				break;

			// Clears the DOB-round state and both PINs, so a later invalid-credentials reply is
			// reported as such rather than as a wrong DOB.
			case R.id.reset_button:

				selectedDob = "";
				loginResponse = "";
				errorCode = "";
				enterPinEditText.setText("");
				reenterPinEditText.setText("");
				showHideDobView(false);
				showHidePinView(true);

				break;

			case R.id.dob_layout:

				showDOBDatePickerDialog();

				break;

			default:

				break;
		}
	}

	/*
	 * ***************************************************** ****** VALIDATE PIN
	 * ********
	 * *****************************************************
	 */

	private String enteredPin;

	private void validatePIN() {

		// Kept in a field so the PIN-success branch can store it and the thank-you screen can
		// receive it after the reply comes back.
		enteredPin = enterPinEditText.getText().toString().trim();
		String reenteredPin = reenterPinEditText.getText().toString().trim();

		boolean isValid = false;

		// Checks run in the order mismatch, empty, wrong length, on trimmed text. "1234"/"1243"
		// fails on mismatch, ""/"" on empty and "123"/"123" on length, while "1234"/"1234" passes.
		if (!(enteredPin.equals(reenteredPin))) {

			LoginUtil.createLoginErrorDialog(this, this.getString(R.string.pins_do_not_match_error)).show();
			isValid = false;
			return;

		} else if (enteredPin.equals(reenteredPin)) {

			if (enteredPin.isEmpty()) {

				LoginUtil.createLoginErrorDialog(this, this.getString(R.string.blank_pin)).show();

				isValid = false;

			} else if (!(enteredPin.length() == PIN_MAX_LENGTH)) {

				LoginUtil.createLoginErrorDialog(this, this.getString(R.string.pin_error)).show();

				isValid = false;

			} else if (enteredPin.length() == PIN_MAX_LENGTH) {

				isValid = true;

			}
		}

		if (isValid) {

			// Without a connection, only an error dialog appears and no progress dialog is opened.
			if (Utils.isInternetOn(getApplicationContext())) {

				showProgressDialog();

				// Passes this activity as both the context and the callback.
				LoginUtil.callAuthenticationService(this, "setUserPinWs", selectedRole, loginMappingInfo.userid,
						loginMappingInfo.psswrd, selectedDob, enteredPin, "SET_VALIDATE_PIN", this);

			} else {

				LoginUtil.createLoginErrorDialog(this, this.getString(R.string.no_internet_msg)).show();

			}
		}
	}

	/*
	 * ***************************************************** ****** SERVICE
	 * CALLBACK METHODS ********
	 * *****************************************************
	 */

	/* ***** Login Response Callback ********** */
	@Override
	public void onLoginSuccess(String response) {

		try {

			// The reply is split into a map whose status, reason, errorCode and token entries are
			// read below.
			HashMap<String, String> params = LoginUtil.parseLoginResponse(response);

			String status = params.get("status");
			String reason = params.get("reason");
			// This local shadows the errorCode field, which is reached below as this.errorCode.
			String errorCode = params.get("errorCode");

			// Several clients match: keeps the status and error code, clears any chosen DOB and
			// switches to the DOB view. The PIN fields keep their text for the resubmission.
			if (status.contains(this.getString(R.string.multiple_clients_found)) && !errorCode.isEmpty()) {

				// Dismissing Login Dialog
				dismissProgressDialog();

				// Copy response strings
				loginResponse = status;
				this.errorCode = errorCode;

				// Resetting UI elements
				user_dob.setText(R.string.select_dob_hint);
				selectedDob = "";

				showHidePinView(false);
				showHideDobView(true);

			} else if (status.equalsIgnoreCase(this.getString(R.string.invalid_username_password))) {

				dismissProgressDialog();

				// Both fields set means this reply answers a DOB resubmission, so the message
				// points at the DOB rather than the credentials.
				if (!loginResponse.isEmpty() && !this.errorCode.isEmpty()) {

					showErrorDialog(this.getString(R.string.invalid_user_dob));

				} else {

					showErrorDialog(status);

				}

			} else if (status.equalsIgnoreCase(this.getString(R.string.login_successful))) {

				dismissProgressDialog();

				// Only the other-device reason gets a dialog. Any other reason on this status just
				// closes the progress dialog.
				if (reason != null && reason.equalsIgnoreCase(this.getString(R.string.user_logged_from_other_device))) {

					showAlreadyLoggedInDialog(reason);

				}

			} else if (status.equalsIgnoreCase(this.getString(R.string.login_failed))) {

				dismissProgressDialog();
				// Locks orientation, then shows the failure reason, or the status when no reason
				// came back.
				Utils.lockScreenOrientation(this);

				if (reason != null) {

					showErrorDialog(reason);

				} else {

					showErrorDialog(status);

				}

			} else if (status.equalsIgnoreCase(this.getString(R.string.pin_successful))) {

				// PIN was set: the token goes onto the mapping first, because the database insert
				// and initializeLogin read it from there.
				String token = params.get("token");

				loginMappingInfo.token = token;

				IpruSQLiteOpenHelper iNeoSQLiteOpenHelper = IpruSQLiteOpenHelper.getInstance(this);

				// Skipped in the welcome flow; the PIN is still stored for the role type below.
				if (!isFromWelcomeActivity) {
					iNeoSQLiteOpenHelper.insertloginInfoDB(loginMappingInfo);
				}

				Utils.unlockScreenOrientation(this);

				iNeoSQLiteOpenHelper.enterPinIntoDB(loginMappingInfo.login_roleType, enteredPin);

				// Must follow the token assignment. It copies userid, token and roles into the
				// application object and the Utils store helpers.
				initializeLogin();

				IpruLogger.Log(TAG, "User Role:- " + loginMappingInfo.role_type);

				// The progress dialog stays open here; onMenuServiceResult dismisses it and moves
				// on to the thank-you screen.
				LoginUtil.getMenuJsonForRoleBased(this, loginMappingInfo.role_type, this);

			} else {

				// A reason equal to the literal anyType{} is treated like no reason, so the status
				// text is shown instead.
				if (reason == null || reason.equals("anyType{}")) {

					dismissProgressDialog();
					showErrorDialog(status);

				} else {
					dismissProgressDialog();
					Utils.lockScreenOrientation(this);

					if (reason != null) {

						showErrorDialog(reason);

					}
				}

			}
		} catch (Exception e) {

			dismissProgressDialog();
			Utils.lockScreenOrientation(this);
			IpruLogger.Log(TAG, "onLoginSuccess:- " + e.getMessage());

			// Any exception while handling the reply ends in a generic connectivity error. It is
			// posted through a Handler so the dialog shows on a later pass of the current thread's
			// message loop.
			new Handler().post(new Runnable() {

				@Override
				public void run() {

					showErrorDialog(LoginPinCreationActivity.this.getString(R.string.connectivity_error_msg));

				}
			});
		}
	}

	@Override
	public void onLoginError(String message) {

		// Service-level failure: closes the progress dialog and shows the message as given.
		dismissProgressDialog();
		showErrorDialog(message);

	}

	private void showAlreadyLoggedInDialog(String reason) {

		// Both listeners unlock orientation; the one passed as posBtnListener also closes this
		// screen.
		DialogInterface.OnClickListener posBtnListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				// Unlocking Screen Orientation
				Utils.unlockScreenOrientation(LoginPinCreationActivity.this);

				LoginPinCreationActivity.this.finish();
			}
		};

		DialogInterface.OnClickListener negBtnListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				// Unlocking Screen Orientation
				Utils.unlockScreenOrientation(LoginPinCreationActivity.this);
			}
		};

		Utils.createAlertDialog(this.getString(R.string.alert), reason,
				this.getString(R.string.yes), this.getString(R.string.no), null, negBtnListener, posBtnListener,
				null, LoginPinCreationActivity.this);
	}

	private void showErrorDialog(String errorString) {

		DialogInterface.OnClickListener positiveButtonListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		};

		// A single OK button that only dismisses the dialog; orientation is left as it is.
		Utils.createAlertDialog(LoginPinCreationActivity.this, LoginPinCreationActivity.this.getString(R.string.alert),
				errorString, LoginPinCreationActivity.this.getString(R.string.Ok), positiveButtonListener);
	}

	/* ***** Menu List Response Callback ********** */
	@Override
	public void onMenuServiceResult(HttpResponse httpResponse) {

		// Dismissed first, whatever the outcome.
		dismissProgressDialog();

		// Only a GET_RESPONSE result moves the flow on. Any other response type leaves the user
		// here with the dialog closed.
		if ((httpResponse.getResponseType().equals("GET_RESPONSE"))) {

			if ((httpResponse.getHttpStatus().equals(HttpResponse.SUCCESS))) {

				MenuData menuData = null;
				menuData = (MenuData) httpResponse.getObject();
				// Copies the menu list and session URL into the shared NavigationViewUtil.
				navigationViewUtil.setLoggedInNavigationDataArrayList(menuData.getLoggedInNavigationDataArrayList());
				navigationViewUtil.setSessionURL(menuData.getSessionUrl());

			} else if ((httpResponse.getHttpStatus().equals(HttpResponse.FAILED))) {
				IpruLogger.Log(TAG, "Menu json Response failed.");
			}

			// Reached on both success and failure, so a failed menu load still completes PIN
			// setup.
			openLoginThankYouActivity();
		}
	}

	/*
	 * ***************************************************** ****** HELPER METHODS
	 * ********
	 * *****************************************************
	 */

	private void openLoginThankYouActivity() {

		// Passes the mapping, which now holds the token, and the PIN just set.
		Intent intent = new Intent(this, LoginThankYouActivity.class);
		intent.putExtra(this.getString(R.string.intent_login_info), loginMappingInfo);
		intent.putExtra(this.getString(R.string.intent_set_pin), enteredPin);
		AdobeAnalytics.getAdobeInstance().pinSetSuccess();
		startActivity(intent);
		this.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
		// Finishing removes this screen, so Back does not return to PIN entry.
		finish();

	}

	/*
	 * ******************************************** ****** SET APPLICATION
	 * VARIABLES ********
	 * ********************************************
	 */

	private void initializeLogin() {

		((IpruApplication) getApplication()).setUserId(loginMappingInfo.userid);
		((IpruApplication) getApplication()).setToken(loginMappingInfo.token);
		((IpruApplication) getApplication()).setUserRole(loginMappingInfo.role_type);
		// The same userid, token and role also go to the Utils store helpers, plus login_roleType,
		// which the application object does not receive.
		Utils.storeUsername(this, loginMappingInfo.userid);
		Utils.storeUserToken(this, loginMappingInfo.token);
		Utils.storeUserRole(this, loginMappingInfo.role_type);
		Utils.storeUserRoleType(this, loginMappingInfo.login_roleType);

	}

	/*
	 * ********************************************
	 * 
	 * HELPER METHODS FOR SHOWING PROGRESS
	 * 
	 * 
	 * *********************************************
	 */

	private void showProgressDialog() {

		boolean isTablet = Utils.isTabletDevice(this);
		boolean isXLargeTablet = Utils.isXLargeDevice(this);

		// Phones are already fixed to portrait in onCreate, so only tablets need a lock while
		// waiting.
		if (isTablet || isXLargeTablet) {
			Utils.lockScreenOrientation(this);
		}

		progressDialog = AppProgressDialog.show(this, null, false, false, null);
	}

	private void dismissProgressDialog() {

		try {

			final boolean isTablet = Utils.isTabletDevice(this);
			final boolean isXLargeTablet = Utils.isXLargeDevice(this);
			// Does its work through runOnUiThread, so it can be called from any thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (progressDialog != null) {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();

							// Unlocks only when a dialog was actually showing, matching the
							// tablet-only lock in showProgressDialog.
							if (isTablet || isXLargeTablet) {
								Utils.unlockScreenOrientation(LoginPinCreationActivity.this);
							}
						}
					}
				}
			});
		} catch (Exception e) {
			IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
		}
	}

	private void showHidePinView(boolean isShow) {

		if (isShow)
			pin_layout.setVisibility(View.VISIBLE);
		else
			pin_layout.setVisibility(View.GONE);

	}

	private void showHideDobView(boolean isShow) {

		if (isShow) {

			// isDOBShowing follows this view's visibility so onSaveInstanceState can restore the
			// DOB step.
			isDOBShowing = true;
			dob_layout.setVisibility(View.VISIBLE);

		} else {
			isDOBShowing = false;
			dob_layout.setVisibility(View.GONE);
		}
	}

	private void showDOBDatePickerDialog() {

		LoginUtil.DatePickerFragment fragment = LoginUtil.getDatePickerFragment(this);
		// Built with this activity, which implements the picker's listener, so the chosen date
		// comes back through onDateChange.
		fragment.show(getSupportFragmentManager(), "datePicker");
	}

	/*
	 * ********************************************
	 * 
	 * DATE CHANGES LISTENERS
	 * 
	 * 
	 * *********************************************
	 */

	@Override
	public void onDateChange(final int dayOfMonth, final int monthOfYear, final int year) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// monthOfYear is zero-based
				selectedDob = Utils.formatDateFor2places(dayOfMonth) + "/"
						+ Utils.formatDateFor2places(monthOfYear + 1) + "/" + year;

				// For example, day 5, monthOfYear 0 and year 1990 put 5, 1 and 1990, each passed
				// through formatDateFor2places, into selectedDob with slashes. dateOfBirth is
				// built separately with "-" for display.
				dateOfBirth = Utils.getDateInRequiredFormat(year, monthOfYear, dayOfMonth, "-");

				user_dob.setText(dateOfBirth);
			}
		});

	}

	@Override
	protected void hideKeyBoard() {

		try {
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus() is null when no view has focus. The resulting exception is caught
			// and logged, and the keyboard is left as it is.
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			IpruLogger.e(TAG, "hideKeyBoard: " + e.getMessage());
		}
	}

}
