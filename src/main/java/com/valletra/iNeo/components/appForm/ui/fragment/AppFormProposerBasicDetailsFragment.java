/*
 * Collects and validates the basic personal, occupational, income and identity details of a
 * proposer or life assured, keeping them in an AppFormBasicDetailData object that is shared with
 * the AppFormData passed in before the view is created. onViewCreated binds views, input filters
 * and text watchers, then onActivityCreated calls prePopulate to restore saved values into them.
 * SpinnerSelection turns each spinner choice into a stored code and shows or hides the fields that
 * depend on it. Fields are checked when they lose focus and all together when continue is pressed.
 * A fully valid form is written to the local database and handed to the parent fragment, which
 * must implement AppFormNestedFragmentListener.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.interfaces.AppFormNestedFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.utils.NumberToWords;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import com.valletra.iNeo.common.logger.IpruLogger;
import android.view.MotionEvent;
import android.widget.Spinner;
import com.valletra.iNeo.common.utils.Constants;
import java.util.Date;
import android.text.InputType;
import android.widget.DatePicker;
import java.util.ArrayList;
import java.util.List;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;

/**
 * The fragment is its own touch, focus, switch, click and date-set listener. Each callback below
 * switches on the view ID to reach the right field, so a new field needs a case in the matching
 * switch as well as the listener registration in onViewCreated.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment implements View.OnTouchListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener,
        Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction {

    /**
     * Used both as the log tag and in the exception message thrown from onAttach.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Kept from onViewCreated so that prePopulate and the spinner setup methods can look up views
     * later, including spinners that get their adapters only when an occupation or switch needs
     * them.
     */
    private View rootView;
    /**
     * Set through setAppFormProposerBasicDetailsFragment. onViewCreated already reads
     * getPreEBIData() for gender and policy type, so this must be set before the view is created
     * or those reads fail.
     */
    private AppFormData appFormData;
    /**
     * The parent fragment, cast in onAttach and set to null in onDetach. saveProposerBasicDetails
     * navigates only while it is non-null.
     */
    private AppFormNestedFragmentListener appFormNestedFragmentListener;

    private NoMenuEditText la_last_name_edit;
    private TextInputLayout la_last_name_edit_text_input;

    private NoMenuEditText la_first_name_edit;
    private TextInputLayout la_first_name_text_input;

    private NoMenuEditText la_mothers_name_edit;
    private TextInputLayout la_mothers_name_edit_text_input;

    private NoMenuEditText la_spouse_name_edit, la_fathers_name_edit;
    private TextInputLayout la_spouse_name_edit_text_input, la_fathers_name_edit_text_input;

    private AppSpinner la_marital_status_spinner;
    private TextView la_err_marrital_status_spinner;

    private NoMenuEditText la_ckyc_number_edit;
    private TextInputLayout la_ckyc_number_edit_text_input;

    private NoMenuEditText la_adhar_no_edit;
    private TextInputLayout la_adhar_no_layout;

    private AppSpinner la_objective_buying_policy_spinner;
    private TextView la_err_objective_buying_policy_spinner;
    private NoMenuEditText la_objective_description_edit;
    private TextInputLayout la_objective_description_layout;
    /**
     * True only while the objective spinner shows the Others entry. That is when the objective
     * description field is visible and checked on focus loss and on continue.
     */
    private boolean validateObjectiveDescription;

    /**
     *  Proposer relation type error
     */
    private TextView la_error_proposer_relation_spinner;

    /**
     *  Address proof spinner
     */
    private AppSpinner la_address_proof_spinner;
    private TextView la_err_address_proof_spinner;

    private AppSpinner la_identity_proof_spinner;
    private TextView la_err_identity_proof_spinner;
    private NoMenuEditText la_id_number_edit;
    private TextInputLayout la_id_number_edit_text_input;
    /**
     * Shown for ID types that carry an expiry date. Its visibility decides whether an empty expiry
     * date fails the final check in isValidateAppFormBasicDetails.
     */
    private View la_id_expiry_date_layout;



    private SwitchCompat question_portfolio_switch;

    /**
     *  Income Proof Type
     */
    private AppSpinner la_income_proof_spinner;
    private TextView la_err_income_proof_spinner;

    /**
     *  Age Proof
     */
    private AppSpinner la_age_proof_spinner;
    private TextView la_err_age_proof_spinner;

    private SwitchCompat question_politically_exposed_switch, question_electronic_acc_switch, question_engaged_in_industries_switch;
    /**
     * Holds the repository spinner. It is visible while the electronic account switch is off and
     * hidden while the account number field is shown instead.
     */
    private View que_eIa_account_no_spinner_layout;
    private NoMenuEditText eIA_account_no_edit;
    /**
     * Wraps the electronic account number field. It is shown when the switch is on, and its error
     * is cleared both when it is shown and when it is hidden.
     */
    private TextInputLayout  eIA_account_yes_layout;
    /**
     * Wraps the engaged-in-industries question. Its visibility decides whether setQueOfIndustry
     * receives Yes/No from the switch or an empty string.
     */
    private View que_engage_in_industries_layout;

    private NoMenuEditText la_annual_income_edit;
    private TextInputLayout la_annual_income_layout;
    /**
     * Shows the annual income spelled out followed by " Only". The income watcher hides it while
     * fewer than two digits are entered.
     */
    private TextView la_annual_income_in_words;

    private NoMenuEditText la_PAN_edit;
    private TextInputLayout la_PAN_text_input;

    private AppSpinner la_occupation_spinner;
    private TextView la_err_occupation_spinner;
    private NoMenuEditText la_occupation_description_edit;

    private AppSpinner  la_education_spinner;
    private TextView la_err_education_spinner;

    private TextInputLayout la_occupation_description_layout;

    private View la_name_of_organisation_spinner_layout;
    private TextView la_err_name_of_organisation_spinner;
    private NoMenuEditText la_organisation_name_description_edit;
    private TextInputLayout la_organisation_name_description_layout;
    private NoMenuEditText la_description_of_organisation_edit;
    private TextInputLayout la_description_of_organisation_layout;
    private View la_profession_spinner_layout;
    private TextView la_err_profession_spinner;
    private TextView la_err_organisation_type_spinner;
    private TextView la_err_industry_type_spinner;

    /**
     * Each last*Position field holds the index its spinner last reported, or -1 before any
     * selection. The value -1 suppresses the error on the first automatic selection and allows a
     * one-time restore of a saved value. The validators turn -1 into 0, so an untouched spinner is
     * judged on its first entry.
     */
    private int lastMaritalStatusPosition = -1;
    private int lastProposerRelationPosition = -1;
    private int lastOccupationPosition = -1;
    private int lastEducationPosition = -1;
    private int lastNameOfOrganisationPosition = -1;
    private int lastMyProfessionPosition = -1;
    private int lastOrganisationTypePosition = -1;
    private int lastIndustryTypePosition = -1;
    /**
     * Reset to -1 on every occupation change, so that setIncomeTaxProofAgainstOccupationSpinner
     * can reselect the saved income tax proof in the newly built list.
     */
    private int lastIncomeTaxProofPosition = -1;
    private int lastObjectiveOfBuyingPolicyPosition=-1;

    /**
     * Allows the saved name of organisation to be reselected once. prePopulate sets it when an
     * occupation is saved, and the self-employed path also sets it. The no-organisation
     * occupations clear it.
     */
    private boolean isPrepopulateNameOfOrganisation =false;
    /**
     * Starts true. populateFieldsAgainstOccupation turns it off for occupations whose organisation
     * spinner is hidden; while it is off, the continue check stores an empty organisation name.
     */
    private boolean validateNameOfOrganisation=true;
    /**
     * Becomes true only in setProposerRelationSpinner, which prePopulate calls when the policy is
     * not for self. Until then the relation spinner is not checked.
     */
    private boolean validateProposerRelation;
    /**
     * Follows the engaged-in-industries switch through setIndustryTypeSpinner. While it is false,
     * the industry type is cleared instead of checked.
     */
    private boolean validateIndustryType;

    private TextView err_eIa_repository_spinner;
    /**
     * When true, the name of organisation check always passes, and the spinner handler forces the
     * Others name and shows the organisation name description.
     */
    private boolean isSelfEmployed;
    /**
     * Lets the repository spinner preselect its default entry only the first time it is shown.
     * After that, showing it again starts with no selection.
     */
    private boolean setSelectRepository=true;

    /**
     * The isPrepopulate* flags are set by prePopulate from saved values and cleared once that
     * value has been put back in the view. Later user changes to the occupation therefore start
     * from blank fields instead of restoring old data again.
     */
    private boolean isPrepopulateOccupationDescription = false;
    private boolean isPrepopulateOrganisationNameDescription = false;
    private boolean isPrepopulateOrganisationDescription = false;
    private boolean isPrepopulateMyProfession = false;
    private boolean isPrepopulateOrganisationType = false;

    /**
     * The validate* flags record which optional sections are on screen.
     * isValidateAppFormBasicDetails checks a section when its flag is true and otherwise stores an
     * empty string for it, so data from hidden sections is not kept.
     */
    private boolean validateOccupationDescription;
    private boolean validateOrganisationNameDescription;
    private boolean validateDescriptionOfOrganisation;
    private boolean validateMyProfession;
    private boolean validateOrganisationType;

    /**
     * These adapters are kept as fields so prePopulate can look up the position of a saved display
     * text with getPosition.
     */
    private ArrayAdapter<CharSequence> maritalStatusAdapter;
    private ArrayAdapter<CharSequence> occupationAdapter;
    private ArrayAdapter<CharSequence> educationAdapter;
    private ArrayAdapter<CharSequence> objectiveOfBuyingPolicyAdapter;
    private ArrayAdapter<CharSequence> ageProofAdapter;

    private int lastAgeProofPosition=-1;
    /**
     * Last position reported by the repository spinner, with -1 before any selection. It is reset
     * to -1 whenever the spinner is rebuilt or hidden.
     */
    private int lastRepositoryPosition=-1;
    /**
     * Starts true. onViewCreated turns it off when the policy is not for self and the age proof
     * section is hidden, so neither focus loss nor continue checks age proof in that case.
     */
    private boolean validateAgeProof=true;

    private TextView expiry_date;
    private TextView la_err_expiry_date;
    /**
     * Set by setIDProofSpinner when a saved expiry date exists. The next call to
     * setIdNumberFieldValidations then restores the saved date once instead of clearing the field.
     */
    private boolean prepopulateExpiryDate = false;
    /**
     * The same kind of one-shot flag as prepopulateExpiryDate, used to restore the saved ID
     * number.
     */
    private boolean prepopulateIdNumber = false;
    /**
     * True only while the selected income tax proof code is "pancard". That is when the PAN field
     * is visible and is checked on focus loss.
     */
    private boolean validatePAN;

    /**
     * Converts the whole-number annual income into words for la_annual_income_in_words.
     */
    private final NumberToWords numberToWords = new NumberToWords();

    private int lastIncomeProofPosition = -1;
    private boolean validateIncomeProof = true;

    private int lastIdentityProofPosition = -1;
    private boolean validateIdentityProof = true;

    /**
     * Starts as an empty instance. prePopulate replaces it with the object held in appFormData, so
     * later watchers and handlers write straight into that shared object.
     */
    private AppFormBasicDetailData appFormBasicDetailData=new AppFormBasicDetailData();

    /**
     * Set by prePopulate when the saved marital status code is "696". The marital spinner handler
     * then refills the saved spouse name once instead of blanking the field.
     */
    private boolean prepopulateSpouseName = false;
    /**
     * True while the electronic account switch is on. It decides whether the final check validates
     * the account number or the repository spinner, and which of the two fields onFocusChange
     * checks.
     */
    private boolean validateEIA;
    /**
     * Last position reported by the address proof spinner, with -1 before any selection.
     */
    private int lastAddressProofPosition = -1;
    private boolean validateAddressProof = true;

    private ArrayAdapter<CharSequence> incomeProofAdapter;
    private ArrayAdapter<CharSequence> addressProofAdapter;

    /**
     * Resource ID of the income tax proof array currently loaded in its spinner. It is set by
     * setIncomeTaxProofAgainstOccupationSpinner and read by the spinner handler and by
     * isValidateIncomeTaxProof, so that all three index the same list.
     */
    private int appFormIncomeTaxProof;
    private TextView la_err_income_tax_proof_spinner;

    /**
     * Receives the shared form data. It must be called before the view is created, because
     * onViewCreated reads the gender and policy type from it.
     */
    public void setAppFormProposerBasicDetailsFragment(AppFormData appFormData) {
        this.appFormData = appFormData;
    }

    /**
     * Filter for special characters input
     */
    private InputFilter filter = new InputFilter() {
        // If any character in the inserted chunk is not a letter or digit, the whole chunk is
        // replaced with nothing; returning null keeps the chunk as typed. For example, pasting
        // "AB-12" inserts nothing, while "AB12" is accepted.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * The lowercase letters in keyboard order, used by lowerCaseFilter as the set of text to
     * refuse.
     */
    private String blockLowerCaseCharacterSet = "qwertyuiopasdfghjklzxcvbnm";

    private InputFilter lowerCaseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Refuses the inserted text when it appears as a contiguous run inside the lowercase
            // string. Typing "a" is dropped, while "A" or "5" passes. A deletion supplies an empty
            // source, which contains() matches, and returning an empty string leaves the deletion
            // as it was.
            if (source != null && blockLowerCaseCharacterSet.contains("" + source)) {
                return "";
            }
            return null;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Refuses to attach unless the parent fragment implements the listener. The fragment must
        // therefore be nested inside a fragment that handles onContinueAction.
        if (!(getParentFragment() instanceof AppFormNestedFragmentListener)) {
            throw new RuntimeException(TAG
                    + " Must implement AppFormNestedFragment Listener.");
        }
        // Cast once here, so saveProposerBasicDetails can call the parent without checking its
        // type again.
        appFormNestedFragmentListener = (AppFormNestedFragmentListener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a save after detach does not reach a parent that is no longer attached;
        // saveProposerBasicDetails checks for null.
        appFormNestedFragmentListener = null;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has bound every view and adapter, so prePopulate can set text
        // and spinner selections on them.
        prePopulate();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.app_form_proposer_basic_details_fragment_layout, container, false);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Stored for the later lookups in prePopulate and the spinner setup methods.
        rootView = view;
        la_name_of_organisation_spinner_layout = rootView.findViewById(R.id.la_name_of_organisation_spinner_layout);
        la_profession_spinner_layout = rootView.findViewById(R.id.la_profession_spinner_layout);
        que_engage_in_industries_layout = rootView.findViewById(R.id.que_engage_in_industries_layout);
        que_eIa_account_no_spinner_layout = rootView.findViewById(R.id.que_eIa_account_no_spinner_layout);

        la_first_name_text_input = rootView.findViewById(R.id.la_first_name_text_input);
        la_first_name_edit = rootView.findViewById(R.id.la_first_name_edit);
        // Forces upper case and caps the first name at 30 characters. The focus listener validates
        // it when focus leaves.
        la_first_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_first_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_first_name_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Removes one leading space per change. Because setText re-enters this watcher, "
                // AB" becomes " AB" and then "AB". Text that does not start with a space clears
                // the error left by the last validation.
                if (la_first_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String firstNameText = charSequence.toString().replaceFirst(" ", "");
                        la_first_name_edit.setText(firstNameText);
                    } else {
                        la_first_name_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_last_name_edit_text_input = rootView.findViewById(R.id.la_last_name_edit_text_input);
        la_last_name_edit = rootView.findViewById(R.id.la_last_name_edit);
        // Upper case with a 30-character cap. The last name is optional, so onFocusChange
        // validates it only when text is present.
        la_last_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_last_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_last_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same leading-space stripping as the first name. The value is stored on
                // the data object only when isValidateLastName accepts it.
                if (la_last_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String lastNameText = charSequence.toString().replaceFirst(" ", "");
                        la_last_name_edit.setText(lastNameText);
                    } else {
                        la_last_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_fathers_name_edit_text_input = rootView.findViewById(R.id.la_fathers_name_edit_text_input);
        la_fathers_name_edit = rootView.findViewById(R.id.la_fathers_name_edit);
        // Parent name fields allow up to 60 characters, twice the limit of the first and last
        // names.
        la_fathers_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(60)});
        la_fathers_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_fathers_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Strips one leading space per pass and otherwise clears the error. The father's
                // name is stored only when isValidateFathersName passes.
                if (la_fathers_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String fatherNameText = charSequence.toString().replaceFirst(" ", "");
                        la_fathers_name_edit.setText(fatherNameText);
                    } else {
                        la_fathers_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_mothers_name_edit_text_input = rootView.findViewById(R.id.la_mothers_name_edit_text_input);
        la_mothers_name_edit = rootView.findViewById(R.id.la_mothers_name_edit);
        // Upper case with a 60-character cap, matching the father's and spouse's name fields.
        la_mothers_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(60)});
        la_mothers_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_mothers_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same leading-space handling. The mother's name is not written to the
                // data object here; isValidateMothersName does that.
                if (la_mothers_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String motherNameText = charSequence.toString().replaceFirst(" ", "");
                        la_mothers_name_edit.setText(motherNameText);
                    } else {
                        la_mothers_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_spouse_name_edit_text_input = rootView.findViewById(R.id.la_spouse_name_edit_text_input);
        la_spouse_name_edit = rootView.findViewById(R.id.la_spouse_name_edit);
        // The spouse name field is only visible for marital status code "696", but its filters and
        // watcher are attached up front.
        la_spouse_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(60)});
        la_spouse_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_spouse_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Strips a leading space or clears the error. The spouse name reaches the data
                // object only through isValidateSpouseName.
                if (la_spouse_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String spouseNameText = charSequence.toString().replaceFirst(" ", "");
                        la_spouse_name_edit.setText(spouseNameText);
                    } else {
                        la_spouse_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_occupation_description_layout = rootView.findViewById(R.id.la_occupation_description_layout);
        la_occupation_description_edit = rootView.findViewById(R.id.la_occupation_description_edit);
        // Upper case with a 30-character cap. The field stays hidden unless the occupation is
        // Others.
        la_occupation_description_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_occupation_description_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_occupation_description_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same leading-space stripping; the description is stored only by
                // isValidateOccupationDescription.
                if (la_occupation_description_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String occupationDescText = charSequence.toString().replaceFirst(" ", "");
                        la_occupation_description_edit.setText(occupationDescText);
                    } else {
                        la_occupation_description_layout.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_organisation_name_description_layout = rootView.findViewById(R.id.la_organisation_name_description_layout);
        la_organisation_name_description_edit = rootView.findViewById(R.id.la_organisation_name_description_edit);
        // Used for a free-text organisation name when Others is chosen as the organisation or the
        // proposer is self-employed.
        la_organisation_name_description_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_organisation_name_description_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_organisation_name_description_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same leading-space handling; setOrganisationNameDescription and the
                // validator decide whether this text is kept.
                if (la_organisation_name_description_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String organisationNameDescText = charSequence.toString().replaceFirst(" ", "");
                        la_organisation_name_description_edit.setText(organisationNameDescText);
                    } else {
                        la_organisation_name_description_layout.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_description_of_organisation_layout = rootView.findViewById(R.id.la_description_of_organisation_layout);
        la_description_of_organisation_edit = rootView.findViewById(R.id.la_description_of_organisation_edit);
        // Free-text description shown when the organisation type is Others; capped at 30
        // characters in upper case.
        la_description_of_organisation_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_description_of_organisation_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_description_of_organisation_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Strips a leading space or clears the error. setDescriptionOfOrganisation may
                // later overwrite or clear this text.
                if (la_description_of_organisation_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String descOfOrgaText = charSequence.toString().replaceFirst(" ", "");
                        la_description_of_organisation_edit.setText(descOfOrgaText);
                    } else {
                        la_description_of_organisation_layout.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_PAN_text_input = rootView.findViewById(R.id.la_PAN_text_input);
        la_PAN_edit = rootView.findViewById(R.id.la_PAN_edit);
        // Upper case with a 10-character cap, matching the exact length that isValidatePAN
        // requires.
        la_PAN_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        la_PAN_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_PAN_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Strips a leading space or clears the error before the text is stored below.
                if (la_PAN_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String panNameText = charSequence.toString().replaceFirst(" ", "");
                        la_PAN_edit.setText(panNameText);
                    } else {
                        la_PAN_text_input.setErrorEnabled(false);
                    }
                }
                // Stores the raw text on every change, so getPan may hold text that has not been
                // validated. The income tax proof handler uses this stored value to refill the
                // field.
                appFormBasicDetailData.setPan(la_PAN_edit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_adhar_no_layout = rootView.findViewById(R.id.la_adhar_no_layout);
        la_adhar_no_edit = rootView.findViewById(R.id.la_adhar_no_edit);
        // A 12-character cap matches the exact length that isValidateAadhaar requires. The same
        // text is copied into the ID number field when an Adhr or ADHREK ID proof is chosen.
        la_adhar_no_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(12)});
        la_adhar_no_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_adhar_no_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the error on any change, deletions included. The field is validated on
                // focus loss only when it is not empty.
                la_adhar_no_layout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_annual_income_layout = rootView.findViewById(R.id.la_annual_income_layout);
        la_annual_income_edit = rootView.findViewById(R.id.la_annual_income_edit);
        // A cap of 9 characters keeps any all-digit entry at or below 999,999,999, which fits in
        // an int (maximum 2,147,483,647). Integer.parseInt therefore cannot overflow on digits
        // alone.
        la_annual_income_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(9)});
        la_annual_income_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_annual_income_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String annualIncome = la_annual_income_edit.getText().toString().trim();
                // A lone 0 is cleared, so an entry cannot begin with zero as its only digit. With
                // two or more digits the words are shown; for example 250000 becomes
                // numberToWords.convert(250000) followed by " Only". A single non-zero digit falls
                // to the last branch, which hides the words.
                if (annualIncome.equals("0") && annualIncome.length() == 1) {
                    la_annual_income_edit.setText("");
                } else if (annualIncome.length() > 1) {
                    la_annual_income_layout.setErrorEnabled(false);
                    try {
                        int annualIncomeAmount = Integer.parseInt(annualIncome);
                        String annualIncomeWords = numberToWords.convert(annualIncomeAmount);
                        la_annual_income_in_words.setText(annualIncomeWords.trim() + " Only");
                        if (la_annual_income_in_words.getVisibility() == View.GONE) {
                            la_annual_income_in_words.setVisibility(View.VISIBLE);
                        }
                    } catch (NumberFormatException e) {
                        // Text that does not parse is only logged here, and the words keep their
                        // previous value. isValidateAnnualIncome reports the error later.
                        IpruLogger.e(TAG, "Annual Income:- " + e.getMessage());
                    }
                } else {
                    la_annual_income_in_words.setText("");
                    la_annual_income_in_words.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        la_objective_description_layout = rootView.findViewById(R.id.la_objective_description_layout);
        la_objective_description_edit = rootView.findViewById(R.id.la_objective_description_edit);
        // Shown only when the objective of buying the policy is Others; upper case with a
        // 30-character cap.
        la_objective_description_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_objective_description_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_objective_description_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Strips a leading space or clears the error before the text is stored below.
                if (la_objective_description_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String panNameText = charSequence.toString().replaceFirst(" ", "");
                        la_objective_description_edit.setText(panNameText);
                    } else {
                        la_objective_description_layout.setErrorEnabled(false);
                    }
                }
                // Stores the raw description on every change. The objective spinner handler clears
                // it whenever another objective is chosen.
                appFormBasicDetailData.setObjectiveDescription(la_objective_description_edit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        eIA_account_yes_layout = rootView.findViewById(R.id.eIA_account_yes_layout);
        eIA_account_no_edit = rootView.findViewById(R.id.eIA_account_no_edit);
        // Capped at 13 characters with no case filter. isValidateEIA rejects anything shorter than
        // 13, so only a full-length number passes.
        eIA_account_no_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        eIA_account_no_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        eIA_account_no_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the error once any text is present; an empty field keeps whatever error
                // is showing.
                if (eIA_account_no_edit.getText().length() > 0) {
                    eIA_account_yes_layout.setErrorEnabled(false);
                }
                // Stores the raw account number on every change. Turning the switch off clears it
                // again through setSelectRepositoryOreIAAccount.
                appFormBasicDetailData.seteIAAccount(eIA_account_no_edit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_ckyc_number_edit_text_input = rootView.findViewById(R.id.la_ckyc_number_edit_text_input);
        la_ckyc_number_edit = rootView.findViewById(R.id.la_ckyc_number_edit);
        // A 14-character cap matches the exact length checked by isValidateCkycNumber.
        la_ckyc_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        la_ckyc_number_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_ckyc_number_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the error once text is present. The field is validated on focus loss only
                // if it is not empty.
                if (la_ckyc_number_edit.getText().length() > 0) {
                    la_ckyc_number_edit_text_input.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_id_number_edit_text_input = rootView.findViewById(R.id.la_id_number_edit_text_input);
        la_id_number_edit = rootView.findViewById(R.id.la_id_number_edit);
        // Initial limits for the ID number: 20 characters, letters and digits only, lowercase
        // refused. setIdNumberFieldValidations replaces these per ID type.
        la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
        la_id_number_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_id_number_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the error as soon as any text is present. Validation happens in
                // isValidateIdNumber according to the stored ID proof code.
                if (la_id_number_edit.getText().length() > 0) {
                    la_id_number_edit_text_input.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        /**
         * Spinner error views
         * **/
        la_err_marrital_status_spinner = rootView.findViewById(R.id.la_err_marrital_status_spinner);
        // Each of these error labels is shown by a validator or spinner handler and hidden again
        // when a valid entry is selected.
        la_error_proposer_relation_spinner = rootView.findViewById(R.id.la_error_proposer_relation_spinner);
        la_err_occupation_spinner = rootView.findViewById(R.id.la_err_occupation_spinner);
        la_err_education_spinner = rootView.findViewById(R.id.la_err_education_spinner);
        la_err_name_of_organisation_spinner = rootView.findViewById(R.id.la_err_name_of_organisation_spinner);
        la_err_profession_spinner = rootView.findViewById(R.id.la_err_profession_spinner);
        la_err_organisation_type_spinner = rootView.findViewById(R.id.la_err_organisation_type_spinner);
        la_err_industry_type_spinner = rootView.findViewById(R.id.la_err_industry_type_spinner);
        la_err_income_tax_proof_spinner = rootView.findViewById(R.id.la_err_income_tax_proof_spinner);
        // The annual income in words is updated by both the income watcher and prePopulate.
        la_annual_income_in_words = rootView.findViewById(R.id.la_annual_income_in_words);
        la_err_objective_buying_policy_spinner = rootView.findViewById(R.id.la_err_objective_buying_policy_spinner);
        la_err_age_proof_spinner = rootView.findViewById(R.id.la_err_age_proof_spinner);
        err_eIa_repository_spinner = rootView.findViewById(R.id.err_eIa_repository_spinner);
        la_err_address_proof_spinner = rootView.findViewById(R.id.la_err_address_proof_spinner);
        la_err_income_proof_spinner = rootView.findViewById(R.id.la_err_income_proof_spinner);
        la_err_identity_proof_spinner = rootView.findViewById(R.id.la_err_identity_proof_spinner);

        /**
         *Marrital Status Spinner
         * **/
        la_marital_status_spinner = rootView.findViewById(R.id.la_marital_status_spinner);
        // The touch listener requests focus, so leaving this spinner later triggers onFocusChange
        // and its validation.
        la_marital_status_spinner.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        la_marital_status_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        // The adapter is built from the same array resource that the spinner handler reads, so a
        // position indexes the same entry in both.
        maritalStatusAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_marital_status, android.R.layout.simple_spinner_item);
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_marital_status_spinner.setAdapter(maritalStatusAdapter);
        // One SpinnerSelection per spinner, keyed by that spinner's view ID.
        la_marital_status_spinner.setOnItemSelectedListener(new SpinnerSelection(la_marital_status_spinner));

        /**
         *Occupation Status Spinner
         * **/
        la_occupation_spinner = rootView.findViewById(R.id.la_occupation_spinner);
        la_occupation_spinner.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        // Makes the occupation spinner focusable in touch mode up front, so it can take focus and
        // report focus loss.
        la_occupation_spinner.setFocusableInTouchMode(true);
        la_occupation_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        // The proposer's gender picks the occupation list. The handler repeats the same test so
        // that positions line up with the adapter; a different list here would store the wrong
        // code.
        if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getString(R.string.male))) {
            occupationAdapter = ArrayAdapter.createFromResource
                    (getActivity(), R.array.app_form_occupation, android.R.layout.simple_spinner_item);
        } else {
            occupationAdapter = ArrayAdapter.createFromResource
                    (getActivity(), R.array.app_form_dependent_female_occupation, android.R.layout.simple_spinner_item);
        }
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_occupation_spinner.setAdapter(occupationAdapter);
        la_occupation_spinner.setOnItemSelectedListener(new SpinnerSelection(la_occupation_spinner));

        /**
         *Education Status Spinner
         * **/
        la_education_spinner = rootView.findViewById(R.id.la_education_spinner);
        la_education_spinner.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        la_education_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        educationAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_education, android.R.layout.simple_spinner_item);
        educationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_education_spinner.setAdapter(educationAdapter);
        // Education selections are mapped to codes through Constants.appFormEducationData in the
        // handler.
        la_education_spinner.setOnItemSelectedListener(new SpinnerSelection(la_education_spinner));

        /***
         * Objective of Buying policy
         * ***/
        la_objective_buying_policy_spinner = rootView.findViewById(R.id.la_objective_buying_policy_spinner);
        la_objective_buying_policy_spinner.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        la_objective_buying_policy_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        objectiveOfBuyingPolicyAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_objective_of_policy, android.R.layout.simple_spinner_item);
        objectiveOfBuyingPolicyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_objective_buying_policy_spinner.setAdapter(objectiveOfBuyingPolicyAdapter);
        la_objective_buying_policy_spinner.setOnItemSelectedListener(new SpinnerSelection(la_objective_buying_policy_spinner));
        // Preselects index 1 with animation, which fires the handler and stores that objective.
        // Because lastObjectiveOfBuyingPolicyPosition is still -1, no error shows. prePopulate may
        // reselect a saved objective afterwards.
        la_objective_buying_policy_spinner.setSelection(1, true);

        View la_age_proof_spinner_layout = rootView.findViewById(R.id.la_age_proof_spinner_layout);
        // Age proof applies only to a self policy. Otherwise its layout is hidden,
        // validateAgeProof is turned off, and ageProofAdapter stays null; prePopulate repeats the
        // same policy test before touching it.
        if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")) {
            /***
             * Age Proof Type
             * **/
            la_age_proof_spinner = rootView.findViewById(R.id.la_age_proof_spinner);
            la_age_proof_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
            ageProofAdapter = ArrayAdapter.createFromResource
                    (getActivity(), R.array.app_form_ageproof, android.R.layout.simple_spinner_item);
            ageProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_age_proof_spinner.setAdapter(ageProofAdapter);
            la_age_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_age_proof_spinner));
            // Preselects the second entry, which stores its age proof code through the handler.
            la_age_proof_spinner.setSelection(1, true);
        } else {
            la_age_proof_spinner_layout.setVisibility(View.GONE);
            validateAgeProof = false;
        }
        /***
         * ADDRESS PROOF
         * ***/
        la_address_proof_spinner = rootView.findViewById(R.id.la_address_proof_spinner);
        la_address_proof_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        addressProofAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_address_proof, android.R.layout.simple_spinner_item);
        addressProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_address_proof_spinner.setAdapter(addressProofAdapter);
        la_address_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_address_proof_spinner));
        // Preselects index 1, which stores the matching address proof code through the handler.
        la_address_proof_spinner.setSelection(1, true);
        /*** INCOME PROOF **/
        la_income_proof_spinner = rootView.findViewById(R.id.la_income_proof_spinner);
        la_income_proof_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        incomeProofAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_income_proof, android.R.layout.simple_spinner_item);
        incomeProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_income_proof_spinner.setAdapter(incomeProofAdapter);
        la_income_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_income_proof_spinner));
        // Preselects index 1, which stores the matching income proof code through the handler.
        la_income_proof_spinner.setSelection(1, true);
        /***
         *  Identity Proof Type
         * **/
        la_identity_proof_spinner = rootView.findViewById(R.id.la_identity_proof_spinner);
        // This spinner gets its adapter later, in setIDProofSpinner, which prePopulate calls.
        la_identity_proof_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);

        /***
         * Id expiry date layout
         * ***/
        la_id_expiry_date_layout = rootView.findViewById(R.id.la_id_expiry_date_layout);
        expiry_date = rootView.findViewById(R.id.expiry_date);
        // Touch gives focus; a click opens the date picker through onClick.
        expiry_date.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        expiry_date.setOnClickListener(AppFormProposerBasicDetailsFragment.this);
        la_err_expiry_date = rootView.findViewById(R.id.la_err_expiry_date);

        /**
         * switch engaged in industries
         * ***/
        question_engaged_in_industries_switch = rootView.findViewById(R.id.question_engaged_in_industries_switch);
        // Checking the switch shows the industry type spinner and unchecking it clears the stored
        // industry type, through onCheckedChanged.
        question_engaged_in_industries_switch.setOnCheckedChangeListener(AppFormProposerBasicDetailsFragment.this);

        /**
         * switch is_politically_exposed
         * ***/

        question_politically_exposed_switch = rootView.findViewById(R.id.question_politically_exposed_switch);
        // The politically exposed answer goes straight to the data object from onCheckedChanged.
        question_politically_exposed_switch.setOnCheckedChangeListener(AppFormProposerBasicDetailsFragment.this);

        /**
         * switch Portfolio
         * ***/
        question_portfolio_switch = rootView.findViewById(R.id.question_portfolio_switch);
        // The portfolio answer is stored directly from onCheckedChanged.
        question_portfolio_switch.setOnCheckedChangeListener(AppFormProposerBasicDetailsFragment.this);

        question_electronic_acc_switch = rootView.findViewById(R.id.question_electronic_acc_switch);
        // Toggles between the account number field and the repository spinner through
        // setSelectRepositoryOreIAAccount.
        question_electronic_acc_switch.setOnCheckedChangeListener(AppFormProposerBasicDetailsFragment.this);

        Button basic_detail_continue_button = rootView.findViewById(R.id.basic_detail_continue_button);
        // Continue runs the full validation and, if it passes, saves and moves to the next page.
        basic_detail_continue_button.setOnClickListener(AppFormProposerBasicDetailsFragment.this);
    }

    /**
     * Restores saved values into the views and sets the one-shot flags that the spinner handlers
     * consume. It relies on onViewCreated having run first. Any exception stops the remaining
     * steps and is only logged.
     */
    private void prePopulate() {
        try {
            // From here on the fragment edits the same object that appFormData holds, so partial
            // edits are visible there even before continue is pressed.
            appFormBasicDetailData = appFormData.getAppFormBasicDetailData();
            TextView proposer_title = rootView.findViewById(R.id.app_basic_proposer_title);
            // The heading depends on whether the policy is for self, joint, or for someone else.
            if (appFormData.isPolicyForSelf()) {
                proposer_title.setText(R.string.details_of_life_assured_title);
            } else if (appFormData.isPolicyForJoint()) {
                proposer_title.setText(R.string.details_primary_life);
            } else {
                proposer_title.setText(R.string.details_of_proposer_title);
            }
            // Restores each non-empty saved name. setText triggers the watchers, which only clear
            // errors and do not change the stored names.
            if (!appFormBasicDetailData.getFirstName().isEmpty())
                this.la_first_name_edit.setText(appFormBasicDetailData.getFirstName());
            if (!appFormBasicDetailData.getLastName().isEmpty())
                this.la_last_name_edit.setText(appFormBasicDetailData.getLastName());
            if (!appFormBasicDetailData.getFathersName().isEmpty())
                this.la_fathers_name_edit.setText(appFormBasicDetailData.getFathersName());
            if (!appFormBasicDetailData.getMothersName().isEmpty())
                this.la_mothers_name_edit.setText(appFormBasicDetailData.getMothersName());

            // Hints follow the same three-way policy split as the title.
            if (appFormData.isPolicyForSelf()) {
                this.la_first_name_text_input.setHint(getString(R.string.life_assured_first_name));
                this.la_last_name_edit_text_input.setHint(getString(R.string.life_assured_last_name));
                this.la_fathers_name_edit_text_input.setHint(getString(R.string.life_assured_fathers_name));
                this.la_mothers_name_edit_text_input.setHint(getString(R.string.life_assured_mothers_name));
            } else if(appFormData.isPolicyForJoint()){
                this.la_first_name_text_input.setHint(getString(R.string.joint_life_assured_first_name));
                this.la_last_name_edit_text_input.setHint(getString(R.string.joint_life_assured_last_name));
                this.la_fathers_name_edit_text_input.setHint(getString(R.string.joint_life_assured_fathers_name));
                this.la_mothers_name_edit_text_input.setHint(getString(R.string.joint_life_assured_mothers_name));
            } else {
                this.la_first_name_text_input.setHint(getString(R.string.proposer_first_name));
                this.la_last_name_edit_text_input.setHint(getString(R.string.proposer_last_name));
                this.la_fathers_name_edit_text_input.setHint(getString(R.string.proposer_father_name));
                this.la_mothers_name_edit_text_input.setHint(getString(R.string.proposer_mother_name));
            }

            ((TextView) rootView.findViewById(R.id.la_gender_text)).setText(appFormData.getPreEBIData().getGenderOfProposer());
            // Builds a Date from the stored date of birth, then shows it as dd-MMM-yyyy together
            // with the age in years from Utils.getAgeFromDate.
            Date la_dob = new Date(appFormData.getPreEBIData().getDateOfBirthOfProposer());
            ((TextView) rootView.findViewById(R.id.la_dob_text)).setText(Utils.getDateInStringFromDate(la_dob, "dd-MMM-yyyy"));
            ((TextView) rootView.findViewById(R.id.life_assured_proposer_age_text)).setText(Utils.getAgeFromDate(la_dob) + " years");
            // A joint policy always goes through this block even with no saved status, because it
            // forces a fixed status.
            if (!appFormBasicDetailData.getMaritalStatus().isEmpty() || appFormData.isPolicyForJoint()) {
                String maritalCode = "";
                int position = 0;
                boolean isJointPrePopulate = appFormData.isPolicyForJoint();
                if(isJointPrePopulate){
                    // getKeyFromValue maps a stored code back to its display text. String.valueOf
                    // turns a missing key into "null", whose getPosition result is -1.
                    maritalCode = String.valueOf(Utils.getKeyFromValue(Constants.appFormMarritalStatusData, "696"));
                    position = maritalStatusAdapter.getPosition(maritalCode);
                }else{
                    maritalCode = String.valueOf(Utils.getKeyFromValue(Constants.appFormMarritalStatusData, appFormBasicDetailData.getMaritalStatus()));
                    position = maritalStatusAdapter.getPosition(maritalCode);
                }

                // The selection fires the marital status handler, which writes the code back and
                // shows or hides the spouse field.
                this.la_marital_status_spinner.setSelection(position, true);
                if(isJointPrePopulate) {
                    // For a joint policy the status is locked so it cannot be changed.
                    this.la_marital_status_spinner.setClickable(false);
                    this.la_marital_status_spinner.setEnabled(false);
                }
                // Tells the handler to refill the saved spouse name once instead of blanking it.
                // This runs after the setSelection above, so it takes effect only on a later
                // selection of the same code.
                if(appFormBasicDetailData.getMaritalStatus().equalsIgnoreCase("696")){
                    prepopulateSpouseName = true;
                }
            }
            // A relation to the life assured is asked only when the policy is not for self.
            if(!appFormData.isPolicyForSelf()) {
                setProposerRelationSpinner();
            }
            // The one-shot flags are set before the occupation is selected, because that selection
            // runs populateFieldsAgainstOccupation, whose setup methods consume them.
            if (!appFormBasicDetailData.getOccupation().isEmpty()) {
                isPrepopulateNameOfOrganisation = true;
                if (!appFormBasicDetailData.getOccupationDescription().isEmpty()) {
                    isPrepopulateOccupationDescription = true;
                }
                if (!appFormBasicDetailData.getOrganisationNameDescription().isEmpty()) {
                    isPrepopulateOrganisationNameDescription = true;
                }
                if (!appFormBasicDetailData.getOrganisationType().isEmpty()) {
                    isPrepopulateOrganisationType = true;
                }
                if (!appFormBasicDetailData.getOrganisationDescription().isEmpty()) {
                    isPrepopulateOrganisationDescription = true;
                }
                String occupationCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormOccupationData,
                                appFormBasicDetailData.getOccupation()));
                // For a professional occupation, setProposerMyProfessionSpinner may restore the
                // saved profession once.
                if(occupationCode.equalsIgnoreCase(getString(R.string.professional))){
                    isPrepopulateMyProfession = true;
                }
                int position = this.occupationAdapter.getPosition(occupationCode);
                // Fires the occupation handler, which rebuilds all occupation-dependent fields.
                this.la_occupation_spinner.setSelection(position, true);
                // Set after the selection, so the name of organisation check treats a saved
                // self-employed proposer as valid.
                if(occupationCode.equalsIgnoreCase(getString(R.string.self_employed))){
                    isSelfEmployed = true;
                }
            }else{
                // With no saved occupation, the dependent fields are set up as for salaried
                // without selecting anything in the occupation spinner.
                populateFieldsAgainstOccupation(getString(R.string.salaried));
            }
            if (!appFormBasicDetailData.getEducation().isEmpty()) {
                String educationCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormEducationData,
                                appFormBasicDetailData.getEducation()));
                // Reverse-maps the saved education code to its display text to find the spinner
                // position.
                int position = this.educationAdapter.getPosition(educationCode);
                this.la_education_spinner.setSelection(position, true);
            }
            if (!appFormBasicDetailData.getIndustryType().isEmpty()) {
                // Checking the switch runs setIndustryTypeSpinner(true) through onCheckedChanged,
                // which reselects the saved industry type.
                this.question_engaged_in_industries_switch.setChecked(true);
            }
            if (!appFormBasicDetailData.getAadharNo().isEmpty()) {
                this.la_adhar_no_edit.setText(appFormBasicDetailData.getAadharNo());
            }
            // An income of "0" is treated as unset.
            if (!appFormBasicDetailData.getAnnualIncome().isEmpty() &&
                    !appFormBasicDetailData.getAnnualIncome().equals("0")) {
                this.la_annual_income_edit.setText(appFormBasicDetailData.getAnnualIncome());

                // Fills the words directly, because the watcher fired by setText can leave them
                // hidden for a single-digit value. A value that does not parse throws, and the
                // catch at the end skips the rest of the restore.
                int annualIncome = Integer.parseInt(appFormBasicDetailData.getAnnualIncome());
                String annualincomeInWords = numberToWords.convert(annualIncome);
                this.la_annual_income_in_words.setText(annualincomeInWords.trim() + " Only");
                if (this.la_annual_income_in_words.getVisibility() == View.GONE)
                    this.la_annual_income_in_words.setVisibility(View.VISIBLE);
            }
            if (!appFormBasicDetailData.getCkycNumber().isEmpty()) {
                this.la_ckyc_number_edit.setText(appFormBasicDetailData.getCkycNumber());
            }
            if (!appFormBasicDetailData.getObjectiveOfPolicy().isEmpty()) {
                // The data object stores "Both" while the spinner shows the long label; the
                // handler performs the reverse mapping.
                String objectiveOfPolicy = appFormBasicDetailData.getObjectiveOfPolicy().equalsIgnoreCase("Both") ? "Both (Protection and Saving)" : appFormBasicDetailData.getObjectiveOfPolicy();
                int position = this.objectiveOfBuyingPolicyAdapter.getPosition(objectiveOfPolicy);
                this.la_objective_buying_policy_spinner.setSelection(position, true);
            }
            // The same self-policy test as in onViewCreated, so ageProofAdapter is not used when
            // it was never created.
            if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf") && !appFormBasicDetailData.getAgeProof().isEmpty()) {
                String ageProofCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormAgeProofData,
                                appFormBasicDetailData.getAgeProof()));
                int position = this.ageProofAdapter.getPosition(ageProofCode);
                this.la_age_proof_spinner.setSelection(position, true);
            }
            if (!appFormBasicDetailData.getAddressProof().isEmpty()) {
                String addressProofCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormAddressProofData,
                                appFormBasicDetailData.getAddressProof()));
                int position = this.addressProofAdapter.getPosition(addressProofCode);
                this.la_address_proof_spinner.setSelection(position, true);
            }
            if (!appFormBasicDetailData.getIncomeProof().isEmpty()) {
                String incomeProofCode = String.valueOf(
                        Utils.getKeyFromValue(Constants.appFormIncomeProofData,
                                appFormBasicDetailData.getIncomeProof()));
                int position = this.incomeProofAdapter.getPosition(incomeProofCode);
                this.la_income_proof_spinner.setSelection(position, true);
            }
            // Always rebuilds the identity proof spinner. Passing true makes it reselect the saved
            // proof and restore the ID number and expiry date.
            setIDProofSpinner(!appFormBasicDetailData.getIdProof().isEmpty());

            // setChecked notifies the listener only on a state change, and the handlers store the
            // same value that was loaded.
            this.question_politically_exposed_switch.setChecked(appFormBasicDetailData.isQueOfPoliticallyExposed());
            this.question_portfolio_switch.setChecked(appFormBasicDetailData.isQueOfportfolio());

            // A saved account number turns the switch on, which restores the number through
            // setSelectRepositoryOreIAAccount(true).
            if (!appFormBasicDetailData.geteIAAccount().isEmpty()) {
                this.question_electronic_acc_switch.setChecked(true);
            } else {
                this.question_electronic_acc_switch.setChecked(false);
                // Called directly because setChecked(false) does not notify the listener when the
                // switch is already off; without this call the repository spinner would not be set
                // up.
                setSelectRepositoryOreIAAccount(false);
            }

        } catch (Exception e) {
            // Logs the failure, leaving whatever was restored before it in place.
            IpruLogger.e(TAG, "prePopulate:- " + e.getMessage());
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // On press the view becomes focusable and takes focus, so moving away later triggers
        // validation in onFocusChange. Spinners also close the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            if(view instanceof Spinner || view instanceof AppSpinner){
                hideKeyBoard();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getId();
        }
        // Returning false lets the view carry on with its own touch handling, such as opening the
        // spinner dropdown.
        return false;

    }


    @Override
    public void onFocusChange(View view, boolean b) {
        // Validation runs only when focus is lost (b is false), so a field is never checked while
        // it is being edited.
        if (!b) {
            switch (view.getId()) {
                case R.id.la_first_name_edit:
                    this.isValidateFirstName();
                    break;
                case R.id.la_last_name_edit:
                    // The last name is optional; an empty field is not checked on focus loss.
                    if (la_last_name_edit.getText().length() > 0) {
                        this.isValidateLastName();
                    }
                    break;
                case R.id.la_fathers_name_edit:
                    this.isValidateFathersName();
                    break;
                case R.id.la_mothers_name_edit:
                    this.isValidateMothersName();
                    break;
                case R.id.la_spouse_name_edit:
                    this.isValidateSpouseName();
                    break;
                case R.id.la_proposer_relation_spinner:
                    this.isValidateProposerRelation();
                    break;
                case R.id.la_name_of_organisation_spinner:
                    // Organisation name, profession and type are checked only while the current
                    // occupation shows them.
                    if(validateNameOfOrganisation){
                        this.isValidateNameOfOrganisation();
                    }
                    break;
                case R.id.la_profession_spinner:
                    if(validateMyProfession) {
                        this.isValidateMyProfession();
                    }
                    break;
                case R.id.la_organisation_type_spinner:
                    if(validateOrganisationType)
                        this.isValidateOrganisationType();
                    break;
                case R.id.la_occupation_description_edit:
                    this.isValidateOccupationDescription();
                    break;
                case R.id.la_description_of_organisation_edit:
                    this.isValidateDescriptionOfOrganisation();
                    break;
                case R.id.la_organisation_name_description_edit:
                    this.isValidateOrganisationNameDescription();
                    break;
                case R.id.la_education_spinner:
                    this.isValidateEducation();
                    break;
                case R.id.la_adhar_no_edit:
                    // Aadhaar is optional here; only a non-empty entry must pass the 12-character
                    // check.
                    if(!la_adhar_no_edit.getText().toString().trim().isEmpty()) {
                        this.isValidateAadhaar();
                    }
                    break;
                case R.id.la_annual_income_edit:
                    this.isValidateAnnualIncome();
                    break;
                case R.id.la_income_tax_proof_spinner:
                    this.isValidateIncomeTaxProof();
                    break;
                case R.id.la_PAN_edit:
                    // PAN is checked only while the income tax proof is the PAN code that shows
                    // this field.
                    if(validatePAN) {
                        this.isValidatePAN();
                    }
                    break;
                case R.id.la_ckyc_number_edit:
                    // CKYC is optional; only a non-empty entry must be 14 characters.
                    if(!la_ckyc_number_edit.getText().toString().trim().isEmpty()){
                        this.isValidateCkycNumber();
                    }
                    break;
                case R.id.la_marital_status_spinner:
                    this.isValidateMaritalStatus();
                    break;
                case R.id.la_occupation_spinner:
                    this.isValidateOccupation();
                    break;
                case R.id.la_industry_type_spinner:
                    if(validateIndustryType) {
                        this.isValidateIndustryType();
                    }
                    break;
                case R.id.la_objective_description_edit:
                    if(validateObjectiveDescription) {
                        this.isValidateObjectiveDescription();
                    }
                    break;
                case R.id.la_objective_buying_policy_spinner:
                    this.isValidateObjectiveBuyingPolicy();
                    break;
                case R.id.la_age_proof_spinner:
                    // Skipped when the age proof section is hidden for a non-self policy.
                    if(validateAgeProof) {
                        this.isValidateAgeProof();
                    }
                    break;
                case R.id.la_address_proof_spinner:
                    if(validateAddressProof) {
                        this.isValidateAddressProof();
                    }
                    break;
                case R.id.la_income_proof_spinner:
                    if(validateIncomeProof) {
                        this.isValidateIncomeProof();
                    }
                    break;
                case R.id.la_identity_proof_spinner:
                    if(validateIdentityProof) {
                        this.isValidateIdentityProof();
                    }
                    break;
                case R.id.la_id_number_edit:
                    // Checks the ID number against the rules of the currently stored ID proof
                    // code.
                    this.isValidateIdNumber();
                    break;
                case R.id.eIa_account_no_spinner:
                    // The repository spinner is checked only while the account switch is off, and
                    // the account number only while it is on.
                    if(!validateEIA) {
                        this.isValidateSelectRepository();
                    }
                    break;
                case R.id.eIA_account_no_edit:
                    if(validateEIA) {
                        this.isValidateEIA();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches are dispatched by view ID. The industries switch rebuilds its spinner, two
        // others only store a boolean, and the account switch swaps fields.
        switch (buttonView.getId()) {
            case R.id.question_engaged_in_industries_switch:
                if (isChecked) {
                    // true shows the industry type spinner and may restore the saved type; false
                    // hides it and clears the stored type.
                    setIndustryTypeSpinner(true);
                } else {
                    setIndustryTypeSpinner(false);
                }
                break;
            case R.id.question_politically_exposed_switch:
                if (isChecked) {
                    appFormBasicDetailData.setQueOfPoliticallyExposed(true);
                } else {
                    appFormBasicDetailData.setQueOfPoliticallyExposed(false);
                }
                break;
            case R.id.question_portfolio_switch:
                if (isChecked) {
                    appFormBasicDetailData.setQueOfportfolio(true);
                } else {
                    appFormBasicDetailData.setQueOfportfolio(false);
                }
                break;

            case R.id.question_electronic_acc_switch:
                // Passes the switch state straight through: checked shows the account number
                // field, unchecked shows the repository spinner.
                setSelectRepositoryOreIAAccount(isChecked);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expiry_date:
                // Hides an earlier "expiry date missing" error before the picker opens.
                if(la_err_expiry_date.getVisibility() == View.VISIBLE){
                    la_err_expiry_date.setVisibility(View.GONE);
                }
                showDatePickerDialog();
                break;
            case R.id.basic_detail_continue_button:
                // Continue triggers full validation followed by the save.
                saveProposerBasicDetails();
                break;
        }
    }

     /**
      * Configures the ID number field for the chosen ID proof code: length limit, input type,
      * whether an expiry date is needed, and any value copied from another field. While restoring
      * saved data it instead puts back the saved expiry date and number.
      */
     private void setIdNumberFieldValidations(String idType) {
        // During a restore the per-type setup below is skipped for this call. Each flag is cleared
        // once its value has been restored, so the next selection configures the field normally.
        if(prepopulateExpiryDate || prepopulateIdNumber){
            if (!appFormBasicDetailData.getLddIdExpiryDate().isEmpty()) {
                // The expiry date is stored as MM/dd/yyyy and displayed as dd-MMM-yyyy; onDateSet
                // converts in the opposite direction.
                String stringFromDateString = Utils.getStringFromDateString(appFormBasicDetailData.getLddIdExpiryDate(), "MM/dd/yyyy", "dd-MMM-yyyy");
                expiry_date.setText(stringFromDateString);
                la_id_expiry_date_layout.setVisibility(View.VISIBLE);
                prepopulateExpiryDate=false;
            }
            if (!appFormBasicDetailData.getLddIdNumber().isEmpty()) {
                la_id_number_edit.setText(appFormBasicDetailData.getLddIdNumber());
                prepopulateIdNumber = false;
            }
        }
        else
        {

            // Passport: up to 20 characters in capitals. The expiry date is required and starts
            // empty.
            if(idType.equalsIgnoreCase("Passport")) {
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),filter,lowerCaseFilter});
                la_id_number_edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                la_id_expiry_date_layout.setVisibility(View.VISIBLE);
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);
            }
            else if(idType.equalsIgnoreCase("Driving license")) {
                // Driving license uses the same setup as Passport, including a required, empty
                // expiry date.
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),filter,lowerCaseFilter});
                la_id_number_edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                la_id_expiry_date_layout.setVisibility(View.VISIBLE);
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);
            }
            else if(idType.equalsIgnoreCase("PAN")) {
                // PAN: 10 characters with no expiry date. The stored expiry date is cleared, and a
                // PAN already typed in the PAN field is copied in.
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10),filter,lowerCaseFilter});
                la_id_number_edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                la_id_expiry_date_layout.setVisibility(View.GONE);
                appFormBasicDetailData.setLddIdExpiryDate("");
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);

                if(!la_PAN_edit.getText().toString().trim().isEmpty()) {
                    la_id_number_edit.setText(la_PAN_edit.getText().toString().trim());
                }
            }
            else if(idType.equalsIgnoreCase("Adhr") || idType.equalsIgnoreCase("ADHREK")) {
                // Both Aadhaar-style codes take 12 characters with a numeric keypad. They need no
                // expiry date and copy a number already typed in the Aadhaar field.
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12),filter,lowerCaseFilter});
                la_id_number_edit.setInputType(InputType.TYPE_CLASS_NUMBER);

                la_id_expiry_date_layout.setVisibility(View.GONE);
                appFormBasicDetailData.setLddIdExpiryDate("");
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);

                if(!la_adhar_no_edit.getText().toString().trim().isEmpty()) {
                    la_id_number_edit.setText(la_adhar_no_edit.getText().toString().trim());
                }
            }
            else if(idType.equalsIgnoreCase("BCPNEK")) {
                // BCPNEK: up to 20 characters with a numeric keypad and no expiry date.
                la_id_number_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),filter,lowerCaseFilter});
                appFormBasicDetailData.setLddIdExpiryDate("");
                la_id_expiry_date_layout.setVisibility(View.GONE);
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);
            }
             else {
                // Any other code: up to 20 capital letters or digits with no expiry date, and the
                // stored expiry date is cleared.
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),filter,lowerCaseFilter});
                la_id_number_edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                la_id_expiry_date_layout.setVisibility(View.GONE);
                appFormBasicDetailData.setLddIdExpiryDate("");
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);

            }
        }


    }



    private void showDatePickerDialog() {
        // The picker reports back through onDateSet, because this fragment is registered as its
        // date-set action.
        Utils.ProposerCKYCExpiryDatePickerFragment newFragment = new Utils.ProposerCKYCExpiryDatePickerFragment();
        newFragment.setDateSetAction(this);
        newFragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        try {
            // Formats the picked date for display with "-" separators, then converts it from
            // dd-MMM-yyyy to the MM/dd/yyyy form that is stored.
            String str = Utils.getDateInRequiredFormat(year, month, dayOfMonth, "-");
            appFormBasicDetailData.setLddIdExpiryDate(Utils.getStringFromDateString(str, "dd-MMM-yyyy", "MM/dd/yyyy"));
            expiry_date.setText(str);
            // A picked date removes any "missing expiry date" error.
            if (la_err_expiry_date.getVisibility() == View.VISIBLE) {
                la_err_expiry_date.setVisibility(View.GONE);
            }
        }
        catch (Exception ex) {
            // A formatting failure is logged, and the previous date stays in place.
            IpruLogger.e(TAG,"Expiry Date set: "+ex.getMessage());
        }
    }

    /**
     * Shows the relation-to-life-assured spinner for policies not for self, and turns on its
     * validation. A saved relation is reselected; a joint policy forces "Spouse" and locks the
     * spinner.
     */
    private void setProposerRelationSpinner()
    {
        try {
            // 1 marks a joint policy, so the spinner is locked after its forced selection.
            int isPolicyForJoint = 0;
            View relationWithLifeAssuredLayout = rootView.findViewById(R.id.relation_with_life_assured_layout);
            relationWithLifeAssuredLayout.setVisibility(View.VISIBLE);
            if (appFormData.isPolicyForJoint()) {
                isPolicyForJoint = 1;
                ((TextView) rootView.findViewById(R.id.la_relation_with_title)).setText(R.string.proposer_relation_with_life_assured_joint);
            }
            AppSpinner la_proposer_relation_spinner = rootView.findViewById(R.id.la_proposer_relation_spinner);
            la_proposer_relation_spinner.setOnTouchListener(this);
            la_proposer_relation_spinner.setOnFocusChangeListener(this);
            // The relation list is built from the same array that the handler reads, and relations
            // are stored as their display text.
            ArrayAdapter adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.relationship_with_life_assured, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_proposer_relation_spinner.setAdapter(adapter);
            la_proposer_relation_spinner.setOnItemSelectedListener(new SpinnerSelection(la_proposer_relation_spinner));
            // From now on both onFocusChange and continue check the relation.
            validateProposerRelation = true;
            if (!appFormBasicDetailData.getRelationWithLa().isEmpty() || appFormData.isPolicyForJoint()) {
                // getPosition looks up display text directly, with no code mapping; text that is
                // not found gives -1.
                la_proposer_relation_spinner.setSelection(appFormData.isPolicyForJoint() ? adapter.getPosition("Spouse") : adapter.getPosition(appFormBasicDetailData.getRelationWithLa()), true);
                if (isPolicyForJoint == 1) {
                    la_proposer_relation_spinner.setClickable(false);
                    la_proposer_relation_spinner.setEnabled(false);
                }
            }
        }
        catch (Exception ex) {
            IpruLogger.e(TAG,"initializeProposerRelationSpinner:- "+ex.getMessage());
        }
    }

    /**
     * Shows, hides and resets every field that depends on the occupation display text. It resets
     * the remembered positions so that newly built spinners do not show errors on their automatic
     * first selection, then rebuilds the income tax proof spinner for the occupation.
     */
    private void populateFieldsAgainstOccupation(final String pos) {
        // Occupations with no organisation details hide the organisation name, type, description,
        // profession and industries question, and turn off their validation.
        if (pos.equalsIgnoreCase(getString(R.string.agriculturalist)) || pos.equalsIgnoreCase(getString(R.string.icici_grp_employee)) || pos.equalsIgnoreCase(getString(R.string.retired)) || pos.equalsIgnoreCase(getString(R.string.student)) || pos.equalsIgnoreCase(getString(R.string.housewife))) {
            lastNameOfOrganisationPosition = -1;
            lastOrganisationTypePosition = -1;
            lastMyProfessionPosition = -1;
            lastIncomeTaxProofPosition = -1;
            isSelfEmployed = false;
            la_profession_spinner_layout.setVisibility(View.GONE);
            // Rebuilt before the layout is hidden, so the flag reset inside
            // setNameOfOrganisationSpinner still happens.
            setNameOfOrganisationSpinner(pos);
            la_name_of_organisation_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            setOrganisationTypeSpinner(pos);
            setDescriptionOfOrganisation(false);
            que_engage_in_industries_layout.setVisibility(View.GONE);
            // Unchecking the switch clears the stored industry type through onCheckedChanged.
            question_engaged_in_industries_switch.setChecked(false);
            validateMyProfession = false;
            validateNameOfOrganisation = false;
            validateOrganisationNameDescription = false;
            validateOrganisationType = false;
        }
        else if (pos.equalsIgnoreCase(getString(R.string.salaried))) {
            lastNameOfOrganisationPosition = -1;
            lastOrganisationTypePosition = -1;
            lastMyProfessionPosition = -1;
            lastIncomeTaxProofPosition = -1;
            isSelfEmployed = false;
            la_profession_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            setNameOfOrganisationSpinner(pos);
            la_name_of_organisation_spinner_layout.setVisibility(View.VISIBLE);
            setDescriptionOfOrganisation(false);
            setOrganisationTypeSpinner(pos);
            que_engage_in_industries_layout.setVisibility(View.VISIBLE);
            validateNameOfOrganisation = true;
            validateOrganisationNameDescription = false;
            validateOccupationDescription = false;
            validateMyProfession = false;
            validateOrganisationType = true;
        }
        else if (pos.equalsIgnoreCase(getString(R.string.others))) {
            lastNameOfOrganisationPosition = -1;
            lastOrganisationTypePosition = -1;
            lastMyProfessionPosition = -1;
            lastIncomeTaxProofPosition = -1;
            isSelfEmployed = false;
            la_occupation_description_edit.setText("");
            la_occupation_description_layout.setErrorEnabled(false);
            la_occupation_description_layout.setVisibility(View.GONE);
            la_profession_spinner_layout.setVisibility(View.GONE);
            setNameOfOrganisationSpinner(pos);
            la_name_of_organisation_spinner_layout.setVisibility(View.VISIBLE);
            setOrganisationTypeSpinner(pos);
            que_engage_in_industries_layout.setVisibility(View.VISIBLE);
            validateMyProfession = false;
            // For Others the occupation description becomes mandatory on continue.
            validateOccupationDescription = true;
            validateNameOfOrganisation = true;
            validateOrganisationNameDescription = false;
            validateOrganisationType = true;
        }
        else if (pos.equalsIgnoreCase(getString(R.string.professional))) {
            lastMyProfessionPosition = -1;
            lastNameOfOrganisationPosition = -1;
            lastOrganisationTypePosition = -1;
            lastIncomeTaxProofPosition = -1;
            isSelfEmployed = false;
            setNameOfOrganisationSpinner(pos);
            la_name_of_organisation_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            setOrganisationTypeSpinner(pos);
            setProposerMyProfessionSpinner();
            la_profession_spinner_layout.setVisibility(View.VISIBLE);
            que_engage_in_industries_layout.setVisibility(View.GONE);
            question_engaged_in_industries_switch.setChecked(false);
            validateMyProfession = true;
            validateNameOfOrganisation = false;
            validateOccupationDescription = false;
            validateOrganisationType = false;
        }
        else if (pos.equalsIgnoreCase(getString(R.string.self_employed))) {
            isSelfEmployed = true;
            lastNameOfOrganisationPosition = -1;
            lastOrganisationTypePosition = -1;
            lastIncomeTaxProofPosition = -1;
            la_profession_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            setNameOfOrganisationSpinner(pos);
            la_name_of_organisation_spinner_layout.setVisibility(View.VISIBLE);
            setOrganisationTypeSpinner(pos);
            que_engage_in_industries_layout.setVisibility(View.VISIBLE);
            validateMyProfession = false;
            validateNameOfOrganisation = true;
            // The organisation name description becomes mandatory, because the locked Others name
            // requires it.
            validateOrganisationNameDescription = true;
            validateOrganisationType = true;
        }


        // Runs for every occupation, including a text that matches none of the branches above, so
        // the income tax proof list always matches the current occupation.
        setIncomeTaxProofAgainstOccupationSpinner(pos);
    }

    /**
     * Builds the name of organisation spinner for the occupation. Self-employed gets a single
     * locked Others entry. Other occupations get the shared organisation list and may restore the
     * saved name once.
     */
    private void setNameOfOrganisationSpinner(final String occupation) {
        try {
            AppSpinner la_name_of_organisation_spinner = rootView.findViewById(R.id.la_name_of_organisation_spinner);
            la_name_of_organisation_spinner.setOnTouchListener(this);
            la_name_of_organisation_spinner.setOnFocusChangeListener(this);
            // The adapter uses Constants.nameOfOrganisationList, while the handler reads names
            // from Constants.appFormOrganisationDetailsList by position, so both lists must keep
            // the same order.
            ArrayList<String> nameOfOrganisationArrayList = Constants.nameOfOrganisationList;
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, nameOfOrganisationArrayList);
            if (occupation.equalsIgnoreCase(getString(R.string.self_employed))) {
                List<String> selfEmployedOccpArrayList = new ArrayList<String>();
                selfEmployedOccpArrayList.add("Others");
                final ArrayAdapter<String> selfEmployedAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, selfEmployedOccpArrayList);
                la_name_of_organisation_spinner.setAdapter(selfEmployedAdapter);
                la_name_of_organisation_spinner.setOnItemSelectedListener(new SpinnerSelection(la_name_of_organisation_spinner));
                // The spinner and its layout are disabled and tinted, so the single Others entry
                // cannot be changed.
                la_name_of_organisation_spinner.setEnabled(false);
                la_name_of_organisation_spinner.setClickable(false);
                la_name_of_organisation_spinner_layout.setEnabled(false);
                la_name_of_organisation_spinner_layout.setBackgroundColor(getResources().getColor(R.color.accent_translucent));
                // Set so that a later switch to salaried or Others, which leaves this flag alone
                // and resets the last position, reselects the saved organisation name.
                isPrepopulateNameOfOrganisation = true;
            }
            else {
                //reset field
                if (occupation.equalsIgnoreCase(getString(R.string.agriculturalist)) || occupation.equalsIgnoreCase(getString(R.string.icici_grp_employee)) || occupation.equalsIgnoreCase(getString(R.string.retired)) || occupation.equalsIgnoreCase(getString(R.string.student)) || occupation.equalsIgnoreCase(getString(R.string.housewife)) || occupation.equalsIgnoreCase(getString(R.string.professional))) {
                    // These occupations drop the pending restore, so the saved name is not brought
                    // back after switching to them.
                    isPrepopulateNameOfOrganisation = false;
                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                la_name_of_organisation_spinner.setAdapter(adapter);
                la_name_of_organisation_spinner.setOnItemSelectedListener(new SpinnerSelection(la_name_of_organisation_spinner));
                la_name_of_organisation_spinner.setEnabled(true);
                la_name_of_organisation_spinner.setClickable(true);
                la_name_of_organisation_spinner_layout.setEnabled(true);
                la_name_of_organisation_spinner_layout.setBackgroundColor(getResources().getColor(android.R.color.white));
                // Restores the saved name only if no selection has happened since the reset and
                // the one-shot flag is set; the flag is cleared first.
                if (lastNameOfOrganisationPosition == -1 && !appFormBasicDetailData.getNameOfOrganisation().isEmpty() && isPrepopulateNameOfOrganisation) {
                    isPrepopulateNameOfOrganisation = false;
                    la_name_of_organisation_spinner.setSelection(adapter.getPosition(appFormBasicDetailData.getNameOfOrganisation()), true);
                }
                else {
                    // Otherwise starts with no selection; the handler skips a position of -1.
                    la_name_of_organisation_spinner.setSelection(-1, true);
                }
            }
        }
        catch (Exception ex) {
            IpruLogger.e(TAG, "setNameOfOrganisationSpinner:- "+ex.getMessage());
        }
    }

