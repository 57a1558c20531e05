/*
 * Collects three codes (advisor code, opportunity id, employee code) for the form's RTG section,
 * checks them, and writes them into a shared AppFormData before handing off to the hosting
 * listener. The caller passes the form model and listener through setRTGTabFragmentSD.
 * onCreateView then inflates the layout and wires the listeners. onActivityCreated and
 * onResumeFragment fill the fields from the model's RTG data. A field is validated when it loses
 * focus, and all three are validated when the continue button is tapped. Only when all three pass
 * is a fresh SDData built, stored through AppFormDatabaseInsertHandlerTask, and passed to the
 * listener either to sync or to move to the next fragment.
 */
package com.valletra.iNeo.components.appForm.ui.fragment;

import android.app.Activity;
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

/**
 * Acts as its own focus and click listener, and takes pause/resume callbacks from the pager
 * through SDFragmentLifecycle.
 */
public class AppFormRTGTabFragment extends Fragment implements View.OnFocusChangeListener, View.OnClickListener, AppFormSDFragment.SDFragmentLifecycle {

    private final String TAG = getClass().getSimpleName();
    private NoMenuEditText advisorCodeEditText, oppIdEditText, empCodeEditText;
    private TextInputLayout advisorCodeTextInput, oppIdTextInput, empCodeTextInput;
    private View rootView;
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    /**
     * Placeholder model, used only until setRTGTabFragmentSD replaces it with the caller's
     * instance.
     */
    private AppFormData appFormData = new AppFormData();

