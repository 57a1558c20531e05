/*
 * Collects and validates the basic details of a dependent life assured inside a parent fragment:
 * first and last name, marital status, occupation with its dependent organisation, profession and
 * description fields, education, age proof and annual income, and it shows gender, date of birth
 * and age read from the pre-EBI data. The host must call setAppFormDependentBasicDetailsFragment
 * before the view is created. onViewCreated then wires every view, and onActivityCreated calls
 * prePopulate to restore stored values by selecting spinner entries. Each spinner's
 * SpinnerSelection writes the chosen code into the shared lifeAssuredInfos object and remembers
 * the last position, and the occupation choice decides which extra fields are shown and checked.
 * Continue runs every validator, stores the result in appFormData, starts a database insert and
 * asks the parent listener to move on; Back asks it to return to the proposer page.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormNestedFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.json.KYCDocLA;
import com.valletra.iNeo.components.appForm.model.json.LifeAssuredInfos;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;
import com.valletra.iNeo.components.appForm.utils.NumberToWords;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as its own focus, touch and click listener, so each of those callbacks dispatches on the
 * view id, and any new field must be added to the matching switch to be validated on focus loss.
 */
public class AppFormDependentBasicDetailsFragment extends Fragment implements View.OnFocusChangeListener, View.OnTouchListener, View.OnClickListener {
    /**
     * Runtime simple class name, used as the log tag and in the attach error message.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Kept because prePopulate, setNameOfOrganisationSpinner and setDependentMyProfessionSpinner
     * look up views after onViewCreated has returned.
     */
    private View rootView;

    private TextInputLayout la_first_name_text_input, la_last_name_edit_text_input;
    private NoMenuEditText la_first_name_edit;
    private NoMenuEditText la_last_name_edit;
    private TextView la_gender_text, la_dob_text, la_err_marrital_status_spinner, la_error_occupation_spinner, la_error_education_spinner,
            la_error_my_profession_spinner, la_error_name_of_organisation_spinner, la_annual_income_in_words,
            la_err_age_proof_spinner;
    private AppSpinner la_marital_status_spinner, la_occupation_spinner, la_education_spinner, la_age_proof_spinner;


    /**
     * A value of -1 means the spinner has not reported a selection since the field was last reset.
     * SpinnerSelection overwrites it with each selected position, and the validators turn -1 into
     * 0 before checking. An empty entry only shows its error label when the value is not -1, so
     * the first selection made in code does not flag the field.
     */
    private int lastMaritalStatusPosition = -1;
    private int lastOccupationPosition = -1;
    private int lastEducationPosition = -1;
    private int lastMyProfessionPosition = -1;
    private int lastNameOfOrganisationPosition = -1;
    private int lastAgeProofPosition = -1;

    /**
     * Set from outside before the view is created. onViewCreated reads the dependent's gender from
     * it at once, so a null here throws there.
     */
    private AppFormData appFormData;
    /**
     * Assigned in onAttach and cleared in onDetach; onClick and saveDependentBasicDetails check it
     * for null before navigating.
     */
    private AppFormNestedFragmentListener appFormNestedFragmentListener;

    /**
     * When isSelfEmployed is true the organisation spinner holds a single fixed entry and
     * isValidateNameOfOrganisation skips its position check. isPrepopulateNameOfOrganisation lets
     * setNameOfOrganisationSpinner restore the stored organisation once.
     */
    private boolean isSelfEmployed, isPrepopulateNameOfOrganisation = false;
    private View la_name_of_organisation_spinner_layout, la_my_profession_spinner_layout;

    private TextInputLayout la_organisation_name_description_layout, la_occupation_description_layout;
    private NoMenuEditText la_organisation_name_description_edit, la_occupation_description_edit;
    /**
     * These flags tell isValidateDependentBasicDetails which occupation-dependent fields to check;
     * when a flag is false the matching stored value is blanked instead.
     * populateFieldsAgainstOccupation, setOrganisationNameDescription and the occupation spinner
     * callback set them. Only the organisation flag starts as true.
     */
    private boolean validateNameOfOrganisation = true, validateOrganisationNameDescription,
            validateOccupationDescription, validateMyProfession;
    /**
     * One-shot flags set in prePopulate and cleared as soon as the stored value has been put back
     * into its field, so a later occupation change made by the user does not refill old text.
     */
    private boolean isPrepopulateOccupationDescription = false,
            isPrepopulateOrganisationNameDescription = false, isPrepopulateMyProfession = false;

    /**
     * Kept as fields so prePopulate can find the position of a stored label with getPosition.
     */
    private ArrayAdapter<CharSequence> occupationAdapter, educationAdapter, ageProofAdapter,
            maritalStatusAdapter;
    /**
     * Turns the typed annual income into words for the label under the field.
     */
    private final NumberToWords numberToWords = new NumberToWords();

    private TextInputLayout la_annual_income_layout;
    private NoMenuEditText la_annual_income_edit;
    /**
     * Replaced in prePopulate by the object returned from the app form's basic details. Every
     * setter in this class writes into it, and saveDependentBasicDetails hands it back to
     * appFormData. If prePopulate fails before that assignment, this empty instance is used.
     */
    private LifeAssuredInfos lifeAssuredInfos = new LifeAssuredInfos();

