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

/**
 * Proposer basic details step of the app form, shown inside a parent fragment that receives its
 * callbacks through AppFormNestedFragmentListener. It also acts as the touch, focus, switch, click
 * and CKYC expiry date callback target for its own views.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment implements View.OnTouchListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener,
        Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction {

    /**
     * Built from the runtime class, so a subclass logs and reports errors under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    private View rootView;
    private AppFormData appFormData;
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
    private View que_eIa_account_no_spinner_layout;
    private NoMenuEditText eIA_account_no_edit;
    private TextInputLayout  eIA_account_yes_layout;
    private View que_engage_in_industries_layout;

    private NoMenuEditText la_annual_income_edit;
    private TextInputLayout la_annual_income_layout;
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

    private int lastMaritalStatusPosition = -1;
    private int lastProposerRelationPosition = -1;
    private int lastOccupationPosition = -1;
    private int lastEducationPosition = -1;
    private int lastNameOfOrganisationPosition = -1;
    private int lastMyProfessionPosition = -1;
    private int lastOrganisationTypePosition = -1;
    private int lastIndustryTypePosition = -1;
    private int lastIncomeTaxProofPosition = -1;
    private int lastObjectiveOfBuyingPolicyPosition=-1;

    private boolean isPrepopulateNameOfOrganisation =false;
    private boolean validateNameOfOrganisation=true;
    private boolean validateProposerRelation;
    private boolean validateIndustryType;

    private TextView err_eIa_repository_spinner;
    private boolean isSelfEmployed;
    private boolean setSelectRepository=true;

    private boolean isPrepopulateOccupationDescription = false;
    private boolean isPrepopulateOrganisationNameDescription = false;
    private boolean isPrepopulateOrganisationDescription = false;
    private boolean isPrepopulateMyProfession = false;
    private boolean isPrepopulateOrganisationType = false;

    private boolean validateOccupationDescription;
    private boolean validateOrganisationNameDescription;
    private boolean validateDescriptionOfOrganisation;
    private boolean validateMyProfession;
    private boolean validateOrganisationType;

    private ArrayAdapter<CharSequence> maritalStatusAdapter;
    private ArrayAdapter<CharSequence> occupationAdapter;
    private ArrayAdapter<CharSequence> educationAdapter;
    private ArrayAdapter<CharSequence> objectiveOfBuyingPolicyAdapter;
    private ArrayAdapter<CharSequence> ageProofAdapter;

    private int lastAgeProofPosition=-1;
    private int lastRepositoryPosition=-1;
    private boolean validateAgeProof=true;

    private TextView expiry_date;
    private TextView la_err_expiry_date;
    private boolean prepopulateExpiryDate = false;
    private boolean prepopulateIdNumber = false;
    private boolean validatePAN;

    private final NumberToWords numberToWords = new NumberToWords();

    private int lastIncomeProofPosition = -1;
    private boolean validateIncomeProof = true;

    private int lastIdentityProofPosition = -1;
    private boolean validateIdentityProof = true;

    private AppFormBasicDetailData appFormBasicDetailData=new AppFormBasicDetailData();

    private boolean prepopulateSpouseName = false;
    private boolean validateEIA;
    private int lastAddressProofPosition = -1;
    private boolean validateAddressProof = true;

    private ArrayAdapter<CharSequence> incomeProofAdapter;
    private ArrayAdapter<CharSequence> addressProofAdapter;

    private int appFormIncomeTaxProof;
    private TextView la_err_income_tax_proof_spinner;

    /**
     * Stores the given reference as is, without making a copy, so changes made through this
     * fragment land in the caller's AppFormData object.
     */
    public void setAppFormProposerBasicDetailsFragment(AppFormData appFormData) {
        this.appFormData = appFormData;
    }

    /**
     * Filter for special characters input
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                // One character that is not a letter or digit rejects the whole inserted chunk,
                // not just that character. Pasting "AB-12" inserts nothing at all.
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    // Returning "" replaces the inserted text with nothing, so the edit is
                    // dropped.
                    return "";
                }
            }

            // Returning null tells the framework to accept the source text unchanged.
            return null;
        }
    };

    /**
     * Only these 26 ASCII lowercase letters are blocked. Other lowercase characters are not in the
     * set.
     */
    private String blockLowerCaseCharacterSet = "qwertyuiopasdfghjklzxcvbnm";

    private InputFilter lowerCaseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted text is checked as one piece against the set, so a single typed
            // lowercase letter is dropped. Returning null keeps the input as typed. A deletion
            // passes an empty source, and returning "" for it still deletes.
            if (source != null && blockLowerCaseCharacterSet.contains("" + source)) {
                return "";
            }
            return null;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This fragment only works nested inside a parent fragment that implements the listener.
        // When it is attached straight to an activity, getParentFragment() is null, the instanceof
        // test fails, and attaching throws.
        if (!(getParentFragment() instanceof AppFormNestedFragmentListener)) {
            throw new RuntimeException(TAG
                    + " Must implement AppFormNestedFragment Listener.");
        }
        appFormNestedFragmentListener = (AppFormNestedFragmentListener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The parent reference is cleared on detach so this fragment no longer holds the parent
        // once it leaves it.
        appFormNestedFragmentListener = null;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // prePopulate() runs here, after onCreateView has returned the inflated layout, so the
        // views exist by the time it is called.
        prePopulate();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        return inflater.inflate(R.layout.app_form_proposer_basic_details_fragment_layout, container, false);
    }

}
