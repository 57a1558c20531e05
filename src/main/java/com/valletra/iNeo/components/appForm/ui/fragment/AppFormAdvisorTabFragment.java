/*
 * Collects an advisor code and an optional opportunity id on one pager tab, shows inline errors,
 * and on a successful Continue writes them into the SD section of the shared AppFormData. It then
 * saves that data with a background insert task, and either syncs it or asks the pager to move to
 * the next page. The host must call setAdvisorTabFragmentSD before the user taps Continue. Without
 * a listener, validation still runs and the data is still stored on appFormData, but nothing is
 * saved or forwarded. Fields are filled from appFormData when the view is first built and again
 * each time the tab resumes.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.dao.AppFormDatabaseInsertHandlerTask;
import com.valletra.iNeo.components.appForm.interfaces.AppFormViewPagerFragmentListener;
import com.valletra.iNeo.components.appForm.model.AdvisorSDData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.RTGSDData;
import com.valletra.iNeo.components.appForm.model.S2SSDData;
import com.valletra.iNeo.components.appForm.model.SDData;

public class AppFormAdvisorTabFragment extends Fragment implements View.OnClickListener, AppFormSDFragment.SDFragmentLifecycle {

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private View rootView;
    private TextInputLayout advisorCodeTextInput, oppIdTextInput;
    private NoMenuEditText advisorCodeEditText, oppIdEditText;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    /**
     * Starts as an empty object and is replaced by the reference passed to the setter, so later
     * setSdData calls change the host's object.
     */
    private AppFormData appFormData = new AppFormData();

    /**
     * The listener also gates saving: saveAdvisorData only persists and navigates when it is
     * non-null.
     */
    public void setAdvisorTabFragmentSD(AppFormViewPagerFragmentListener sdViewPagerFragmentListener, AppFormData appFormData) {
        this.appFormViewPagerFragmentListener = sdViewPagerFragmentListener;
        this.appFormData = appFormData;
    }

    //******************************** Life Cycle Methods ********************************//
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.advisor_tab, container, false);
        // Must run after rootView is assigned, because every lookup goes through it.
        initialiseView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the edit fields already exist when they are filled.
        prePopulateData();
    }

    //*************************** Initialize View *****************************//
    private void initialiseView() {
        advisorCodeTextInput = rootView.findViewById(R.id.advisor_code_text_input);
        advisorCodeEditText = rootView.findViewById(R.id.advisor_code_edit);
        advisorCodeEditText.setError(null);

        advisorCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error as soon as the field has any text; a new error appears only on
                // the next Continue tap.
                if (advisorCodeEditText.getText().length() > 0) {
                    advisorCodeTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        oppIdTextInput = rootView.findViewById(R.id.opp_id_text_input);
        oppIdEditText = rootView.findViewById(R.id.oppId_edit);
        oppIdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (oppIdEditText.getText().length() > 0) {
                    oppIdTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Checks the opportunity id when the field loses focus. The returned flag is ignored; only
        // the error shown matters.
        oppIdEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // An empty field is skipped, so leaving it blank shows no error here, which
                // matches Continue treating a blank id as allowed.
                if(!hasFocus && !oppIdEditText.getText().toString().isEmpty()){
                    validateOpportunityId();
                }
            }
        });

        oppIdEditText.setError(null);

        Button advisorContinueButton = rootView.findViewById(R.id.advisor_continue_button);
        advisorContinueButton.setOnClickListener(this);
    }

    private void prePopulateData(){
        if (advisorCodeEditText != null) {
            String advisorCode = appFormData.getSdData().getAdvData().getAdvisorCode();
            advisorCodeEditText.setText(advisorCode);
            // Puts the cursor after the restored text.
            advisorCodeEditText.setSelection(advisorCodeEditText.length());
        }

        if (oppIdEditText != null) {
            String oppId = appFormData.getSdData().getAdvData().getOppId();
            oppIdEditText.setText(oppId);
            oppIdEditText.setSelection(oppIdEditText.length());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Continue button is handled; clicks with any other id do nothing.
        switch (v.getId()) {

            case R.id.advisor_continue_button:
                saveAdvisorData();
                break;
        }
    }

    //****************************** Basic Methods ****************************//
    private void saveAdvisorData(){
        // The keyboard is hidden before validation, so the error messages are not covered.
        hideKeyBoard();
        try {
            boolean sdValidated = true;

            //Validate Advisor Code
            String advisorCode = advisorCodeEditText.getText().toString().trim();
            if (advisorCode.isEmpty()) {
                advisorCodeTextInput.setError(getString(R.string.hint_enter_agent_code));
                sdValidated = false;

            } else {
                // Needs at least 8 characters after trimming; for example, " 1234567 " trims to 7
                // characters and gets the inadequate-code error.
                if (advisorCode.length() >= 8) {
                    advisorCodeTextInput.setErrorEnabled(false);
                } else {
                    advisorCodeTextInput.setError(getString(R.string.hint_inadequate_agent_code));
                    sdValidated = false;
                }
            }

            //Validate Opportunity Id
            String oppId = oppIdEditText.getText().toString().trim();
            // The opportunity id is optional: a blank value passes, while 1 to 4 characters (for
            // example "AB12") fail.
            if (!oppId.isEmpty()) {
                if (oppId.length() < 5) {
                    oppIdTextInput.setError(getString(R.string.hint_inadequate_opp_id));
                    sdValidated = false;
                } else {
                    oppIdTextInput.setErrorEnabled(false);
                }
            }

            //Navigate Further if Validation is Successful
            if (sdValidated) {
                //Collect Data
                AdvisorSDData advisorSDData = new AdvisorSDData();
                advisorSDData.setAdvisorCode(advisorCode);
                advisorSDData.setOppId(oppId);
                advisorSDData.setSubChannel("others_ci");

                //Save SD Data
                SDData sdData = new SDData();
                sdData.setAdvData(advisorSDData);
                sdData.setS2sData(new S2SSDData());
                sdData.setRtgData(new RTGSDData());

                appFormData.setSdData(sdData);

                if (appFormViewPagerFragmentListener != null) {
                    appFormData.setAppFormModule("sd");
                    // The insert runs on a background task, and the sync or page switch below goes
                    // ahead without waiting for it to finish.
                    new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);

                    //Sync data
                    if (appFormData.isSync()) {
                        appFormViewPagerFragmentListener.onSync(appFormData);
                    } else {

                        //Switch Fragment
                        String fragmentSwitchMsg = getContext().getString(R.string.fragment_switch_go_db_calculator);
                        appFormViewPagerFragmentListener.onSwitchToNextFragment(fragmentSwitchMsg, appFormData);
                    }
                }
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "saveAdvisorData:- " + e.getMessage());
        }
    }

    /**
     * Returns true only when the trimmed text is non-empty and the raw text is at least 5 long.
     * The length check uses the untrimmed text, so "ab   " passes.
     */
    private boolean validateOpportunityId() {
        if (oppIdEditText.getText().toString().trim().isEmpty()) {
            oppIdTextInput.setError(getString(R.string.hint_enter_opp_id));
            return false;

        } else {
            if (oppIdEditText.getText().length() < 5) {
                oppIdTextInput.setError(getString(R.string.hint_inadequate_opp_id));
                return false;

            } else {
                oppIdTextInput.setErrorEnabled(false);
            }
        }
        return true;
    }

    private void hideKeyBoard() {
        try {
            // If nothing has focus, getCurrentFocus returns null; the resulting exception is
            // caught and logged below.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyBoard:- " + e.getMessage());
        }
    }

    @Override
    public void onPauseFragment() {
        try{
            advisorCodeTextInput.setErrorEnabled(false);
            oppIdTextInput.setErrorEnabled(false);
        }catch(Exception e){
            IpruLogger.e(TAG, "onPauseFragment:- " + e.getMessage());
        }
    }

    @Override
    public void onResumeFragment() {
        // On return to the tab, the values in appFormData overwrite whatever the fields currently
        // hold.
        prePopulateData();
    }
}