    /**
     * Must be called before the fragment's view is created, because onViewCreated reads the gender
     * from this data.
     */
    public void setAppFormDependentBasicDetailsFragment(AppFormData appFormData) {
        this.appFormData = appFormData;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so every view and adapter used by prePopulate already exists.
        prePopulate();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener must be the parent fragment, not the activity. Any other host throws a
        // RuntimeException during attach.
        if (getParentFragment() instanceof AppFormNestedFragmentListener) {
            appFormNestedFragmentListener = (AppFormNestedFragmentListener) getParentFragment();
        } else {
            throw new RuntimeException(TAG + " Must implement AppFormNestedFragment Listener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment holds no parent reference; the click handlers skip
        // navigation while it is null.
        appFormNestedFragmentListener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.app_form_dependent_basic_details_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;

        la_first_name_text_input = view.findViewById(R.id.la_first_name_text_input);
        la_first_name_edit = view.findViewById(R.id.la_first_name_edit);
        // AllCaps turns typed letters into upper case, and LengthFilter stops input at 30
        // characters.
        la_first_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_first_name_edit.setOnFocusChangeListener(this);
        la_first_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Nothing happens on empty text, so an error that is already shown stays until a
                // valid character is typed.
                if (la_first_name_edit.getText().length() > 0) {
                    // A leading space is removed by resetting the text, and that setText calls
                    // this watcher again. For example, two leading spaces followed by AB lose one
                    // space per pass until the text is AB; only then is the error cleared.
                    if (charSequence.toString().startsWith(" ")) {
                        String firstNameStr1 = charSequence.toString().replaceFirst(" ", "");
                        la_first_name_edit.setText(firstNameStr1);
                    } else {
                        la_first_name_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_last_name_edit_text_input = view.findViewById(R.id.la_last_name_edit_text_input);
        la_last_name_edit = view.findViewById(R.id.la_last_name_edit);
        la_last_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_last_name_edit.setOnFocusChangeListener(this);
        // Strips leading spaces and clears the error the same way as the first-name watcher.
        la_last_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_last_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String lastNameStr = charSequence.toString().replaceFirst(" ", "");
                        la_last_name_edit.setText(lastNameStr);
                    } else {
                        la_last_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_occupation_description_layout = view.findViewById(R.id.la_occupation_description_layout);
        la_occupation_description_edit = view.findViewById(R.id.la_occupation_description_edit);
        // Same 30-character upper-case limit as the name fields.
        la_occupation_description_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_occupation_description_edit.setOnFocusChangeListener(this);
        // Strips leading spaces and clears the error the same way as the name watchers.
        la_occupation_description_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_occupation_description_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String occupationDescription = charSequence.toString().replaceFirst(" ", "");
                        la_occupation_description_edit.setText(occupationDescription);
                    } else {
                        la_occupation_description_layout.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_organisation_name_description_layout = view.findViewById(R.id.la_organisation_name_description_layout);
        la_organisation_name_description_edit = view.findViewById(R.id.la_organisation_name_description_edit);
        la_organisation_name_description_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_organisation_name_description_edit.setOnFocusChangeListener(this);
        la_organisation_name_description_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike the other watchers, this test trims first, so text made only of spaces is
                // neither stripped nor clears the error.
                if (la_organisation_name_description_edit.getText().toString().trim().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String oragnisationNameDescription = charSequence.toString().replaceFirst(" ", "");
                        la_organisation_name_description_edit.setText(oragnisationNameDescription);
                    } else {
                        la_organisation_name_description_layout.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_annual_income_layout = view.findViewById(R.id.la_annual_income_layout);
        la_annual_income_layout.setErrorEnabled(false);
        la_annual_income_edit = view.findViewById(R.id.la_annual_income_edit);
        // Allows at most nine characters. The largest nine-digit value, 999,999,999, is below the
        // int limit of 2,147,483,647, so a digits-only value always fits Integer.parseInt.
        la_annual_income_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(9)});
        la_annual_income_edit.setOnFocusChangeListener(this);
        la_annual_income_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                try {
                    la_annual_income_layout.setErrorEnabled(false);
                    String annualIncome = la_annual_income_edit.getText().toString().trim();
                    // A lone 0 is erased as soon as it is typed, so a typed amount cannot begin
                    // with zero.
                    if (annualIncome.equals("0") && annualIncome.length() == 1) {
                        la_annual_income_edit.setText("");
                    } else if (annualIncome.length() > 1) {
                        la_annual_income_layout.setErrorEnabled(false);
                        try {
                            int amount = Integer.parseInt(annualIncome);
                            String numberToConvert = numberToWords.convert(amount);
                            la_annual_income_in_words.setText(numberToConvert.trim() + " Only");
                            if (la_annual_income_in_words.getVisibility() == View.GONE) {
                                la_annual_income_in_words.setVisibility(View.VISIBLE);
                            }
                        } catch (NumberFormatException e) {
                            IpruLogger.e(TAG, "Annual Income:- " + e.getMessage());
                        }
                    } else {
                        la_annual_income_in_words.setText("");
                        la_annual_income_in_words.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    IpruLogger.e(TAG, "La Annual Income (onTextChanged):- " + e.getMessage());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Containers that populateFieldsAgainstOccupation shows and hides as the occupation
        // changes.
        la_name_of_organisation_spinner_layout = view.findViewById(R.id.la_name_of_organisation_spinner_layout);
        la_my_profession_spinner_layout = view.findViewById(R.id.la_my_profession_spinner_layout);

        la_gender_text = view.findViewById(R.id.la_gender_text);
        la_dob_text = view.findViewById(R.id.la_dob_text);
        la_err_marrital_status_spinner = view.findViewById(R.id.la_err_marrital_status_spinner);
        la_error_occupation_spinner = view.findViewById(R.id.la_error_occupation_spinner);
        la_error_education_spinner = view.findViewById(R.id.la_error_education_spinner);
        la_error_my_profession_spinner = view.findViewById(R.id.la_error_my_profession_spinner);
        la_error_name_of_organisation_spinner = view.findViewById(R.id.la_error_name_of_organisation_spinner);
        la_annual_income_in_words = view.findViewById(R.id.la_annual_income_in_words);
        la_err_age_proof_spinner = view.findViewById(R.id.la_err_age_proof_spinner);

        la_marital_status_spinner = view.findViewById(R.id.la_marital_status_spinner);
        la_marital_status_spinner.setOnFocusChangeListener(this);
        maritalStatusAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_marital_status, android.R.layout.simple_spinner_item);
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_marital_status_spinner.setAdapter(maritalStatusAdapter);
        la_marital_status_spinner.setOnTouchListener(this);
        // Each spinner gets its own SpinnerSelection bound to that spinner, and the listener
        // dispatches on the bound view's id.
        la_marital_status_spinner.setOnItemSelectedListener(new AppFormDependentBasicDetailsFragment.SpinnerSelection(la_marital_status_spinner));

        la_occupation_spinner = view.findViewById(R.id.la_occupation_spinner);
        la_occupation_spinner.setOnFocusChangeListener(this);
        la_occupation_spinner.setOnTouchListener(this);
        // The male list is used only when the gender text equals the male string, ignoring case;
        // any other value uses the female list. The occupation spinner callback repeats this test
        // to index the same array, so the two must stay in step. A null gender throws here.
        if (appFormData.getPreEBIData().getGenderOfDependent().equalsIgnoreCase(getString(R.string.male))) {
            occupationAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_dependent_male_occupation, android.R.layout.simple_spinner_item);
        } else {
            occupationAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_dependent_female_occupation, android.R.layout.simple_spinner_item);
        }
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_occupation_spinner.setAdapter(occupationAdapter);
        la_occupation_spinner.setOnItemSelectedListener(new AppFormDependentBasicDetailsFragment.SpinnerSelection(la_occupation_spinner));

        la_education_spinner = view.findViewById(R.id.la_education_spinner);
        la_education_spinner.setOnFocusChangeListener(this);

        educationAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_education, android.R.layout.simple_spinner_item);
        educationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_education_spinner.setAdapter(educationAdapter);
        la_education_spinner.setOnTouchListener(this);
        la_education_spinner.setOnItemSelectedListener(new AppFormDependentBasicDetailsFragment.SpinnerSelection(la_education_spinner));

        la_age_proof_spinner = view.findViewById(R.id.la_age_proof_spinner);
        la_age_proof_spinner.setOnFocusChangeListener(this);
        ageProofAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.app_form_ageproof, android.R.layout.simple_spinner_item);
        ageProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_age_proof_spinner.setAdapter(ageProofAdapter);
        la_age_proof_spinner.setOnTouchListener(this);
        la_age_proof_spinner.setOnItemSelectedListener(new AppFormDependentBasicDetailsFragment.SpinnerSelection(la_age_proof_spinner));

        // Selects the entry at index 1 before any stored value is restored. The age proof listener
        // then stores that entry's code, and prePopulate replaces it when an age proof was stored.
        la_age_proof_spinner.setSelection(1, true);

        Button back_btn = view.findViewById(R.id.la_back_btn);
        back_btn.setOnClickListener(this);
        Button continue_btn = view.findViewById(R.id.la_continue_btn);
        continue_btn.setOnClickListener(this);
        // Touching Continue moves focus onto the button through onTouch, so the field being edited
        // loses focus and runs its validator before the click is handled.
        continue_btn.setOnTouchListener(this);
    }

