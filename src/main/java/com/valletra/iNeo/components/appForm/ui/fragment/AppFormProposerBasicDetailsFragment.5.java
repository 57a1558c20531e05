package com.valletra.iNeo.components.appForm.ui.fragment;

import android.view.View;
import android.widget.ArrayAdapter;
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
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

/**
 * Fragment for the basic-details section of the application form. It acts as touch, focus, check,
 * click and CKYC expiry-date callback for its own views. Occupation-driven helpers show or hide
 * dependent fields and keep appFormBasicDetailData in step with what is visible.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment implements View.OnTouchListener, View.OnFocusChangeListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener, Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction {

    private final String TAG = getClass().getSimpleName();

    private View rootView;

    /**
     * A value of -1 means no position has been recorded. The spinner setters restore a stored
     * value from appFormBasicDetailData only while the matching position is -1.
     */
    private int lastOrganisationTypePosition = -1;
    private int lastIndustryTypePosition = -1;
    private int lastIncomeTaxProofPosition = -1;
    private int lastRepositoryPosition = -1;

    /**
     * Holds the resource id of the income tax proof array last loaded, which differs for
     * agriculturalists.
     */
    private int appFormIncomeTaxProof;

    private AppSpinner la_identity_proof_spinner;
    private NoMenuEditText la_fathers_name_edit;
    private NoMenuEditText la_description_of_organisation_edit;
    private NoMenuEditText la_first_name_edit;
    private NoMenuEditText la_last_name_edit;
    private TextInputLayout la_first_name_text_input;
    private TextInputLayout la_last_name_edit_text_input;
    private TextInputLayout la_fathers_name_edit_text_input;
    private NoMenuEditText eIA_account_no_edit;
    private TextView err_eIa_repository_spinner;
    private View que_eIa_account_no_spinner_layout;
    private TextInputLayout la_description_of_organisation_layout;
    private TextInputLayout eIA_account_yes_layout;


    /**
     * One-shot flags. Organisation type and description are restored from stored data only once,
     * after which the flag is cleared. setSelectRepository allows the default repository index
     * only on the first show.
     */
    private boolean isPrepopulateOrganisationDescription = false;
    private boolean isPrepopulateOrganisationType = false;
    private boolean setSelectRepository = true;
    private boolean prepopulateExpiryDate = false;
    private boolean prepopulateIdNumber = false;

    /**
     * These record whether the matching field is currently shown and so must be validated.
     */
    private boolean validateDescriptionOfOrganisation;
    private boolean validateIndustryType;
    private boolean validateEIA;

    private AppFormData appFormData;

    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();

    // Set Organisation Type Spinner According to Occupation

    private void setOrganisationTypeSpinner(String occupation) {
        try {
            boolean validate = false;
            View que_organisation_type_spinner_layout = rootView.findViewById(R.id.la_organisation_type_spinner_layout);
            AppSpinner la_organisation_type_spinner = rootView.findViewById(R.id.la_organisation_type_spinner);
            la_organisation_type_spinner.setOnTouchListener(this);
            la_organisation_type_spinner.setOnFocusChangeListener(this);

            // The generic array serves the hidden-spinner occupations and any unlisted occupation.
            // Only salaried and self-employed get their own arrays.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.app_form_organisation_type, android.R.layout.simple_spinner_item);

            // The first six occupations hide the spinner. An occupation matching none of the
            // strings still shows it.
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
                // A stored type is restored only when no position has been recorded, the stored
                // value is non-empty, and the one-shot flag is still set. Every other visible case
                // starts unselected.
                if (lastOrganisationTypePosition == -1 && !appFormBasicDetailData.getOrganisationType().isEmpty()) {
                    if (isPrepopulateOrganisationType) {
                        // The stored value is mapped back to its display key through
                        // Constants.appFormOrganisationData before lookup.
                        // ArrayAdapter.getPosition returns -1 when that key is not in the chosen
                        // array.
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
                la_organisation_type_spinner.setSelection(-1, true);
                que_organisation_type_spinner_layout.setVisibility(View.GONE);
                // Hiding organisation type also hides and clears the description, so no stale text
                // is saved.
                setDescriptionOfOrganisation(false);
            }
        } catch (Exception e) {
            // Any exception, such as a missing view, is logged with its message and swallowed.
            // Steps after the failing one are skipped.
            IpruLogger.e(TAG, "setOrganisationTypeSpinner:- " + e.getMessage());
        }
    }

    // Set Income Tax Proof Spinner According to Occupation

    private void setIncomeTaxProofAgainstOccupationSpinner(String occupation) {

        try {

            AppSpinner la_income_tax_proof_spinner = rootView.findViewById(R.id.la_income_tax_proof_spinner);
            la_income_tax_proof_spinner.setOnTouchListener(this);
            la_income_tax_proof_spinner.setOnFocusChangeListener(this);
            ArrayAdapter<CharSequence> adapter;

            // The array id is kept in appFormIncomeTaxProof so other code can tell which list the
            // spinner shows.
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
            // Unlike organisation type there is no one-shot flag here. The stored proof is
            // restored on every call while lastIncomeTaxProofPosition is -1.
            if (lastIncomeTaxProofPosition == -1 && !appFormBasicDetailData.getIncometaxProof().isEmpty()) {
                la_income_tax_proof_spinner
                        .setSelection(adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormIncomeTaxProofData
                                , appFormBasicDetailData.getIncometaxProof()))), true);
            } else
                la_income_tax_proof_spinner.setSelection(-1, true);

        } catch (Exception e) {
            IpruLogger.e(TAG, "incomeTaxProofAgainstOccupation:- " + e.getMessage());
        }
    }

    // Set Industry Type Spinner

    private void setIndustryTypeSpinner(boolean validate) {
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
                // There is no else branch. When nothing is restored, this method does not call
                // setSelection on a visible spinner.
                if (lastIndustryTypePosition == -1 && !appFormBasicDetailData.getIndustryType().isEmpty()) {
                    la_industry_type_spinner
                            .setSelection(adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormIndustryData,
                                    appFormBasicDetailData.getIndustryType()))), true);
                }
            } else {
                // Hiding clears both the saved type and the recorded position. A later show
                // therefore starts empty and does not restore the old value.
                validateIndustryType = false;
                que_industry_type_spinner_layout.setVisibility(View.GONE);
                lastIndustryTypePosition = -1;
                la_industry_type_spinner.setSelection(-1, true);
                appFormBasicDetailData.setIndustryType("");
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "setIndustryTypeSpinner:- " + e.getMessage());
        }
    }

    // Set Description Of Organisation

    private void setDescriptionOfOrganisation(boolean validate) {
        if (validate) {
            validateDescriptionOfOrganisation = true;
            la_description_of_organisation_layout.setVisibility(View.VISIBLE);
            // Text is cleared first. The stored description is written back only once, while
            // isPrepopulateOrganisationDescription is set, so later shows start blank.
            la_description_of_organisation_edit.setText("");
            if (!appFormBasicDetailData.getOrganisationDescription().isEmpty()) {
                if (isPrepopulateOrganisationDescription) {
                    la_description_of_organisation_edit.setText(appFormBasicDetailData.getOrganisationDescription());
                    isPrepopulateOrganisationDescription = false;
                }
            }
        } else {
            validateDescriptionOfOrganisation = false;
            // The error is turned off before hiding so a stale message is not shown when the field
            // reappears.
            la_description_of_organisation_layout.setErrorEnabled(false);
            la_description_of_organisation_edit.setText("");
            la_description_of_organisation_layout.setVisibility(View.GONE);
            appFormBasicDetailData.setOrganisationDescription("");
        }
    }

    // Switch between the eIA account number field and the repository spinner

    private void setSelectRepositoryOreIAAccount(boolean validate) {
        // The account-number field and the repository spinner are mutually exclusive. Showing one
        // clears the other's stored value and hides it.
        if (validate) {
            // The repository is cleared before the spinner is hidden so only the account number is
            // kept.
            appFormBasicDetailData.seteIARepository("");
            validateEIA = true;
            setRepositorySpinner(false);
            eIA_account_yes_layout.setVisibility(View.VISIBLE);
            if (!appFormBasicDetailData.geteIAAccount().isEmpty()) {
                eIA_account_no_edit.setText(appFormBasicDetailData.geteIAAccount());
            }
            // Focus moves to the account number so it can be typed at once.
            eIA_account_no_edit.requestFocus();
            eIA_account_yes_layout.setErrorEnabled(false);
        } else {
            validateEIA = false;
            eIA_account_no_edit.setText("");
            eIA_account_yes_layout.setErrorEnabled(false);
            eIA_account_yes_layout.setVisibility(View.GONE);
            appFormBasicDetailData.seteIAAccount("");
            err_eIa_repository_spinner.setVisibility(View.GONE);
            // The position is reset before showing the spinner, so a stored repository, which this
            // branch does not clear, can be restored.
            lastRepositoryPosition = -1;
            setRepositorySpinner(true);
        }
    }

    // Set Repository Spinner
    private void setRepositorySpinner(boolean validate) {
        try {
            AppSpinner AppFormETaxEiaSpinner = rootView.findViewById(R.id.eIa_account_no_spinner);
            AppFormETaxEiaSpinner.setOnTouchListener(this);
            AppFormETaxEiaSpinner.setOnFocusChangeListener(this);
            String[] listForSpinner = getResources().getStringArray(R.array.app_form_eIA_insurance_repository);
            // This adapter uses R.layout.spinner_layout for the closed view, unlike the other
            // spinners here.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_layout, listForSpinner);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            AppFormETaxEiaSpinner.setAdapter(dataAdapter);
            AppFormETaxEiaSpinner.setOnItemSelectedListener(new SpinnerSelection(AppFormETaxEiaSpinner));
            if (validate) {
                // First time shown, the default repository entry is preselected
                int defaultPosition;
                // Index 3 is used once, on the first show with no stored repository. Every later
                // show with nothing stored starts unselected.
                if (setSelectRepository) {
                    setSelectRepository = false;
                    defaultPosition = 3;
                } else
                    defaultPosition = -1;
                // A stored repository takes priority over the default index.
                if (lastRepositoryPosition == -1 && !appFormBasicDetailData.geteIARepository().isEmpty()) {
                    AppFormETaxEiaSpinner
                            .setSelection(dataAdapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormeIAInsuranceData,
                                    appFormBasicDetailData.geteIARepository()))), true);
                } else {
                    lastRepositoryPosition = -1;
                    AppFormETaxEiaSpinner.setSelection(defaultPosition, true);
                }
                que_eIa_account_no_spinner_layout.setVisibility(View.VISIBLE);
            } else {
                // Hiding always leaves the spinner unselected.
                lastRepositoryPosition = -1;
                AppFormETaxEiaSpinner.setSelection(-1, true);
                que_eIa_account_no_spinner_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "setRepositorySpinner:- " + e.getMessage());
        }
    }


    // Set Identity Proof Spinner

    private void setIDProofSpinner(boolean fromCKYCSearch) {
        try {
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.app_form_identity_proof, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_identity_proof_spinner.setAdapter(adapter);
            la_identity_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_identity_proof_spinner));
            int position;
            // Only the CKYC path restores the stored proof. The expiry-date and ID-number flags
            // are set only for non-empty stored values and are not cleared here.
            if (fromCKYCSearch) {
                if (!appFormBasicDetailData.getLddIdExpiryDate().isEmpty())
                    prepopulateExpiryDate = true;
                if (!appFormBasicDetailData.getLddIdNumber().isEmpty())
                    prepopulateIdNumber = true;
                position = adapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormIdentityProofData,
                        appFormBasicDetailData.getIdProof())));
                la_identity_proof_spinner.setSelection(position, true);
            } else {
                // Outside the CKYC path, index 1 is always selected regardless of stored data.
                position = 1;
                la_identity_proof_spinner.setSelection(position, true);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "setIDProofSpinner: " + e.getMessage());
        }
    }

    // Is Validate First Name

    private boolean isValidateFirstName() {
        // First name is mandatory. The message varies with policy type in the order self, joint,
        // then proposer.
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
                // Repeated whitespace (more than one) or repeated characters get their own
                // message, which takes precedence over the generic invalid-name one.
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
                // Only a trimmed, valid name is saved. A failed check leaves the stored first name
                // unchanged.
                appFormBasicDetailData.setFirstName(firstName);
                validate = true;
                IpruLogger.Log(TAG, "First Name:- " + firstName);
            }
        }
        return validate;
    }

    // Is Validate Last Name

    private boolean isValidateLastName() {
        // Last name is optional, so empty input counts as valid. Only a non-empty valid value is
        // saved.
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
        // Father's name is mandatory, with the same precedence of checks as first name.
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
                    // In this branch joint is tested before self. If both flags were true, the
                    // joint message would be shown.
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

}
