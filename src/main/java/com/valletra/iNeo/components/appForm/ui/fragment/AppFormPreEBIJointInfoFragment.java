/*
 * Collects the joint life's date of birth on one page of the pre-EBI form and hands the shared
 * form on. The host calls setAppFormPreEBIJointInfoFragment to supply the listener, the shared
 * AppFormData and the product's age limits, which onCreateView then uses. When the view is built,
 * the joint's gender is fixed to the opposite of the proposer's and any stored date of birth is
 * shown. Picking a date in the joint date picker calls back onDateSet, which writes the date and
 * age into PreEBIData. Continue saves the form as the "pre-ebi" module, then either syncs or moves
 * to the SD page, and Back returns to personal info.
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

public class AppFormPreEBIJointInfoFragment extends Fragment implements View.OnClickListener, Utils.JointDatePickerFragment.DatePickerAction {

    private View preEBIJointView;
    private Button maleJoint, femaleJoint;
    private TextView dobLabelJoint, jointDob, jointAgeTextView;
    private Button backButton, continueButton;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    private AppFormData appFormData = new AppFormData();
    private String dateOfBirthOfJoint = "";
    private int productMinAge = 0, productMaxAge = 0, jointAge= 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with the listener, form data and age limits from the setter, across
        // configuration changes; onCreateView still runs again and rebuilds the views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preEBIJointView = inflater.inflate(R.layout.fragment_app_form_pre_ebi_joint_info, container, false);
        // Must run before initialiseConditions, which reads and sets the views found here.
        initialiseView();
        initialiseConditions();
        return preEBIJointView;
    }

    private void initialiseView() {

        maleJoint = preEBIJointView.findViewById(R.id.joint_male);
        femaleJoint = preEBIJointView.findViewById(R.id.joint_female);
        dobLabelJoint = preEBIJointView.findViewById(R.id.dob_label);
        jointDob = preEBIJointView.findViewById(R.id.joint_dob);
        jointAgeTextView = preEBIJointView.findViewById(R.id.joint_age);
        backButton = preEBIJointView.findViewById(R.id.back_button);
        continueButton = preEBIJointView.findViewById(R.id.continue_button);

        SpannableStringBuilder str = Utils.createMandatoryFieldText(getContext().getString(R.string.dob_text));
        dobLabelJoint.setText(str);

        jointDob.setOnClickListener(this);
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    public void setAppFormPreEBIJointInfoFragment(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData) {

        this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
        this.appFormData = appFormData;

        // The product must be set on appFormData; these limits go to the date picker in
        // showJointDatePickerDialog.
        this.productMinAge =appFormData.getAppFormProduct().getMinAgeLimit();
        this.productMaxAge =appFormData.getAppFormProduct().getMaxAgeLimit();

    }

    private void initialiseConditions() {

        String gender = appFormData.getPreEBIData().getGenderOfProposer();
        // Any proposer gender other than female, compared ignoring case, takes the else branch, so
        // a "Male" proposer gets a female joint. The proposer gender must be non-null or
        // equalsIgnoreCase throws.
        if(gender.equalsIgnoreCase(getContext().getString(R.string.gender_female))){
            maleJoint.setSelected(true);
            femaleJoint.setSelected(false);
            femaleJoint.setEnabled(false);
            appFormData.getPreEBIData().setGenderOfJointSelf(getContext().getString(R.string.gender_male));
        }
        else{
            femaleJoint.setSelected(true);
            maleJoint.setSelected(false);
            maleJoint.setEnabled(false);
            appFormData.getPreEBIData().setGenderOfJointSelf(getContext().getString(R.string.gender_female));
        }

        // A value of 0 means no date of birth has been picked; Continue checks the same value.
        if(appFormData.getPreEBIData().getDateOfBirthOfJointSelf() != 0){
            Date date = new Date(appFormData.getPreEBIData().getDateOfBirthOfJointSelf());
            String dateString = Utils.getDateInStringFromDate(date, "dd-MMM-yyyy");
            jointDob.setText(dateString);

            jointAgeTextView.setVisibility(View.VISIBLE);
            // The age is worked out again from the stored date, so it reflects today's date rather
            // than the age saved by onDateSet.
            int age = Utils.getAgeFromDate(date);
            String ageString = age+" years";
            jointAgeTextView.setText(ageString);
        }
        else {
            jointDob.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                if (appFormViewPagerFragmentListener != null)
                    appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_personal_info), appFormData);
                break;
            case R.id.continue_button:
                // Without a date of birth the page stays put and the age view shows the error text
                // instead of an age.
                if(appFormData.getPreEBIData().getDateOfBirthOfJointSelf() != 0) {
                    if (appFormViewPagerFragmentListener != null) {

                        // The creation time is stamped on each Continue press, before the insert
                        // task starts.
                        appFormData.getPreEBIData().setCreatedDate(System.currentTimeMillis());
                        appFormData.setAppFormModule("pre-ebi");
                        new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);

                        // Navigation does not wait for any result of the insert task; isSync alone
                        // chooses between syncing and the SD page.
                        if (appFormData.isSync())
                            appFormViewPagerFragmentListener.onSync(appFormData);
                        else {
                            appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_sd_page), appFormData);
                        }
                    }
                }
                else {
                    jointAgeTextView.setText(R.string.enter_joint_dob_error);
                    jointAgeTextView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.joint_dob:
                showJointDatePickerDialog();
                break;
        }
    }

    private void showJointDatePickerDialog() {
        Utils.JointDatePickerFragment jointDatePickerFragment = new Utils.JointDatePickerFragment();
        // This fragment is passed as the DatePickerAction, so the picker's result returns through
        // onDateSet below.
        jointDatePickerFragment.setJointValue(this.productMinAge, this.productMaxAge, this);
        jointDatePickerFragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months start at zero, so month 2 is March.
        dateOfBirthOfJoint = Utils.getDateInRequiredFormat(year, month, day, "-");

        jointDob.setText(dateOfBirthOfJoint);
        // Builds an M/d/yyyy string for the long conversion; 15 March 1990 arrives as month 2 and
        // becomes "3/15/1990".
        String date = (month + 1) + "/" + day + "/" + year;
        long dateOfBirthOfJointSelf = Utils.getLongValueFromDate(date);
        appFormData.getPreEBIData().setDateOfBirthOfJointSelf(dateOfBirthOfJointSelf);

        //get the age with date from date picker
        int age = Utils.getAge(year, month, day);

        // jointAge is only written here; the form gets the same age at the end of this method.
        jointAge = age;

        // Display on screen
        jointAgeTextView.setVisibility(View.VISIBLE);
        String ageString = age+" years";
        jointAgeTextView.setText(ageString);

        appFormData.getPreEBIData().setAgeOfJointSelf(age);
    }
}