    /**
     * Restores saved answers into the views. Spinner values are stored as codes, so each one is
     * turned back into its label with Utils.getKeyFromValue on the matching Constants map and then
     * located with the adapter's getPosition. A label the adapter does not hold gives position -1.
     * Everything runs in one try block, so any exception, such as a null field on the stored
     * object, is logged and every later step is skipped.
     */
    private void prePopulate() {
        try {
            lifeAssuredInfos = appFormData.getAppFormBasicDetailData().getLifeAssuredInfos();
            if (!lifeAssuredInfos.getFrstNm().isEmpty()) {
                la_first_name_edit.setText(lifeAssuredInfos.getFrstNm());
                // Puts the cursor after the restored text.
                la_first_name_edit.setSelection(lifeAssuredInfos.getFrstNm().length());
            }
            if (!lifeAssuredInfos.getLstNm().isEmpty()) {
                la_last_name_edit.setText(lifeAssuredInfos.getLstNm());
                la_last_name_edit.setSelection(lifeAssuredInfos.getLstNm().length());
            }

            // Gender and date of birth always come from the pre-EBI data and overwrite the stored
            // values each time the screen opens; they are shown as text and cannot be edited here.
            la_gender_text.setText(appFormData.getPreEBIData().getGenderOfDependent());
            lifeAssuredInfos.setGender(appFormData.getPreEBIData().getGenderOfDependent());
            if (!lifeAssuredInfos.getMrtlSts().isEmpty()) {
                String maritalStatus = String.valueOf(Utils.getKeyFromValue(Constants.appFormMarritalStatusData, lifeAssuredInfos.getMrtlSts()));
                int position = maritalStatusAdapter.getPosition(maritalStatus);
                la_marital_status_spinner.setSelection(position, true);
            }
            Date date = new Date(appFormData.getPreEBIData().getDateOfBirthOfDependent());
            // Stores the date as day, three-letter month and four-digit year separated by hyphens,
            // the same text that is displayed.
            String dob = Utils.getDateInStringFromDate(date, "dd-MMM-yyyy");
            la_dob_text.setText(dob);
            lifeAssuredInfos.setDob(dob);
            TextView la_dependent_age_text = rootView.findViewById(R.id.life_assured_dependent_age_text);
            la_dependent_age_text.setText(Utils.getAgeFromDate(date) + " years");

            if (!lifeAssuredInfos.getMrtlSts().isEmpty()) {
                String maritalStatus = String.valueOf(Utils.getKeyFromValue(Constants.appFormMarritalStatusData, lifeAssuredInfos.getMrtlSts()));
                int position = maritalStatusAdapter.getPosition(maritalStatus);
                la_marital_status_spinner.setSelection(position, true);
            }
            if (!lifeAssuredInfos.getOcc().isEmpty()) {
                // The one-shot flags are set before the occupation is selected because that
                // selection leads, through SpinnerSelection and populateFieldsAgainstOccupation,
                // to the methods that restore organisation, description and profession, and those
                // methods read the flags.
                isPrepopulateNameOfOrganisation = true;
                if (!lifeAssuredInfos.getOccDesc().isEmpty()) {
                    isPrepopulateOccupationDescription = true;
                }
                if (!lifeAssuredInfos.getNameOfOrgDesc().isEmpty()) {
                    isPrepopulateOrganisationNameDescription = true;
                }
                String occupation = String.valueOf(Utils.getKeyFromValue(Constants.appFormDependentOccupationData, lifeAssuredInfos.getOcc()));
                // The stored code has been turned back into a label, so it is compared with label
                // strings.
                if (occupation.equalsIgnoreCase(getString(R.string.professional))) {
                    isPrepopulateMyProfession = true;
                }
                int position = occupationAdapter.getPosition(occupation);
                la_occupation_spinner.setSelection(position, true);

                if (occupation.equalsIgnoreCase(getString(R.string.self_employed))) {
                    isSelfEmployed = true;
                }
            } else {
                // With no stored occupation, the organisation spinner is still filled with the
                // full list, the same as for a salaried occupation. Its container's visibility is
                // not changed here.
                setNameOfOrganisationSpinner(getString(R.string.salaried));
            }

            if (!lifeAssuredInfos.getEducation().isEmpty()) {
                String educationStr = String.valueOf(Utils.getKeyFromValue(Constants.appFormEducationData, lifeAssuredInfos.getEducation()));
                int position = educationAdapter.getPosition(educationStr);
                la_education_spinner.setSelection(position, true);
            }
            if (!lifeAssuredInfos.getAnnIncme().isEmpty()) {
                // Setting the text runs the income watcher, which also fills in the amount in
                // words.
                la_annual_income_edit.setText(lifeAssuredInfos.getAnnIncme());
            }

            // The age proof code sits on the KYC document object, not directly on the life assured
            // info.
            if (!lifeAssuredInfos.getKycDoc().getAgePrf().isEmpty()) {
                String proofAge = String.valueOf(Utils.getKeyFromValue(Constants.appFormAgeProofData, lifeAssuredInfos.getKycDoc().getAgePrf()));
                int position = ageProofAdapter.getPosition(proofAge);
                la_age_proof_spinner.setSelection(position, true);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "prePopulate:- " + e.getMessage());
        }
    }

