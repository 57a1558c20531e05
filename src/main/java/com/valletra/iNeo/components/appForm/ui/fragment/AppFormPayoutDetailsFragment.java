/*
 * Collects the bank details for a payout (account holder name, account number, IFSC, MICR, bank
 * name and account type) behind an ECS switch, checks them, and passes them on inside AppFormData.
 * The host must call setPayoutDetails before onActivityCreated. onCreateView then inflates and
 * wires the views, and onActivityCreated fills them from the stored PaymentData. Focus changes run
 * the per-field validators. The buy button runs every check, copies the fields into
 * PayoutDetailsData and then PaymentData, starts a database insert and tells the listener to move
 * on. With the switch off, the button saves an empty PaymentData under a delete module name
 * instead.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.PayoutDetailsData;
import com.valletra.iNeo.components.appForm.model.json.PaymentData;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fragment is the single listener for the check box and switch, the focus changes, the button
 * click and the spinner touch; the account type selection itself goes to the inner
 * SpinnerSelection.
 */
public class AppFormPayoutDetailsFragment extends Fragment
		implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener  {


	/**
	 * Stays null until setPayoutDetails runs; onClick checks for null and skips the database
	 * insert and the page switch when nothing was supplied.
	 */
	private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;

	private View rootView;

	private SwitchCompat ecsSwitch;
	private LinearLayout ecsDetailsLayout, ecsPrefLayout;
	private LinearLayout hintCheckboxLinearLayout, hintSelectAccTypeLinearLayout;
	private CheckBox ecsCheckbox;


	private NoMenuEditText nameOfAccountHolderEdit;
	private NoMenuEditText bankAccNoEdit;
	private NoMenuEditText ifscCodeEdit;

	private NoMenuEditText micrCodeEdit;
	private NoMenuEditText bankNameEdit;

	private AppSpinner accountTypeSpinner;
	private ArrayAdapter<CharSequence> accountTypeAdapter;

	private TextInputLayout nameOfAccountHolderTextInput;
	private TextInputLayout bankAccNoTextInput;
	private TextInputLayout ifscCodeTextInput;
	private TextInputLayout micrCodetTextinput;
	private TextInputLayout bankNameTextInput;

	/**
	 * While a flag is true, its validator clears the error, returns true and sets the flag to
	 * false. The first focus change on a field, usually gaining focus, therefore shows no error;
	 * the later loss of focus does the real check. clearAllFields sets all four back to true.
	 */
	private boolean firstTimeNameOfAccHolder = true, firstTimeBankAccNo = true,
			firstTimeBankName = true, firstTimeIfsc = true;

	/**
	 * Holds the outcome of the button's validation; payoutDataSave reads it, so it must be
	 * assigned before that call.
	 */
	private boolean setPayoutData = false;

	/**
	 * Staging copy of the trimmed field values, the account type code and the ECS flag;
	 * setAppFormPayoutData copies it into paymentData.
	 */
	private PayoutDetailsData payoutDetailsData = new PayoutDetailsData();
	/**
	 * Replaced by setPayoutDetails; until then prefilling reads this empty instance.
	 */
	private AppFormData appFormData = new AppFormData();
	private PaymentData paymentData = new PaymentData();
	/**
	 * -1 means no spinner selection has been handled since start or since clearAllFields;
	 * otherwise it is the last selected adapter position.
	 */
	private int lastAccountTypePosition = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance across configuration changes, so the listener and form data given
		// through setPayoutDetails survive recreation of the activity.
		setRetainInstance(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);


		// Runs after onCreateView, so every view that prefilling writes to already exists.
		prepopulatePayoutDetails();
	}

	//region prepopulate payout details

	private void prepopulatePayoutDetails() {

		try {
			// Any exception here, such as a null value reaching isEmpty, stops prefilling at that
			// step and is only logged; fields after that point keep their defaults.
			paymentData = appFormData.getPaymentData();


			// Example: a first name of "FIRST" and an empty last name give "FIRST ", which the
			// trim in the else branch turns into "FIRST".
			String personalDetailName = appFormData.getAppFormBasicDetailData().getFirstName() + " " + appFormData.getAppFormBasicDetailData().getLastName();

			if(!paymentData.getPayAccountHolderName().isEmpty()){
				nameOfAccountHolderEdit.setText(paymentData.getPayAccountHolderName());
			} else {
				nameOfAccountHolderEdit.setText(personalDetailName.trim());
			}
			bankNameEdit.setText(paymentData.getPayBankName());


			// Only one of the two codes is filled in; the IFSC code wins when both are stored.
			if (!paymentData.getPayIfscCode().isEmpty()) {
				ifscCodeEdit.setText(paymentData.getPayIfscCode());
			} else if (!paymentData.getPayMicrNo().isEmpty()) {
				micrCodeEdit.setText(paymentData.getPayMicrNo());
			}


			if (!paymentData.getPayAccountType().isEmpty()) {
				String accountTypeVal = paymentData.getPayAccountType();
				// The stored value is the mapped code, so a reverse lookup finds the label key
				// shown in the spinner. An unknown code yields "null", for which
				// ArrayAdapter.getPosition returns -1.
				String accountTypeKey = String.valueOf(Utils.getKeyFromValue(Constants.appFormAccountTypeData, accountTypeVal));
				int spinnerPostion = accountTypeAdapter.getPosition(accountTypeKey);
				accountTypeSpinner.setSelection(spinnerPostion, true);
			}

			bankAccNoEdit.setText(paymentData.getPayAccountNo());
			// The switch starts checked from initialiseView. Setting it to false here fires
			// onCheckedChanged, which runs clearAllFields and empties the fields filled above.
			if(!paymentData.getEcsFlag().isEmpty()) {
				if (paymentData.getEcsFlag().equals("Y")) {
					ecsSwitch.setChecked(true);
				} else ecsSwitch.setChecked(false);
			}

			// The box is always ticked after prefilling, which hides its hint through
			// onCheckedChanged.
			ecsCheckbox.setChecked(true);
		} catch (Exception e){
			IpruLogger.Log("AppFormPayoutDetailsFragment", " prepopulatePayoutDetails Exception: "+ e.getMessage());
		}

	}

	/**
	 * Must be called before onActivityCreated, because prepopulatePayoutDetails reads appFormData;
	 * otherwise the empty default object is used.
	 */
	public void setPayoutDetails(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData){
		this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
		this.appFormData = appFormData;
	}
	//endregion

	//region Fragment Life cycle

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.payout_details_layout, container, false);

		initialiseView();

		return rootView;
	}

	private void initialiseView() {
		ecsSwitch = rootView.findViewById(R.id.ecs_switch);
		// The switch is checked before its listener is attached, so this does not call
		// onCheckedChanged; the initial visibility of the detail layouts comes from the layout
		// file.
		ecsSwitch.setChecked(true);
		ecsSwitch.setOnCheckedChangeListener(AppFormPayoutDetailsFragment.this);

		ecsDetailsLayout = rootView.findViewById(R.id.ecs_details_layout);
		ecsPrefLayout = rootView.findViewById(R.id.ecs_pref_layout);
		hintSelectAccTypeLinearLayout = rootView.findViewById(R.id.hint_select_acc_type_linear_layout);
		hintCheckboxLinearLayout = rootView.findViewById(R.id.hint_checkbox_linear_layout);
		ecsCheckbox = rootView.findViewById(R.id.ecs_check_box);
		ecsCheckbox.setOnCheckedChangeListener(AppFormPayoutDetailsFragment.this);

		Button buyProduct = rootView.findViewById(R.id.buy_product_button);
		buyProduct.setOnClickListener(AppFormPayoutDetailsFragment.this);

		//text inputs
		nameOfAccountHolderTextInput = rootView.findViewById(R.id.name_of_account_holder_text_input);
		bankAccNoTextInput = rootView.findViewById(R.id.bank_acc_no_text_input);
		ifscCodeTextInput = rootView.findViewById(R.id.ifsc_code_text_input);
		micrCodetTextinput = rootView.findViewById(R.id.micr_code_text_input);
		bankNameTextInput = rootView.findViewById(R.id.bank_name_text_input);



		//Edits


		nameOfAccountHolderEdit = rootView.findViewById(R.id.name_of_account_holder_edit);
		// setFilters replaces any existing filters; AllCaps upper-cases each typed or pasted
		// character.
		nameOfAccountHolderEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
		nameOfAccountHolderEdit.setOnFocusChangeListener(AppFormPayoutDetailsFragment.this);
		nameOfAccountHolderEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A leading space is removed by calling setText, which re-enters this method, so
				// several leading spaces are stripped one per pass. For example "  AB" becomes "
				// AB" and then "AB". The error is cleared only on a pass that finds no leading
				// space.
				if(nameOfAccountHolderEdit.getText().toString().startsWith(" ")) {
					String result = s.toString().replaceFirst(" ", "");
					nameOfAccountHolderEdit.setText(result);
				} else{
					nameOfAccountHolderTextInput.setErrorEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		bankNameEdit = rootView.findViewById(R.id.bank_name_edit);
		bankNameEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
		bankNameEdit.setOnFocusChangeListener(AppFormPayoutDetailsFragment.this);
		bankNameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(bankNameEdit.getText().toString().startsWith(" ")) {
					String result = s.toString().replaceFirst(" ", "");
					bankNameEdit.setText(result);
				} else{
					bankNameTextInput.setErrorEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {  }
		});

		bankAccNoEdit = rootView.findViewById(R.id.bank_acc_no_edit);
		// Caps the account number at 20 characters; no case or character filter applies.
		bankAccNoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		bankAccNoEdit.setOnFocusChangeListener(AppFormPayoutDetailsFragment.this);
		bankAccNoEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				bankAccNoTextInput.setErrorEnabled(false);

			}

			@Override
			public void afterTextChanged(Editable s) {  }
		});

		ifscCodeEdit = rootView.findViewById(R.id.ifsc_code_edit);
		// The cap of 11 together with the length check in validateIfscCode means only exactly 11
		// characters pass.
		ifscCodeEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(11)});
		ifscCodeEdit.setOnFocusChangeListener(AppFormPayoutDetailsFragment.this);
		ifscCodeEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				ifscCodeTextInput.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable s) {  }
		});

		micrCodeEdit = rootView.findViewById(R.id.micr_code_edit);
		// The MICR code is capped at 9 characters. No focus or button check validates it;
		// setAppFormPayoutData copies it straight from the view.
		micrCodeEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(9)});
		micrCodeEdit.setOnFocusChangeListener(AppFormPayoutDetailsFragment.this);
		micrCodeEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				micrCodetTextinput.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable s) {  }
		});

		//region Drop downs

		accountTypeSpinner = rootView.findViewById(R.id.account_type_spinner);
		// Touching the spinner hides the keyboard through onTouch before the drop-down opens.
		accountTypeSpinner.setOnTouchListener(AppFormPayoutDetailsFragment.this);
		accountTypeSpinner.setOnFocusChangeListener(AppFormPayoutDetailsFragment.this);
		accountTypeAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.accountType_array, android.R.layout.simple_spinner_item);
		accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		accountTypeSpinner.setAdapter(accountTypeAdapter);
		// Selections go to SpinnerSelection, which records the position and maps the label to a
		// code, not to the fragment's own onItemSelected.
		accountTypeSpinner.setOnItemSelectedListener(new SpinnerSelection(accountTypeSpinner));



		//endregion

	}


	@Override
	public void onResume() {
		super.onResume();

		// Asks for the keyboard on the name field each time the fragment resumes; SHOW_IMPLICIT
		// lets the system decline.
		showKeyboard(nameOfAccountHolderEdit);
	}

	private void showKeyboard(View view){
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	//endregion

	@Override
	public void onCheckedChanged(CompoundButton view, boolean isSwitched) {

		// The check box only toggles its hint. The switch also controls the detail and preference
		// sections and wipes their contents when turned off.
		switch (view.getId()) {
			case R.id.ecs_check_box:
				if (isSwitched) {
					hintCheckboxLinearLayout.setVisibility(View.GONE);
				} else {
					hintCheckboxLinearLayout.setVisibility(View.VISIBLE);
				}
				break;

			case R.id.ecs_switch:
				if (isSwitched) {
					ecsDetailsLayout.setVisibility(View.VISIBLE);
					ecsPrefLayout.setVisibility(View.VISIBLE);
				} else {
					// Clearing also resets the first-time flags, so turning the switch back on
					// does not show errors straight away.
					clearAllFields();
					ecsDetailsLayout.setVisibility(View.GONE);
					ecsPrefLayout.setVisibility(View.GONE);

				}
				break;
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
		int viewId = spinner.getId();
        if (viewId == R.id.account_type_spinner) {
            isValidateAccountType();
        }
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Keeps the spinner it was built for and acts only when that view is the account type spinner.
	 */
	private class SpinnerSelection implements AdapterView.OnItemSelectedListener {

		private final View spinnerView;

		public SpinnerSelection(View view) {
			this.spinnerView = view;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

			if (spinnerView.getId() == R.id.account_type_spinner){
				// Indexes the same resource array the adapter was built from, so the label at
				// position matches the row shown.
				String[] getAccountTypes = getResources().getStringArray(R.array.accountType_array);
				if (!getAccountTypes[position].equals("")) {
					// The displayed label is mapped to a stored code through
					// Constants.appFormAccountTypeData; that code ends up in PaymentData.
					String accountType = Constants.appFormAccountTypeData.get(getAccountTypes[position]);
					payoutDetailsData.setAccType(accountType);

					if (hintSelectAccTypeLinearLayout.getVisibility() == View.VISIBLE)
						hintSelectAccTypeLinearLayout.setVisibility(View.GONE);
				} else {
					// A blank entry shows the hint only after an earlier selection has been
					// handled. The selection the spinner reports on first layout, or right after
					// clearAllFields sets -1, therefore stays silent.
					if (lastAccountTypePosition != -1)
						hintSelectAccTypeLinearLayout.setVisibility(View.VISIBLE);
					payoutDetailsData.setAccType("");
				}
				lastAccountTypePosition = position;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}


	}

	//region Text Validations

	private boolean validateNameOfAccHolder() {
		// Matches when the whole trimmed name is one letter or digit repeated at least three
		// times. For example "AAA" and "1111" match, while "AA" and "AAA B" do not, because
		// matches() needs the entire string.
		String regularExpression = "\\b([a-zA-Z0-9])\\1\\1+\\b";
		String nameOfAccHolder = nameOfAccountHolderEdit.getText().toString().trim();
		Pattern pattern = Pattern.compile(regularExpression);
		Matcher matcher;
		matcher = pattern.matcher(nameOfAccHolder);

		if (firstTimeNameOfAccHolder) {
			nameOfAccountHolderTextInput.setErrorEnabled(false);
		} else {
			// The checks run in order: empty, then an apostrophe or two adjacent spaces, then the
			// repeated-character pattern. The first failure sets its message and returns false
			// without clearing the first-time flag.
			if (nameOfAccountHolderEdit.getText().toString().trim().isEmpty()) {
				nameOfAccountHolderTextInput.setError(getString(R.string.hint_enter_name_of_acc_holder));
				return false;
			} else if(nameOfAccountHolderEdit.getText().toString().trim().contains("\'")
					|| nameOfAccountHolderEdit.getText().toString().trim().contains("  ")) {
				nameOfAccountHolderTextInput.setError(getString(R.string.hint_name_of_acc_holder_invalid));
				return false;
			} else if(matcher.matches()){
				nameOfAccountHolderTextInput.setError(getString(R.string.hint_more_than_two_same_char));
				return false;
			}else {
				nameOfAccountHolderTextInput.setErrorEnabled(false);
			}
		}
		firstTimeNameOfAccHolder = false;
		return true;
	}

	/**
	 * Same rules as validateNameOfAccHolder, but it ignores the first-time flag and never changes
	 * it, so the button always gets a real check.
	 */
	private boolean validateNameOfAccHolderForContinue() {

		String regularExpression = "\\b([a-zA-Z0-9])\\1\\1+\\b";
		String nameOfAccHolder = nameOfAccountHolderEdit.getText().toString().trim();
		Pattern pattern = Pattern.compile(regularExpression);
		Matcher matcher;
		matcher = pattern.matcher(nameOfAccHolder);

		if (nameOfAccountHolderEdit.getText().toString().trim().isEmpty()) {
			nameOfAccountHolderTextInput.setError(getString(R.string.hint_enter_name_of_acc_holder));
			return false;
		}else if(nameOfAccountHolderEdit.getText().toString().trim().contains("\'")) {
			nameOfAccountHolderTextInput.setError(getString(R.string.hint_name_of_acc_holder_invalid));
			return false;
		}else if(nameOfAccountHolderEdit.getText().toString().trim().contains("  ")) {
			nameOfAccountHolderTextInput.setError(getString(R.string.hint_name_of_acc_holder_invalid));
			return false;
		} else if(matcher.matches()){
			nameOfAccountHolderTextInput.setError(getString(R.string.hint_more_than_two_same_char));
			return false;
		}
		else {
			nameOfAccountHolderTextInput.setErrorEnabled(false);
			return true;
		}
	}

	/**
	 * Rejects an empty name or one containing two adjacent spaces; the watcher already strips
	 * leading spaces.
	 */
	private boolean validateBankName() {
		if (firstTimeBankName) {
			bankNameTextInput.setErrorEnabled(false);
		} else {
			if (bankNameEdit.getText().toString().trim().isEmpty()) {
				bankNameTextInput.setError(getString(R.string.hint_enter_bank_name));
				return false;
			}else if(bankNameEdit.getText().toString().trim().contains("  ")) {
				bankNameTextInput.setError(getString(R.string.hint_bank_name_invalid));
				return false;
			}else {
				bankNameTextInput.setErrorEnabled(false);
			}
		}

		firstTimeBankName = false;
		return true;
	}

	private boolean validateBankAccNo() {
		if (firstTimeBankAccNo) {
			bankAccNoTextInput.setErrorEnabled(false);
		} else {
			if (bankAccNoEdit.getText().toString().trim().isEmpty()) {
				bankAccNoTextInput.setError(getString(R.string.hint_enter_bank_acc_no));
				return false;
			} else
				bankAccNoTextInput.setErrorEnabled(false);
		}
		firstTimeBankAccNo = false;
		return true;
	}

	private boolean validateBankAccNoForContinue() {
		if (bankAccNoEdit.getText().toString().trim().isEmpty()) {
			bankAccNoTextInput.setError(getString(R.string.hint_enter_bank_acc_no));
			return false;
		} else
			bankAccNoTextInput.setErrorEnabled(false);
		return true;
	}

	/**
	 * An empty trimmed value gives one message and a raw length under 11 gives another. For
	 * example, 10 characters fail and 11 pass.
	 */
	private boolean validateIfscCode() {
		if (firstTimeIfsc) {
			ifscCodeTextInput.setErrorEnabled(false);
		} else {
			if (ifscCodeEdit.getText().toString().trim().isEmpty()) {
				ifscCodeTextInput.setError(getString(R.string.hint_enter_ifsc));
				return false;
			}else if(ifscCodeEdit.getText().length()<11){
				ifscCodeTextInput.setError(getString(R.string.hint_ifsc_inadequate));
				return false;
			}else {
				ifscCodeTextInput.setErrorEnabled(false);
			}
		}

		firstTimeIfsc = false;
		return true;
	}

	/**
	 * Always returns true and only syncs the hint; the button enforces the tick separately through
	 * ecsCheckbox.isChecked().
	 */
	private boolean validateCheckbox() {
		if (ecsCheckbox.isChecked()) {
			hintCheckboxLinearLayout.setVisibility(View.GONE);
		} else {
			hintCheckboxLinearLayout.setVisibility(View.VISIBLE);
		}
		return true;
	}
	//endregion

	//region onClick

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
        // Runs on both gaining and losing focus, which is why the first-time flags skip the first
        // call.
        switch (view.getId()){
            case R.id.name_of_account_holder_edit:
                validateNameOfAccHolder();
                break;

            case R.id.bank_name_edit:
                validateBankName();
                break;

            case R.id.bank_acc_no_edit:
                validateBankAccNo();
                break;

            case R.id.ifsc_code_edit:
                validateIfscCode();
                break;

            case R.id.account_type_spinner:
                isValidateAccountType();
                break;
        }
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if (id == R.id.buy_product_button) {

			hideKeyBoard();

			if (ecsSwitch.isChecked()) {

				// These calls are run first so that every error message shows at once. The
				// condition below short-circuits at the first false. Calling validateIfscCode
				// twice, and validateBankName before the condition, uses up any pending first-time
				// pass, so the condition's calls check for real.
				validateNameOfAccHolderForContinue();
				validateBankAccNoForContinue();
				validateIfscCode();
				validateCheckbox();
				validateIfscCode();
				validateBankName();

				// The account type check comes first; if it fails, none of the later validators in
				// this expression run.
				if (isValidateAccountType() && validateIfscCode() && validateNameOfAccHolderForContinue() &&
						validateBankAccNoForContinue() && validateBankName() &&
						validateCheckbox() && ecsCheckbox.isChecked()) {
					setPayoutData = true;
				} else {
					setPayoutData = false;
				}

				if (setPayoutData) {
					// payoutDataSave must run first, since setAppFormPayoutData reads the values
					// it stages in payoutDetailsData.
					payoutDataSave();

					setAppFormPayoutData();
					appFormData.setPaymentData(paymentData);

					if (appFormViewPagerFragmentListener != null) {


						//save to D.B
						appFormData.setAppFormModule("pay-out-details");

						AppFormDatabaseInsertHandlerTask appFormDatabaseInsertHandlerTask = new AppFormDatabaseInsertHandlerTask(getContext());
						appFormDatabaseInsertHandlerTask.execute(appFormData);

						appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().
								getString(R.string.fragment_switch_payout_details_complete),appFormData);

					}
				} else {
					DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
						}
					};
					// Shows a dialog whose only button, OK, dismisses it; the fragment stays on
					// this page.
					Utils.createAlertDialog(getString(R.string.set_ecs_heading),
							"Payout Details are incorrect/not entered",
							null, null, getString(R.string.ok),
							null, null, onClickListener, getActivity());
				}
			} else {
				// With ECS off, a fresh PaymentData replaces anything saved earlier, and the
				// module name marks the section for deletion.
				paymentData = new PaymentData();
				appFormData.setPaymentData(paymentData);
				if (appFormViewPagerFragmentListener != null) {
					//save to D.B
					appFormData.setAppFormModule("pay-out-details-delete");

					AppFormDatabaseInsertHandlerTask appFormDatabaseInsertHandlerTask = new AppFormDatabaseInsertHandlerTask(getContext());
					appFormDatabaseInsertHandlerTask.execute(appFormData);

					appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().
							getString(R.string.fragment_switch_payout_details_complete), appFormData);
				}
			}
		}
	}
	//endregion

	private void clearAllFields() {
		// Resetting the flags first means the setText calls below, and later focus changes, do not
		// raise errors on the emptied fields.
		firstTimeNameOfAccHolder = true;
		firstTimeBankAccNo = true;
		firstTimeIfsc = true;
		firstTimeBankName = true;

		nameOfAccountHolderEdit.setText("");
		bankAccNoEdit.setText("");
		ifscCodeEdit.setText("");
		bankNameEdit.setText("");
		micrCodeEdit.setText("");

		lastAccountTypePosition = -1;
		// lastAccountTypePosition is set to -1 before this selection, so the resulting callback
		// does not show the account type hint.
		accountTypeSpinner.setSelection(0, true);
		hintSelectAccTypeLinearLayout.setVisibility(View.GONE);
		payoutDetailsData.setAccType("");

		nameOfAccountHolderTextInput.setErrorEnabled(false);
		bankAccNoTextInput.setErrorEnabled(false);
		ifscCodeTextInput.setErrorEnabled(false);
		bankNameTextInput.setErrorEnabled(false);
		micrCodetTextinput.setErrorEnabled(false);

	}

	/**
	 * The MICR code is read from the view, while the other values come from payoutDetailsData.
	 * getPreEBIData must return non-null here, as nothing on the button path catches an exception.
	 */
	private void setAppFormPayoutData() {

		paymentData.setPayAccountHolderName(payoutDetailsData.getNameOfAccHolder());
		paymentData.setPayBankName(payoutDetailsData.getBankName());
		paymentData.setPayIfscCode(payoutDetailsData.getIfscCode());
		paymentData.setPayMicrNo(micrCodeEdit.getText().toString().trim());
		paymentData.setPayAccountType(payoutDetailsData.getAccType());
		paymentData.setPayAccountNo(payoutDetailsData.getBankAccNo());
		paymentData.setPayPolicyName(appFormData.getPreEBIData().getProductName());
		paymentData.setEcsFlag(payoutDetailsData.getEcsFlag());

		appFormData.setPaymentData(paymentData);
	}

	private void payoutDataSave() {

		// Copies the views only after a passed check with ECS on; otherwise payoutDetailsData
		// keeps whatever it held before.
		if (setPayoutData && ecsSwitch.isChecked()) {

			String nameOfAccHolder = nameOfAccountHolderEdit.getText().toString().trim();
			payoutDetailsData.setNameOfAccHolder(nameOfAccHolder);

			String bankAccNo = bankAccNoEdit.getText().toString().trim();
			payoutDetailsData.setBankAccNo(bankAccNo);

			String ifscCode = ifscCodeEdit.getText().toString().trim();
			payoutDetailsData.setIfscCode(ifscCode);

			String nameOfBank = bankNameEdit.getText().toString().trim();
			payoutDetailsData.setBankName(nameOfBank);

			payoutDetailsData.setEcsFlag("Y");
		}
	}

	/**
	 * Maps the never-selected state -1 to position 0, then lets AppFormValidation judge the
	 * position. It shows the hint on failure but never hides it; SpinnerSelection hides it when a
	 * real type is chosen.
	 */
	private boolean isValidateAccountType() {

        if(lastAccountTypePosition == -1){
            lastAccountTypePosition = 0;
		}

        if (AppFormValidation.validateAccountType(getActivity(), lastAccountTypePosition)){
            return true;
        } else {
        	hintSelectAccTypeLinearLayout.setVisibility(View.VISIBLE);
        	return false;
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Reacts only to ACTION_DOWN on spinner views and returns false, so the spinner still
		// handles the touch and opens.
		if((event.getAction() == MotionEvent.ACTION_DOWN)
				&& (view instanceof Spinner || view instanceof AppSpinner)){
			hideKeyBoard();
		}
		return false;
	}

	private void hideKeyBoard(){
		try {
			InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
			// getCurrentFocus can return null when no view has focus; the exception is caught and
			// logged, and the keyboard stays as it is.
			inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception ex) {
			IpruLogger.e("PayoutDetails", "hideKeyBoard:-" + ex.getMessage());
		}
	}
}
