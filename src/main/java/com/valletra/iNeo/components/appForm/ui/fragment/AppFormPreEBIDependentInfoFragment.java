/*
 * Collects the dependent's gender and date of birth for the pre-EBI step and writes them into the
 * shared AppFormData's PreEBIData. The date picker is bounded by the product's minimum and maximum
 * age, which the setter reads. Continue is only accepted once a date of birth is stored as
 * non-zero millis. It then stamps a created date, marks the module "pre-ebi", saves
 * asynchronously, and hands the form to the listener for sync or for the next page.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AppFormData;

import java.util.Date;

public class AppFormPreEBIDependentInfoFragment extends Fragment implements View.OnClickListener, Utils.DependentDatePickerFragment.DatePickerAction{

    private View preEBIDependentView;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;

    private Button femaleDependent, maleDependent;
    private TextView dobLabel, dependentDob, dependentAgeTextView;

    private Button backButton;
    private Button continueButton;

    /**
     * Starts as an empty AppFormData and is replaced by the shared instance passed to
     * setAppFormPreEBIDependentInfoFragment.
     */
    private AppFormData appFormData = new AppFormData();

    /**
     * Holds the displayed date text only; validity is decided by the millis stored in PreEBIData.
     */
    private String dateOfBirthOfDependent = "";

    /**
     * Age bounds handed to the date picker. They stay 0 until
     * setAppFormPreEBIDependentInfoFragment runs.
     */
    private int productMinAge = 0;
    private int productMaxAge = 0;
    private int dependentAge = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the listener and shared form data from the setter across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        preEBIDependentView = inflater.inflate(R.layout.app_form_pre_ebi_dependent_info, container, false);
        // initialiseConditions reads appFormData, so the setter must run before the view is
        // created for saved values to appear.
        initialiseView();
        initialiseConditions();
        return preEBIDependentView;
    }

    private void initialiseView(){

        maleDependent = preEBIDependentView.findViewById(R.id.dependent_male);
        femaleDependent = preEBIDependentView.findViewById(R.id.dependent_female);
        dobLabel = preEBIDependentView.findViewById(R.id.dob_label);
        dependentDob = preEBIDependentView.findViewById(R.id.dependent_dob);
        dependentAgeTextView = preEBIDependentView.findViewById(R.id.dependent_age);
        backButton = preEBIDependentView.findViewById(R.id.back_button);
        continueButton = preEBIDependentView.findViewById(R.id.continue_button);

        // Set the text with mandatory. (*)
        SpannableStringBuilder  mandatoryFieldText = Utils.createMandatoryFieldText(getContext().getString(R.string.dob_text));
        dobLabel.setText(mandatoryFieldText);

        maleDependent.setOnClickListener(this);
        femaleDependent.setOnClickListener(this);
        dependentDob.setOnClickListener(this);
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }


    public void setAppFormPreEBIDependentInfoFragment(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData) {
        this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
        this.appFormData = appFormData;

        // Both limits are read from the product at setter time, so a later change to the product
        // does not reach the picker.
        productMinAge = appFormData.getAppFormProduct().getMinAgeLimit();
        productMaxAge = appFormData.getAppFormProduct().getMaxAgeLimit();
    }


    private void initialiseConditions(){

        /* init default - male dependent selected */
        if(appFormData.getPreEBIData().getGenderOfDependent().equalsIgnoreCase(getContext().getString(R.string.gender_female))){
            femaleDependent.setSelected(true);
        }else{
            maleDependent.setSelected(true);
        }

        // DOB data
        if (appFormData.getPreEBIData().getDateOfBirthOfDependent() != 0) {
            Date dobDate = new Date(appFormData.getPreEBIData().getDateOfBirthOfDependent());

            String dobDateStr = Utils.getDateInStringFromDate(dobDate, "dd-MMM-yyyy");
            dependentDob.setText(dobDateStr);
            dependentAgeTextView.setVisibility(View.VISIBLE);
            // Age is recomputed from the stored date each time the view is built, rather than read
            // from the saved age.
            int age = Utils.getAgeFromDate(dobDate);
            dependentAgeTextView.setText(age + " years");
        } else {
            dependentDob.setText("");
        }

    }



    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.dependent_male :
                maleDependent.setSelected(true);
                femaleDependent.setSelected(false);

                // The localized resource string is stored, which is the same text
                // initialiseConditions compares against.
                appFormData.getPreEBIData().setGenderOfDependent(getContext().getString(R.string.gender_male));
                break;

            case R.id.dependent_female :
                femaleDependent.setSelected(true);
                maleDependent.setSelected(false);

                appFormData.getPreEBIData().setGenderOfDependent(getContext().getString(R.string.gender_female));
                break;

            case R.id.dependent_dob :
                showDependentDatePickerDialog();
                break;

            case R.id.back_button :
                if (appFormViewPagerFragmentListener != null){

                    // Goes back to the personal info page without saving.
                    appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_personal_info), appFormData);
                }
                break;

            case R.id.continue_button:

                // Only the date of birth is required here; gender is not checked.
                if (appFormData.getPreEBIData().getDateOfBirthOfDependent() != 0) {

                    if (appFormViewPagerFragmentListener != null) {
                        // The created date is overwritten on every successful continue.
                        appFormData.getPreEBIData().setCreatedDate(System.currentTimeMillis());
                        appFormData.setAppFormModule("pre-ebi");
                        // Runs as an asynchronous task, and the listener is called right after it
                        // starts, without waiting for the insert.
                        new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);

                        if (appFormData.isSync()) {
                            appFormViewPagerFragmentListener.onSync(appFormData);
                        } else {
                            appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_sd_page), appFormData);
                        }
                    }
                }
                else {
                    // Reuses the age text view to show the missing date-of-birth error.
                    dependentAgeTextView.setText(R.string.enter_dependent_dob_error);
                    dependentAgeTextView.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    private void showDependentDatePickerDialog(){

        Utils.DependentDatePickerFragment dobPickerFragment = new Utils.DependentDatePickerFragment();
        // Passes the product age bounds and this fragment as the callback that receives onDateSet.
        dobPickerFragment.setDependentValue(productMinAge, productMaxAge, this);
        dobPickerFragment.show(getFragmentManager(), "datePicker");
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        dateOfBirthOfDependent = Utils.getDateInRequiredFormat(year, monthOfYear, dayOfMonth, "-");
        dependentDob.setText(dateOfBirthOfDependent);

        // DatePicker months are zero-based, so 1 is added to build month/day/year. For example,
        // picking 5 March 1990 gives monthOfYear 2 and the string 3/5/1990, which is then stored
        // as millis.
        long dateOfBirth = Utils.getLongValueFromDate((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
        appFormData.getPreEBIData().setDateOfBirthOfDependent(dateOfBirth);

        // getAge receives the zero-based month as the picker delivers it. The resulting age is
        // both shown on screen and saved to PreEBIData.
        dependentAge = Utils.getAge(year, monthOfYear, dayOfMonth);
        dependentAgeTextView.setVisibility(View.VISIBLE);
        dependentAgeTextView.setText(dependentAge+" years");
        appFormData.getPreEBIData().setAgeOfDependent(dependentAge);

    }
}