    /**
     * Validation runs only when a field loses focus. Each validator shows its own error, and the
     * boolean results are ignored here.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.la_age_proof_spinner:
                if (!hasFocus) {
                    isValidateAgeProof();
                }
                break;
            case R.id.la_annual_income_edit:
                if (!hasFocus) {
                    isValidateAnnualIncome();
                }
                break;
            case R.id.la_education_spinner:
                if (!hasFocus) {
                    isValidateEducation();
                }
                break;
            case R.id.la_first_name_edit:
                if (!hasFocus) {
                    isValidateFirstName();
                }
                break;
            case R.id.la_last_name_edit:
                if (!hasFocus) {
                    isValidateLastName();
                }
                break;
            case R.id.la_marital_status_spinner:
                if (!hasFocus) {
                    isValidateMaritalStatus();
                }
                break;
            case R.id.la_my_profession_spinner:
                if (!hasFocus) {
                    isValidateMyProfession();
                }
                break;
            case R.id.la_name_of_organisation_spinner:
                if (!hasFocus) {
                    isValidateNameOfOrganisation();
                }
                break;
            case R.id.la_occupation_description_edit:
                if (!hasFocus) {
                    isValidateOccupationDescription();
                }
                break;
            case R.id.la_occupation_spinner:
                if (!hasFocus) {
                    isValidateOccupation();
                }
                break;
            case R.id.la_organisation_name_description_edit:
                if (!hasFocus) {
                    isValidateOrganisationNameDescription();
                }
                break;
        }
    }

    /**
     * Compares the occupation label, not its code, with string resources and sets up the dependent
     * fields for one of five groups. Labels that match none of them change nothing. Every branch
     * resets the organisation position to -1, so the next empty organisation selection made in
     * code shows no error. Each branch rebuilds the organisation spinner even where its container
     * is hidden, which clears or refreshes its stored choice.
     */
    private void populateFieldsAgainstOccupation(String occupationCode) {
        if (occupationCode.equalsIgnoreCase(getString(R.string.agriculturalist)) || occupationCode.equalsIgnoreCase(getString(R.string.icici_grp_employee))
                || occupationCode.equalsIgnoreCase(getString(R.string.retired)) || occupationCode.equalsIgnoreCase(getString(R.string.student))
                || occupationCode.equalsIgnoreCase(getString(R.string.housewife))) {
            // For these occupations neither organisation nor profession applies: both containers
            // are hidden, the organisation description is cleared, and neither spinner is
            // validated.
            isSelfEmployed = false;
            lastNameOfOrganisationPosition = -1;
            lastMyProfessionPosition = -1;
            la_my_profession_spinner_layout.setVisibility(View.GONE);
            setNameOfOrganisationSpinner(occupationCode);
            la_name_of_organisation_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            validateNameOfOrganisation = false;
            validateMyProfession = false;
        } else if (occupationCode.equalsIgnoreCase(getString(R.string.salaried))) {
            // Salaried shows the full organisation list and requires a choice from it; profession
            // is hidden and not checked.
            isSelfEmployed = false;
            lastNameOfOrganisationPosition = -1;
            la_my_profession_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            setNameOfOrganisationSpinner(occupationCode);
            la_name_of_organisation_spinner_layout.setVisibility(View.VISIBLE);
            validateNameOfOrganisation = true;
            validateMyProfession = false;
        } else if (occupationCode.equalsIgnoreCase(getString(R.string.others))) {
            // Others clears any previous occupation description and error before the description
            // field is shown, and turns on validation for both the description and the
            // organisation spinner.
            isSelfEmployed = false;
            lastNameOfOrganisationPosition = -1;
            la_my_profession_spinner_layout.setVisibility(View.GONE);
            la_occupation_description_edit.setText("");
            la_occupation_description_layout.setErrorEnabled(false);
            la_occupation_description_layout.setVisibility(View.GONE);
            setNameOfOrganisationSpinner(occupationCode);
            la_organisation_name_description_layout.setVisibility(View.GONE);
            la_occupation_description_layout.setVisibility(View.VISIBLE);
            validateOccupationDescription = true;
            validateNameOfOrganisation = true;
            validateOrganisationNameDescription = false;
            validateMyProfession = false;
        } else if (occupationCode.equalsIgnoreCase(getString(R.string.professional))) {
            // Professional hides the organisation fields and builds the profession spinner, whose
            // choice is then required.
            isSelfEmployed = false;
            lastNameOfOrganisationPosition = -1;
            setNameOfOrganisationSpinner(occupationCode);
            la_name_of_organisation_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            setDependentMyProfessionSpinner();
            la_my_profession_spinner_layout.setVisibility(View.VISIBLE);
            validateMyProfession = true;
            validateNameOfOrganisation = false;
        } else if (occupationCode.equalsIgnoreCase(getString(R.string.self_employed))) {
            // Self-employed fixes the organisation to a single entry and requires the organisation
            // description, because the only entry is the "Others" value.
            isSelfEmployed = true;
            lastNameOfOrganisationPosition = -1;
            la_my_profession_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            setNameOfOrganisationSpinner(occupationCode);
            la_name_of_organisation_spinner_layout.setVisibility(View.VISIBLE);
            validateMyProfession = false;
            validateNameOfOrganisation = true;
            validateOrganisationNameDescription = true;
        }
    }

