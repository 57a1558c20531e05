/*
 * Collects the date of incorporation for a non-individual proposer on one page of the pre-EBI
 * form. The form data, the date TextView and the formatted date string are static, so the nested
 * static DatePickerFragment, which has no reference to this fragment, can write into them. As a
 * result, every instance shares the form data most recently given to
 * setAppFormPreEBINonIndividualInfoFragment. Choosing Individual records that proposer type and
 * switches to the personal info page. Continue saves the form as the "pre-ebi" module, then syncs
 * or moves to the SD page.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;

import java.util.Date;

public class AppFormPreEBINonIndividualInfoFragment extends Fragment implements View.OnClickListener{

    private View preEBINonIndividualView;
    private Button proposerTypeIndividual, proposerTypeNonIndividual, resetButton, continueButton;
    private TextView typeOfOrganisationLabel, dateOfIncorporationLabel;
    /**
     * Static so DatePickerFragment.onDateSet can write into it; onDestroyView sets it to null,
     * which onDateSet checks for.
     */
    private static TextView dateOfIncorporation;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    /**
     * Shared by all instances and by the nested picker; each call of the setter replaces it for
     * all of them.
     */
    private static AppFormData appFormData = new AppFormData();
    /**
     * Holds the last formatted date written by the picker; it is not read back into the form.
     */
    private static String dateOfIncorporationOfOrganization = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preEBINonIndividualView =inflater.inflate(R.layout.app_form_pre_ebi_non_individual_info, container, false);

        proposerTypeIndividual = preEBINonIndividualView.findViewById(R.id.proposer_type_individual);
        proposerTypeNonIndividual =preEBINonIndividualView.findViewById(R.id.proposer_type_non_individual);
        typeOfOrganisationLabel = preEBINonIndividualView.findViewById(R.id.org_type_label);
        dateOfIncorporationLabel = preEBINonIndividualView.findViewById(R.id.date_label);
        // Each new view overwrites the static reference, so the picker always writes to the view
        // built most recently.
        dateOfIncorporation = preEBINonIndividualView.findViewById(R.id.date_of_incorporation);
        resetButton = preEBINonIndividualView.findViewById(R.id.reset_button);
        continueButton = preEBINonIndividualView.findViewById(R.id.continue_button);

        SpannableStringBuilder str = Utils.createMandatoryFieldText(getContext().getString(R.string.type_of_organization));
        typeOfOrganisationLabel.setText(str);

        str = Utils.createMandatoryFieldText(getContext().getString(R.string.date_of_incorporation));
        dateOfIncorporationLabel.setText(str);

        proposerTypeIndividual.setOnClickListener(this);
        proposerTypeNonIndividual.setOnClickListener(this);
        dateOfIncorporation.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        initialiseConditions();

        return preEBINonIndividualView;
    }

    @Override
    public void onDestroyView() {
        // After this, a date chosen while no view exists still updates the form but is not shown.
        super.onDestroyView();
        // Released only while it is this view's field, not the field of a newer view.
        if (dateOfIncorporation == preEBINonIndividualView.findViewById(R.id.date_of_incorporation))
            dateOfIncorporation = null;
    }

    private void initialiseConditions() {

        // The page always opens with non-individual selected, whatever the form's stored proposer
        // type.
        proposerTypeNonIndividual.setSelected(true);

        // A value of 0 means no date has been picked; Reset writes 0L and Continue refuses it.
        if(appFormData.getPreEBIData().getDateOfIncorporationOfOrganization() != 0){
            Date date = new Date(appFormData.getPreEBIData().getDateOfIncorporationOfOrganization());
            String dateString = Utils.getDateInStringFromDate(date, "dd-MMM-yyyy");
            dateOfIncorporation.setText(dateString);
        }
        else {
            dateOfIncorporation.setText("");
        }
    }

    public void setAppFormPreEBINonIndividualInfoFragment(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData) {

        this.appFormViewPagerFragmentListener=appFormViewPagerFragmentListener;
        AppFormPreEBINonIndividualInfoFragment.appFormData = appFormData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.proposer_type_individual:
                proposerTypeIndividual.setSelected(true);
                proposerTypeNonIndividual.setSelected(false);
                // If the listener is null, only the selection and proposer type change and the
                // page stays.
                appFormData.getPreEBIData().setTypeOfProposer(getContext().getString(R.string.proposer_type_individual));
                if(appFormViewPagerFragmentListener!=null)
                    appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_personal_info), appFormData);
                break;

            // Only the buttons change here; the proposer type in the form is left as it was.
            case R.id.proposer_type_non_individual:
                proposerTypeNonIndividual.setSelected(true);
                proposerTypeIndividual.setSelected(false);

                break;

            case R.id.reset_button:
                proposerTypeIndividual.setSelected(false);
                proposerTypeNonIndividual.setSelected(true);
                dateOfIncorporation.setText("");
                // Clearing the stored date means Continue shows the error until a new date is
                // picked.
                appFormData.getPreEBIData().setDateOfIncorporationOfOrganization(0L);

                break;

            case R.id.date_of_incorporation:
                showDatePickerDialog(v);
                break;

            case R.id.continue_button:
                // Same save-then-navigate flow as the joint page: stamp time, set module, start
                // the insert, then sync or go to the SD page.
                if (appFormData.getPreEBIData().getDateOfIncorporationOfOrganization() != 0) {
                    if (appFormViewPagerFragmentListener != null) {
                        appFormData.getPreEBIData().setCreatedDate(System.currentTimeMillis());
                        appFormData.setAppFormModule("pre-ebi");
                        new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);
                        if (appFormData.isSync()) {
                            appFormViewPagerFragmentListener.onSync(appFormData);
                        } else {
                            appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_sd_page), appFormData);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), R.string.enter_incorporation_date_error, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void showDatePickerDialog(View v) {
        // The dialog gets no arguments; its result reaches the form only through the static
        // fields.
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getFragmentManager(), "datePicker");
    }

    //Set Date Of Incorporation in Text View
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Always opens on 1 January 1980, as month 0 is January, even when a date is already
            // stored.
            return new DatePickerDialog(getActivity(), this, 1980, 0, 1);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Writes the static string field; the local long declared below with the same name
            // only shadows it from there on.
            dateOfIncorporationOfOrganization = Utils.getDateInRequiredFormat(year, month, day, "-");
            if (dateOfIncorporation != null) {
                dateOfIncorporation.setText(dateOfIncorporationOfOrganization);
            }

            // Zero-based month is raised by one for M/d/yyyy, so 1 January 1980 becomes
            // "1/1/1980".
            String date = (month + 1) + "/" + day + "/" + year;
            long dateOfIncorporationOfOrganization = Utils.getLongValueFromDate(date);
            appFormData.getPreEBIData().setDateOfIncorporationOfOrganization(dateOfIncorporationOfOrganization);

            // Closes the dialog once the date is stored in the form.
            dismiss();
        }
    }

}