/**
 * Shows or hides the free-text organisation name. Showing it turns on validation and may refill
 * the saved text once; hiding it clears the text and error and turns validation off.
 */
private void setOrganisationNameDescription(final boolean showFlag) {
    if (showFlag) {
        validateOrganisationNameDescription = true;
        // The restore happens once, on the first showing after prePopulate set the flag.
        if (!appFormBasicDetailData.getOrganisationNameDescription().isEmpty() && isPrepopulateOrganisationNameDescription) {
            la_organisation_name_description_edit.setText(appFormBasicDetailData.getOrganisationNameDescription());
            isPrepopulateOrganisationNameDescription = false;
        }
        la_organisation_name_description_layout.setVisibility(View.VISIBLE);
    }
    else {
        validateOrganisationNameDescription = false;
        // Hiding clears the view only. The stored description is cleared on continue, because
        // validateOrganisationNameDescription is now false.
        la_organisation_name_description_edit.setText("");
        la_organisation_name_description_layout.setErrorEnabled(false);
        la_organisation_name_description_layout.setVisibility(View.GONE);
    }
}


    /**
     * Builds the profession spinner each time a professional occupation is chosen. The saved
     * profession is reselected once through a reverse code lookup; otherwise the spinner starts
     * empty.
     */
    private void setProposerMyProfessionSpinner() {
            try {
                AppSpinner la_profession_spinner = rootView.findViewById(R.id.la_profession_spinner);
                la_profession_spinner.setOnTouchListener(this);
                la_profession_spinner.setOnFocusChangeListener(this);
                ArrayAdapter adapter = ArrayAdapter.createFromResource(
                        getActivity(), R.array.app_form_professional_type,
                        android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                la_profession_spinner.setAdapter(adapter);
                la_profession_spinner.setOnItemSelectedListener(new SpinnerSelection(la_profession_spinner));
                //reset field
                if (lastMyProfessionPosition == -1 && !appFormBasicDetailData.getMyProfession().isEmpty() && isPrepopulateMyProfession) {
                    la_profession_spinner.setSelection(adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormProfessionalTypeData, appFormBasicDetailData.getMyProfession()))), true);
                    isPrepopulateMyProfession = false;
                }
                else {
                    la_profession_spinner.setSelection(-1, true);
                }
            }
            catch (Exception ex) {
                IpruLogger.e(TAG,"setProposerMyProfessionSpinner:- "+ex.getMessage());
            }
    }

    // Set Organisation Type Spinner According to Occupation

    private void setOrganisationTypeSpinner(String occupation) {
        // Chooses the organisation type list by occupation: a salaried list, a self-employed list,
        // the general list for anything else, or hidden for occupations without organisation
        // details. It may restore the saved type once.
        try {
            boolean validate = false;
            View que_organisation_type_spinner_layout = rootView.findViewById(R.id.la_organisation_type_spinner_layout);
            AppSpinner la_organisation_type_spinner = rootView.findViewById(R.id.la_organisation_type_spinner);
            la_organisation_type_spinner.setOnTouchListener(this);
            la_organisation_type_spinner.setOnFocusChangeListener(this);

            // The general list is the default; only salaried and self-employed replace it. The
            // handler chooses its array by the same rule so that positions match.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.app_form_organisation_type, android.R.layout.simple_spinner_item);

            if (occupation.equalsIgnoreCase(getString(R.string.agriculturalist))) {
                validate = false;
            } else if (occupation.equalsIgnoreCase(getString(R.string.icici_grp_employee))) {
                validate = false;
            } else if (occupation.equalsIgnoreCase(getString(R.string.retired))) {
                validate = false;
            } else if (occupation.equalsIgnoreCase(getString(R.string.student))) {
                validate = false;
            } else if (occupation.equalsIgnoreCase(getString(R.string.housewife))) {
                validate = false;
            } else if (occupation.equalsIgnoreCase(getString(R.string.professional))) {
                validate = false;
            } else if (occupation.equalsIgnoreCase(getString(R.string.salaried))) {
                validate = true;
                adapter = ArrayAdapter.createFromResource(getActivity(),
                        R.array.app_form_organisation_type_salaried, android.R.layout.simple_spinner_item);
            } else if (occupation.equalsIgnoreCase(getString(R.string.self_employed))) {
                validate = true;
                adapter = ArrayAdapter.createFromResource(getActivity(),
                        R.array.app_form_organisation_type_self_employed, android.R.layout.simple_spinner_item);
            } else {
                validate = true;
            }

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_organisation_type_spinner.setAdapter(adapter);
            la_organisation_type_spinner.setOnItemSelectedListener(new SpinnerSelection(la_organisation_type_spinner));
            if (validate) {
                // A saved type is restored only on the first build after prePopulate; later
                // occupation changes start with no type selected.
                if (lastOrganisationTypePosition == -1 && !appFormBasicDetailData.getOrganisationType().isEmpty()) {
                    if (isPrepopulateOrganisationType) {
                        la_organisation_type_spinner
                                .setSelection(adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormOrganisationData,
                                        appFormBasicDetailData.getOrganisationType()))), true);
                        isPrepopulateOrganisationType = false;
                    } else {
                        la_organisation_type_spinner.setSelection(-1, true);
                    }

                } else
                    la_organisation_type_spinner.setSelection(-1, true);
                que_organisation_type_spinner_layout.setVisibility(View.VISIBLE);
            } else {
                // Hiding also hides and clears the description of organisation, so no text is left
                // behind from an Others type.
                la_organisation_type_spinner.setSelection(-1, true);
                que_organisation_type_spinner_layout.setVisibility(View.GONE);
                setDescriptionOfOrganisation(false);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "setOrganisationTypeSpinner:- " + e.getMessage());
        }
    }

    // Set Income Tax Proof Spinner According to Occupation

    private void setIncomeTaxProofAgainstOccupationSpinner(String occupation) {

        // Rebuilds the income tax proof list for the occupation. The agriculturalist list differs
        // from the one used for every other occupation, and its resource ID is kept in
        // appFormIncomeTaxProof for the handler and the validator.
        try {

            AppSpinner la_income_tax_proof_spinner = rootView.findViewById(R.id.la_income_tax_proof_spinner);
            la_income_tax_proof_spinner.setOnTouchListener(this);
            la_income_tax_proof_spinner.setOnFocusChangeListener(this);
            ArrayAdapter<CharSequence> adapter;

            if (occupation.equalsIgnoreCase(getString(R.string.agriculturalist))) {
                appFormIncomeTaxProof = R.array.app_form_income_tax_proof_for_agriculture_with_none;
                adapter = ArrayAdapter.createFromResource(getActivity(),
                        appFormIncomeTaxProof, android.R.layout.simple_spinner_item);
            } else {
                appFormIncomeTaxProof = R.array.app_form_income_tax_proof_with_none;
                adapter = ArrayAdapter.createFromResource(getActivity(),
                        appFormIncomeTaxProof, android.R.layout.simple_spinner_item);
            }

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_income_tax_proof_spinner.setAdapter(adapter);
            la_income_tax_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_income_tax_proof_spinner));
            // There is no one-shot flag here. Because populateFieldsAgainstOccupation resets the
            // last position to -1, each occupation change reselects the saved proof if it is
            // present in the new list.
            if (lastIncomeTaxProofPosition == -1 && !appFormBasicDetailData.getIncometaxProof().isEmpty()) {
                la_income_tax_proof_spinner
                        .setSelection(adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormIncomeTaxProofData
                                , appFormBasicDetailData.getIncometaxProof()))), true);
            } else
                la_income_tax_proof_spinner.setSelection(-1, true);

        } catch (Exception e) {
            // On failure the previous list and appFormIncomeTaxProof stay as they were.
            IpruLogger.e(TAG, "incomeTaxProofAgainstOccupation:- " + e.getMessage());
        }
    }

    // Set Industry Type Spinner

    private void setIndustryTypeSpinner(boolean validate) {
        // Rebuilds the industry type spinner on each toggle. Turning it on shows it and may
        // reselect the saved type; turning it off hides it, resets the position and clears the
        // stored type.
        try {
            View que_industry_type_spinner_layout = rootView.findViewById(R.id.la_industry_type_spinner_layout);
            AppSpinner la_industry_type_spinner = rootView.findViewById(R.id.la_industry_type_spinner);
            la_industry_type_spinner.setOnTouchListener(this);
            la_industry_type_spinner.setOnFocusChangeListener(this);
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.app_form_Industry, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_industry_type_spinner.setAdapter(adapter);
            la_industry_type_spinner.setOnItemSelectedListener(new SpinnerSelection(la_industry_type_spinner));

            if (validate) {
                validateIndustryType = true;
                que_industry_type_spinner_layout.setVisibility(View.VISIBLE);
                // The saved industry type is reselected whenever the spinner is rebuilt with no
                // selection made since it was last turned off.
                if (lastIndustryTypePosition == -1 && !appFormBasicDetailData.getIndustryType().isEmpty()) {
                    la_industry_type_spinner
                            .setSelection(adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormIndustryData,
                                    appFormBasicDetailData.getIndustryType()))), true);
                }
            } else {
                validateIndustryType = false;
                que_industry_type_spinner_layout.setVisibility(View.GONE);
                lastIndustryTypePosition = -1;
                la_industry_type_spinner.setSelection(-1, true);
                // Cleared so that a hidden industry type is not saved.
                appFormBasicDetailData.setIndustryType("");
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "setIndustryTypeSpinner:- " + e.getMessage());
        }
    }

    // Set Description Of Organisation

    private void setDescriptionOfOrganisation(boolean validate) {
        // Shows the description of organisation, used for an Others organisation type, with
        // validation on and the saved text restored once. Otherwise hides it and clears both the
        // view and the stored value.
        if (validate) {
            validateDescriptionOfOrganisation = true;
            la_description_of_organisation_layout.setVisibility(View.VISIBLE);
            // Blanked first, so a new Others choice starts empty unless the one-time restore
            // applies.
            la_description_of_organisation_edit.setText("");
            if (!appFormBasicDetailData.getOrganisationDescription().isEmpty()) {
                if (isPrepopulateOrganisationDescription) {
                    la_description_of_organisation_edit.setText(appFormBasicDetailData.getOrganisationDescription());
                    isPrepopulateOrganisationDescription = false;
                }
            }
        } else {
            validateDescriptionOfOrganisation = false;
            la_description_of_organisation_layout.setErrorEnabled(false);
            la_description_of_organisation_edit.setText("");
            la_description_of_organisation_layout.setVisibility(View.GONE);
            // Unlike setOrganisationNameDescription, this also clears the stored value at once.
            appFormBasicDetailData.setOrganisationDescription("");
        }
    }

    // Switch between the eIA account number field and the repository spinner

    private void setSelectRepositoryOreIAAccount(boolean validate) {
        // Swaps between the account number field (validate true) and the repository spinner
        // (false). Each side clears the other's stored value, so only one of the two ends up
        // saved.
        if (validate) {
            appFormBasicDetailData.seteIARepository("");
            validateEIA = true;
            setRepositorySpinner(false);
            eIA_account_yes_layout.setVisibility(View.VISIBLE);
            if (!appFormBasicDetailData.geteIAAccount().isEmpty()) {
                eIA_account_no_edit.setText(appFormBasicDetailData.geteIAAccount());
            }
            // Moves focus into the account number field, so leaving it runs isValidateEIA.
            eIA_account_no_edit.requestFocus();
            eIA_account_yes_layout.setErrorEnabled(false);
        } else {
            validateEIA = false;
            eIA_account_no_edit.setText("");
            eIA_account_yes_layout.setErrorEnabled(false);
            eIA_account_yes_layout.setVisibility(View.GONE);
            appFormBasicDetailData.seteIAAccount("");
            err_eIa_repository_spinner.setVisibility(View.GONE);
            // Resetting to -1 before the rebuild keeps the first automatic selection from showing
            // an error and allows the saved repository to be restored.
            lastRepositoryPosition = -1;
            setRepositorySpinner(true);
        }
    }

    // Set Repository Spinner
    private void setRepositorySpinner(boolean validate) {
        // Rebuilds the repository spinner with its adapter and handler. When shown, it restores
        // the saved repository or preselects a default entry the first time; when hidden, it
        // clears the selection.
        try {
            AppSpinner repositorySpinner = rootView.findViewById(R.id.eIa_account_no_spinner);
            repositorySpinner.setOnTouchListener(this);
            repositorySpinner.setOnFocusChangeListener(this);
            String[] listForSpinner = getResources().getStringArray(R.array.app_form_eIA_insurance_repository);
            // Uses the app's own spinner_layout for the closed view and the platform layout for
            // the dropdown.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_layout, listForSpinner);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            repositorySpinner.setAdapter(dataAdapter);
            repositorySpinner.setOnItemSelectedListener(new SpinnerSelection(repositorySpinner));
            if (validate) {
                // First time shown, the default repository entry is preselected
                int defaultPosition;
                // The default entry at index 3 is preselected only on the first showing; later
                // showings start with no selection.
                if (setSelectRepository) {
                    setSelectRepository = false;
                    defaultPosition = 3;
                } else
                    defaultPosition = -1;
                // A saved repository code is mapped back to display text and takes priority over
                // the default.
                if (lastRepositoryPosition == -1 && !appFormBasicDetailData.geteIARepository().isEmpty()) {
                    repositorySpinner
                            .setSelection(dataAdapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormeIAInsuranceData,
                                    appFormBasicDetailData.geteIARepository()))), true);
                } else {
                    lastRepositoryPosition = -1;
                    repositorySpinner.setSelection(defaultPosition, true);
                }
                que_eIa_account_no_spinner_layout.setVisibility(View.VISIBLE);
            } else {
                lastRepositoryPosition = -1;
                repositorySpinner.setSelection(-1, true);
                que_eIa_account_no_spinner_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "setRepositorySpinner:- " + e.getMessage());
        }
    }


    // Set Identity Proof Spinner

    private void setIDProofSpinner(boolean fromCKYCSearch) {
        // Builds the identity proof spinner. With a saved proof (fromCKYCSearch true) it first
        // sets the restore flags and then reselects the saved proof; otherwise it preselects index
        // 1.
        try {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.app_form_identity_proof, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_identity_proof_spinner.setAdapter(adapter);
            la_identity_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_identity_proof_spinner));
            int position;
            // The flags must be set before setSelection, because the handler calls
            // setIdNumberFieldValidations, which consumes them.
            if (fromCKYCSearch) {
                if (!appFormBasicDetailData.getLddIdExpiryDate().isEmpty())
                    prepopulateExpiryDate = true;
                if (!appFormBasicDetailData.getLddIdNumber().isEmpty())
                    prepopulateIdNumber = true;
                // The saved code is mapped back to display text with getKeyFromValue to find its
                // position.
                position = adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormIdentityProofData,
                        appFormBasicDetailData.getIdProof())));
                la_identity_proof_spinner.setSelection(position, true);
            } else {
                position = 1;
                la_identity_proof_spinner.setSelection(position, true);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "setIDProofSpinner: " + e.getMessage());
        }
    }

    // Is Validate First Name

    private boolean isValidateFirstName() {
        // Checks the first name. An empty name gets a message for the policy type; an invalid name
        // gets the whitespace message or an invalid-name message. Only a valid name is stored, and
        // the method returns true.
        boolean validate = false;

        String firstName = la_first_name_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(firstName)) {
            if (appFormData.isPolicyForSelf()) {
                la_first_name_text_input.setError(getString(R.string.err_la_please_enter_first_name));
            } else if (appFormData.isPolicyForJoint()) {
                la_first_name_text_input.setError(getString(R.string.err_jla_please_enter_first_name));
            } else {
                la_first_name_text_input.setError(getString(R.string.err_proposer_please_enter_first_name));
            }
        } else {
            if (!AppFormValidation.isNameValid(firstName)) {
                // More than one consecutive whitespace, or
                // AppFormValidation.isConsecutiveCharacter, takes priority over the general
                // invalid-name message.
                if (AppFormValidation.getConsecutiveWhitespacesCount(firstName) > 1
                        || AppFormValidation.isConsecutiveCharacter(firstName)) {
                    la_first_name_text_input.setError(getString(R.string.err_consecutive_whitespace));
                } else {
                    if (appFormData.isPolicyForSelf()) {
                        la_first_name_text_input.setError(getString(R.string.err_la_invalid_first_name));
                    } else if (appFormData.isPolicyForJoint()) {
                        la_first_name_text_input.setError(getString(R.string.err_jla_invalid_first_name));
                    } else {
                        la_first_name_text_input.setError(getString(R.string.err_proposer_invalid_first_name));
                    }
                }
            } else {
                la_first_name_text_input.setErrorEnabled(false);
                appFormBasicDetailData.setFirstName(firstName);
                validate = true;
                IpruLogger.Log(TAG, "First Name:- " + firstName);
            }
        }
        return validate;
    }

    // Is Validate Last Name

    private boolean isValidateLastName() {
        // Starts valid because the last name is optional. An empty value returns true without
        // storing anything; isValidateAppFormBasicDetails stores the empty string itself.
        boolean validate = true;

        String lastName = la_last_name_edit.getText().toString().trim();


        if (!(AppFormValidation.isEmptyString(lastName))) {

            if (!AppFormValidation.isNameValid(lastName)) {
                validate = false;
                if (AppFormValidation.getConsecutiveWhitespacesCount(lastName) > 1
                        || AppFormValidation.isConsecutiveCharacter(lastName)) {
                    la_last_name_edit_text_input.setError(getString(R.string.err_consecutive_whitespace));
                } else {
                    if (appFormData.isPolicyForSelf()) {
                        la_last_name_edit_text_input.setError(getString(R.string.err_la_invalid_last_name));
                    } else if (appFormData.isPolicyForJoint()) {
                        la_last_name_edit_text_input.setError(getString(R.string.err_jla_invalid_last_name));
                    } else {
                        la_last_name_edit_text_input.setError(getString(R.string.err_proposer_invalid_last_name));
                    }
                }

            } else {
                la_last_name_edit_text_input.setErrorEnabled(false);
                appFormBasicDetailData.setLastName(lastName);
                IpruLogger.Log(TAG, "Last Name:- " + lastName);
            }
        }
        return validate;
    }

    // Is Validate Fathers Name

    private boolean isValidateFathersName() {
        // Father's name is mandatory. The invalid-name branch reuses the "enter father's name"
        // messages, checking joint before self.
        boolean validate = false;
        String fathers_name = la_fathers_name_edit.getText().toString().trim();

        if (AppFormValidation.isEmptyString(fathers_name)) {
            if (appFormData.isPolicyForSelf()) {
                la_fathers_name_edit_text_input.setError(getString(R.string.err_la_enter_fathers_name));
            } else if (appFormData.isPolicyForJoint()) {
                la_fathers_name_edit_text_input.setError(getString(R.string.err_jla_enter_fathers_name));
            } else {
                la_fathers_name_edit_text_input.setError(getString(R.string.err_proposer_fathers_name));
            }
        } else {
            if (!AppFormValidation.isNameValid(fathers_name)) {
                if (AppFormValidation.getConsecutiveWhitespacesCount(fathers_name) > 1
                        || AppFormValidation.isConsecutiveCharacter(fathers_name)) {
                    la_fathers_name_edit_text_input.setError(getString(R.string.err_consecutive_whitespace));
                } else {
                    if (appFormData.isPolicyForJoint()) {
                        la_fathers_name_edit_text_input.setError(getString(R.string.err_jla_enter_fathers_name));
                    } else if (appFormData.isPolicyForSelf()) {
                        la_fathers_name_edit_text_input.setError(getString(R.string.err_la_enter_fathers_name));
                    } else {
                        la_fathers_name_edit_text_input.setError(getString(R.string.err_proposer_fathers_name));
                    }
                }

            } else {
                la_fathers_name_edit_text_input.setErrorEnabled(false);
                appFormBasicDetailData.setFathersName(fathers_name);
                validate = true;
                IpruLogger.Log(TAG, "Fathers Name:- " + fathers_name);
            }
        }
        return validate;
    }


    /**
     * Mother's name is mandatory, with the same empty / invalid / valid branches as the father's
     * name. Only a valid name is stored.
     */
    private boolean isValidateMothersName() {

        boolean isValid = false;

        String mothersName = la_mothers_name_edit.getText().toString().trim();

        if (AppFormValidation.isEmptyString(mothersName)) {

            if (appFormData.isPolicyForJoint()) {
                la_mothers_name_edit_text_input.setError(getString(R.string.err_jla_enter_mothers_name));
            } else if (appFormData.isPolicyForSelf()) {
                la_mothers_name_edit_text_input.setError(getString(R.string.err_la_mothers_name));
            } else {
                la_mothers_name_edit_text_input.setError(getString(R.string.err_proposer_mothers_name));
            }

        } else if (!AppFormValidation.isNameValid(mothersName)) {

            if (AppFormValidation.getConsecutiveWhitespacesCount(mothersName) > 1 ||
                    AppFormValidation.isConsecutiveCharacter(mothersName)) {
                la_mothers_name_edit_text_input
                        .setError(getString(R.string.err_consecutive_whitespace));
            } else {

                if (appFormData.isPolicyForJoint()) {
                    la_mothers_name_edit_text_input.setError(getString(R.string.err_jla_enter_mothers_name));
                } else if (appFormData.isPolicyForSelf()) {
                    la_mothers_name_edit_text_input.setError(getString(R.string.err_la_mothers_name));
                } else {
                    la_mothers_name_edit_text_input.setError(getString(R.string.err_proposer_mothers_name));
                }

            }
        } else {
            la_mothers_name_edit_text_input.setErrorEnabled(false);
            appFormBasicDetailData.setMothersName(mothersName);
            IpruLogger.Log(TAG, "Mothers Name:- " + mothersName);
            isValid = true;
        }
        return isValid;
    }

    /**
     * Checks the spouse name the same way. On continue it is checked only while its field is
     * visible.
     */
    private boolean isValidateSpouseName() {

        boolean isValid = false;

        String spouseName = la_spouse_name_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(spouseName)) {

            if (appFormData.isPolicyForSelf()) {
                la_spouse_name_edit_text_input.setError(getString(R.string.err_la_enter_spouse_name));
            } else if (appFormData.isPolicyForJoint()) {
                la_spouse_name_edit_text_input.setError(getString(R.string.err_jla_enter_spouse_name));
            } else {
                la_spouse_name_edit_text_input.setError(getString(R.string.err_proposer_spouse_name));
            }

        } else if (!AppFormValidation.isNameValid(spouseName)) {

            if (AppFormValidation.getConsecutiveWhitespacesCount(spouseName) > 1 ||
                    AppFormValidation.isConsecutiveCharacter(spouseName)) {
                la_spouse_name_edit_text_input
                        .setError(getString(R.string.err_consecutive_whitespace));
            } else {

                if (appFormData.isPolicyForSelf()) {
                    la_spouse_name_edit_text_input.setError(getString(R.string.err_la_enter_spouse_name));
                } else if (appFormData.isPolicyForJoint()) {
                    la_spouse_name_edit_text_input.setError(getString(R.string.err_jla_enter_spouse_name));
                } else {
                    la_spouse_name_edit_text_input.setError(getString(R.string.err_proposer_spouse_name));
                }

            }
        } else {
            la_spouse_name_edit_text_input.setErrorEnabled(false);
            appFormBasicDetailData.setSpouseName(spouseName);
            IpruLogger.Log(TAG, "Spouse Name:- " + spouseName);
            isValid = true;
        }
        return isValid;
    }

    /**
     * Untouched (-1) is treated as index 0, so the first entry is judged. The 0 is kept, so a
     * later placeholder selection shows the error in the handler.
     */
    private boolean isValidateMaritalStatus() {

        boolean isValid = false;

        if (lastMaritalStatusPosition == -1) {
            lastMaritalStatusPosition = 0;
        }

        if (AppFormValidation.validateMaritalStatus(getActivity(), lastMaritalStatusPosition)) {
            isValid = true;
        } else {
            la_err_marrital_status_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * Same pattern as marital status, applied to the relation spinner.
     */
    private boolean isValidateProposerRelation() {

        boolean isValid = false;

        if (lastProposerRelationPosition == -1) {
            lastProposerRelationPosition = 0;
        }

        if (AppFormValidation.validateProposerRelation(getActivity(), lastProposerRelationPosition)) {
            isValid = true;
        } else {
            la_error_proposer_relation_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * The gender is passed along because the occupation list, and so the meaning of the index,
     * depends on it.
     */
    private boolean isValidateOccupation() {

        boolean isValid = false;

        if (lastOccupationPosition == -1) {
            lastOccupationPosition = 0;
        }

        if (AppFormValidation.validateOccupation(getActivity(), appFormData.getPreEBIData().getGenderOfProposer(), lastOccupationPosition)) {
            isValid = true;
        } else {
            la_err_occupation_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    private boolean isValidateEducation() {

        boolean isValid = false;

        if (lastEducationPosition == -1) {
            lastEducationPosition = 0;
        }

        if (AppFormValidation.validateEducation(getActivity(), lastEducationPosition)) {
            isValid = true;
        } else {
            la_err_education_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * A self-employed proposer always passes, since the locked Others entry is the only choice.
     */
    private boolean isValidateNameOfOrganisation() {

        boolean isValid = false;

        if (lastNameOfOrganisationPosition == -1) {
            lastNameOfOrganisationPosition = 0;
        }

        if (!isSelfEmployed && !AppFormValidation.validateNameOfOrganisation(lastNameOfOrganisationPosition)) {
            la_err_name_of_organisation_spinner.setVisibility(View.VISIBLE);
        } else {
            isValid = true;
        }

        return isValid;
    }

    private boolean isValidateMyProfession() {
        boolean isValid = false;

        if (lastMyProfessionPosition == -1) {
            lastMyProfessionPosition = 0;
        }

        if (AppFormValidation.validateMyProfession(getActivity(), lastMyProfessionPosition)) {
            isValid = true;
        } else {
            la_err_profession_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * Empty gives the "enter" message. An invalid value under 2 characters gives the range
     * message, and a longer invalid value gives the invalid message. Only a valid value is stored.
     */
    private boolean isValidateOccupationDescription() {
        boolean isValid = false;

        String occupationDescription = la_occupation_description_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(occupationDescription)) {
            la_occupation_description_layout.setError(getString(R.string.err_enter_occuption_description));
        } else if (!AppFormValidation.isOccupationDescriptionValid(occupationDescription)) {
            if (occupationDescription.length() < 2) {
                la_occupation_description_layout.setError(getString(R.string.err_occ_description_range));
            } else {
                la_occupation_description_layout.setError(getString(R.string.err_invalid_occupation_description));
            }
        } else {
            la_occupation_description_layout.setErrorEnabled(false);
            appFormBasicDetailData.setOccupationDescription(occupationDescription);
            IpruLogger.Log(TAG, "Occupation Description:- " + occupationDescription);
            isValid = true;
        }

        return isValid;
    }

    /**
     * Same three-way check as the occupation description, applied to the free-text organisation
     * name.
     */
    private boolean isValidateOrganisationNameDescription() {
        boolean isValid = false;

        String organisationNameDescription = la_organisation_name_description_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(organisationNameDescription)) {
            la_organisation_name_description_layout.setError(getString(R.string.err_enter_org_name_description));
        } else if (!AppFormValidation.isOrganisationNameDescriptionValid(organisationNameDescription)) {
            if (organisationNameDescription.length() < 2) {
                la_organisation_name_description_layout.setError(getString(R.string.err_org_name_description_range));
            } else {
                la_organisation_name_description_layout.setError(getString(R.string.err_please_enter_valid_organisation_name_description));
            }
        } else {
            la_organisation_name_description_layout.setErrorEnabled(false);
            appFormBasicDetailData.setOrganisationNameDescription(organisationNameDescription);
            IpruLogger.Log(TAG, "Organisation Name Description:- " + organisationNameDescription);
            isValid = true;
        }

        return isValid;
    }

    /**
     * Checks the stored organisation type code rather than a position; the handler clears the code
     * when the placeholder is selected.
     */
    private boolean isValidateOrganisationType() {
        boolean isValid = false;

        if (appFormBasicDetailData.getOrganisationType().isEmpty()) {
            la_err_organisation_type_spinner.setVisibility(View.VISIBLE);
        } else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * Validates the description shown for an Others organisation type, with the same empty / short
     * / invalid split.
     */
    private boolean isValidateDescriptionOfOrganisation() {
        boolean isValid = false;

        String organisationDescription = la_description_of_organisation_edit.getText().toString().trim();

        if (AppFormValidation.isEmptyString(organisationDescription)) {
            la_description_of_organisation_layout.setError(getString(R.string.err_please_enter_description_of_organisation));
        } else if (!AppFormValidation.isOrganisationTypeDescriptionValid(organisationDescription)) {
            if (organisationDescription.length() < 2) {
                la_description_of_organisation_layout.setError(getString(R.string.err_org_description_range));
            } else {
                la_description_of_organisation_layout.setError(getString(R.string.err_please_enter_valid_description_of_organisation));
            }

        } else {
            la_description_of_organisation_layout.setErrorEnabled(false);
            appFormBasicDetailData.setOrganisationDescription(organisationDescription);
            IpruLogger.Log(TAG, "Description of Organisation:- " + organisationDescription);
            isValid = true;
        }

        return isValid;
    }

    /**
     * Uses getContext where most other spinner checks use getActivity; either way the index is
     * checked by AppFormValidation.
     */
    private boolean isValidateIndustryType() {

        boolean isValid = false;

        if (lastIndustryTypePosition == -1) {
            lastIndustryTypePosition = 0;
        }

        if (AppFormValidation.validateIndustryType(getContext(), lastIndustryTypePosition)) {
            isValid = true;
        } else {
            la_err_industry_type_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * Indexes the list currently loaded, as recorded in appFormIncomeTaxProof. For example, an
     * untouched spinner checks index 0; if that entry is the empty placeholder, the error is shown
     * and false is returned.
     */
    private boolean isValidateIncomeTaxProof() {
        boolean isValid = false;

        String[] appFormIncomeTaxProofList = getResources().getStringArray(appFormIncomeTaxProof);

        if (lastIncomeTaxProofPosition == -1) {
            lastIncomeTaxProofPosition = 0;
        }

        if (appFormIncomeTaxProofList[lastIncomeTaxProofPosition].isEmpty()) {
            la_err_income_tax_proof_spinner.setVisibility(View.VISIBLE);
        } else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * PAN must be non-empty, exactly 10 characters and accepted by isAllIndiaPANIDValid. For
     * example, "ABC12" fails on length before the pattern is checked.
     */
    private boolean isValidatePAN() {

        boolean isValid = false;

        String panNumber = la_PAN_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(panNumber)) {
            la_PAN_text_input.setError(getString(R.string.err_enter_pan_no));
        } else if (panNumber.length() != 10) {
            la_PAN_text_input.setError(getString(R.string.err_pan_length));
        } else if (!AppFormValidation.isAllIndiaPANIDValid(panNumber)) {
            la_PAN_text_input.setError(getString(R.string.err_invalid_pan));
        } else {
            appFormBasicDetailData.setPan(panNumber);
            la_PAN_text_input.setErrorEnabled(false);
            isValid = true;
        }

        return isValid;
    }

    /**
     * Aadhaar passes only at exactly 12 characters after trimming. For example, an 11-digit entry
     * shows the error and is not stored.
     */
    private boolean isValidateAadhaar() {
        boolean isValid = false;

        String aadharNo = la_adhar_no_edit.getText().toString().trim();
        if (aadharNo.length()!= 12) {
            la_adhar_no_layout.setError(getString(R.string.err_enter_aadhar_no));
        } else {
            appFormBasicDetailData.setAadharNo(aadharNo);
            la_adhar_no_layout.setErrorEnabled(false);
            isValid = true;
        }
        return isValid;
    }

    /**
     * Empty shows the "enter income" error. Otherwise the value must parse as an int and pass
     * AppFormValidation.isAnnualIncomeValid before it is stored.
     */
    private boolean isValidateAnnualIncome() {

        boolean isValid = false;

        String annualIncome = la_annual_income_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(annualIncome)) {
            la_annual_income_layout.setError(getString(R.string.err_enter_annual_income));
        } else {

            try {
                if (!AppFormValidation.isAnnualIncomeValid(Integer.parseInt(annualIncome))) {
                    la_annual_income_layout.setError(getString(R.string.err_invalid_amt));
                    // Returns straight away with false, so a rejected amount is not stored.
                    return isValid;
                } else {
                    appFormBasicDetailData.setAnnualIncome(annualIncome.trim());
                    la_annual_income_layout.setErrorEnabled(false);
                }
            } catch (NumberFormatException e) {
                IpruLogger.Log(TAG, "isValidateAnnualIncome:- " + e.getMessage());
                // An amount that cannot be parsed is logged and rejected
                la_annual_income_layout.setError(getString(R.string.err_invalid_amt));
                return isValid;
            }
            isValid = true;
        }
        return isValid;
    }

    /**
     * Untouched is treated as index 0. Because onViewCreated preselects index 1, this usually
     * checks that entry.
     */
    private boolean isValidateObjectiveBuyingPolicy() {

        boolean isValid = false;

        if (lastObjectiveOfBuyingPolicyPosition == -1) {
            lastObjectiveOfBuyingPolicyPosition = 0;
        }

        if (AppFormValidation.validateObjectiveBuyingPolicy(getContext(), lastObjectiveOfBuyingPolicyPosition)) {
            isValid = true;
        } else {
            la_err_objective_buying_policy_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * The description is required and must pass isObjectiveOfBuyingPolicyDescriptionValid; only a
     * valid description is stored.
     */
    private boolean isValidateObjectiveDescription() {
        boolean isValid = false;

        String objectiveDescription = la_objective_description_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(objectiveDescription)) {
            la_objective_description_layout.setError(getString(R.string.err_please_enter_objective_description));
        } else if (!AppFormValidation.isObjectiveOfBuyingPolicyDescriptionValid(objectiveDescription)) {
            la_objective_description_layout.setError(getString(R.string.err_please_enter_valid__objective_description));
        } else {
            la_objective_description_layout.setErrorEnabled(false);
            appFormBasicDetailData.setObjectiveDescription(objectiveDescription);
            IpruLogger.Log(TAG, "Objective Description:- " + objectiveDescription);
            isValid = true;
        }

        return isValid;
    }

    /**
     * Reached only for a self policy, since the callers check validateAgeProof first.
     */
    private boolean isValidateAgeProof() {

        boolean isValid = false;

        if (lastAgeProofPosition == -1) {
            lastAgeProofPosition = 0;
        }

        if (AppFormValidation.validateAgeProof(getActivity(), lastAgeProofPosition)) {
            isValid = true;
        } else {
            la_err_age_proof_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * The address proof index is judged by AppFormValidation; untouched counts as 0.
     */
    private boolean isValidateAddressProof() {

        boolean isValid = false;

        if (lastAddressProofPosition == -1) {
            lastAddressProofPosition = 0;
        }

        if (AppFormValidation.validateAddressProof(getActivity(), lastAddressProofPosition)) {
            isValid = true;
        } else {
            la_err_address_proof_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * Same pattern for income proof, with its own error label.
     */
    private boolean isValidateIncomeProof() {

        boolean isValid = false;

        if (lastIncomeProofPosition == -1) {
            lastIncomeProofPosition = 0;
        }

        if (AppFormValidation.validateIncomeProof(getActivity(), lastIncomeProofPosition)) {
            isValid = true;
        } else {
            la_err_income_proof_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * Same pattern for the identity proof spinner. The ID number that goes with it is checked
     * separately by isValidateIdNumber.
     */
    private boolean isValidateIdentityProof() {

        boolean isValid = false;

        if (lastIdentityProofPosition == -1) {
            lastIdentityProofPosition = 0;
        }

        if (AppFormValidation.validateIdentityProof(getActivity(), lastIdentityProofPosition)) {
            isValid = true;
        } else {
            la_err_identity_proof_spinner.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    /**
     * Applies per-type rules to the ID number according to the stored ID proof code: required, a
     * length range, and usually a pattern check. A valid number is stored. Any code not listed
     * below, including an empty code, falls through and returns true without storing.
     */
    private boolean isValidateIdNumber() {
        String id_number = la_id_number_edit.getText().toString().trim();
        // Passport: 5 to 20 characters and isPassportValid. For example, "A12" fails the length
        // check.
        if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Passport")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_passport));
                return false;
            } else {
                if (id_number.length() < 5 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_passport_length));
                    return false;
                } else {
                    if (!AppFormValidation.isPassportValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_passport));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Voters ID")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_voter_id));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_voter_id_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_voter_id));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Driving license")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_driving_license));
                return false;
            } else {
                if (id_number.length() < 10 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_driving_license_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_driving_license));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Adhr")) {
            if (AppFormValidation.isEmptyString(String.valueOf(id_number))) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_aadhaar));
                return false;
            } else {
                if (id_number.length() != 12) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_aadhaar_length));
                    return false;
                } else {
                    appFormBasicDetailData.setLddIdNumber(id_number);
                    la_id_number_edit_text_input.setErrorEnabled(false);
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("ADHREK")) {
            if (AppFormValidation.isEmptyString(String.valueOf(id_number))) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_aadhaar_ekyc));
                return false;
            } else {
                if (id_number.length() != 12) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_aadhaar_ekyc_length));
                    return false;
                } else {
                    appFormBasicDetailData.setLddIdNumber(id_number);
                    la_id_number_edit_text_input.setErrorEnabled(false);
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Arms License")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_arms_license));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_arms_license_length));
                    return false;
                } else {
                    if (!AppFormValidation.isOneCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_arms_license));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Attested confirmation from Bank")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bank_confirm));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bank_confirm_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_bank_confirm));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Bank Confirmation with PAN")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bank_pan));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bank_pan_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_bank_pan));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("BCPNEK")) {
            if (AppFormValidation.isEmptyString(String.valueOf(id_number))) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bank_with_pan));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bank_with_pan_length));
                    return false;
                } else {
                    appFormBasicDetailData.setLddIdNumber(id_number);
                    la_id_number_edit_text_input.setErrorEnabled(false);
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Attested confirmation from Bank1")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bank_without_pan));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bank_without_pan_length));
                    return false;
                } else {
                    if (!AppFormValidation.isOneCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_bank_without_pan));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Defense ID card No")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_defence));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_defence_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_defence));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("DFDP ID")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_defence_dependent));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_defence_dependent_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_defence_dependent));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Domicile certificate")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_domicile));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_domicile_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_domicile));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Ex-Service Man")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_ex_service));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_ex_service_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_ex_service));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("GCC permit card for Gulf")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_gcc_permit));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_gcc_permit_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_gcc_permit));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Card Issued by NREGA")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_job_nrega));
                return false;
            } else {
                if (id_number.length() < 10 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_job_nrega_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_job_nrega));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("MEDCNCL")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_medical_member));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_medical_member_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_medical_member));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("STBAR CN")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bar_member));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bar_member_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_bar_member));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Photo ID of Central Government employee")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_central_govt));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_central_govt_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_central_govt));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("RC Book")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_rc_book_photo));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_rc_book_photo_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_rc_book_photo));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("SRCTZ ID")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_senior_citizen));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_senior_citizen_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_senior_citizen));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("DFDC ID")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_defence_smart_id));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_defence_smart_id_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_defence_smart_id));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Document issued by state government")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_state_govt));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_state_govt_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_state_govt));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("PAN")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_pan));
                return false;
            } else {
                if (id_number.length() != 10) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_pan_length));
                    return false;
                } else {
                    if (!AppFormValidation.isAllIndiaPANIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_pan));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Public authority letter")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_public_auth_letter));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_public_auth_letter_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_public_auth_letter));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Bank Account Passbook")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_ppf));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_ppf_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_ppf));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Ration card")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_ration_card));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_ration_card_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_ration_card));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Employers certificate")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_employer_certificate));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_employer_certificate_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_employer_certificate));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        }
        // Reached after a valid number is stored, or when no rule matched the code.
        return true;
    }

    /**
     * A CKYC number passes only at exactly 14 characters after trimming, and is then stored.
     */
    private boolean isValidateCkycNumber() {
        boolean stat = false;
        String ckycNum = la_ckyc_number_edit.getText().toString().trim();
        if (ckycNum.length() != 14)
            la_ckyc_number_edit_text_input.setError(getString(R.string.err_enter_ckyc_no));
        else {
            appFormBasicDetailData.setCkycNumber(ckycNum);
            la_ckyc_number_edit_text_input.setErrorEnabled(false);
            stat = true;
        }

        return stat;
    }

    /**
     * Untouched is treated as index 0. The repository code itself is stored by the spinner
     * handler, not here.
     */
    private boolean isValidateSelectRepository() {
        boolean stat = false;
        // no repository picked yet: validate the first entry
        if (lastRepositoryPosition == -1)
            lastRepositoryPosition = 0;

        if (!AppFormValidation.validateSelectRepository(getContext(), lastRepositoryPosition)) {
            err_eIa_repository_spinner.setVisibility(View.VISIBLE);
            stat = false;
        } else stat = true;
        return stat;
    }

    /**
     * Empty gives one error and 1 to 12 characters give the length error. With the 13-character
     * cap, only exactly 13 is accepted; for example, a 12-character entry fails.
     */
    private boolean isValidateEIA() {
        boolean stat = false;
        String eiaAC = eIA_account_no_edit.getText().toString().trim();
        if (AppFormValidation.isEmptyString(eiaAC))
            eIA_account_yes_layout.setError(getString(R.string.err_eIA_account));
        else if (eiaAC.length() <13 && eiaAC.length() > 0)
            eIA_account_yes_layout.setError(getString(R.string.err_eIA_account_length));
        else {
            appFormBasicDetailData.seteIAAccount(eiaAC);
            eIA_account_yes_layout.setErrorEnabled(false);
            stat = true;
            IpruLogger.Log(TAG, "eIA Account no:- " + eiaAC);
        }
        return stat;
    }

    /**
     * Runs every check that applies to the visible fields and keeps going after a failure, so all
     * errors show at once. Hidden sections have their stored values set to empty strings. Returns
     * true only if no check failed.
     */
    private boolean isValidateAppFormBasicDetails() {
        boolean stat = true;
        if (!isValidateFirstName()) stat = false;
        // An empty last name is stored as the empty string; otherwise it must validate.
        if (la_last_name_edit.getText().toString().trim().isEmpty()) appFormBasicDetailData.setLastName("");
        else if (!isValidateLastName()) stat = false;
        if (!isValidateFathersName()) stat = false;
        if (!isValidateMothersName()) stat = false;
        // The spouse name is required only while its field is visible, which depends on the
        // marital status.
        if (la_spouse_name_edit_text_input.getVisibility() == View.VISIBLE && !isValidateSpouseName())
            stat = false;

        if (!isValidateMaritalStatus()) stat = false;
        if (validateProposerRelation && !isValidateProposerRelation()) stat = false;
        if (!isValidateOccupation()) stat = false;

        if (!isValidateEducation()) stat = false;

        // Each optional section is checked when its flag is on and cleared when it is off, so
        // values from hidden fields are not saved.
        if (validateMyProfession) {
            if (!isValidateMyProfession()) stat = false;
        } else appFormBasicDetailData.setMyProfession("");

        if (validateNameOfOrganisation) {
            if (!isValidateNameOfOrganisation()) stat = false;
            else {
                // Recomputed from the stored organisation name. An Others name makes the free-text
                // organisation name mandatory, and any other name drops it.
                if (appFormBasicDetailData.getNameOfOrganisation().equalsIgnoreCase(getString(R.string.others)))
                    validateOrganisationNameDescription = true;
                else validateOrganisationNameDescription = false;
            }
        } else appFormBasicDetailData.setNameOfOrganisation("");

        if (validateOrganisationNameDescription) {
            if (!isValidateOrganisationNameDescription()) stat = false;
        } else appFormBasicDetailData.setOrganisationNameDescription("");

        if (validateOccupationDescription) {
            if (!isValidateOccupationDescription()) stat = false;
        } else appFormBasicDetailData.setOccupationDescription("");

        if (validateOrganisationType) {
            if (!isValidateOrganisationType()) stat = false;
        } else appFormBasicDetailData.setOrganisationType("");

        if (validateDescriptionOfOrganisation) {
            if (!isValidateDescriptionOfOrganisation()) stat = false;
        } else appFormBasicDetailData.setOrganisationDescription("");

        if (validateIndustryType) {
            if (!isValidateIndustryType()) stat = false;
        } else appFormBasicDetailData.setIndustryType("");
        // Income tax proof is always required.
        if (!isValidateIncomeTaxProof()) stat = false;

        // PAN is checked only when text is present. The income tax proof handler clears the field
        // whenever PAN is not the proof, so a hidden PAN is skipped.
        if (!la_PAN_edit.getText().toString().trim().isEmpty() && !isValidatePAN()) stat = false;

        if (!la_adhar_no_edit.getText().toString().trim().isEmpty() && !isValidateAadhaar())
            stat = false;

        if (!isValidateAnnualIncome()) stat = false;

        if (!la_ckyc_number_edit.getText().toString().trim().isEmpty() && !isValidateCkycNumber())
            stat = false;

        if (!isValidateObjectiveBuyingPolicy()) stat = false;
        if (validateObjectiveDescription && !isValidateObjectiveDescription()) stat = false;

        if (validateAgeProof && !isValidateAgeProof()) stat = false;
        if (validateAddressProof && !isValidateAddressProof()) stat = false;
        if (validateIncomeProof && !isValidateIncomeProof()) stat = false;
        if (validateIdentityProof && !isValidateIdentityProof()) stat = false;
        if (!isValidateIdNumber()) stat = false;
        // The expiry date is required whenever its layout is visible, for Passport, Driving
        // license, or a restored saved date.
        if (la_id_expiry_date_layout.getVisibility() == View.VISIBLE && expiry_date.getText().toString().isEmpty()) {
            la_err_expiry_date.setVisibility(View.VISIBLE);
            stat = false;
        }

        // Exactly one of the account number and the repository spinner is checked, depending on
        // the switch.
        if (validateEIA) {
            if (!isValidateEIA()) stat = false;
        } else if (!isValidateSelectRepository()) stat = false;

        // The industries answer is Yes/No only while the question is visible; otherwise it is
        // stored empty.
        if (que_engage_in_industries_layout.getVisibility()==View.VISIBLE)
        {
            if (question_engaged_in_industries_switch.isChecked())
                appFormBasicDetailData.setQueOfIndustry("Yes");
            else appFormBasicDetailData.setQueOfIndustry("No");

        }else appFormBasicDetailData.setQueOfIndustry("");

        return stat;
    }

    /**
     * Closes the keyboard and validates. If valid, it saves the data, stores it locally and asks
     * the parent to show the next page; otherwise it shows an alert titled with the form heading.
     */
    private void saveProposerBasicDetails() {
        try {
            hideKeyBoard();
            if (isValidateAppFormBasicDetails()) {

                // let's start appending the Data to appFormData
                appFormData.setAppFormBasicDetailData(appFormBasicDetailData);

                // Lets call interface for changing the Fragment Pages
                if (appFormNestedFragmentListener != null) {
                    // Tags which module the saved data came from before the local insert.
                    appFormData.setAppFormModule("proposer-basic-details");

                    // Let's Store the Data into Local Database
                    new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);

                    // finally switching the pages
                    String nextPage = appFormData.isPolicyForSelf() ? getString(R.string.fragment_switch_basic_app_form_nominee_btd_page) : getString(R.string.fragment_switch_dependent_basic_app_form_page);
                    // The next page is the nominee page for a self policy and the dependent page
                    // otherwise; the parent switches pages in onContinueAction.
                    appFormNestedFragmentListener.onContinueAction(nextPage, appFormData);
                }
            } else {
                TextView textView = rootView.findViewById(R.id.app_basic_proposer_title);

                DialogInterface.OnClickListener btnPositiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                // Uses the heading text as the alert title, with one OK button that only dismisses
                // the dialog.
                Utils.createAlertDialog(textView.getText().toString(), "Basic Details are incorrect/not entered", null, null, getString(R.string.ok), null, null, btnPositiveListener, getActivity());
            }
        } catch (Exception ex) {
            // Any failure while saving or navigating is logged and the fragment stays on this
            // page.
            IpruLogger.e(TAG, "saveProposerBasicDetails:- " + ex.getMessage());
        }
    }
    /**
     * Hides the soft keyboard from the window of the focused view. If nothing has focus,
     * getCurrentFocus returns null and the resulting exception is caught and logged.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {
            IpruLogger.e(TAG, "hideKeyBoard:-" + ex.getMessage());
        }
    }





    /**
     * Handles selections for every spinner, choosing the case by the ID of the spinner it was
     * built for. Each case reads the same array resource as that spinner's adapter, treats an
     * empty entry as "nothing chosen", maps display text to a code through a Constants map, stores
     * it, and shows or hides dependent fields.
     */
    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {

        /**
         * The spinner this listener was registered on; its ID picks the case below.
         */
        private final View spinnerView;

        SpinnerSelection(View view) {
            spinnerView = view;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Because the array is re-read by position, it must be the same array the adapter was
            // built from, or the wrong entry is stored.
            switch (spinnerView.getId()) {

                case R.id.eIa_account_no_spinner:
                    String[] eIaRepositoryArray = getResources().getStringArray(R.array.app_form_eIA_insurance_repository);
                    String eIaRepositoryVal;
                    // A real entry is mapped to its repository code and stored, and any error is
                    // cleared.
                    if (!eIaRepositoryArray[position].equals("")) {
                        eIaRepositoryVal = Constants.appFormeIAInsuranceData.get(eIaRepositoryArray[position]);

                        IpruLogger.Log(TAG, "eIA Insurance Repository:- " + eIaRepositoryArray[position]);
                        appFormBasicDetailData.seteIARepository(eIaRepositoryVal);

                        if (err_eIa_repository_spinner.getVisibility() == View.VISIBLE) {
                            err_eIa_repository_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        // The error appears only after the spinner has reported once before, so
                        // the automatic first selection of a placeholder stays quiet.
                        if (lastRepositoryPosition != -1) {
                            err_eIa_repository_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.seteIARepository("");
                    }

                    // Remembered so the validators and the next selection know a choice has been
                    // made.
                    lastRepositoryPosition = position;
                    break;

                case R.id.la_marital_status_spinner:
                    String[] maritalStatusArray = getResources().getStringArray(R.array.app_form_marital_status);
                    String maritalStatusVal;
                    if (!maritalStatusArray[position].equals("")) {
                        maritalStatusVal = Constants.appFormMarritalStatusData.get(maritalStatusArray[position]);
                        appFormBasicDetailData.setMaritalStatus(maritalStatusVal);

                        // The spouse name field is shown only for this marital status code
                        if (maritalStatusVal.equalsIgnoreCase("696")) {
                            // On the restoring pass the saved spouse name is shown once and the
                            // flag cleared. Otherwise choosing this code shows an empty spouse
                            // field, so the name must be typed again.
                            if (prepopulateSpouseName) {
                                if (!appFormBasicDetailData.getSpouseName().isEmpty()) {
                                    la_spouse_name_edit_text_input.setVisibility(View.VISIBLE);
                                    la_spouse_name_edit.setText(appFormBasicDetailData.getSpouseName());

                                    prepopulateSpouseName = false;
                                }
                            } else {
                                la_spouse_name_edit_text_input.setVisibility(View.VISIBLE);
                                la_spouse_name_edit_text_input.setError("");
                                la_spouse_name_edit.setText("");
                            }
                        } else {
                            // Any other status hides the spouse field and clears both the text and
                            // the stored spouse name.
                            la_spouse_name_edit_text_input.setVisibility(View.GONE);
                            la_spouse_name_edit_text_input.setErrorEnabled(false);
                            la_spouse_name_edit.setText("");
                            appFormBasicDetailData.setSpouseName("");
                        }

                        if (la_err_marrital_status_spinner.getVisibility() == View.VISIBLE) {
                            la_err_marrital_status_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastMaritalStatusPosition != -1) {
                            la_err_marrital_status_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setMaritalStatus("");
                    }

                    // Also read by isValidateMaritalStatus, which treats -1 as index 0.
                    lastMaritalStatusPosition = position;
                    break;

                case R.id.la_education_spinner:
                    String[] educationArray = getResources().getStringArray(R.array.app_form_education);
                    String educationVal;
                    if (!educationArray[position].equals("")) {
                        educationVal = Constants.appFormEducationData.get(educationArray[position]);
                        // The education code is stored as soon as a real entry is chosen.
                        appFormBasicDetailData.setEducation(educationVal);

                        IpruLogger.Log(TAG, "Education Code:- " + educationVal);
                        if (la_err_education_spinner.getVisibility() == View.VISIBLE) {
                            la_err_education_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastEducationPosition != -1) {
                            la_err_education_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setEducation("");
                    }

                    lastEducationPosition = position;
                    break;

                case R.id.la_occupation_spinner:
                    String[] occupationArray;

                    // Repeats the gender test from onViewCreated so the array lines up with the
                    // adapter the spinner uses.
                    if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getString(R.string.male))) {
                        occupationArray = getResources().getStringArray(R.array.app_form_occupation);
                    } else {
                        occupationArray = getResources().getStringArray(R.array.app_form_dependent_female_occupation);
                    }
                    String occupationVal;
                    if (!occupationArray[position].equals("")) {
                        occupationVal = Constants.appFormOccupationData.get(occupationArray[position]);
                        appFormBasicDetailData.setOccupation(occupationVal);

                        IpruLogger.Log(TAG, "Occupation Code:- " + occupationVal);

                        // Rebuilds every occupation-dependent field using the display text, before
                        // the error and description handling below.
                        populateFieldsAgainstOccupation(occupationArray[position]);

                        if (la_err_occupation_spinner.getVisibility() == View.VISIBLE) {
                            la_err_occupation_spinner.setVisibility(View.GONE);
                        }

                        // Others needs a description. The saved description is restored once, and
                        // the field is shown after populateFieldsAgainstOccupation has hidden it.
                        if (occupationArray[position].equalsIgnoreCase(getString(R.string.others))) {
                            validateOccupationDescription = true;

                            if (isPrepopulateOccupationDescription) {
                                if (!appFormBasicDetailData.getOccupationDescription().isEmpty()) {
                                    la_occupation_description_edit.setText(appFormBasicDetailData.getOccupationDescription());

                                    isPrepopulateOccupationDescription = false;
                                }
                            }
                            la_occupation_description_layout.setVisibility(View.VISIBLE);
                        } else {
                            validateOccupationDescription = false;

                            la_occupation_description_edit.setText("");
                            la_occupation_description_layout.setErrorEnabled(false);
                            la_occupation_description_layout.setVisibility(View.GONE);
                        }

                    } else {
                        // Going back to the placeholder shows the error only after an earlier
                        // selection, and clears the stored occupation.
                        if (lastOccupationPosition != -1) {
                            la_err_occupation_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setOccupation("");

                        // Hides and clears the occupation description if it was showing for
                        // Others.
                        if (la_occupation_description_layout.getVisibility() == View.VISIBLE) {
                            validateOccupationDescription = false;

                            la_occupation_description_edit.setText("");
                            la_occupation_description_layout.setErrorEnabled(false);
                            la_occupation_description_layout.setVisibility(View.GONE);
                        }
                    }

                    lastOccupationPosition = position;
                    break;

                case R.id.la_profession_spinner:
                    String[] professionArray = getResources().getStringArray(R.array.app_form_professional_type);
                    if (!professionArray[position].equals("")) {
                        // Profession is stored as its display text, without a code mapping.
                        appFormBasicDetailData.setMyProfession(professionArray[position].toString());

                        IpruLogger.Log(TAG, "My Profession:- " + professionArray[position]);

                        if (la_err_profession_spinner.getVisibility() == View.VISIBLE) {
                            la_err_profession_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastMyProfessionPosition != -1) {
                            la_err_profession_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setMyProfession("");
                    }

                    lastMyProfessionPosition = position;
                    break;

                case R.id.la_income_proof_spinner:
                    String[] incomeProofArray = getResources().getStringArray(R.array.app_form_income_proof);
                    String incomeProofVal;
                    if (!incomeProofArray[position].equals("")) {
                        incomeProofVal = Constants.appFormIncomeProofData.get(incomeProofArray[position]);
                        // The income proof code is stored as soon as a real entry is chosen.
                        appFormBasicDetailData.setIncomeProof(incomeProofVal); //Val for Proof of Income

                        IpruLogger.Log(TAG, "Income Proof Code:- " + incomeProofVal);

                        if (la_err_income_proof_spinner.getVisibility() == View.VISIBLE) {
                            la_err_income_proof_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastIncomeProofPosition != -1) {
                            la_err_income_proof_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setIncomeProof("");
                    }

                    lastIncomeProofPosition = position;
                    break;

                case R.id.la_income_tax_proof_spinner:
                    // Reads whichever income tax proof list
                    // setIncomeTaxProofAgainstOccupationSpinner loaded last.
                    String[] incomeTaxProofArray = getResources().getStringArray(appFormIncomeTaxProof);
                    String incomeTaxProofVal;
                    if (!incomeTaxProofArray[position].equals("")) {
                        incomeTaxProofVal = Constants.appFormIncomeTaxProofData.get(incomeTaxProofArray[position]);
                        appFormBasicDetailData.setIncometaxProof(incomeTaxProofVal); //Val for Proof of Income for tax

                        IpruLogger.Log(TAG, "Occupation Income Tax Code:- " + incomeTaxProofVal);
                        if (la_err_income_tax_proof_spinner.getVisibility() == View.VISIBLE) {
                            la_err_income_tax_proof_spinner.setVisibility(View.GONE);
                        }

                        // The "pancard" code shows the PAN field and enables its check, refilling
                        // any PAN already stored. Any other proof clears and hides the PAN field.
                        if (incomeTaxProofVal.equals("pancard")) {
                            la_PAN_text_input.setVisibility(View.VISIBLE);

                            validatePAN = true;

                            if (!appFormBasicDetailData.getPan().isEmpty()) {
                                la_PAN_edit.setText(appFormBasicDetailData.getPan());
                            }
                        } else {
                            // Clearing the text also fires the PAN watcher, which stores the
                            // now-empty PAN.
                            la_PAN_edit.setText("");
                            la_PAN_text_input.setVisibility(View.GONE);
                            la_PAN_text_input.setErrorEnabled(false);

                            validatePAN = false;
                        }
                    } else {
                        if (lastIncomeTaxProofPosition != -1) {
                            la_err_income_tax_proof_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setIncometaxProof("");
                    }

                    lastIncomeTaxProofPosition = position;
                    break;

                case R.id.la_organisation_type_spinner:
                    // Recovers the occupation display text from the stored code. String.valueOf
                    // gives "null" when there is no occupation, and that case is treated as
                    // salaried, matching the list set up when prePopulate defaults to salaried.
                    String organisationVal = String.valueOf(Utils.getKeyFromValue(Constants.appFormOccupationData, appFormBasicDetailData.getOccupation()));

                    if (organisationVal == null || organisationVal.equalsIgnoreCase("null")) {
                        organisationVal = getString(R.string.salaried);
                    }
                    String[] organisationArray;

                    // This selection rule must stay in step with setOrganisationTypeSpinner so
                    // that positions line up with the adapter.
                    if (organisationVal.equalsIgnoreCase(getString(R.string.salaried))) {
                        organisationArray = getResources().getStringArray(R.array.app_form_organisation_type_salaried);
                    } else if (organisationVal.equalsIgnoreCase(getString(R.string.self_employed))) {
                        organisationArray = getResources().getStringArray(R.array.app_form_organisation_type_self_employed);
                    } else {
                        organisationArray = getResources().getStringArray(R.array.app_form_organisation_type);
                    }
                    String organisationTypeVal;
                    if (!organisationArray[position].equals("")) {
                        organisationTypeVal = Constants.appFormOrganisationData.get(organisationArray[position]);
                        appFormBasicDetailData.setOrganisationType(organisationTypeVal);

                        IpruLogger.Log(TAG, "Organisation Type:- " + organisationTypeVal);

                        // An Others organisation type shows the description field; any other type
                        // hides it and clears the stored description.
                        if (organisationArray[position].equalsIgnoreCase(getString(R.string.others))) {
                            setDescriptionOfOrganisation(true);
                        } else {
                            setDescriptionOfOrganisation(false);
                        }

                        if (la_err_organisation_type_spinner.getVisibility() == View.VISIBLE) {
                            la_err_organisation_type_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastOrganisationTypePosition != -1) {
                            la_err_organisation_type_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setOrganisationType("");
                        // The placeholder also hides the description of organisation.
                        setDescriptionOfOrganisation(false);
                    }

                    lastOrganisationTypePosition = position;
                    break;

                case R.id.la_name_of_organisation_spinner:
                    String organisationDisplayName = "";

                    // For a self-employed proposer the only entry is Others, so the name is fixed
                    // and the free-text organisation name is shown.
                    if (isSelfEmployed) {
                        organisationDisplayName = getString(R.string.others);
                        setOrganisationNameDescription(true);
                    } else if (position != -1) {
                        // Reads the name by position from appFormOrganisationDetailsList, which
                        // must match the order of the list behind the adapter.
                        organisationDisplayName = Constants.appFormOrganisationDetailsList.get(position).getOrganisationName();

                        if (organisationDisplayName.equalsIgnoreCase(getString(R.string.others))) {
                            setOrganisationNameDescription(true);
                        } else {
                            setOrganisationNameDescription(false);
                        }
                    }

                    // An empty name happens only when the position is -1 and the proposer is not
                    // self-employed; the name and its description are then cleared.
                    if (!organisationDisplayName.equals("")) {
                        appFormBasicDetailData.setNameOfOrganisation(organisationDisplayName);

                        IpruLogger.Log(TAG, "NameOfOrganisation:- " + organisationDisplayName);

                        if (la_err_name_of_organisation_spinner.getVisibility() == View.VISIBLE) {
                            la_err_name_of_organisation_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastNameOfOrganisationPosition != -1) {
                            la_err_name_of_organisation_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setNameOfOrganisation("");
                        setOrganisationNameDescription(false);
                    }

                    // A value of -1 is stored as well, so a later placeholder selection still
                    // counts as a first selection.
                    lastNameOfOrganisationPosition = position;
                    break;

                case R.id.la_industry_type_spinner:
                    String[] industryArray = getResources().getStringArray(R.array.app_form_Industry);
                    String industryTypeVal;
                    if (!industryArray[position].equals("")) {
                        industryTypeVal = Constants.appFormIndustryData.get(industryArray[position]);
                        // The industry type code is stored as soon as a real entry is chosen.
                        appFormBasicDetailData.setIndustryType(industryTypeVal);

                        IpruLogger.Log(TAG, "Industry Type Code:- " + industryTypeVal);
                        if (la_err_industry_type_spinner.getVisibility() == View.VISIBLE) {
                            la_err_industry_type_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastIndustryTypePosition != -1) {
                            la_err_industry_type_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setIndustryType("");
                    }

                    lastIndustryTypePosition = position;
                    break;

                case R.id.la_objective_buying_policy_spinner:
                    String[] objectiveArray = getResources().getStringArray(R.array.app_form_objective_of_policy);
                    if (!objectiveArray[position].equals("")) {
                        // The long "Both" label is stored as "Both", and prePopulate maps it back
                        // for display.
                        if (objectiveArray[position].equalsIgnoreCase("Both (Protection and Saving)"))
                            appFormBasicDetailData.setObjectiveOfPolicy("Both");
                        else
                            appFormBasicDetailData.setObjectiveOfPolicy(objectiveArray[position]);

                        // Others shows the description and refills it from the stored value each
                        // time. Any other objective hides the field and clears the stored
                        // description.
                        if (objectiveArray[position].equalsIgnoreCase(getString(R.string.others))) {
                            validateObjectiveDescription = true;

                            la_objective_description_layout.setVisibility(View.VISIBLE);

                            if (!appFormBasicDetailData.getObjectiveDescription().isEmpty()) {
                                la_objective_description_edit.setText(appFormBasicDetailData.getObjectiveDescription());
                            }
                        } else {
                            validateObjectiveDescription = false;

                            la_objective_description_edit.setText("");
                            la_objective_description_layout.setErrorEnabled(false);
                            la_objective_description_layout.setVisibility(View.GONE);
                            appFormBasicDetailData.setObjectiveDescription("");
                        }

                        IpruLogger.Log(TAG, "Objective Buying Policy:- " + objectiveArray[position]);
                        if (la_err_objective_buying_policy_spinner.getVisibility() == View.VISIBLE) {
                            la_err_objective_buying_policy_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastObjectiveOfBuyingPolicyPosition != -1) {
                            la_err_objective_buying_policy_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setObjectiveOfPolicy("");

                        // Selecting the placeholder also hides and clears a visible objective
                        // description.
                        if (la_objective_description_layout.getVisibility() == View.VISIBLE) {
                            validateObjectiveDescription = false;

                            la_objective_description_edit.setText("");
                            la_objective_description_layout.setErrorEnabled(false);
                            la_objective_description_layout.setVisibility(View.GONE);

                            appFormBasicDetailData.setObjectiveDescription("");
                        }
                    }
                    lastObjectiveOfBuyingPolicyPosition = position;
                    break;

                case R.id.la_age_proof_spinner:
                    String[] ageProofArray = getResources().getStringArray(R.array.app_form_ageproof);
                    String ageProofVal;
                    if (!ageProofArray[position].equals("")) {
                        ageProofVal = Constants.appFormAgeProofData.get(ageProofArray[position]);
                        // The age proof code is stored as soon as a real entry is chosen.
                        appFormBasicDetailData.setAgeProof(ageProofVal);

                        IpruLogger.Log(TAG, "Age Proof Code:- " + ageProofVal);
                        if (la_err_age_proof_spinner.getVisibility() == View.VISIBLE) {
                            la_err_age_proof_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastAgeProofPosition != -1) {
                            la_err_age_proof_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setAgeProof("");
                    }

                    lastAgeProofPosition = position;
                    break;

                case R.id.la_address_proof_spinner:
                    String[] addressProofArray = getResources().getStringArray(R.array.app_form_address_proof);
                    String addressProofVal;
                    if (!addressProofArray[position].equals("")) {
                        addressProofVal = Constants.appFormAddressProofData.get(addressProofArray[position]);
                        // The address proof code is stored as soon as a real entry is chosen.
                        appFormBasicDetailData.setAddressProof(addressProofVal);

                        IpruLogger.Log(TAG, "Address Proof Code:- " + addressProofVal);
                        if (la_err_address_proof_spinner.getVisibility() == View.VISIBLE) {
                            la_err_address_proof_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastAddressProofPosition != -1) {
                            la_err_address_proof_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setAddressProof("");
                    }

                    lastAddressProofPosition = position;
                    break;

                case R.id.la_identity_proof_spinner:
                    String[] identityProofArray = getResources().getStringArray(R.array.app_form_identity_proof);
                    String identityProofVal;
                    if (!identityProofArray[position].equals("")) {
                        identityProofVal = Constants.appFormIdentityProofData.get(identityProofArray[position]);
                        // A new proof clears the ID number and its error, then calls
                        // setIdNumberFieldValidations, which sets limits for the type or restores
                        // saved values once.
                        appFormBasicDetailData.setIdProof(identityProofVal);

                        la_id_number_edit.setText("");
                        la_id_number_edit_text_input.setError("");

                        IpruLogger.Log(TAG, "Identity Proof Code:- " + identityProofVal);

                        setIdNumberFieldValidations(identityProofVal);

                        if (la_err_identity_proof_spinner.getVisibility() == View.VISIBLE) {
                            la_err_identity_proof_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastIdentityProofPosition != -1) {
                            la_err_identity_proof_spinner.setVisibility(View.VISIBLE);
                        }
                        // Clearing the proof code means isValidateIdNumber matches no rule and
                        // passes.
                        appFormBasicDetailData.setIdProof("");
                    }

                    lastIdentityProofPosition = position;
                    break;

                case R.id.la_proposer_relation_spinner:
                    String[] relationProposerArray = getResources().getStringArray(R.array.relationship_with_life_assured);
                    if (!relationProposerArray[position].equals("")) {
                        // The relation is stored as the display text itself;
                        // setProposerRelationSpinner looks it up the same way.
                        appFormBasicDetailData.setRelationWithLa(relationProposerArray[position]);

                        if (la_error_proposer_relation_spinner.getVisibility() == View.VISIBLE) {
                            la_error_proposer_relation_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastProposerRelationPosition != -1) {
                            la_error_proposer_relation_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setRelationWithLa("");
                    }
                    lastProposerRelationPosition = position;
                    break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