    /**
     * Builds a new adapter and listener on each call. For self-employed the list has one entry,
     * which is selected and then locked with a translucent background; any other occupation gets
     * the shared organisation list with the spinner enabled. A stored organisation is restored
     * only when no organisation has been chosen since the last reset, a name was stored and the
     * one-shot flag is set; otherwise the selection is set to -1. Failures are logged.
     */
    private void setNameOfOrganisationSpinner(String occupation) {
        try {
            ArrayAdapter<String> nameOfOrganisationAdapter;
            AppSpinner app_form_name_of_organisation_spinner = rootView.findViewById(R.id.la_name_of_organisation_spinner);
            app_form_name_of_organisation_spinner.setOnFocusChangeListener(this);
            List<String> nameOfOrganisationList = new ArrayList<>();
            if (occupation.equalsIgnoreCase(getString(R.string.self_employed))) {
                nameOfOrganisationList.add("Others");
                nameOfOrganisationAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, nameOfOrganisationList);
                app_form_name_of_organisation_spinner.setAdapter(nameOfOrganisationAdapter);
                app_form_name_of_organisation_spinner.setOnItemSelectedListener(new AppFormDependentBasicDetailsFragment.SpinnerSelection(app_form_name_of_organisation_spinner));
                app_form_name_of_organisation_spinner.setSelection(0, true);
                app_form_name_of_organisation_spinner.setEnabled(false);
                app_form_name_of_organisation_spinner.setClickable(false);
                la_name_of_organisation_spinner_layout.setBackgroundColor(getResources().getColor(R.color.accent_translucent));
                // Set after the fixed entry is chosen, so that a later switch to a full-list
                // occupation can restore the stored organisation.
                isPrepopulateNameOfOrganisation = true;
            } else {
                if (occupation.equalsIgnoreCase(getString(R.string.agriculturalist))
                        || occupation.equalsIgnoreCase(getString(R.string.icici_grp_employee))
                        || occupation.equalsIgnoreCase(getString(R.string.retired))
                        || occupation.equalsIgnoreCase(getString(R.string.student))
                        || occupation.equalsIgnoreCase(getString(R.string.housewife))
                        || occupation.equalsIgnoreCase(getString(R.string.professional))) {
                    // For occupations that hide the organisation spinner the flag is cleared, so
                    // only salaried and others can restore a stored organisation.
                    isPrepopulateNameOfOrganisation = false;
                }
                nameOfOrganisationList = Constants.nameOfOrganisationList;
                nameOfOrganisationAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, nameOfOrganisationList);
                nameOfOrganisationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                app_form_name_of_organisation_spinner.setAdapter(nameOfOrganisationAdapter);
                app_form_name_of_organisation_spinner.setOnItemSelectedListener(new AppFormDependentBasicDetailsFragment.SpinnerSelection(app_form_name_of_organisation_spinner));
                app_form_name_of_organisation_spinner.setEnabled(true);
                app_form_name_of_organisation_spinner.setClickable(true);
                la_name_of_organisation_spinner_layout.setBackgroundColor(getResources().getColor(android.R.color.white));
                if (lastNameOfOrganisationPosition == -1 && !lifeAssuredInfos.getNameOfOrg().isEmpty() && isPrepopulateNameOfOrganisation) {
                    // The stored organisation is looked up by its name directly, with no code
                    // mapping, because the organisation callback stores the display name.
                    int position = nameOfOrganisationAdapter.getPosition(lifeAssuredInfos.getNameOfOrg());
                    app_form_name_of_organisation_spinner.setSelection(position, true);
                    isPrepopulateNameOfOrganisation = false;
                } else {
                    app_form_name_of_organisation_spinner.setSelection(-1, true);
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "setNameOfOrganisationSpinner:- " + e.getMessage());
        }
    }

    /**
     * With true, the description becomes required and is shown, and the stored text is put back
     * the first time only. With false, the text and error are cleared, the field is hidden and the
     * stored description is no longer checked.
     */
    private void setOrganisationNameDescription(boolean isSet) {
        if (isSet) {
            validateOrganisationNameDescription = true;
            if (!lifeAssuredInfos.getNameOfOrgDesc().isEmpty() && isPrepopulateOrganisationNameDescription) {
                la_organisation_name_description_edit.setText(lifeAssuredInfos.getNameOfOrgDesc());
                isPrepopulateOrganisationNameDescription = false;
            }
            la_organisation_name_description_layout.setVisibility(View.VISIBLE);
        } else {
            validateOrganisationNameDescription = false;
            la_organisation_name_description_edit.setText("");
            la_organisation_name_description_layout.setErrorEnabled(false);
            la_organisation_name_description_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the profession spinner with a fresh adapter and listener. The stored profession is
     * restored only when no profession has been chosen since the last reset, a value was stored
     * and the one-shot flag is set; its label is found through appFormProfessionalTypeData.
     * Otherwise the selection is set to -1.
     */
    private void setDependentMyProfessionSpinner() {
        AppSpinner app_form_my_profession_spinner = rootView.findViewById(R.id.la_my_profession_spinner);
        app_form_my_profession_spinner.setOnFocusChangeListener(this);
        ArrayAdapter<CharSequence> my_profession_adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.app_form_professional_type, android.R.layout.simple_spinner_item);
        my_profession_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        app_form_my_profession_spinner.setAdapter(my_profession_adapter);
        app_form_my_profession_spinner.setOnItemSelectedListener(new AppFormDependentBasicDetailsFragment.SpinnerSelection(app_form_my_profession_spinner));

        if (lastMyProfessionPosition == -1 && !lifeAssuredInfos.getMyProf().isEmpty() && isPrepopulateMyProfession) {
            int positionMyProfession = my_profession_adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormProfessionalTypeData, lifeAssuredInfos.getMyProf())));
            app_form_my_profession_spinner.setSelection(positionMyProfession, true);
            isPrepopulateMyProfession = false;
        } else {
            app_form_my_profession_spinner.setSelection(-1, true);
        }
    }

    /**
     * On the first touch the view becomes focusable and takes focus, so the field that had focus
     * loses it and runs its validator. Spinners also close the soft keyboard. Returning false lets
     * the view still handle the touch, so spinners open and buttons click.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            if (view instanceof Spinner || view instanceof AppSpinner) {
                hideKeyBoard();
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Taking focus here also covers clicks that do not arrive by touch, such as from a
        // keyboard.
        v.setFocusableInTouchMode(true);
        v.requestFocus();

        switch (v.getId()) {
            case R.id.la_back_btn:
                // Back only asks the parent to switch pages; nothing typed on this page is saved.
                if(appFormNestedFragmentListener!=null){
                    appFormNestedFragmentListener.onBackAction(getString(R.string.fragment_switch_proposer_basic_app_form_page));
                }
                break;
            case R.id.la_continue_btn:
                saveDependentBasicDetails();
                break;
        }
    }

    /**
     * Data is saved only when every check passes: the info object is put back into appFormData,
     * tagged with this module name, written by the insert task and passed to the parent to open
     * the policy page. Navigation is requested right after execute is called, without waiting for
     * the write. While the listener is null, nothing is saved or opened. A failed check shows an
     * alert whose OK button only closes it.
     */
    private void saveDependentBasicDetails() {
        try {
            if (isValidateDependentBasicDetails()) {
                appFormData.getAppFormBasicDetailData().setLifeAssuredInfos(lifeAssuredInfos);
                if (appFormNestedFragmentListener != null) {
                    appFormData.setAppFormModule("dependent-basic-details");
                    AppFormDatabaseInsertHandlerTask appFormDatabaseInsertHandlerTask = new AppFormDatabaseInsertHandlerTask(getContext());
                    appFormDatabaseInsertHandlerTask.execute(appFormData);
                    appFormNestedFragmentListener.onContinueAction(getString(R.string.fragment_switch_basic_app_form_policy_page), appFormData);
                }
            } else {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                Utils.createAlertDialog(getString(R.string.details_of_life_assured_title), "Basic Details are incorrect/not entered", null, null,
                        getString(R.string.ok), null, null, listener, getActivity());
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "saveDependentBasicDetails:- " + e.getMessage());
        }
    }

    /**
     * Every check runs, with no early exit, so all invalid fields show their errors in one pass.
     * Fields that do not apply to the current occupation are blanked in the stored object so their
     * old values are not saved. The organisation check must run before the description check
     * because it decides, from the stored name, whether the description is required.
     */
    private boolean isValidateDependentBasicDetails() {
        boolean isValidateDetails = true;
        if (!isValidateFirstName()) {
            isValidateDetails = false;
        }
        // Last name is optional: an empty field passes and clears the stored last name.
        if (!la_last_name_edit.getText().toString().trim().isEmpty()) {
            if (!isValidateLastName()) {
                isValidateDetails = false;
            }
        } else {
            lifeAssuredInfos.setLstNm("");
        }
        if (!isValidateMaritalStatus()) {
            isValidateDetails = false;
        }
        if (!isValidateOccupation()) {
            isValidateDetails = false;
        }
        if (!isValidateEducation()) {
            isValidateDetails = false;
        }
        if (validateOccupationDescription) {
            if (!isValidateOccupationDescription()) {
                isValidateDetails = false;
            }
        } else {
            lifeAssuredInfos.setOccDesc("");
        }
        if (validateNameOfOrganisation) {
            if (!isValidateNameOfOrganisation()) {
                isValidateDetails = false;
            } else if (lifeAssuredInfos.getNameOfOrg().equalsIgnoreCase(getString(R.string.others))) {
                validateOrganisationNameDescription = true;
            } else {
                validateOrganisationNameDescription = false;
            }
        } else {
            lifeAssuredInfos.setNameOfOrg("");
        }
        if (validateOrganisationNameDescription) {
            if (!isValidateOrganisationNameDescription()) {
                isValidateDetails = false;
            }
        } else {
            lifeAssuredInfos.setNameOfOrgDesc("");
        }
        if (validateMyProfession) {
            if (!isValidateMyProfession()) {
                isValidateDetails = false;
            }
        } else {
            lifeAssuredInfos.setMyProf("");
        }
        if (!isValidateAgeProof()) {
            isValidateDetails = false;
        }
        if (!isValidateAnnualIncome()) {
            isValidateDetails = false;
        }
        return isValidateDetails;
    }

    /**
     * Checks the trimmed text, which is stored only when valid, so a rejected entry leaves the
     * previous stored name in place. When AppFormValidation rejects the name, more than one
     * consecutive whitespace or its consecutive-character test picks the whitespace message, and
     * anything else gets the general invalid-name message.
     */
    private boolean isValidateFirstName() {
        String firstNameStr = la_first_name_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(firstNameStr)) {
            la_first_name_text_input.setError(getString(R.string.err_la_please_enter_first_name));
            return false;
        } else if (!AppFormValidation.isNameValid(firstNameStr)) {
            int spaceCount = AppFormValidation.getConsecutiveWhitespacesCount(firstNameStr);
            boolean isFirstName = AppFormValidation.isConsecutiveCharacter(firstNameStr);
            if (spaceCount > 1 || isFirstName) {
                la_first_name_text_input.setError(getString(R.string.err_consecutive_whitespace));
            } else {
                la_first_name_text_input.setError(getString(R.string.err_la_invalid_first_name));
            }
            return false;
        } else {
            la_first_name_text_input.setErrorEnabled(false);
            lifeAssuredInfos.setFrstNm(firstNameStr);
            IpruLogger.Log(TAG, "First Name:- " + firstNameStr);
            return true;
        }
    }

    /**
     * Empty text passes without storing anything, and the caller blanks the stored value. A
     * non-empty name goes through the same checks and messages as the first name.
     */
    private boolean isValidateLastName() {
        String lastNameStr = la_last_name_edit.getText().toString().trim();
        if (!AppFormValidation.isEmptyString(lastNameStr)) {
            if (!AppFormValidation.isNameValid(lastNameStr)) {
                int lastNameSpaceCount = AppFormValidation.getConsecutiveWhitespacesCount(lastNameStr);
                boolean lastNameConsecutiveChar = AppFormValidation.isConsecutiveCharacter(lastNameStr);
                if (lastNameSpaceCount > 1 || lastNameConsecutiveChar) {
                    la_last_name_edit_text_input.setError(getString(R.string.err_consecutive_whitespace));
                } else {
                    la_last_name_edit_text_input.setError(getString(R.string.err_la_invalid_last_name));
                }
                return false;
            } else {
                la_last_name_edit_text_input.setErrorEnabled(false);
                lifeAssuredInfos.setLstNm(lastNameStr);
                IpruLogger.Log(TAG, "Last Name:- " + lastNameStr);
            }
        }
        return true;
    }

    /**
     * Like the other spinner validators, it treats -1 as position 0 and leaves the decision to
     * AppFormValidation. It only shows the error label; SpinnerSelection hides it again when a
     * non-empty entry is picked. After this change to 0, later empty selections show their error.
     */
    private boolean isValidateMaritalStatus() {
        if (lastMaritalStatusPosition == -1) {
            lastMaritalStatusPosition = 0;
        }
        if (!AppFormValidation.validateMaritalStatus(getActivity(), lastMaritalStatusPosition)) {
            la_err_marrital_status_spinner.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private boolean isValidateOccupation() {
        if (lastOccupationPosition == -1) {
            lastOccupationPosition = 0;
        }
        // The gender is passed because the occupation position indexes a gender-specific list.
        if (!AppFormValidation.validateDependentOccupation(getActivity(), appFormData.getPreEBIData().getGenderOfDependent(), lastOccupationPosition)) {
            la_error_occupation_spinner.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private boolean isValidateEducation() {
        if (lastEducationPosition == -1) {
            lastEducationPosition = 0;
        }
        if (!AppFormValidation.validateEducation(getActivity(), lastEducationPosition)) {
            la_error_education_spinner.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private boolean isValidateNameOfOrganisation() {
        if (lastNameOfOrganisationPosition == -1) {
            lastNameOfOrganisationPosition = 0;
        }
        // Self-employed always passes, because its only entry is fixed and cannot be changed.
        if (!isSelfEmployed && !AppFormValidation.validateNameOfOrganisation(lastNameOfOrganisationPosition)) {
            la_error_name_of_organisation_spinner.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private boolean isValidateMyProfession() {
        if (lastMyProfessionPosition == -1) {
            lastMyProfessionPosition = 0;
        }
        if (!AppFormValidation.validateMyProfession(getActivity(), lastMyProfessionPosition)) {
            la_error_my_profession_spinner.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Stores the trimmed description only when it is valid. A rejected description shorter than
     * two characters, such as a single letter, gets the length-range message; longer rejected text
     * gets the general invalid message.
     */
    private boolean isValidateOccupationDescription() {
        String occupationDescription = la_occupation_description_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(occupationDescription)) {
            la_occupation_description_layout.setError(getString(R.string.err_enter_occuption_description));
            return false;
        } else if (!AppFormValidation.isOccupationDescriptionValid(occupationDescription)) {
            if (occupationDescription.length() < 2) {
                la_occupation_description_layout.setError(getString(R.string.err_occ_description_range));
            } else {
                la_occupation_description_layout.setError(getString(R.string.err_invalid_occupation_description));
            }
            return false;
        } else {
            la_occupation_description_layout.setErrorEnabled(false);
            lifeAssuredInfos.setOccDesc(occupationDescription);
            IpruLogger.Log(TAG, "Occupation Description:- " + occupationDescription);
            return true;
        }
    }

    /**
     * Uses the same rules as the occupation description: empty text, then under two characters,
     * then the general message, with the text stored only when valid.
     */
    private boolean isValidateOrganisationNameDescription() {
        String organisationNameDescription = la_organisation_name_description_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(organisationNameDescription)) {
            la_organisation_name_description_layout.setError(getString(R.string.organisation_name_description));
            return false;
        } else if (!AppFormValidation.isOrganisationNameDescriptionValid(organisationNameDescription)) {
            if (organisationNameDescription.length() < 2) {
                la_organisation_name_description_layout.setError(getString(R.string.err_org_name_description_range));
            } else {
                la_organisation_name_description_layout.setError(getString(R.string.err_please_enter_valid_organisation_name_description));
            }
            return false;
        } else {
            la_organisation_name_description_layout.setErrorEnabled(false);
            IpruLogger.Log(TAG, "Organisation Name Description:- " + organisationNameDescription);
            lifeAssuredInfos.setNameOfOrgDesc(organisationNameDescription);
        }
        return true;
    }

    private boolean isValidateAgeProof() {
        if (lastAgeProofPosition == -1) {
            lastAgeProofPosition = 0;
        }
        if (!AppFormValidation.validateAgeProof(getActivity(), lastAgeProofPosition)) {
            la_err_age_proof_spinner.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Annual income is optional, and an empty field passes. A valid amount is stored as the
     * trimmed text, not the parsed number. A NumberFormatException is logged and still returns
     * true without storing anything. An emptied field clears any stored amount.
     */
    private boolean isValidateAnnualIncome() {
        // Checks the trimmed text, which matches what the watcher used to show the words.
        String annualIncomeStr = la_annual_income_edit.getText().toString().trim();
        if (annualIncomeStr.isEmpty()) {
            lifeAssuredInfos.setAnnIncme("");
            la_annual_income_layout.setErrorEnabled(false);
        } else {
            if (AppFormValidation.isEmptyString(annualIncomeStr)) {
                la_annual_income_layout.setError(getString(R.string.err_enter_annual_income));
                return false;
            }
            try {
                // Parses the number only to check its range; the text itself is what gets stored.
                int annualIncome = Integer.parseInt(annualIncomeStr);
                if (!AppFormValidation.isAnnualIncomeValid(annualIncome)) {
                    la_annual_income_layout.setError(getString(R.string.err_invalid_amt));
                    return false;
                } else {
                    lifeAssuredInfos.setAnnIncme(la_annual_income_edit.getText().toString().trim());
                    la_annual_income_layout.setErrorEnabled(false);
                }
            } catch (NumberFormatException e) {
                IpruLogger.Log(TAG, "isValidateAnnualIncome:- " + e.getMessage());
            }
        }
        return true;
    }

    /**
     * Uses the window token of whichever view has focus. If nothing has focus or the fragment has
     * no activity, the exception is logged and the keyboard stays open.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyBoard:-" + e.getMessage());
        }
    }

    /**
     * One instance is bound to each spinner. Its callback reads the label at the selected position
     * from the same resource array that fed that spinner's adapter. An empty label counts as no
     * choice: the stored value is blanked and the error is shown unless this is the first
     * selection since a reset. A non-empty label is stored, usually as its code from a Constants
     * map, and hides the error. The position is then recorded for the validators.
     */
    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {
        private final View spinnerView;

        SpinnerSelection(View spinnerView) {
            this.spinnerView = spinnerView;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            switch (spinnerView.getId()) {
                case R.id.la_age_proof_spinner:
                    String[] age_proof = getResources().getStringArray(R.array.app_form_ageproof);
                    // A new KYC document object replaces the whole one on the info object on each
                    // selection, instead of editing the existing object.
                    KYCDocLA kycDocLA=new KYCDocLA();
                    if (!age_proof[position].equals("")) {
                        String age_prf_code = Constants.appFormAgeProofData.get(age_proof[position]);
                        kycDocLA.setAgePrf(age_prf_code);
                        IpruLogger.Log(TAG, "Age Proof Code:- " + age_prf_code);
                        if (la_err_age_proof_spinner.getVisibility() == View.VISIBLE) {
                            la_err_age_proof_spinner.setVisibility(View.GONE);
                        }
                    }else {
                        if (lastAgeProofPosition != -1) {
                            la_err_age_proof_spinner.setVisibility(View.VISIBLE);
                        }
                        kycDocLA.setAgePrf("");
                    }
                    lifeAssuredInfos.setKycDoc(kycDocLA);
                    lastAgeProofPosition = position;
                    break;
                case R.id.la_education_spinner:
                    String[] education = getResources().getStringArray(R.array.app_form_education);
                    if (!education[position].equals("")) {
                        String educationCode = Constants.appFormEducationData.get(education[position]);
                        lifeAssuredInfos.setEducation(educationCode);
                        IpruLogger.Log(TAG, "Education Code:- " + educationCode);
                        if (la_error_education_spinner.getVisibility()==View.VISIBLE){
                            la_error_education_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastEducationPosition != -1) {
                            la_error_education_spinner.setVisibility(View.VISIBLE);
                        }
                        lifeAssuredInfos.setEducation("");
                    }
                    lastEducationPosition = position;
                    break;
                case R.id.la_marital_status_spinner:
                    String[] marital_status = getResources().getStringArray(R.array.app_form_marital_status);
                    if (!marital_status[position].equals("")) {
                        String marital_status_code = Constants.appFormMarritalStatusData.get(marital_status[position]);
                        lifeAssuredInfos.setMrtlSts(marital_status_code);
                        if (la_err_marrital_status_spinner.getVisibility() == View.VISIBLE) {
                            la_err_marrital_status_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastMaritalStatusPosition != -1) {
                            la_err_marrital_status_spinner.setVisibility(View.VISIBLE);
                        }
                        lifeAssuredInfos.setMrtlSts("");
                    }
                    lastMaritalStatusPosition = position;
                    break;
                case R.id.la_my_profession_spinner:
                    String[] my_profession = getResources().getStringArray(R.array.app_form_professional_type);
                    if (!my_profession[position].equals("")) {
                        // Unlike the other spinners, the profession is stored as its label rather
                        // than as a mapped code.
                        lifeAssuredInfos.setMyProf(my_profession[position].toString());
                        IpruLogger.Log(TAG, "My Profession:- " + my_profession[position]);
                        if (la_error_my_profession_spinner.getVisibility() == View.VISIBLE) {
                            la_error_my_profession_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastMyProfessionPosition != -1) {
                            la_error_my_profession_spinner.setVisibility(View.VISIBLE);
                        }
                        lifeAssuredInfos.setMyProf("");
                    }
                    lastMyProfessionPosition = position;
                    break;
                case R.id.la_name_of_organisation_spinner:
                    String lastNameOfOrgValue = "";
                    // Self-employed always yields "Others" and turns on the description field,
                    // whatever position was reported.
                    if (isSelfEmployed) {
                        lastNameOfOrgValue = getString(R.string.others);
                        setOrganisationNameDescription(true);
                    } else {
                        if (position != -1) {
                            // The position indexes appFormOrganisationDetailsList, while the
                            // adapter shows nameOfOrganisationList, so the two lists must keep the
                            // same order. Position -1 leaves the name empty and takes the
                            // no-choice path below.
                            lastNameOfOrgValue = Constants.appFormOrganisationDetailsList.get(position).getOrganisationName();
                            if (lastNameOfOrgValue.equalsIgnoreCase(getString(R.string.others))) {
                                setOrganisationNameDescription(true);
                            } else {
                                setOrganisationNameDescription(false);
                            }
                        }
                    }
                    if (!lastNameOfOrgValue.equals("")) {
                        lifeAssuredInfos.setNameOfOrg(lastNameOfOrgValue);
                        IpruLogger.Log(TAG, "NameOfOrganisation:- " + lastNameOfOrgValue);
                        if (la_error_name_of_organisation_spinner.getVisibility() == View.VISIBLE) {
                            la_error_name_of_organisation_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastNameOfOrganisationPosition != -1) {
                            la_error_name_of_organisation_spinner.setVisibility(View.VISIBLE);
                        }
                        lifeAssuredInfos.setNameOfOrg("");
                        // With no organisation chosen, the organisation description is hidden and
                        // no longer required.
                        setOrganisationNameDescription(false);
                    }
                    lastNameOfOrganisationPosition = position;
                    break;
                case R.id.la_occupation_spinner:
                    String[] occupation;
                    // Uses the same gender test as onViewCreated, so the position indexes the same
                    // list the adapter shows.
                    if (appFormData.getPreEBIData().getGenderOfDependent().equalsIgnoreCase(getString(R.string.male))) {
                        occupation = getResources().getStringArray(R.array.app_form_dependent_male_occupation);
                    } else {
                        occupation = getResources().getStringArray(R.array.app_form_dependent_female_occupation);
                    }
                    if (!occupation[position].equals("")) {
                        String occupation_code = Constants.appFormDependentOccupationData.get(occupation[position]);
                        lifeAssuredInfos.setOcc(occupation_code);
                        IpruLogger.Log(TAG, "Occupation Code:- " + occupation_code);
                        // Called with the label, not the code, because
                        // populateFieldsAgainstOccupation compares against label strings.
                        populateFieldsAgainstOccupation(occupation[position]);
                        if (la_error_occupation_spinner.getVisibility() == View.VISIBLE) {
                            la_error_occupation_spinner.setVisibility(View.GONE);
                        }
                        if (occupation[position].equalsIgnoreCase(getString(R.string.others))) {
                            validateOccupationDescription = true;
                            // Only the first selection after prePopulate brings back the stored
                            // description.
                            if (isPrepopulateOccupationDescription) {
                                if (!lifeAssuredInfos.getOccDesc().isEmpty()) {
                                    la_occupation_description_edit.setText(lifeAssuredInfos.getOccDesc());
                                    isPrepopulateOccupationDescription = false;
                                }
                                la_occupation_description_layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any occupation other than Others drops the description requirement
                            // and clears its text and error.
                            validateOccupationDescription = false;
                            la_occupation_description_edit.setText("");
                            la_occupation_description_layout.setErrorEnabled(false);
                            la_occupation_description_layout.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastOccupationPosition != -1) {
                            la_error_occupation_spinner.setVisibility(View.VISIBLE);
                        }
                        lifeAssuredInfos.setOcc("");
                        // With no occupation chosen, the description is reset only if it was
                        // showing.
                        if (la_occupation_description_layout.getVisibility() == View.VISIBLE) {
                            validateOccupationDescription = false;
                            la_occupation_description_edit.setText("");
                            la_occupation_description_layout.setErrorEnabled(false);
                            la_occupation_description_layout.setVisibility(View.GONE);
                        }
                    }
                    lastOccupationPosition = position;
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