    /**
     * Keeps the caller's AppFormData by reference, so the setSdData call in saveRTGData changes
     * the same object the caller holds.
     */
    public void setRTGTabFragmentSD(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData) {
        this.appFormData = appFormData;
        this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rtg_tab, container, false);
        initialiseView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the edit texts already exist when they are filled from the
        // model.
        prePopulateData();
    }

    private void initialiseView() {

        advisorCodeTextInput = rootView.findViewById(R.id.advisor_code_text_input);
        advisorCodeEditText = rootView.findViewById(R.id.advisor_code_edit);
        advisorCodeEditText.setOnFocusChangeListener(this);
        // Clears the error as soon as the field holds any text, without rechecking the minimum
        // length; a too-short value is flagged again only on focus loss or on continue.
        advisorCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (advisorCodeEditText.getText().length() > 0) {
                    advisorCodeTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each field is wired the same way: focus listener, a watcher that drops the error once
        // text appears, and no initial error.
        advisorCodeEditText.setError(null);


        empCodeTextInput = rootView.findViewById(R.id.emp_code_text_input);
        empCodeEditText = rootView.findViewById(R.id.empCode_edit);
        empCodeEditText.setOnFocusChangeListener(this);
        empCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (empCodeEditText.getText().length() > 0) {
                    empCodeTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        empCodeEditText.setError(null);

        oppIdTextInput = rootView.findViewById(R.id.opp_id_text_input);
        oppIdEditText = rootView.findViewById(R.id.oppId_edit);
        oppIdEditText.setOnFocusChangeListener(this);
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
        oppIdEditText.setError(null);

        // Every tap on this button goes to onClick, which is the only path to saving.
        Button rtgContinueButton = rootView.findViewById(R.id.rtg_continue_button);
        rtgContinueButton.setOnClickListener(this);


    }

    private void prePopulateData() {

        RTGSDData rtgData = appFormData.getSdData().getRtgData();

        // These null checks let onResumeFragment call this before the views are inflated without
        // failing.
        if (advisorCodeEditText != null) {
            advisorCodeEditText.setText(rtgData.getAdvisorCode());
            // Puts the cursor after the restored text instead of at the start.
            advisorCodeEditText.setSelection(advisorCodeEditText.length());
        }
        if (oppIdEditText != null) {
            oppIdEditText.setText(rtgData.getOppId());
        }

        if (empCodeEditText != null) {
            empCodeEditText.setText(rtgData.getEmpCode());
        }
    }

    /**
     * Checks the trimmed text: empty shows the enter-code message, and fewer than 8 characters
     * shows the inadequate-code message. For example, " 1234567 " trims to 7 characters and fails,
     * while "12345678" passes and clears the error.
     */
    private boolean validateAdvisorCode() {
        if (advisorCodeEditText.getText().toString().trim().isEmpty()) {
            advisorCodeTextInput.setError(getString(R.string.hint_enter_agent_code));
            return false;
        } else if (advisorCodeEditText.getText().toString().trim().length() < 8) {
            advisorCodeTextInput.setError(getString(R.string.hint_inadequate_agent_code));
            return false;
        }

        advisorCodeTextInput.setErrorEnabled(false);
        return true;
    }

    /**
     * Same pattern as the advisor code but with a 5-character minimum, so "AB12" fails and "AB123"
     * passes.
     */
    private boolean validateOpportunityId() {
        if (oppIdEditText.getText().toString().trim().isEmpty()) {
            oppIdTextInput.setError(getString(R.string.hint_enter_opp_id));
            return false;
        } else if (oppIdEditText.getText().toString().trim().length() < 5) {
            oppIdTextInput.setError(getString(R.string.hint_inadequate_opp_id));
            return false;
        }

        oppIdTextInput.setErrorEnabled(false);
        return true;
    }

    /**
     * Uses the same 5-character minimum as the opportunity id, on the trimmed employee code.
     */
    private boolean validateEmployeeCode() {
        if (empCodeEditText.getText().toString().trim().isEmpty()) {
            empCodeTextInput.setError(getString(R.string.hint_enter_emp_code));
            return false;
        } else if (empCodeEditText.getText().toString().trim().length() < 5) {
            empCodeTextInput.setError(getString(R.string.hint_inadequate_emp_code));
            return false;
        }

        empCodeTextInput.setErrorEnabled(false);
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Validation runs only when a field loses focus; gaining focus does nothing, so the user
        // is not warned while still typing.
        switch (v.getId()) {
            case R.id.advisor_code_edit:
                if (!hasFocus) {
                    validateAdvisorCode();
                }
                break;

            case R.id.oppId_edit:
                if (!hasFocus) {
                    validateOpportunityId();
                }
                break;

            case R.id.empCode_edit:
                if (!hasFocus) {
                    validateEmployeeCode();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        saveRTGData();
    }

    private void saveRTGData() {

        // Closes the soft keyboard before validating.
        hideKeyBoard();

        // The three checks are stored separately instead of chained with &&, so every invalid
        // field shows its error at once, not just the first one.
        boolean advCodeVal = validateAdvisorCode();
        boolean oppIdVal = validateOpportunityId();
        boolean empIdVal = validateEmployeeCode();

        if (advCodeVal && oppIdVal && empIdVal) {
            // Builds the RTG record from the trimmed text and sets the sub channel to the fixed
            // value "rtg_ci".
            RTGSDData rtgData = new RTGSDData();
            rtgData.setAdvisorCode(advisorCodeEditText.getText().toString().trim());
            rtgData.setOppId(oppIdEditText.getText().toString().trim());
            rtgData.setEmpCode(empCodeEditText.getText().toString().trim());
            rtgData.setSubChannel("rtg_ci");

            // Replaces the whole SDData with one holding empty advisor and S2S parts, so any
            // earlier data in those parts of the model is discarded.
            SDData sdData = new SDData();
            sdData.setAdvData(new AdvisorSDData());
            sdData.setS2sData(new S2SSDData());
            sdData.setRtgData(rtgData);
            appFormData.setSdData(sdData);

            // Without a listener, the model is updated in memory but nothing is stored and the
            // screen does not move on.
            if (appFormViewPagerFragmentListener != null) {

                // The module is set to "sd" before the insert, so the stored record carries it.
                appFormData.setAppFormModule("sd");
                new AppFormDatabaseInsertHandlerTask(getContext()).execute(appFormData);

                // The model's sync flag decides whether the listener syncs the form or switches to
                // the fragment named by the calculator string.
                if (appFormData.isSync()) {
                    appFormViewPagerFragmentListener.onSync(appFormData);
                } else {
                    appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext().getString(R.string.fragment_switch_go_db_calculator), appFormData);
                }
            }
        }
    }

    private void hideKeyBoard() {

        // getCurrentFocus can return null when no view has focus, and getActivity can be null when
        // the fragment is detached; either exception is caught and only logged.
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyBoard:-" + e.getMessage());
        }
    }

    @Override
    public void onPauseFragment() {
        // Clears all three errors when the pager leaves this page; the try guards against the
        // layouts not being inflated yet.
        try {
            advisorCodeTextInput.setErrorEnabled(false);
            oppIdTextInput.setErrorEnabled(false);
            empCodeTextInput.setErrorEnabled(false);
        } catch (Exception e) {
            IpruLogger.e(TAG, "onPauseFragment:- " + e.getMessage());
        }
    }

    @Override
    public void onResumeFragment() {
        // Refills the fields from the model each time the pager returns to this page, which picks
        // up any changes made elsewhere.
        prePopulateData();
    }
}
