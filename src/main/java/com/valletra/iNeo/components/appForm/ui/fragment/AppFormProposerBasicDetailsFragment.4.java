package com.valletra.iNeo.components.appForm.ui.fragment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Application form screen for the proposer's basic details.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment implements View.OnTouchListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener, Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction
{
    private final String TAG = this.getClass().getSimpleName();
    private View rootView;
    private  NoMenuEditText la_id_number_edit;
    private TextView expiry_date, la_err_expiry_date;
    private View la_id_expiry_date_layout;
    private  NoMenuEditText la_organisation_name_description_edit;
    private TextInputLayout la_organisation_name_description_layout;
    private int  lastNameOfOrganisationPosition = -1, lastMyProfessionPosition = -1, lastOrganisationTypePosition = -1, lastIncomeTaxProofPosition = -1;
    private View la_profession_spinner_layout, la_name_of_organisation_spinner_layout, que_engage_in_industries_layout;
    private SwitchCompat question_engaged_in_industries_switch;
    private boolean  validateMyProfession, validateOccupationDescription, validateOrganisationNameDescription, validateOrganisationType, isSelfEmployed;
    private boolean isPrepopulateNameOfOrganisation=false, isPrepopulateOrganisationNameDescription=false;
    private  NoMenuEditText la_occupation_description_edit;
    private TextInputLayout la_occupation_description_layout;
    private  NoMenuEditText  la_PAN_edit;
    private  NoMenuEditText la_adhar_no_edit;
    private  AppFormData appFormData;
    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();
    private boolean validateProposerRelation;
    private boolean isPrepopulateMyProfession = false;
    private boolean validateNameOfOrganisation = true;

    private boolean prepopulateExpiryDate = false, prepopulateIdNumber = false;

     private void setIdNumberFieldValidations(String idType) {
        // While either prepopulate flag is set, this only restores the saved expiry date and ID
        // number. No length filter or input type is applied on this pass. Each flag is cleared
        // only when its saved value is non-empty, so an empty saved value keeps the method in this
        // branch on later calls.
        if(prepopulateExpiryDate || prepopulateIdNumber){
            if (!appFormBasicDetailData.getLddIdExpiryDate().isEmpty()) {
                // The saved expiry date is kept as MM/dd/yyyy and shown as dd-MMM-yyyy, e.g.
                // "03/15/2030" is shown as "15-Mar-2030".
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

            // Passport and driving licence show the expiry field and clear the text shown there.
            // They leave the stored expiry date as it is until onDateSet writes a new one.
            if(idType.equalsIgnoreCase("Passport")) {
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),filter,lowerCaseFilter});
                la_id_number_edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                la_id_expiry_date_layout.setVisibility(View.VISIBLE);
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);
            }
            else if(idType.equalsIgnoreCase("Driving license")) {
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),filter,lowerCaseFilter});
                la_id_number_edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                la_id_expiry_date_layout.setVisibility(View.VISIBLE);
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);
            }
            else if(idType.equalsIgnoreCase("PAN")) {
                // PAN is limited to 10 characters and is prefilled from the separate PAN field
                // when that field is non-blank.
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10),filter,lowerCaseFilter});
                la_id_number_edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

                // Types without an expiry date also clear the stored date, so a date picked for an
                // earlier ID type is not kept.
                la_id_expiry_date_layout.setVisibility(View.GONE);
                appFormBasicDetailData.setLddIdExpiryDate("");
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);

                if(!la_PAN_edit.getText().toString().trim().isEmpty()) {
                    la_id_number_edit.setText(la_PAN_edit.getText().toString().trim());
                }
            }
            else if(idType.equalsIgnoreCase("Adhr") || idType.equalsIgnoreCase("ADHREK")) {
                // Both these codes take digits only, limited to 12, and are prefilled from the
                // separate Aadhaar field when it is non-blank.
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
                // Unlike the other branches, this sets the input type before the filters. The
                // shared filter also rejects any non-alphanumeric character here.
                la_id_number_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),filter,lowerCaseFilter});
                appFormBasicDetailData.setLddIdExpiryDate("");
                la_id_expiry_date_layout.setVisibility(View.GONE);
                expiry_date.setText("");
                la_err_expiry_date.setVisibility(View.GONE);
            }
             else {
                // Any other ID type gets the 20-character alphanumeric rules and no expiry date.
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
        Utils.ProposerCKYCExpiryDatePickerFragment newFragment = new Utils.ProposerCKYCExpiryDatePickerFragment();
        // This fragment receives the picked date through onDateSet.
        newFragment.setDateSetAction(this);
        newFragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        try {
            // The date is built with "-" as separator and then parsed as dd-MMM-yyyy before being
            // stored as MM/dd/yyyy. Both formats have to stay in step with Utils.
            String str = Utils.getDateInRequiredFormat(year, month, dayOfMonth, "-");
            appFormBasicDetailData.setLddIdExpiryDate(Utils.getStringFromDateString(str, "dd-MMM-yyyy", "MM/dd/yyyy"));
            expiry_date.setText(str);
            if (la_err_expiry_date.getVisibility() == View.VISIBLE) {
                la_err_expiry_date.setVisibility(View.GONE);
            }
        }
        catch (Exception ex) {
            IpruLogger.e(TAG,"Expiry Date set: "+ex.getMessage());
        }
    }

    private void setProposerRelationSpinner()
    {
        try {
            int isPolicyForJoint = 0;
            View relationWithLifeAssuredLayout = rootView.findViewById(R.id.relation_with_life_assured_layout);
            relationWithLifeAssuredLayout.setVisibility(View.VISIBLE);
            // A joint policy retitles the relation field. Further down it forces the relation to
            // "Spouse" and locks the spinner.
            if (appFormData.isPolicyForJoint()) {
                isPolicyForJoint = 1;
                ((TextView) rootView.findViewById(R.id.la_relation_with_title)).setText(R.string.proposer_relation_with_life_assured_joint);
            }
            AppSpinner la_proposer_relation_spinner = (AppSpinner) rootView.findViewById(R.id.la_proposer_relation_spinner);
            la_proposer_relation_spinner.setOnTouchListener(this);
            la_proposer_relation_spinner.setOnFocusChangeListener(this);
            ArrayAdapter adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.relationship_with_life_assured, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_proposer_relation_spinner.setAdapter(adapter);
            la_proposer_relation_spinner.setOnItemSelectedListener(new SpinnerSelection(la_proposer_relation_spinner));
            validateProposerRelation = true;
            if (!appFormBasicDetailData.getRelationWithLa().isEmpty() || appFormData.isPolicyForJoint()) {
                // If "Spouse" or the saved relation is not in the resource array,
                // ArrayAdapter.getPosition returns -1.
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

    private void populateFieldsAgainstOccupation(final String pos) {
        // Every branch resets the remembered spinner positions to -1. The spinner setters restore
        // saved values only when the position is -1 and their prepopulate flag is set.
        // Self-employed keeps lastMyProfessionPosition.
        if (pos.equalsIgnoreCase(getString(R.string.agriculturalist)) || pos.equalsIgnoreCase(getString(R.string.icici_grp_employee)) || pos.equalsIgnoreCase(getString(R.string.retired)) || pos.equalsIgnoreCase(getString(R.string.student)) || pos.equalsIgnoreCase(getString(R.string.housewife))) {
            lastNameOfOrganisationPosition = -1;
            lastOrganisationTypePosition = -1;
            lastMyProfessionPosition = -1;
            lastIncomeTaxProofPosition = -1;
            isSelfEmployed = false;
            la_profession_spinner_layout.setVisibility(View.GONE);
            setNameOfOrganisationSpinner(pos);
            la_name_of_organisation_spinner_layout.setVisibility(View.GONE);
            setOrganisationNameDescription(false);
            setOrganisationTypeSpinner(pos);
            setDescriptionOfOrganisation(false);
            que_engage_in_industries_layout.setVisibility(View.GONE);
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
            // setOrganisationNameDescription(false) also clears the description text and its
            // error, not just its visibility.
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
            // The profession spinner is rebuilt here before being shown. It restores the saved
            // profession only while isPrepopulateMyProfession is true.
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
            // validateOrganisationNameDescription is set true at the end of this branch, after
            // setOrganisationNameDescription(false) has set it false. Keep that order or the flag
            // ends up false.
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
            validateOrganisationNameDescription = true;
            validateOrganisationType = true;
        }


        // Runs for every value, including one that matches no branch. In that case the layouts and
        // validation flags stay as they were.
        setIncomeTaxProofAgainstOccupationSpinner(pos);
    }

    private void setNameOfOrganisationSpinner(final String occupation) {
        try {
            AppSpinner la_name_of_organisation_spinner = (AppSpinner) rootView.findViewById(R.id.la_name_of_organisation_spinner);
            la_name_of_organisation_spinner.setOnTouchListener(this);
            la_name_of_organisation_spinner.setOnFocusChangeListener(this);
            // The adapter is built over the list held in Constants. Any change to that list
            // changes every spinner that uses it.
            ArrayList<String> nameOfOrganisationArrayList = Constants.nameOfOrganisationList;
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, nameOfOrganisationArrayList);
            // Self-employed gets a fixed single "Others" entry, disabled and greyed. Setting
            // isPrepopulateNameOfOrganisation here lets a later switch to salaried or others
            // restore the saved organisation name.
            if (occupation.equalsIgnoreCase(getString(R.string.self_employed))) {
                List<String> selfEmployedOccpArrayList = new ArrayList<String>();
                selfEmployedOccpArrayList.add("Others");
                final ArrayAdapter<String> selfEmployedAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, selfEmployedOccpArrayList);
                la_name_of_organisation_spinner.setAdapter(selfEmployedAdapter);
                la_name_of_organisation_spinner.setOnItemSelectedListener(new SpinnerSelection(la_name_of_organisation_spinner));
                la_name_of_organisation_spinner.setEnabled(false);
                la_name_of_organisation_spinner.setClickable(false);
                la_name_of_organisation_spinner_layout.setEnabled(false);
                la_name_of_organisation_spinner_layout.setBackgroundColor(getResources().getColor(R.color.accent_translucent));
                isPrepopulateNameOfOrganisation = true;
            }
            else {
                //reset field
                if (occupation.equalsIgnoreCase(getString(R.string.agriculturalist)) || occupation.equalsIgnoreCase(getString(R.string.icici_grp_employee)) || occupation.equalsIgnoreCase(getString(R.string.retired)) || occupation.equalsIgnoreCase(getString(R.string.student)) || occupation.equalsIgnoreCase(getString(R.string.housewife)) || occupation.equalsIgnoreCase(getString(R.string.professional))) {
                    isPrepopulateNameOfOrganisation = false;
                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                la_name_of_organisation_spinner.setAdapter(adapter);
                la_name_of_organisation_spinner.setOnItemSelectedListener(new SpinnerSelection(la_name_of_organisation_spinner));
                la_name_of_organisation_spinner.setEnabled(true);
                la_name_of_organisation_spinner.setClickable(true);
                la_name_of_organisation_spinner_layout.setEnabled(true);
                la_name_of_organisation_spinner_layout.setBackgroundColor(getResources().getColor(android.R.color.white));
                // The saved name is restored once, then the flag is cleared. A name missing from
                // the list gives position -1 and leaves nothing selected.
                if (lastNameOfOrganisationPosition == -1 && !appFormBasicDetailData.getNameOfOrganisation().isEmpty() && isPrepopulateNameOfOrganisation) {
                    isPrepopulateNameOfOrganisation = false;
                    la_name_of_organisation_spinner.setSelection(adapter.getPosition(appFormBasicDetailData.getNameOfOrganisation()), true);
                }
                else {
                    // A selection of -1 leaves the spinner empty, so the user must choose again
                    // after an occupation change.
                    la_name_of_organisation_spinner.setSelection(-1, true);
                }
            }
        }
        catch (Exception ex) {
            IpruLogger.e(TAG, "setNameOfOrganisationSpinner:- "+ex.getMessage());
        }
    }

private void setOrganisationNameDescription(final boolean showFlag) {
    if (showFlag) {
        validateOrganisationNameDescription = true;
        // The saved description is copied in only once per prepopulate. After that, showing the
        // field keeps whatever the user typed.
        if (!appFormBasicDetailData.getOrganisationNameDescription().isEmpty() && isPrepopulateOrganisationNameDescription) {
            la_organisation_name_description_edit.setText(appFormBasicDetailData.getOrganisationNameDescription());
            isPrepopulateOrganisationNameDescription = false;
        }
        la_organisation_name_description_layout.setVisibility(View.VISIBLE);
    }
    else {
        // Hiding the field also empties it and drops its error, so a hidden value is never
        // validated or kept.
        validateOrganisationNameDescription = false;
        la_organisation_name_description_edit.setText("");
        la_organisation_name_description_layout.setErrorEnabled(false);
        la_organisation_name_description_layout.setVisibility(View.GONE);
    }
}


    private void setProposerMyProfessionSpinner() {
            try {
                AppSpinner la_profession_spinner = (AppSpinner) rootView.findViewById(R.id.la_profession_spinner);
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
                    // The saved profession is stored as a value in appFormProfessionalTypeData,
                    // while the spinner lists the matching keys. The value is mapped back to its
                    // key before lookup, and a key not in the array selects nothing.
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

/**
 * Rejects the whole inserted chunk if any character in it is not a letter or digit. Returning ""
 * drops all of it, so pasting "AB-12" inserts nothing, not "AB12". Returning null keeps the input
 * as typed.
 */
private InputFilter filter = new InputFilter() {

    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;

    }

};

}
