package com.valletra.iNeo.components.appForm.ui.fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.AppFormData;

/**
 * Fragment that collects the proposer's basic details into appFormBasicDetailData. Spinner choices
 * are handled by SpinnerSelection below.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment implements
        View.OnTouchListener,
        View.OnFocusChangeListener,
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,
        Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction {

    /**
     * The log tag comes from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();


    /**
     * Must be set before the occupation spinner reports, since the proposer's gender picks the
     * occupation list.
     */
    private AppFormData appFormData;

    /**
     * When true, the organisation name is always "Others", whatever position is chosen.
     */
    private boolean isSelfEmployed;

    private NoMenuEditText la_id_number_edit;
    private TextInputLayout la_id_number_edit_text_input;
    private NoMenuEditText la_spouse_name_edit;
    private TextInputLayout la_spouse_name_edit_text_input;

    private NoMenuEditText la_occupation_description_edit;
    private TextInputLayout la_occupation_description_layout;
    private TextInputLayout la_objective_description_layout;
    private NoMenuEditText la_objective_description_edit;

    private AppSpinner la_marital_status_spinner;
    private TextView la_err_marrital_status_spinner;
    private AppSpinner la_education_spinner;
    private TextView la_err_education_spinner;
    private AppSpinner la_occupation_spinner;
    private TextView la_err_occupation_spinner;
    private AppSpinner la_income_proof_spinner;
    private TextView la_err_income_proof_spinner;
    private TextView la_err_profession_spinner;
    private TextView la_err_organisation_type_spinner;
    private TextView la_err_industry_type_spinner;
    private AppSpinner la_age_proof_spinner;
    private TextView la_err_age_proof_spinner;
    private AppSpinner la_address_proof_spinner;
    private TextView la_err_address_proof_spinner;
    private TextView la_err_income_tax_proof_spinner;
    private AppSpinner la_identity_proof_spinner;
    private TextView la_err_identity_proof_spinner;
    private TextView la_error_proposer_relation_spinner;
    private TextView la_err_name_of_organisation_spinner;

    private AppSpinner la_objective_buying_policy_spinner;
    private TextView la_err_objective_buying_policy_spinner;

    private NoMenuEditText la_PAN_edit;
    private TextInputLayout la_PAN_text_input;

    /**
     * A value of -1 means the spinner has not reported a selection yet. The first callback, when
     * the spinner settles on its blank entry, therefore shows no error. Only a later return to the
     * blank entry does.
     */
    private int lastMaritalStatusPosition = -1;
    private int lastProposerRelationPosition = -1;
    private int lastOccupationPosition = -1;
    private int lastEducationPosition = -1;
    private int lastNameOfOrganisationPosition = -1;
    private int lastMyProfessionPosition = -1;
    private int lastOrganisationTypePosition = -1;
    private int lastIndustryTypePosition = -1;
    private int lastIncomeTaxProofPosition = -1;
    private int lastObjectiveOfBuyingPolicyPosition = -1;
    private int lastAgeProofPosition = -1;
    private int lastRepositoryPosition = -1;
    private int lastAddressProofPosition = -1;
    private int lastIncomeProofPosition = -1;
    private int lastIdentityProofPosition = -1;

    /**
     * One-shot flags: while set, the next matching selection restores the saved text instead of
     * starting empty.
     */
    private boolean isPrepopulateOccupationDescription = false;
    private boolean prepopulateSpouseName = false;

    private TextView err_eIa_repository_spinner;

    /**
     * Each flag is set when its optional field is shown and cleared when it is hidden, so only
     * visible fields are checked.
     */
    private boolean validatePAN;
    private boolean validateObjectiveDescription;
    private boolean validateOccupationDescription;

    private int appFormIncomeTaxProof;

    /**
     * Model written by the spinner listener. Mapped fields hold codes; profession, objective and
     * relation hold labels.
     */
    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();





    /**
     * One listener class serves every spinner and dispatches on the id of the view it was built
     * with, not on parent. Each case reads the label at position from a string array and treats an
     * empty label as the blank entry. It then stores the mapped code or "", toggles that spinner's
     * error text and records the position.
     */
    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {

        private final View spinnerView;

        SpinnerSelection(View view) {
            spinnerView = view;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            switch (spinnerView.getId()) {

                case R.id.eIa_account_no_spinner:
                    String[] eIaRepositoryArray = getResources().getStringArray(R.array.app_form_eIA_insurance_repository);
                    String eIaRepositoryVal;
                    // An empty label is the blank entry and clears the stored value. Position must
                    // lie within the array, so the array must match the spinner's entries in
                    // length and order.
                    if (!eIaRepositoryArray[position].equals("")) {
                        eIaRepositoryVal = Constants.appFormeIAInsuranceData.get(eIaRepositoryArray[position]);

                        IpruLogger.Log(TAG, "eIA Insurance Repository:- " + eIaRepositoryArray[position]);
                        appFormBasicDetailData.seteIARepository(eIaRepositoryVal);

                        if (err_eIa_repository_spinner.getVisibility() == View.VISIBLE) {
                            err_eIa_repository_spinner.setVisibility(View.GONE);
                        }
                    } else {
                        if (lastRepositoryPosition != -1) {
                            err_eIa_repository_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.seteIARepository("");
                    }

                    // The position is recorded after the checks, so the next callback can tell a
                    // first report from a later one.
                    lastRepositoryPosition = position;
                    break;

                case R.id.la_marital_status_spinner:
                    String[] maritalStatusArray = getResources().getStringArray(R.array.app_form_marital_status);
                    String maritalStatusVal;
                    if (!maritalStatusArray[position].equals("")) {
                        // Each label is mapped to its code through the matching Constants table.
                        // Every non-blank label must be in the table, or maritalStatusVal is null
                        // and equalsIgnoreCase below throws.
                        maritalStatusVal = Constants.appFormMarritalStatusData.get(maritalStatusArray[position]);
                        appFormBasicDetailData.setMaritalStatus(maritalStatusVal);

                        // The spouse name field is shown only for this marital status code
                        if (maritalStatusVal.equalsIgnoreCase("696")) {
                            // On restore, the flag makes the saved spouse name appear instead of
                            // an empty field. It is reset only after a non-empty saved name has
                            // been applied, so later manual picks of this status start empty.
                            if (prepopulateSpouseName) {
                                if (!appFormBasicDetailData.getSpouseName().isEmpty()) {
                                    la_spouse_name_edit_text_input.setVisibility(View.VISIBLE);
                                    la_spouse_name_edit.setText(appFormBasicDetailData.getSpouseName());

                                    prepopulateSpouseName = false;
                                }
                            } else {
                                // Chosen by hand rather than restored: show the field empty, with
                                // its error cleared.
                                la_spouse_name_edit_text_input.setVisibility(View.VISIBLE);
                                la_spouse_name_edit_text_input.setError("");
                                la_spouse_name_edit.setText("");
                            }
                        } else {
                            // Any other status hides the spouse field and clears the stored name,
                            // so no stale spouse name stays in the saved details.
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

                    lastMaritalStatusPosition = position;
                    break;

                case R.id.la_education_spinner:
                    String[] educationArray = getResources().getStringArray(R.array.app_form_education);
                    String educationVal;
                    if (!educationArray[position].equals("")) {
                        educationVal = Constants.appFormEducationData.get(educationArray[position]);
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

                    // The occupation list depends on the proposer's gender. Position maps to the
                    // right label only if the spinner was filled from the same array: the male
                    // list for a male proposer, the dependent female list otherwise. appFormData,
                    // its pre-EBI data and the gender must all be non-null here.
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

                        // populateFieldsAgainstOccupation receives the display label, not the
                        // code.
                        populateFieldsAgainstOccupation(occupationArray[position]);

                        if (la_err_occupation_spinner.getVisibility() == View.VISIBLE) {
                            la_err_occupation_spinner.setVisibility(View.GONE);
                        }

                        // "Others" shows the occupation description field and makes it required.
                        if (occupationArray[position].equalsIgnoreCase(getString(R.string.others))) {
                            validateOccupationDescription = true;

                            // One-shot restore, as for the spouse name: the saved description is
                            // put back once and the flag is cleared. After that the field keeps
                            // whatever it holds.
                            if (isPrepopulateOccupationDescription) {
                                if (!appFormBasicDetailData.getOccupationDescription().isEmpty()) {
                                    la_occupation_description_edit.setText(appFormBasicDetailData.getOccupationDescription());

                                    isPrepopulateOccupationDescription = false;
                                }
                            }
                            la_occupation_description_layout.setVisibility(View.VISIBLE);
                        } else {
                            validateOccupationDescription = false;

                            // Leaving "Others" clears and hides the description and stops
                            // validating it.
                            la_occupation_description_edit.setText("");
                            la_occupation_description_layout.setErrorEnabled(false);
                            la_occupation_description_layout.setVisibility(View.GONE);
                        }

                    } else {
                        if (lastOccupationPosition != -1) {
                            la_err_occupation_spinner.setVisibility(View.VISIBLE);
                        }
                        appFormBasicDetailData.setOccupation("");

                        // Returning to the blank occupation also hides the description, but only
                        // if it was shown.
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
                        // Profession is stored as its display label, not mapped to a code.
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
                    // appFormIncomeTaxProof holds an array resource id chosen outside this
                    // listener. It must be set before the first callback and must name the array
                    // behind this spinner, since getStringArray throws Resources.NotFoundException
                    // for an unknown id.
                    String[] incomeTaxProofArray = getResources().getStringArray(appFormIncomeTaxProof);
                    String incomeTaxProofVal;
                    if (!incomeTaxProofArray[position].equals("")) {
                        incomeTaxProofVal = Constants.appFormIncomeTaxProofData.get(incomeTaxProofArray[position]);
                        appFormBasicDetailData.setIncometaxProof(incomeTaxProofVal); //Val for Proof of Income for tax

                        IpruLogger.Log(TAG, "Occupation Income Tax Code:- " + incomeTaxProofVal);
                        if (la_err_income_tax_proof_spinner.getVisibility() == View.VISIBLE) {
                            la_err_income_tax_proof_spinner.setVisibility(View.GONE);
                        }

                        // Only the "pancard" code shows the PAN field and turns on its validation,
                        // putting back any stored PAN. Any other code empties and hides the field
                        // and drops its error. Every non-blank label must have an entry in the
                        // table, or incomeTaxProofVal is null and equals throws.
                        if (incomeTaxProofVal.equals("pancard")) {
                            la_PAN_text_input.setVisibility(View.VISIBLE);

                            validatePAN = true;

                            if (!appFormBasicDetailData.getPan().isEmpty()) {
                                la_PAN_edit.setText(appFormBasicDetailData.getPan());
                            }
                        } else {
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
                    // String.valueOf turns a null result of the reverse lookup into the text
                    // "null", which is why that literal is tested below. If no occupation code has
                    // a matching key yet, the salaried list is used by default.
                    String organisationVal = String.valueOf(Utils.getKeyFromValue(Constants.appFormOccupationData, appFormBasicDetailData.getOccupation()));

                    if (organisationVal == null || organisationVal.equalsIgnoreCase("null")) {
                        organisationVal = getString(R.string.salaried);
                    }
                    String[] organisationArray;

                    // The organisation type list follows the occupation category: salaried,
                    // self-employed, or a general list for anything else. Position must be read
                    // against the same list the spinner shows.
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

                        // Only "Others" enables the organisation description; any other choice,
                        // and the blank entry, turns it off.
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
                        setDescriptionOfOrganisation(false);
                    }

                    lastOrganisationTypePosition = position;
                    break;

                case R.id.la_name_of_organisation_spinner:
                    String organisationDisplayName = "";

                    // For a self-employed proposer the position is ignored. "Others" is always
                    // stored and the organisation name description is shown.
                    if (isSelfEmployed) {
                        organisationDisplayName = getString(R.string.others);
                        setOrganisationNameDescription(true);
                    } else if (position != -1) {
                        // Position indexes the shared organisation details list, so that list must
                        // be in the same order as the spinner entries. A blank name takes the
                        // error path below.
                        organisationDisplayName = Constants.appFormOrganisationDetailsList.get(position).getOrganisationName();

                        if (organisationDisplayName.equalsIgnoreCase(getString(R.string.others))) {
                            setOrganisationNameDescription(true);
                        } else {
                            setOrganisationNameDescription(false);
                        }
                    }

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

                    lastNameOfOrganisationPosition = position;
                    break;

                case R.id.la_industry_type_spinner:
                    String[] industryArray = getResources().getStringArray(R.array.app_form_Industry);
                    String industryTypeVal;
                    if (!industryArray[position].equals("")) {
                        industryTypeVal = Constants.appFormIndustryData.get(industryArray[position]);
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
                        // The long label is stored as the short value "Both"; every other label is
                        // stored as shown.
                        if (objectiveArray[position].equalsIgnoreCase("Both (Protection and Saving)"))
                            appFormBasicDetailData.setObjectiveOfPolicy("Both");
                        else
                            appFormBasicDetailData.setObjectiveOfPolicy(objectiveArray[position]);

                        if (objectiveArray[position].equalsIgnoreCase(getString(R.string.others))) {
                            validateObjectiveDescription = true;

                            la_objective_description_layout.setVisibility(View.VISIBLE);

                            // Unlike the occupation description, the saved objective description
                            // is put back every time "Others" is chosen, not just once.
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
                        appFormBasicDetailData.setIdProof(identityProofVal);

                        // A new identity proof type clears the entered number and its error before
                        // that type's rules are applied, since a number typed for the old type may
                        // not fit the new one.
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
                        // Choosing the blank entry clears only the stored code; the ID number
                        // field and its rules stay as they were.
                        appFormBasicDetailData.setIdProof("");
                    }

                    lastIdentityProofPosition = position;
                    break;

                case R.id.la_proposer_relation_spinner:
                    String[] relationProposerArray = getResources().getStringArray(R.array.relationship_with_life_assured);
                    if (!relationProposerArray[position].equals("")) {
                        // The relation is stored as its display label, not mapped to a code.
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

        /**
         * Nothing is done here, so the stored values stay unchanged when the selection disappears.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
