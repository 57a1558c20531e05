/*
 * Collects the proposer's first details for an application form: type of proposer, gender, date of
 * birth, whom the policy is for, an employee yes/no choice, a pin code and an optional mobile
 * number. onCreateView picks one of two layouts by product code, binds its widgets and restores
 * what appFormData already holds. Clicks, radio changes and date-picker results write straight
 * into appFormData.getPreEBIData(), so that shared object is the fragment's working state.
 * Continue validates that state and hands appFormData to the AppFormViewPagerFragmentListener,
 * which moves to the dependent, joint or next page or syncs. setAppFormPreEBIPersonalInfoFragment
 * must run before the view is created, because onCreateView reads the product from it.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormProduct;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the click, focus, radio-change and date-picker callback for its own widgets, so each
 * handler switches on the view id.
 */
public class AppFormPreEBIPersonalInfoFragment extends Fragment implements View.OnClickListener,
        Utils.ProposerDatePickerFragment.DatePickerAction, CompoundButton.OnCheckedChangeListener,
        View.OnFocusChangeListener {

    private View preEBIPersonalView;
    /**
     * Only some of these are bound in the gender/DOB layout; in that case individualProposer,
     * nonIndividualProposer, iciciEmpYes and iciciEmpNo stay null.
     */
    private Button individualProposer, nonIndividualProposer, maleProposer, femaleProposer, resetButton,
            iciciEmpYes, iciciEmpNo, continueButton;
    private TextView proposerAgeTextView, dobLabel, dobOfProposer;
    private RadioGroup policyForRadioGroup;
    /**
     * Bound only for the basic layout; they remain null when the gender/DOB layout is shown.
     */
    private RadioButton selfRadio, dependentRadio, jointRadio;
    private LinearLayout iciciLayout;
    private TextView iciciEmpText;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    /**
     * Starts as an empty AppFormData and is replaced by the setter when the caller passes one;
     * every handler below edits its pre-EBI data in place.
     */
    private AppFormData appFormData = new AppFormData();
    /**
     * Static, so the last formatted date string is shared by every instance of this fragment
     * rather than held per screen.
     */
    private static String dateOfBirth = "";
    /**
     * Set from the date picker or by resetProposerDob, and compared with the product's maximum age
     * when the policy switches to self; it starts at 0 until a date is picked.
     */
    private int proposerAge = 0;
    private AppFormProduct appFormProduct = new AppFormProduct();
    private NoMenuEditText pincodeEditText, mobileEditText;
    private TextInputLayout pincodeInputLayout, mobileInputLayout;
    private LinearLayout basicLayout, genderDobLayout;
    /**
     * True once the gender/DOB layout is chosen; reset checks it to avoid touching widgets that
     * the layout never bound.
     */
    private boolean isGenderDobLayoutShown = false;

    /**
     * Must be called before the view is created, because onCreateView reads the product code from
     * appFormProduct. The product comes from the form data in use, which stays at its default when
     * the argument is null.
     */
    public void setAppFormPreEBIPersonalInfoFragment(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener,
                                                     AppFormData appFormData) {
        this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
        if (appFormData != null)
            this.appFormData = appFormData;
        this.appFormProduct = this.appFormData.getAppFormProduct();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so appFormData and the other
        // fields survive an activity recreation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preEBIPersonalView = inflater.inflate(R.layout.app_form_pre_ebi_personal_info, container, false);

        basicLayout = preEBIPersonalView.findViewById(R.id.basic_layout);
        genderDobLayout = preEBIPersonalView.findViewById(R.id.gender_dob_layout);

        // These two product codes get the reduced gender/DOB layout; every other product gets the
        // full basic layout with proposer type, policy-for and employee choices.
        if (appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.easy_retirement_code))
                || appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.immediate_annuity_code))) {
            initializeGenderDOBView();
            initialiseConditionsForGenderDOBView();
        } else {
            initializeBasicView();
            initialiseConditionsForBasicView();
        }

        pincodeInputLayout = preEBIPersonalView.findViewById(R.id.pincode_text_input);
        pincodeEditText = preEBIPersonalView.findViewById(R.id.pincode_edit);
        pincodeEditText.setOnFocusChangeListener(this);
        // Only clears the pin code error as text arrives; the actual checks run when focus leaves
        // the field or on continue.
        pincodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pincodeEditText.getText().length() > 0) {
                    pincodeInputLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mobileInputLayout = preEBIPersonalView.findViewById(R.id.mobile_no_text_input);
        mobileEditText = preEBIPersonalView.findViewById(R.id.mobile_no_edit);
        mobileEditText.setOnFocusChangeListener(this);
        mobileEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading space is removed by resetting the text, which fires this watcher again
                // with the trimmed value; for example " 9" becomes "9".
                if (s.toString().startsWith(" ")) {
                    String initialText = s.toString().replaceFirst(" ", "");
                    mobileEditText.setText(initialText);
                } else if (s.length() == 1) {
                    if (!AppFormValidation.isValidMobileNo(s.toString())) {
                        mobileEditText.setText("");
                    }
                } else {
                    mobileInputLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Restores a pin code saved earlier, since the edit field starts empty on every new view.
        if (!appFormData.getPreEBIData().getBuyersPinCode().isEmpty()) {
            pincodeEditText.setText(appFormData.getPreEBIData().getBuyersPinCode());
        }

        return preEBIPersonalView;
    }

    private void initializeGenderDOBView() {

        // Hides the basic layout so only one set of widgets with the shared ids is visible and
        // bound.
        genderDobLayout.setVisibility(View.VISIBLE);
        basicLayout.setVisibility(View.GONE);

        isGenderDobLayoutShown = true;

        maleProposer = genderDobLayout.findViewById(R.id.male_proposer);
        femaleProposer = genderDobLayout.findViewById(R.id.female_proposer);
        dobLabel = genderDobLayout.findViewById(R.id.dob_label);
        dobOfProposer = genderDobLayout.findViewById(R.id.dob_of_proposer);
        proposerAgeTextView = genderDobLayout.findViewById(R.id.proposer_age);
        resetButton = genderDobLayout.findViewById(R.id.personal_tab_reset);
        continueButton = genderDobLayout.findViewById(R.id.personal_tab_continue);

        // Builds the date-of-birth label with the mandatory-field marking from Utils.
        SpannableStringBuilder hint = Utils.createMandatoryFieldText(getContext().getString(R.string.dob_text));
        dobLabel.setText(hint);

        maleProposer.setOnClickListener(this);
        femaleProposer.setOnClickListener(this);
        dobOfProposer.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

    }

    /**
     * Unlike the basic view, this does not restore saved values: the screen always starts at male
     * with an empty date and no age shown.
     */
    private void initialiseConditionsForGenderDOBView() {

        maleProposer.setSelected(true);
        femaleProposer.setSelected(false);

        dobOfProposer.setText("");
        proposerAgeTextView.setVisibility(View.GONE);
    }

    private void initializeBasicView() {

        basicLayout.setVisibility(View.VISIBLE);
        genderDobLayout.setVisibility(View.GONE);

        individualProposer = basicLayout.findViewById(R.id.individual_proposer);
        nonIndividualProposer = basicLayout.findViewById(R.id.non_individual_proposer);
        maleProposer = basicLayout.findViewById(R.id.male_proposer);
        femaleProposer = basicLayout.findViewById(R.id.female_proposer);
        dobLabel = basicLayout.findViewById(R.id.dob_label);
        dobOfProposer = basicLayout.findViewById(R.id.dob_of_proposer);
        proposerAgeTextView = basicLayout.findViewById(R.id.proposer_age);
        policyForRadioGroup = basicLayout.findViewById(R.id.policy_for_radio_group);
        selfRadio = basicLayout.findViewById(R.id.radio_self);
        jointRadio = basicLayout.findViewById(R.id.radio_joint);
        // The joint option is hidden by default and only made visible again below for the hnc_code
        // product.
        jointRadio.setVisibility(View.GONE);
        dependentRadio = basicLayout.findViewById(R.id.radio_dependent);
        iciciEmpText = basicLayout.findViewById(R.id.icici_header_text);
        iciciLayout = basicLayout.findViewById(R.id.icici_button_layout);
        iciciEmpYes = basicLayout.findViewById(R.id.icici_emp_yes);
        iciciEmpNo = basicLayout.findViewById(R.id.icici_emp_no);
        resetButton = basicLayout.findViewById(R.id.personal_tab_reset);
        continueButton = basicLayout.findViewById(R.id.personal_tab_continue);

        // The employee question is shown only for these four product codes; for the others its
        // visibility stays as the layout defines it.
        if (appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.iprotect_smart_code))
                || appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.hnc_code))
                || appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.icareII_code))
                || appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.future_perfect_code))) {
            iciciEmpText.setVisibility(View.VISIBLE);
            iciciLayout.setVisibility(View.VISIBLE);
            if (appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.hnc_code))) {
                jointRadio.setVisibility(View.VISIBLE);
            }
        }

        SpannableStringBuilder hint = Utils.createMandatoryFieldText(getContext().getString(R.string.dob_text));
        dobLabel.setText(hint);

        individualProposer.setOnClickListener(this);
        nonIndividualProposer.setOnClickListener(this);
        maleProposer.setOnClickListener(this);
        femaleProposer.setOnClickListener(this);
        dobOfProposer.setOnClickListener(this);
        selfRadio.setOnCheckedChangeListener(this);
        jointRadio.setOnCheckedChangeListener(this);
        dependentRadio.setOnCheckedChangeListener(this);
        iciciEmpYes.setOnClickListener(this);
        iciciEmpNo.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

    }

    /**
     * Restores the UI from the saved pre-EBI data; anything not stored as non-individual or female
     * falls back to individual and male.
     */
    private void initialiseConditionsForBasicView() {

        if (appFormData.getPreEBIData().getTypeOfProposer().equalsIgnoreCase(getContext().getString(R.string.proposer_type_non_individual))) {
            nonIndividualProposer.setSelected(true);
        } else {
            individualProposer.setSelected(true);
        }

        if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getContext().getString(R.string.gender_female))) {
            femaleProposer.setSelected(true);
        } else {
            maleProposer.setSelected(true);
        }

        // A date of birth of 0 means none has been chosen; otherwise the stored epoch milliseconds
        // are shown as dd-MMM-yyyy with the computed age.
        if (appFormData.getPreEBIData().getDateOfBirthOfProposer() != 0) {
            Date dobDate = new Date(appFormData.getPreEBIData().getDateOfBirthOfProposer());
            String dob = Utils.getDateInStringFromDate(dobDate, "dd-MMM-yyyy");
            dobOfProposer.setText(dob);
            proposerAgeTextView.setVisibility(View.VISIBLE);
            int age = Utils.getAgeFromDate(dobDate);
            proposerAgeTextView.setText(age + " years");
        } else {
            dobOfProposer.setText("");
        }

        // The listeners are registered in initializeBasicView first, so when these calls change a
        // radio's state they run onCheckedChanged, which rewrites policyFor and clears the
        // dependent or joint data of the other options.
        if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")) {
            selfRadio.setChecked(true);
            dependentRadio.setChecked(false);
            jointRadio.setChecked(false);
        } else if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent")) {
            dependentRadio.setChecked(true);
            selfRadio.setChecked(false);
            jointRadio.setChecked(false);
        } else if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
            jointRadio.setChecked(true);
            selfRadio.setChecked(false);
            dependentRadio.setChecked(false);
        }

        if (appFormData.getPreEBIData().isIciciEmployee()) {
            iciciEmpYes.setSelected(true);
        } else {
            iciciEmpNo.setSelected(true);
        }

    }

    /**
     * Validates a field only when it loses focus; the mobile field is checked only if something
     * was typed, because it is optional.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.pincode_edit: {
                    validatePincode();
                }
                break;
                case R.id.mobile_no_edit: {
                    if (!mobileEditText.getText().toString().isEmpty()) {
                        validateMobileNo();
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.individual_proposer: {
                individualProposer.setSelected(true);
                nonIndividualProposer.setSelected(false);
                appFormData.getPreEBIData().setTypeOfProposer(getContext().getString(R.string.proposer_type_individual));
            }
            break;

            // Choosing non-individual does not change the button selection here; it records the
            // type and immediately asks the listener to switch to the non-individual page with the
            // current form data.
            case R.id.non_individual_proposer: {
                appFormData.getPreEBIData().setTypeOfProposer(getContext().getString(R.string.proposer_type_non_individual));
                appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_non_individual), appFormData);
            }
            break;

            case R.id.male_proposer: {
                maleProposer.setSelected(true);
                femaleProposer.setSelected(false);
                appFormData.getPreEBIData().setGenderOfProposer(getContext().getString(R.string.gender_male));
            }
            break;

            case R.id.female_proposer: {
                femaleProposer.setSelected(true);
                maleProposer.setSelected(false);
                appFormData.getPreEBIData().setGenderOfProposer(getContext().getString(R.string.gender_female));
            }
            break;

            case R.id.dob_of_proposer:
                showProposerDatePickerDialog();
                break;

            case R.id.icici_emp_yes: {
                iciciEmpYes.setSelected(true);
                iciciEmpNo.setSelected(false);
                appFormData.getPreEBIData().setIciciEmployee(true);
            }
            break;

            case R.id.icici_emp_no: {
                iciciEmpNo.setSelected(true);
                iciciEmpYes.setSelected(false);
                appFormData.getPreEBIData().setIciciEmployee(false);
            }
            break;

            // Restores both the widgets and the saved data to their defaults: individual, male, no
            // date of birth, policy for self, not an employee, no pin code, and dependent values
            // cleared.
            case R.id.personal_tab_reset: {

                // The proposer-type, policy-for and employee widgets exist only in the basic
                // layout, so they are reset only when that layout is in use.
                if (!isGenderDobLayoutShown) {

                    individualProposer.setSelected(true);
                    nonIndividualProposer.setSelected(false);
                    selfRadio.setChecked(true);
                    dependentRadio.setChecked(false);
                    jointRadio.setChecked(false);
                    iciciEmpYes.setSelected(false);
                    iciciEmpNo.setSelected(true);

                }

                maleProposer.setSelected(true);
                femaleProposer.setSelected(false);
                dobOfProposer.setText("");
                proposerAgeTextView.setVisibility(View.GONE);
                proposerAgeTextView.setText("");
                pincodeEditText.setText("");
                pincodeInputLayout.setErrorEnabled(false);

                appFormData.getPreEBIData().setTypeOfProposer(getContext().getString(R.string.proposer_type_individual));
                appFormData.getPreEBIData().setGenderOfProposer(getContext().getString(R.string.gender_male));
                appFormData.getPreEBIData().setDateOfBirthOfProposer(0);
                appFormData.getPreEBIData().setAgeOfProposer(0);
                appFormData.getPreEBIData().setPolicyFor("policyForSelf");
                appFormData.getPreEBIData().setIciciEmployee(false);
                appFormData.getPreEBIData().setDateOfBirthOfDependent(0);
                appFormData.getPreEBIData().setAgeOfDependent(0);
                appFormData.getPreEBIData().setGenderOfDependent(getContext().getString(R.string.gender_male));
                appFormData.getPreEBIData().setBuyersPinCode("");

            }
            break;

            // Hides the keyboard first so the error texts set below are not covered.
            case R.id.personal_tab_continue: {
                hideKeyBoard();

                // Dependent and joint policies need a date of birth, a valid pin code and, if
                // entered, a valid mobile number before the listener opens the matching page;
                // validateProposerDetails shows each failing field's error.
                if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForDependent")) {
                    if (validateProposerDetails()) {
                        if (appFormViewPagerFragmentListener != null)
                            appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_dependent), appFormData);
                    } else if (appFormData.getPreEBIData().getDateOfBirthOfProposer() == 0) {
                        proposerAgeTextView.setText(R.string.enter_proposer_dob_error);
                        proposerAgeTextView.setVisibility(View.VISIBLE);
                    }
                } else if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForJoint")) {
                    if (validateProposerDetails()) {
                        if (appFormViewPagerFragmentListener != null)
                            appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_joint), appFormData);
                    } else if (appFormData.getPreEBIData().getDateOfBirthOfProposer() == 0) {
                        proposerAgeTextView.setText(R.string.enter_proposer_dob_error);
                        proposerAgeTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // This path requires only a set date of birth. It stamps the creation time and
                    // the "pre-ebi" module, starts the database insert with execute, and only then
                    // tells the listener to sync or to move to the next page.
                    if (appFormData.getPreEBIData().getDateOfBirthOfProposer() != 0) {
                        if (appFormViewPagerFragmentListener != null) {
                            appFormData.getPreEBIData().setCreatedDate(System.currentTimeMillis());
                            appFormData.setAppFormModule("pre-ebi");
                            new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);
                            // isSync on the form data chooses between the listener's sync callback
                            // and switching to the fragment_switch_sd_page page.
                            if (appFormData.isSync()) {
                                appFormViewPagerFragmentListener.onSync(appFormData);
                            } else {
                                appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_sd_page), appFormData);
                            }
                        }
                    } else {
                        proposerAgeTextView.setText(R.string.enter_proposer_dob_error);
                        proposerAgeTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
        }
    }

    /**
     * Called when the policy switches to self. If the proposer's age is over the product maximum,
     * the date of birth is replaced with today's day and month, a minimum-age number of years
     * back.
     */
    private void resetProposerDob() {

        if (proposerAge > appFormProduct.getMaxAgeLimit()) {

            Calendar calendar = Calendar.getInstance();
            int year;

            if (appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.easy_retirement_code))
                    || appFormProduct.getProductCode().equalsIgnoreCase(getContext().getString(R.string.immediate_annuity_code))) {
                // For the two gender/DOB products the product's own minimum age is used; the
                // others use the app-wide default minimum.
                year = calendar.get(Calendar.YEAR) - appFormProduct.getMinAgeLimit();
                proposerAge = appFormProduct.getMinAgeLimit();
            } else {
                year = calendar.get(Calendar.YEAR) - Constants.APP_FORM_DEFAULT_MIN_PROPOSER_AGE;
                proposerAge = Constants.APP_FORM_DEFAULT_MIN_PROPOSER_AGE;
            }

            // Calendar.MONTH is zero-based, so the string for getLongValueFromDate adds 1; for
            // example 5 March with a minimum age of 18 in 2024 gives "3/5/2006".
            dateOfBirth = Utils.getDateInRequiredFormat(year, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), "-");
            long dobDate = Utils.getLongValueFromDate((calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/" + year);

            // The screen, the stored age and the stored epoch date are all updated, so later
            // validation sees a non-zero date of birth.
            dobOfProposer.setText(dateOfBirth);
            appFormData.getPreEBIData().setAgeOfProposer(proposerAge);
            proposerAgeTextView.setText(proposerAge + " years");
            appFormData.getPreEBIData().setDateOfBirthOfProposer(dobDate);

        }
    }

    /**
     * Runs every check without stopping at the first failure, so each invalid field shows its own
     * error in one pass.
     */
    private boolean validateProposerDetails() {

        boolean isValid = true;

        if (!validateProposerDOB()) {
            isValid = false;
        }

        // An empty mobile number passes, because the field is optional.
        if (!mobileEditText.getText().toString().isEmpty()) {
            if (!validateMobileNo()) {
                isValid = false;
            }
        }

        if (!validatePincode()) {
            isValid = false;
        } else {
            // The pin code is copied into the form data only after it passes validation.
            appFormData.getPreEBIData().setBuyersPinCode(pincodeEditText.getText().toString().trim());
        }

        return isValid;

    }

    /**
     * A stored date of 0 counts as missing and shows the error text in the age label.
     */
    private boolean validateProposerDOB() {

        if (appFormData.getPreEBIData().getDateOfBirthOfProposer() == 0) {
            proposerAgeTextView.setText(R.string.enter_proposer_dob_error);
            proposerAgeTextView.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    /**
     * Checks in order: empty, all zeros, then fewer than six characters. For example "000000" gets
     * the invalid message and "12345" gets the inadequate one; each failure sets its message on
     * the input layout.
     */
    private boolean validatePincode() {

        String pincode = pincodeEditText.getText().toString().trim();

        if (pincode.isEmpty()) {
            pincodeInputLayout.setError(getString(R.string.hint_enter_pincode));
            return false;

        }

        if (pincode.equals("000000")) {
            pincodeInputLayout.setError(getString(R.string.hint_pincode_invalid));
            return false;
        }

        if (pincode.length() < 6) {
            pincodeInputLayout.setError(getString(R.string.hint_pincode_inadequate));
            return false;
        }

        pincodeInputLayout.setErrorEnabled(false);
        return true;

    }

    /**
     * An empty value returns true without touching the error state; callers decide whether
     * emptiness matters.
     */
    private boolean validateMobileNo() {

        String mobileNo = mobileEditText.getText().toString().trim();
        if (!mobileNo.isEmpty()) {
            // An 11-character number starting with 0 is checked without that leading zero; for
            // example "09876543210" is validated as "9876543210".
            if (mobileNo.startsWith("0") && mobileNo.length() == 11) {
                if (!AppFormValidation.isMobileValid(mobileNo.substring(1, 11))) {
                    mobileInputLayout.setError(getString(R.string.hint_mobile_no_invalid));
                    return false;
                } else
                    mobileInputLayout.setErrorEnabled(false);
            } else {
                // When the whole value fails, fewer than 10 characters, or 10 characters starting
                // with 0, get the inadequate message; anything else gets the invalid message.
                if (!AppFormValidation.isMobileValid(mobileNo)) {
                    if (mobileNo.length() < 10) {
                        mobileInputLayout.setError(getString(R.string.hint_mobile_no_inadequate));
                    } else if (mobileNo.startsWith("0") && mobileNo.length() == 10) {
                        mobileInputLayout.setError(getString(R.string.hint_mobile_no_inadequate));
                    } else {
                        mobileInputLayout.setError(getString(R.string.hint_mobile_no_invalid));
                    }
                    return false;
                } else
                    mobileInputLayout.setErrorEnabled(false);
            }
        }
        return true;
    }

    /**
     * The picker receives the product and the current policy-for choice, and this fragment as the
     * callback, so the chosen date comes back through onDateSet.
     */
    private void showProposerDatePickerDialog() {
        Utils.ProposerDatePickerFragment newFragment = new Utils.ProposerDatePickerFragment();
        newFragment.setProposerValue(appFormProduct, appFormData.getPreEBIData().getPolicyFor(), this);
        newFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * DatePicker months are zero-based, so month + 1 builds the M/d/yyyy string that is turned
     * into the stored epoch value. For example year 1990, month 0, day 15 gives "1/15/1990".
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        dateOfBirth = Utils.getDateInRequiredFormat(year, month, day, "-");

        dobOfProposer.setText(dateOfBirth);
        long date = Utils.getLongValueFromDate((month + 1) + "/" + day + "/"
                + year);
        appFormData.getPreEBIData().setDateOfBirthOfProposer(date);

        // The computed age is kept in proposerAge as well as in the form data, because
        // resetProposerDob compares this field with the product maximum.
        proposerAge = Utils.getAge(year, month, day);

        proposerAgeTextView.setVisibility(View.VISIBLE);
        proposerAgeTextView.setText(proposerAge + " years");

        appFormData.getPreEBIData().setAgeOfProposer(proposerAge);

    }

    /**
     * Events for a radio becoming unchecked are ignored. Each checked option unchecks the other
     * two and clears saved data that belongs only to them: ages and genders of the dependent or
     * joint person go back to 0 and male.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radio_self: {
                if (selfRadio.isChecked()) {
                    dependentRadio.setChecked(false);
                    jointRadio.setChecked(false);
                    appFormData.getPreEBIData().setPolicyFor("policyForSelf");
                    appFormData.getPreEBIData().setAgeOfDependent(0);
                    appFormData.getPreEBIData().setAgeOfJointSelf(0);
                    appFormData.getPreEBIData().setGenderOfDependent(getContext().getString(R.string.gender_male));
                    appFormData.getPreEBIData().setGenderOfJointSelf(getContext().getString(R.string.gender_male));
                    // Only the self option caps the proposer's age against the product maximum;
                    // the dependent and joint options keep the chosen date.
                    resetProposerDob();
                }
            }
            break;
            case R.id.radio_dependent: {
                if (dependentRadio.isChecked()) {
                    jointRadio.setChecked(false);
                    selfRadio.setChecked(false);
                    appFormData.getPreEBIData().setPolicyFor("policyForDependent");
                    appFormData.getPreEBIData().setAgeOfJointSelf(0);
                    appFormData.getPreEBIData().setGenderOfJointSelf(getContext().getString(R.string.gender_male));
                }
            }
            break;
            case R.id.radio_joint: {
                if (jointRadio.isChecked()) {
                    dependentRadio.setChecked(false);
                    selfRadio.setChecked(false);
                    appFormData.getPreEBIData().setPolicyFor("policyForJoint");
                    appFormData.getPreEBIData().setAgeOfDependent(0);
                    appFormData.getPreEBIData().setGenderOfDependent(getContext().getString(R.string.gender_male));
                }
            }
            break;
        }
    }

    /**
     * With no focused view getCurrentFocus returns null; the resulting exception is caught and
     * logged, so continue still proceeds.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e("AppFormPersonalInfoFragment", "hideKeyBoard:-" + e.getMessage());
        }
    }
}
