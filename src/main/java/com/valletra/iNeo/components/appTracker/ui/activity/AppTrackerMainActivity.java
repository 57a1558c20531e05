package com.valletra.iNeo.components.appTracker.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.ui.AppProgressDialog;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormSyncedData;
import com.valletra.iNeo.components.appTracker.api.AppTrackerServiceAsyncTask;
import com.valletra.iNeo.components.appTracker.interfaces.AppNumberListInterface;
import com.valletra.iNeo.components.appTracker.interfaces.AppTrackerServiceCallback;
import com.valletra.iNeo.components.appTracker.model.ATSDetails;
import com.valletra.iNeo.components.appTracker.model.AppDetails;
import com.valletra.iNeo.components.appTracker.model.ApplicationNumberDetails;
import com.valletra.iNeo.components.appTracker.ui.fragment.AppNumberListDialogFragment;
import com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.common.utils.HelpScreenUtil;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.web.model.WebLinks;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class shows a login screen where the user enters his/her 
 * application id or mobile no. and submit.
 */
public class AppTrackerMainActivity extends BaseActivityWithMenu implements  AppTrackerServiceCallback, OnClickListener, NavigationViewOnClickInterface,
AppNumberListInterface {
	
	private final String TAG = getClass().getSimpleName();
	
	// Relative Layouts
	private View mobNoRelativeLayout;
	private View appNoRelativeLayout;
	private RelativeLayout mobNoErrorLayout;
	private RelativeLayout dobErrorLayout;
	private RelativeLayout submitFormErrorLayout;
	private RelativeLayout topRelativeLayout;
	
	// EditTexts
	private NoMenuEditText appNumberEditText;
	private NoMenuEditText mobNumberEditText;
	/**
	 * Static so the static DatePickerFragment can write the picked date into it; it always points
	 * at the view of the most recently created instance of this screen until that instance is destroyed.
	 */
	private static TextView dob;
	
	// ImageViews
	private ImageView mobNumberIcon;
	private ImageView appTrackerStatusIcon;
	private ImageView appStatusDobIcon;
	
	// TextViews
	private TextView dobErrorTextView;
	
	// Buttons
	private Button submitButton;
	private Button resetButton;
	
	// LinearLayouts
	private LinearLayout dobLinearLayout;

	// Utilitiy Classes
	private HttpsClientManager httpsClientManager;
	private NavigationViewUtil navigationViewUtil;
	private AppNumberListDialogFragment appNumberListDialogFragment;
	
	// Parameters
	private static String dateOfBirth = "";
	/**
	 * Holds the date of birth joined with "+" rather than "-"; the non-ATS, list and web page URLs
	 * send this form, and verifyApplicationNumber turns it back into the "-" form.
	 */
	private static String dateOfBirthParam = "";
	private String mobileNumber = "";
	private String token = "";
	private String key = "";
	private String appNo;
	
	private AppProgressDialog progressDialog = null;

	private int policyDocCount = 0;
	
	private boolean bre = false;
	/**
	 * Guards against double submission: cleared in submitForm and set again by the first service
	 * result of any kind, so taps made while a request is pending are ignored.
	 */
	private boolean submitBtnClicked = true;
	/**
	 * Decides which request follows a fresh token: the application list for a mobile number, or
	 * verification for an application number.
	 */
	private boolean isFromMobAndDOBcase = false;
	/**
	 * True only after an application was picked from the list; it keeps this screen open after the
	 * details screen starts and adds an error dialog for a bad date of birth.
	 */
	private boolean isNonATS = false;

	// Keys
	private static final String GET_LIST_OF_ALL_APPLICATIONS = "GetListOfAllAppNo";
	private static final String APPLICATION_VERIFICATION_OPERATION = "AppVerification";
	private static final String GET_JSON_FOR_ATS_OPERATION = "GetJSONforATS";
	private static final String GET_JSON_FOR_NON_ATS_OPERATION = "GetJSONforNonATS";
	private static final String GET_NON_ATS_OVERALL_APP_STATUS_OPERATION = "GetNonATSOverallAppStatus";
	private static final String VERIFY_NON_ATS_SECURITY_OPERATION = "VerifySecurityforNonATS";
	
	private static final String ATS_RESULT="1";
	private static final String NON_ATS_RESULT="2";
	private static final String ATS_RESULT_DOB = "Dob";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_app_tracker_login, 6);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		initialiseView();
		httpsClientManager = HttpsClientManager.getInstance(this);
		navigationViewUtil = NavigationViewUtil.getInstance(this);
		
		// Set the current object
		setNavigationViewOnClickInterface(this);

		// Screen was opened from edit button of SavedForms screen
		Intent intent = getIntent();
		if (intent != null) {
			String appNo = intent.getStringExtra(getString(R.string.intent_app_tracker_appNo_from_edit));
			appNumberEditText.setText(appNo);
			
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				AppFormSyncedData data = (AppFormSyncedData) bundle.getSerializable(getString(R.string.intent_app_tracker_synced_data_object));
				if (data != null) {
					// The synced data's application number replaces any number set from the edit
					// extra above.
					appNumberEditText.setText(data.getApplicationNumber());
					dob.setText(data.getDateOfBirthOfProposer());
					this.appNo = data.getApplicationNumber();
					this.mobileNumber = "";
					// Converts the stored "-" date to the "+" form, the same form onDateSet keeps,
					// so all later requests see one format.
					dateOfBirthParam = data.getDateOfBirthOfProposer().replace("-", "+");

					if (!checkForInternet()) {
						Utils.alertNetworkCheck(this);
					} else {
						// Sent straight away without the submit button's session clearing or
						// double-tap check; the key and token are still empty, so a fresh token is
						// fetched first.
						submitForm();
					}
				}
			}
			
		}

		mobNumberEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				mobNoErrorLayout.setVisibility(View.GONE);
				submitFormErrorLayout.setVisibility(View.GONE);

				// Only the first character is checked; if Utils rejects it the field is emptied,
				// which calls this method again with empty text.
				if (!mobNumberEditText.getText().toString().isEmpty()) {
					if (s.length() == 1) {
						if (!Utils.isValidMobileNo(s.toString()))
							mobNumberEditText.setText("");
					}

					// Every change to the mobile number shows the date layout and also clears any
					// date already picked.
					showHideDOBLayout(true);
				} 
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		appNumberEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				submitFormErrorLayout.setVisibility(View.GONE);
				dobErrorLayout.setVisibility(View.GONE);
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	public void onBackPressed() {
		IpruApplication ipruApplication = (IpruApplication) getApplication();
		boolean isloggedIn = ipruApplication.isLoggedIn();
		
		// Back leaves the screen only when closeDrawerIfOpen() returns false and no user is logged in;
		// otherwise the press is consumed.
		if(!closeDrawerIfOpen() && !isloggedIn){
		super.onBackPressed();
		finish();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	public void onResume() {
		super.onResume();
		
		// Check to show help screen
		HelpScreenUtil.showAppTrackerHelpScreen(this, 0);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Dismissing here keeps a progress dialog from outliving the screen.
		dismissProgressDialog();

		// Release the shared date view only if it still belongs to this instance.
		if (dob == findViewById(R.id.enter_dob_textview))
			dob = null;
	}
	
	/**
	 * Intialises the view of the activity.
	 */
	private void initialiseView() {

		topRelativeLayout = findViewById(R.id.topRelativeLayout);
		topRelativeLayout.setOnClickListener(this);
		
		appNoRelativeLayout = findViewById(R.id.enter_app_no_relative_layout);
		mobNoRelativeLayout = findViewById(R.id.enter_mob_no_relative_layout);

		// Error Layouts
		submitFormErrorLayout = findViewById(R.id.error_submit_form_layout);
		mobNoErrorLayout = findViewById(R.id.error_mob_no_layout);
		dobErrorLayout = findViewById(R.id.error_dob_layout);
		dobErrorTextView = findViewById(R.id.error_dob);

		// Set Listener over Application no.
		appNumberEditText = ((NoMenuEditText) findViewById(R.id.enter_app_no_edittext));
		// Clicking one field disables the other; only the reset button enables both again.
		appNumberEditText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mobNumberEditText.setEnabled(false);
			}
		});

		// Set Listener over Mobile no.
		mobNumberEditText = ((NoMenuEditText) findViewById(R.id.enter_mob_no_edittext));
		mobNumberEditText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appNumberEditText.setEnabled(false);
			}
		});

		// Set OnClickListener to open datepicker dialog
		dob = findViewById(R.id.enter_dob_textview);
		dob.setOnClickListener(this);

		submitButton = ((Button) findViewById(R.id.submit_button));
		submitButton.setOnClickListener(this);
		
		resetButton = ((Button) findViewById(R.id.reset_btn));
		resetButton.setOnClickListener(this);

		// ImageViews
		appTrackerStatusIcon = findViewById(R.id.app_status_icon);
		mobNumberIcon = findViewById(R.id.mob_icon);
		appStatusDobIcon = findViewById(R.id.app_status_dob_icon);
		appTrackerStatusIcon.bringToFront();
		mobNumberIcon.bringToFront();
		appStatusDobIcon.bringToFront();

		// LinearLayouts
		dobLinearLayout = findViewById(R.id.dob_layout);

		// Set OnTouchListener over Application no.
		appNumberEditText.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				appNumberEditText.requestFocus();
				// Reset the Mobile no. if entered
				if (mobNumberEditText.getText().length() > 0)
					mobNumberEditText.setText("");

				return false;
			}
		});

		// Set OnTouchListener over Mobile no.
		mobNumberEditText.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				mobNumberEditText.requestFocus();
				// Reset the Application no. if entered
				if (appNumberEditText.getText().length() > 0)
					appNumberEditText.setText("");

				return false;
			}
		});

		// Show the error when the Mobile no. loses focus while incomplete
		mobNumberEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// A mobile number shorter than 10 characters shows its error when the field loses
				// focus; checkForErrors then blocks submission until the text changes.
				if (!hasFocus && !mobNumberEditText.getText().toString().isEmpty()) {
					if (mobNumberEditText.getText().toString().length() < 10) {
						mobNoErrorLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	/**
	 * Check for all the errors on the screen.
	 * 
	 * @return boolean
	 */
	private boolean checkForErrors() {
		// Moving focus to the top layout first makes the mobile field lose focus, so its focus
		// listener can show the short-number error before the visibility checks below read it.
		topRelativeLayout.requestFocus();
		
		// Any visible error layout blocks submission; the text watchers and the date picker click
		// hide them again.
		if (submitFormErrorLayout.getVisibility() != View.GONE
				|| mobNoErrorLayout.getVisibility() != View.GONE
				|| dobErrorLayout.getVisibility() != View.GONE)
			return true;

		return false;
	}

	/**
	 * Show or Hide the D.O.B. Layout on entering the Mobile no. 
	 * 
	 * @param shouldShow True if you want to open it.
	 */
	private void showHideDOBLayout(boolean shouldShow) {
		if (shouldShow)
			dobLinearLayout.setVisibility(View.VISIBLE);
		else
			dobLinearLayout.setVisibility(View.GONE);

		// Showing or hiding always clears the date of birth, both the displayed text and the
		// stored forms.
		dob.setText("");
		AppTrackerMainActivity.dateOfBirth = "";
		AppTrackerMainActivity.dateOfBirthParam = "";
	}

	/**
	 * Sends a request to the server to get the Token and ExecutionKey
	 * which are required to verify the user's application or mobile no.
	 */
	private void validateAppTracker() {
		HttpRequest request = new HttpRequest();
		request.setURL(API.WebService.APP_TRACKER_VALIDATE_SERVICE_URL);
		// The response type routes the reply to the token branch of onServiceResult.
		request.setResponseType("GET_TOKEN");

		new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(request);
		showProgressDialog();
	}

	/**
	 * Verification process starts with Application no.
	 * Checks those particular entered Application no with the Server.
	 */
	private void verifyApplicationNumber() {

		if (!checkForInternet()) {
			Utils.alertNetworkCheck(this);
		} else {
			String url = "";
			
			// The verification request takes the date with "-" separators, unlike the other
			// requests that send dateOfBirthParam unchanged with "+".
			String dobWithNegativeDelimiter = dateOfBirthParam.replace("+", "-");
			url = API.WebService.APP_TRACKER_VERIFICATION + key + "&_eventId=searchAppInAts&appNumber=" + appNo + "&overallStatus=&reqPolicyNumber=" + appNo + "&dob=" + dobWithNegativeDelimiter + "&_tk=" + token;
			HttpRequest request = new HttpRequest();
			request.setURL(url);
			request.setRequestMethod("POST");
			request.setOperationType(APPLICATION_VERIFICATION_OPERATION);
			new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(request);

			// Shows the dialog again only when one was created earlier and is now hidden; a null
			// dialog means none is shown here.
			if (progressDialog != null && !progressDialog.isShowing())
				showProgressDialog();
		}
	}

	/**
	 * Gets JSON Response for ATS case.
	 * It means that the application number is valid.
	 */
	private void getJsonForATSCase() {
		// Check for the Internet
		if (!checkForInternet()) {
			Utils.alertNetworkCheck(this);
		} else {
			// The ATS details request carries only the execution key and no token.
			String url = API.WebService.APP_TRACKER_VERIFICATION + key + "&_eventId=onEntryDetails";
			HttpRequest request = new HttpRequest();
			request.setURL(url);
			request.setRequestMethod("GET");
			request.setOperationType(GET_JSON_FOR_ATS_OPERATION);
			new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(request);
		}
	}

	/**
	 * Gets JSON Response for Non-ATS case
	 * by using the Application no. and Date of Birth.
	 */
	private void getJsonForNonATSCase() {
		// Get the Non ATS data using application no and dob
		// Check for the Internet
		if (!checkForInternet()) {
			Utils.alertNetworkCheck(this);
		} else {
			String url = API.WebService.APP_TRACKER_VERIFICATION + key + "&_eventId=appTrackerReq&appNumber=" + appNo + "&reqPolicyNumber=" + appNo + "&dob=" + dateOfBirthParam + "&isAppTracker=Yes&_tk=" + token;
			HttpRequest request = new HttpRequest();
			request.setURL(url);
			request.setRequestMethod("POST");
			request.setOperationType(GET_JSON_FOR_NON_ATS_OPERATION);
			new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(request);
		}
	}

	/**
	 * Starts AppTrackerATSNonATSActivity, there the next set of details are viewed
	 * depending upon the valid application number.
	 * 
	 * @param responseString The response received as JSON string.
	 */
	private void setATSCase(String responseString) {
		JSONArray jsonArray = null;
		boolean isError = false;
		try {
			jsonArray = new JSONArray(responseString);
			// Index 1 of the array holds the details object; the count and flag stored earlier by
			// checkForATSorNonATS are copied onto it.
			String data = jsonArray.getJSONObject(1).toString();
			ATSDetails mATSDetails = new Gson().fromJson(data, ATSDetails.class);
			mATSDetails.setExecutionKey(key);
			mATSDetails.setToken(token);
			mATSDetails.setPolicyDocCount(policyDocCount);
			mATSDetails.setBre(bre);
			mATSDetails.setNonATS(isNonATS);

			dismissProgressDialog();
			
			// Opens the next screen
			Intent intent = new Intent(AppTrackerMainActivity.this, AppTrackerATSNonATSActivity.class);
			Bundle extras = new Bundle();
			extras.putSerializable(getString(R.string.intent_app_tracker_ats_details_object), mATSDetails);
			intent.putExtras(extras);
			startActivity(intent);
			
			// Finish this Activity unless the application was picked from the list
			if(!isNonATS)
				finish();
		} catch (JSONException e) {
			// A body that is not an array is read as an object carrying IPruException; if that
			// also fails the error is only logged.
			isError = true;
		}
		
		if(isError){
			try {
				JSONObject jsonObject = new JSONObject(responseString);
				JSONObject object = jsonObject.getJSONObject("IPruException");
				String exceptionMsg = object.optString("message");
				String exceptionType = object.optString("exceptionType");
				showAppTrackerErrorDialog(exceptionType,exceptionMsg);
			} catch (JSONException e) {
				IpruLogger.e(TAG, "setJSONdata (error):- " + e.getMessage());
			}
		}
	}

	/**
	 * Starts the next set of the activity depending upon the various cases 
	 * like ATS or Non-ATS.
	 * 
	 * @param responseString The response received as JSON string.
	 */
	private void checkForATSorNonATS(String responseString) {
		JSONArray jsonArray = null;
		JSONObject jsonResponseObject = null;
		String errMsg = "";
		boolean isError=false;
		String resultType = "";
		
		try {
			// The response array is laid out as [0] policy document count, [1] result object, [2]
			// a boolean; the first and last are stored for setATSCase.
			jsonArray = new JSONArray(responseString);
			jsonResponseObject = jsonArray.getJSONObject(1);
			policyDocCount = jsonArray.getInt(0);
			bre = jsonArray.getBoolean(2);
			resultType = jsonResponseObject.optString("result");
			String overallAppStatus = jsonResponseObject.optString("overallStatus");
			errMsg = jsonResponseObject.optString("errMsgAppNo");
		} catch (JSONException e) {
			isError=true;
			IpruLogger.e(TAG, "checkForATSorNonATS (JsonParse): " + e.getMessage());
		}
		
		if(isError){
			try {
				JSONObject jsonObject = new JSONObject(responseString);
				JSONObject object = jsonObject.getJSONObject("IPruException");
				String exceptionMsg = object.optString("message");
				String exceptionType = object.optString("exceptionType");
				showAppTrackerErrorDialog(exceptionType,exceptionMsg);
			} catch (JSONException e) {
				IpruLogger.e(TAG, "setNonATSCase (error):- " + e.getMessage());
			}
		}else{
			
				// Result "1" goes to the ATS details, "2" or "Dob" to the date-of-birth check, and
				// any other value shows the server's errMsgAppNo text.
				if (resultType.equals(ATS_RESULT)) {
					// Reset here because a list pick earlier may have left it true.
					isNonATS = false;
					
					// ATS CASE: Get JSON Response
					getJsonForATSCase();
				} else if (resultType.equals(NON_ATS_RESULT)|| resultType.equals(ATS_RESULT_DOB)) {
					// NON-ATS CASE: Verify the application no. using dob
					getJsonForNonATSCase();
				} else {
					showAppTrackerErrorDialog(errMsg);
				}
		}
	}

	/**
	 * Opens next screen for Non-ATS case.
	 * 
	 * @param responseString The response received as JSON string.
	 */
	private void setNonATSCase(String responseString) {
		JSONArray jsonArray = null;
		JSONObject jsonResponseObject = null;
		boolean isError = false;
		
		try {
			jsonArray = new JSONArray(responseString);
			jsonResponseObject = jsonArray.getJSONObject(1);
			String appNo = jsonResponseObject.optString("appNo");
			String reqType = jsonResponseObject.optString("reqType");
			String resultType = jsonResponseObject.optString("result")
					.toString();
			String errMsg = jsonResponseObject.optString("errMsgAppNo")
					.toString();

			// A result found in this list means the date of birth did not match; the inline error
			// is shown instead of moving on.
			if (Constants.invalidDOBKeysList.contains(resultType)) {
				dismissProgressDialog();
				dobErrorLayout.setVisibility(View.VISIBLE);
				// The message depends on whether the user came in through an application number or
				// a mobile number.
				if (!appNumberEditText.getText().toString().isEmpty()) {
					dobErrorTextView
							.setText(R.string.app_tracker_invalid_app_dob_error);
					dobLinearLayout.setVisibility(View.VISIBLE);
				} else {
					dobErrorTextView
							.setText(R.string.app_tracker_error_enter_dob);
				}
				
				// Show the Error dialog
				if (isNonATS)
					showAppTrackerErrorDialog(getString(R.string.app_tracker_invalid_app_dob_error));

				IpruLogger.Log(TAG, "Invalid D.O.B");
			} else {
				onNonAtsEntryDetails();
			}
		} catch (JSONException e) {
			isError = true;
			IpruLogger.e(TAG, "setNonATSCase (JsonParse): " + e.getMessage());
		}
		
		if (isError) {
			try {
				JSONObject jsonObject = new JSONObject(responseString);
				JSONObject object = jsonObject
						.getJSONObject("IPruException");
				String exceptionMsg = object.optString(
						"message").toString();
				String exceptionType = object.optString(
						"exceptionType").toString();
				showAppTrackerErrorDialog(exceptionType, exceptionMsg);
			} catch (JSONException e) {
				IpruLogger.e(TAG, "setNonATSCase (error):- " + e.getMessage());
			}
		}
	}

	/**
	 * Checks the status of the application entered by the user.
	 * Depending upon the overall status of the application,
	 * the next action is decided.
	 * 
	 * @param responseString The response received as JSON string.
	 */
	private void checkOverallStatus(String responseString) {
		JSONArray jsonArray = null;
		JSONObject jsonObject = null;
		boolean isError = false;
		
		try {
			jsonArray = new JSONArray(responseString);
			jsonObject = jsonArray.getJSONObject(1);
			String overallAppStatus = jsonObject.optString(
					"overAllAppStatus").toString();
			IpruLogger.Log(TAG, "ATS / Non ATS overallStatus:- " + overallAppStatus);
			// A status equal, ignoring case, to this string resource opens the web page; any other
			// status passes the same response to setATSCase, which reads index 1 again.
			if (overallAppStatus.equalsIgnoreCase(getString(R.string.app_tracker_non_ats_no_docs_pending))) {
				dismissProgressDialog();
				startWebPageActivityForNonATSCase();
			} else {
				setATSCase(responseString);
			}
		} catch (JSONException e) {
			isError = true;
			IpruLogger.e(TAG, "checkOverallStatus:- " + e.getMessage());
		}
		
		if (isError) {
			try {
				jsonObject = new JSONObject(responseString);
				JSONObject object = jsonObject
						.getJSONObject("IPruException");
				String exceptionMsg = object.optString(
						"message").toString();
				String exceptionType = object.optString(
						"exceptionType").toString();
				showAppTrackerErrorDialog(exceptionType, exceptionMsg);
			} catch (JSONException e) {
				IpruLogger.e(TAG, "setNonATSCase (error):- " + e.getMessage());
			}
		}
	}

	/**
	 * Retrieves the overall status of the Non-ATS application.
	 */
	private void onNonAtsEntryDetails() {
		// Check for the Internet
		if (!checkForInternet()) {
			Utils.alertNetworkCheck(this);
		} else {
			String url = API.WebService.APP_TRACKER_VERIFICATION + key + "&_eventId=onNonATSEntryDetails";
			HttpRequest request = new HttpRequest();
			request.setURL(url);
			request.setRequestMethod("GET");
			request.setOperationType(GET_NON_ATS_OVERALL_APP_STATUS_OPERATION);
			new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(request);
		}
	}
	
	/**
	 * Opens the web page with the full details of Non-ATS case.
	 */
	private void startWebPageActivityForNonATSCase() {
		String nonATSCompleteUrl = API.WebService.APP_TRACKER_NON_ATS_APP_FORM 
				+ appNo + "&dob=" + dateOfBirthParam + "&source=AEM";
		IpruApplication ipruApplication = (IpruApplication) getApplication();
		boolean isLoggedIn = ipruApplication.isLoggedIn();
		Intent intent = new Intent(this, WebPageActivity.class);
		intent.putExtra("url", nonATSCompleteUrl);
		intent.putExtra(getString(R.string.intent_is_user_logged_in), isLoggedIn);
		intent.putExtra(getString(R.string.intent_is_logged_in_web_view), false);
		intent.putExtra(getString(R.string.intent_app_tracker), true);
		startActivity(intent);
	}
	
	/**
	 * Get all application associated with the same mobile number.
	 */
	private void getAllApplicationNumbers() {
		// Lock the screen
		Utils.lockScreenOrientation(this);
		
		String url = "";
		// Only the first page of applications is requested.
		url = API.WebService.APP_TRACKER_VERIFICATION + key + "&_eventId=searchMobDobApp&mobileNumber=" + mobileNumber + "&dob=" + dateOfBirthParam + "&page=1&_tk=" + token;
		HttpRequest request = new HttpRequest();
		request.setURL(url);
		request.setRequestMethod("POST");
		request.setOperationType(GET_LIST_OF_ALL_APPLICATIONS);
		new AppTrackerServiceAsyncTask(httpsClientManager, this).execute(request);
		
		if (progressDialog != null && !progressDialog.isShowing())
			showProgressDialog();
	}

	/* (non-Javadoc)
	 * @see com.valletra.iNeo.components.appTracker.interfaces.AppTrackerServiceCallback
	 * #onServiceResult(com.valletra.iNeo.api.model.HttpResponse)
	 */
	@Override
	public void onServiceResult(HttpResponse response) {
		try {
			// Any service result, success or failure, re-enables the submit button.
			submitBtnClicked = true;

			// Only "GET_TOKEN" and "GET_RESPONSE" are handled; other response types are ignored.
			if (response.getResponseType().equals("GET_TOKEN")) {
				if (response.getHttpStatus().equals(HttpResponse.SUCCESS)) {
					// check for token
					if (response.hasToken()) {
						token = response.getToken();
						key = response.getKey();

						if (!isFromMobAndDOBcase) {
							// Application verification with app no.
							verifyApplicationNumber();
						} else {
							// Get the list of all applications
							getAllApplicationNumbers();
						}
					} else {
						showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
					}
				} else {
					showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
				}
			} else if (response.getResponseType().equals("GET_RESPONSE")) {
				if (response.getHttpStatus().equals(HttpResponse.SUCCESS)) {
					String jsonResponse = response.getResponse();
					IpruLogger.Log(TAG, "ATS / NonATS Response:- " + jsonResponse);
					
					// Start the next activity and check for Non-ATS and ATS Case
					if (response.getOperationType().equals(APPLICATION_VERIFICATION_OPERATION)) {
						checkForATSorNonATS(jsonResponse);
					} else if (response.getOperationType().equals(GET_JSON_FOR_ATS_OPERATION)) {
						setATSCase(jsonResponse);
					} else if (response.getOperationType().equals(GET_JSON_FOR_NON_ATS_OPERATION)) {
						setNonATSCase(jsonResponse);
					} else if (response.getOperationType().equals(GET_NON_ATS_OVERALL_APP_STATUS_OPERATION)) {
						checkOverallStatus(jsonResponse);
					} else if (response.getOperationType().equals(VERIFY_NON_ATS_SECURITY_OPERATION)) {
						dismissProgressDialog();
						
						// An empty body, the literal text "null", or any body containing
						// IPruException counts as a failure.
						if(!jsonResponse.equals("") && !jsonResponse.equals("null")&& !jsonResponse.contains("IPruException")) {
							startWebPageActivityForNonATSCase();
						} else {
							showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
						}
					}else if (response.getOperationType().equals(GET_LIST_OF_ALL_APPLICATIONS)) {
						dismissProgressDialog();
						setListOfAllApplication(jsonResponse);
					}
				} else {
					showAppTrackerErrorDialog(getString(R.string.alert_verify_app_tracker));
				}
			}
		} catch (Exception e) {
			IpruLogger.e(TAG, "onServiceResult:- " + e.getMessage());
		}
	}

	/**
	 * Fetch the list of all applications and populates the ApplicationNumberDetails object
	 * and then list all the applications depending on the associated mobile number along with 
	 * other details.
	 * 
	 * @param responseString The response that is receives as JSON string.
	 */
	private void setListOfAllApplication(String responseString) {
		JSONObject jsonObject = null;
		boolean isError = false;
		
		try {
			jsonObject = new JSONObject(responseString);
			String data = jsonObject.toString();
			ApplicationNumberDetails mAppDetails = new Gson().fromJson(data, ApplicationNumberDetails.class);
			mAppDetails.setExecutionKey(key);
			mAppDetails.setToken(token);
			
			// An empty list means no application matches this mobile number and date; the inline
			// date error is shown instead of the dialog.
			if (mAppDetails.getResults().isEmpty()) {
				dobLinearLayout.setVisibility(View.VISIBLE);
				dobErrorLayout.setVisibility(View.VISIBLE);
				dobErrorTextView.setText(R.string.app_tracker_error_enter_dob_mob);
			} else
				showAppListDialog(mAppDetails);
		} catch (JSONException e) {
			isError = true;
		}
		
		if (isError) {
			try {
				jsonObject = new JSONObject(responseString);
				JSONObject object = jsonObject.getJSONObject("IPruException");
				String exceptionMsg = object.optString("message");
				String exceptionType = object.optString("exceptionType");
				showAppTrackerErrorDialog(exceptionType, exceptionMsg);
			} catch (JSONException e) {
				IpruLogger.e(TAG, "setJSONdata (error):- " + e.getMessage());
			}
		}
	}
	
	/**
	 * Shows the Dialog with the list of all 
	 * applications and their details
	 * by using an ApplicationList object.
	 *
	 * @param appsList  The complete list of applications that contains details
	 * of all of the applications one by one.
	 */
	private void showAppListDialog(ApplicationNumberDetails appsList) {
		try {
			if (appsList != null) {
				ArrayList<AppDetails> applicationList = appsList.getResults();
				
				// A null or empty list shows an alert and opens no dialog.
				if (applicationList == null || applicationList.isEmpty()) {
					showAppTrackerErrorDialog(getString(R.string.no_application_number));
					return;
				}
				
				// Orientation is locked while the list dialog is open.
				Utils.lockScreenOrientation(this);
				appNumberListDialogFragment = AppNumberListDialogFragment.newInstance();
				appNumberListDialogFragment.setApplicationList(this, applicationList);
				appNumberListDialogFragment.show(getSupportFragmentManager(), "dialog");
			}
		} catch (Exception e) {
			IpruLogger.Log(TAG, "showAppListDialog: " + e.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.topRelativeLayout:
				hideKeyBoard();
				topRelativeLayout.requestFocus();
				break;
			case R.id.enter_dob_textview:
				topRelativeLayout.requestFocus();
				dobErrorLayout.setVisibility(View.GONE);
				hideKeyBoard();
				showDatePickerDialog(view);
				break;
			case R.id.reset_btn:
				// Both stored forms of the date of birth and the shown date are cleared here.
				appNo = "";
				mobileNumber = "";
				dateOfBirth = "";
				dateOfBirthParam = "";
				dob.setText("");
				dobLinearLayout.setVisibility(View.GONE);
				mobNumberEditText.setEnabled(true);
				mobNumberEditText.setText("");
				appNumberEditText.setEnabled(true);
				appNumberEditText.setText("");
				break;
			case R.id.submit_button:
				hideKeyBoard();
				
				// Clearing the session, key and token forces a fresh token on every submit, so
				// submitForm called from here always takes the validateAppTracker branch.
				httpsClientManager.clearSession();
				key = "";
				token = "";
				
				// The application number is upper-cased and trimmed before use; the mobile number
				// is sent as typed.
				appNo = appNumberEditText.getText().toString().toUpperCase().trim();
				mobileNumber = mobNumberEditText.getText().toString();
				
				if (submitBtnClicked) {
					if (!checkForInternet()) {
						Utils.alertNetworkCheck(this);
					} else 
						submitForm();
				}
				break;
		}
	}
	
	/**
	 * Submit the form after proper validations.
	 */
	private void submitForm() {
		if (!checkForErrors()) {
			// An application number takes precedence; the mobile flow runs only when the
			// application number is empty.
			if (appNo.isEmpty() && !mobileNumber.isEmpty()) {
				isFromMobAndDOBcase = true;
				
				submitBtnClicked = false;
				
				if (doesTokenAndKeyExist())
					getAllApplicationNumbers();
				else
					validateAppTracker();
			} else if (!appNo.isEmpty()) {
				isFromMobAndDOBcase = false;

				submitBtnClicked = false;
				// Emptying the mobile field here re-runs its watcher with empty text, which leaves
				// the date of birth alone.
				mobNumberEditText.setText("");
				
				if (doesTokenAndKeyExist()) {
					verifyApplicationNumber();
				} else
					validateAppTracker();
			} else
				submitFormErrorLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * To check for internet access.
	 * Dismisses the ProgressDialog when internet is not accesible. 
	 * 
	 * @return boolean
	 */
	private boolean checkForInternet() {
		 //Check for the Internet
		 if (!Utils.isInternetOn(this)) {
			dismissProgressDialog();
			return false;
		 }
		 return true;
	}

	/**
	 * Shows the ProgressDialog to display the state process.
	 */
	private void showProgressDialog() {
		// Lock the screen
		Utils.lockScreenOrientation(this);
		
		// Orientation is locked while the dialog shows and unlocked only when
		// dismissProgressDialog finds it showing.
		progressDialog = AppProgressDialog.show(this, null, false, false, null);
	}

	/**
	 * Dismiss the ProgressDialog.
	 */
	private void dismissProgressDialog() {
		try {
			// Posted to the UI thread so this can be called from any thread, including onDestroy.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
						// Unlock the screen
						Utils.unlockScreenOrientation(AppTrackerMainActivity.this);
					}
				}
			});
		} catch (Exception e) {
			IpruLogger.e(TAG, "dismissProgressDialog:- " + e.getMessage());
		}
	}
	
	/**
	 * Shows the error dialog with the message.
	 * 
	 * @param errorMessage The error message shown.
	 */
	private void showAppTrackerErrorDialog(String errorMessage) {
		dismissProgressDialog();

		// The list dialog is closed first so the alert is not left behind it.
		if (appNumberListDialogFragment != null && appNumberListDialogFragment.isShowing()) {
			appNumberListDialogFragment.dismiss();
			appNumberListDialogFragment = null;
		}

		DialogInterface.OnClickListener onbuttonClick = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		};

		Utils.createAlertDialog(getString(R.string.alert), errorMessage, null, null, getString(R.string.Ok),
				null, null, onbuttonClick, this);
	}
	
	/**
	 * Shows the error dialog with the message along with exception type.
	 * 
	 * @param exceptionType The type of the exception.
	 * 
	 * @param errorMessage The error message shown.
	 */
	private void showAppTrackerErrorDialog(String exceptionType,
			String errorMessage) {
		dismissProgressDialog();

		if (appNumberListDialogFragment != null
				&& appNumberListDialogFragment.isShowing()) {
			appNumberListDialogFragment.dismiss();
			appNumberListDialogFragment = null;
		}

		DialogInterface.OnClickListener onbuttonClick = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		};

		Utils.createAlertDialog(exceptionType, errorMessage, null, null,
				getString(R.string.Ok), null, null, onbuttonClick, this);
	}
	
	/**
	 * Checks whether the token is present or not. 
	 * 
	 * @return boolean True if token exists else false.
	 */
	private boolean doesTokenAndKeyExist() {
		// Both the token and the key must be non-empty to reuse them.
		if (token.isEmpty() || key.isEmpty())
			return false;
		
		return true;
	}

	/**
	 * Shows the DatePickerDialog
	 * 
	 * @param v The clicked view.
	 */
	private void showDatePickerDialog(View v) {
		DialogFragment datePick = new DatePickerFragment();
		datePick.show(getSupportFragmentManager(), "datePicker");
	}

	/**
	 * Hides the keyboard when touched outside the keyboard.
	 */
	private void hideKeyBoard() {		
		//Hide Keypad
		try {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// getCurrentFocus() returns null when no view has focus; the resulting exception is
			// caught and logged.
			inputMethodManager.hideSoftInputFromWindow(this.
					getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			IpruLogger.e(TAG, "hideKeyBoard: " + e.getMessage());
		}	
	}

	/**
	 * This class shows a DatePickerFragment and 
	 * sets the selected date as the date of birth.
	 */
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(), this, 1980, 0, 1);
		}
		
		/**
		 * Called when the user is done setting a new date and the dialog has been closed.
		 * 
		 * @param view The view associated with this listener.
		 * @param year The year that was set.
		 * @param month The month that was set (0-11) for compatibility with Calendar.
		 * @param day The day of the month that was set.
		 */
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// The same date is stored twice, once joined with "-" for display and once with "+"
			// for requests.
			if (dob != null) {
				dateOfBirth = Utils.getDateInRequiredFormat(year, month, day, "-");
				dateOfBirthParam = Utils.getDateInRequiredFormat(year, month, day, "+");
				dob.setText(dateOfBirth);
			}
			
			// Closes the picker after a date is set, even when no dob view exists.
			dismiss();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.valletra.iNeo.components.common.interfaces.NavigationViewOnClickInterface
	 * #onNavigationItemClick(com.valletra.iNeo.components.web.model.WebLinks)
	 */
	@Override
	public void onNavigationItemClick(final WebLinks webLinkItem) {
		// Posted to the UI thread because starting an activity must happen there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Utils.startWebPageActivity(AppTrackerMainActivity.this, webLinkItem);
			}
		});

	}
	
	/* (non-Javadoc)
	 * @see com.valletra.iNeo.components.appTracker.interfaces.AppNumberListInterface
	 * #onAppDetailsClick(java.lang.String)
	 */
	@Override
	public void onAppDetailsClick(String applicationNo) {
		// A picked application is verified with the key, token and date of birth kept from the
		// mobile search, without fetching a new token.
		appNo = applicationNo;
		
		isNonATS = true;
		
		// Verify the application number
		verifyApplicationNumber();
	}
}
