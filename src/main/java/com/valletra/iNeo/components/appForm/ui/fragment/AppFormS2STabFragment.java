/*
 * Collects seven text fields for one tab of a form, prefills them from the S2S part of the shared
 * form data, checks them, saves them and moves the flow on. initialiseView binds every field. Each
 * field gets a watcher that hides its error once the field has text, and a focus listener that
 * runs that field's validator when focus leaves it. The continue button runs all seven validators.
 * When all pass, it writes a new SDData into appFormData, starts the database insert, then calls
 * the listener's onSync or onSwitchToNextFragment. setS2STabFragmentSD must supply the listener
 * and data before the tab is shown, and the parent pager calls onResumeFragment and
 * onPauseFragment as tabs change.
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

/**
 * One instance handles focus changes for all seven fields and clicks on the continue button;
 * onFocusChange and onClick tell the sources apart.
 */
public class AppFormS2STabFragment extends Fragment implements View.OnFocusChangeListener, View.OnClickListener,
        AppFormSDFragment.SDFragmentLifecycle {

    /**
     * Log tag used when hiding the keyboard or clearing errors throws.
     */
    private final String TAG = this.getClass().getSimpleName();
    private View rootView;
    private NoMenuEditText sourceEditText;
    private TextInputLayout sourceTextInput;
    private NoMenuEditText oppIdEditText;
    private TextInputLayout oppIdTextInput;
    private NoMenuEditText bankEditText;
    private TextInputLayout bankTextInput;
    private NoMenuEditText branchEditText;
    private TextInputLayout branchTextInput;
    private NoMenuEditText advisorCodeEditText;
    private TextInputLayout advisorCodeTextInput;
    private NoMenuEditText empCodeEditText;
    private TextInputLayout empCodeTextInput;
    private NoMenuEditText leadIdEditText;
    private TextInputLayout leadIdTextInput;

    /**
     * Stays null unless setS2STabFragmentSD supplies it; saveS2SData then updates appFormData but
     * skips the insert and navigation.
     */
    private AppFormViewPagerFragmentListener appFormViewPagerFragmentListener;
    /**
     * Replaced by the object passed to setS2STabFragmentSD. That object is held by reference, so
     * setSdData in saveS2SData is seen by any other holder of it.
     */
    private AppFormData appFormData = new AppFormData();

    /**
     * Called by the creator before the tab is attached, because prePopulateData reads
     * appFormData.getSdData().getS2sData() once the view exists.
     */
    public void setS2STabFragmentSD(AppFormViewPagerFragmentListener appFormViewPagerFragmentListener, AppFormData appFormData) {
        this.appFormViewPagerFragmentListener = appFormViewPagerFragmentListener;
        this.appFormData = appFormData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.app_form_sd_s2s_tab_fragment_layout, container, false);
        // Views are bound here so they exist before onActivityCreated calls prePopulateData.
        initialiseView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the fields are bound when the stored values are copied in.
        prePopulateData();
    }


    /**
     * Every field follows the same steps: find its TextInputLayout and edit text, register this
     * fragment for focus changes, add a watcher that hides the error, and clear any error on the
     * edit text itself. Validators show their messages on the TextInputLayout, not on the edit
     * text.
     */
    private void initialiseView() {

        /*Advisor Code*/
        advisorCodeTextInput = rootView.findViewById(R.id.advisor_code_text_input);
        advisorCodeEditText = rootView.findViewById(R.id.advisor_code_edit);
        advisorCodeEditText.setOnFocusChangeListener(this);
        advisorCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Method not needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. Any text, even only spaces, hides the error, but
                // the validator trims, so "   " brings the error back when focus leaves.
                if (advisorCodeEditText.getText().length() > 0) {
                    advisorCodeTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Method not needed
            }
        });
        // Only the edit text's own error is cleared here; the layout's error is controlled by the
        // watcher and the validators.
        advisorCodeEditText.setError(null);

        /*Employee Code*/
        empCodeTextInput = rootView.findViewById(R.id.emp_code_text_input);
        empCodeEditText = rootView.findViewById(R.id.empCode_edit);
        empCodeEditText.setOnFocusChangeListener(this);
        empCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Method not needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (empCodeEditText.getText().length() > 0) {
                    empCodeTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Method not needed
            }
        });
        empCodeEditText.setError(null);

        /*Opportunity Id*/
        oppIdTextInput = rootView.findViewById(R.id.opp_id_text_input);
        oppIdEditText = rootView.findViewById(R.id.oppId_edit);
        oppIdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Method not needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (oppIdEditText.getText().length() > 0) {
                    oppIdTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Method not needed
            }
        });
        oppIdEditText.setOnFocusChangeListener(this);
        oppIdEditText.setError(null);

        /*Bank Field*/
        bankTextInput = rootView.findViewById(R.id.bank_text_input);
        bankEditText = rootView.findViewById(R.id.bank_edit);
        bankEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Method not needed
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (bankEditText.getText().length() > 0) {
                    bankTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { //Method not needed
            }
        });
        bankEditText.setOnFocusChangeListener(this);
        bankEditText.setError(null);

        /*Branch Field*/
        branchTextInput = rootView.findViewById(R.id.branch_text_input);
        branchEditText = rootView.findViewById(R.id.branch_edit);
        branchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Method not needed
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (branchEditText.getText().length() > 0) {
                    branchTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Method not needed
            }
        });
        branchEditText.setOnFocusChangeListener(this);
        branchEditText.setError(null);

        /*Source Field*/
        sourceTextInput = rootView.findViewById(R.id.source_text_input);
        sourceEditText = rootView.findViewById(R.id.source_edit);
        sourceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Method not needed
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (sourceEditText.getText().length() > 0) {
                    sourceTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Method not needed
            }
        });
        sourceEditText.setOnFocusChangeListener(this);
        sourceEditText.setError(null);

        /*Lead Id Field*/
        leadIdTextInput = rootView.findViewById(R.id.lead_id_text_input);
        leadIdEditText = rootView.findViewById(R.id.leadId_edit);
        leadIdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Method not needed
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (leadIdEditText.getText().length() > 0) {
                    leadIdTextInput.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Method not needed
            }
        });
        leadIdEditText.setOnFocusChangeListener(this);
        leadIdEditText.setError(null);

        /*Save S2S data button*/
        Button saveButton = rootView.findViewById(R.id.s2s_continue_button);
        // Clicks route to onClick, which runs saveS2SData.
        saveButton.setOnClickListener(this);
    }

    /**
     * Copies each stored S2S value into its field. A field whose view is not yet bound is skipped.
     * setText fires the watchers, so a non-empty stored value also hides that field's error.
     */
    private void prePopulateData() {
        // Assumes appFormData already holds SDData with an S2S part; either being null would throw
        // here.
        S2SSDData s2SSDData = appFormData.getSdData().getS2sData();
        if (advisorCodeEditText != null) {
            advisorCodeEditText.setText(s2SSDData.getAdvisorCode());
            // Puts the cursor after the prefilled advisor code; the other fields keep the cursor
            // where setText leaves it.
            advisorCodeEditText.setSelection(advisorCodeEditText.length());
        }
        if (bankEditText != null) {
            bankEditText.setText(s2SSDData.getBank());
        }
        if (branchEditText != null) {
            branchEditText.setText(s2SSDData.getBranch());
        }
        if (sourceEditText != null) {
            sourceEditText.setText(s2SSDData.getSource());
        }
        if (oppIdEditText != null) {
            oppIdEditText.setText(s2SSDData.getOppId());
        }
        if (empCodeEditText != null) {
            empCodeEditText.setText(s2SSDData.getEmpCode());
        }
        if (leadIdEditText != null) {
            leadIdEditText.setText(s2SSDData.getLeadId());
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Dispatches by view id. Validation runs only when a field loses focus, and the boolean
        // result is ignored because only the error display matters here.
        switch (v.getId()) {

            case R.id.advisor_code_edit:
                if (!hasFocus) {
                    validateAdvisorCode();
                }
                break;

            case R.id.empCode_edit:
                if (!hasFocus) {
                    validateEmployeeCode();
                }
                break;

            case R.id.leadId_edit:
                if (!hasFocus) {
                    validateLeadId();
                }
                break;

            case R.id.oppId_edit:
                if (!hasFocus) {
                    validateOpportunityId();
                }
                break;

            case R.id.source_edit:
                if (!hasFocus) {
                    validateSource();
                }
                break;

            case R.id.bank_edit:
                if (!hasFocus) {
                    validateBank();
                }
                break;

            case R.id.branch_edit:
                if (!hasFocus) {
                    validateBranch();
                }
                break;

            default:
                break;
        }
    }

    private boolean validateAdvisorCode() {
        // Both checks use trimmed text, so surrounding spaces do not count toward the length
        // of the code that is saved.
        if (advisorCodeEditText.getText().toString().trim().isEmpty()) {
            advisorCodeTextInput.setError(getString(R.string.hint_enter_agent_code));
            return false;
        } else if (advisorCodeEditText.getText().toString().trim().length() < 8) {
            advisorCodeTextInput.setError(getString(R.string.hint_inadequate_agent_code));
            return false;
        } else {
            advisorCodeTextInput.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Same three outcomes as validateAdvisorCode with a minimum of 5: "1234" fails as inadequate,
     * and "12345" passes.
     */
    private boolean validateOpportunityId() {
        if (oppIdEditText.getText().toString().trim().isEmpty()) {
            oppIdTextInput.setError(getString(R.string.hint_enter_opp_id));
            return false;
        } else if (oppIdEditText.getText().toString().trim().length() < 5) {
            oppIdTextInput.setError(getString(R.string.hint_inadequate_opp_id));
            return false;
        } else {
            oppIdTextInput.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Same pattern with a minimum of 5 trimmed characters.
     */
    private boolean validateEmployeeCode() {
        if (empCodeEditText.getText().toString().trim().isEmpty()) {
            empCodeTextInput.setError(getString(R.string.hint_enter_emp_code));
            return false;
        } else if (empCodeEditText.getText().toString().trim().length() < 5) {
            empCodeTextInput.setError(getString(R.string.hint_inadequate_emp_code));
            return false;
        } else {
            empCodeTextInput.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Same pattern with a minimum of 4 trimmed characters: "SBI" fails, "SBIN" passes.
     */
    private boolean validateBank() {
        if (bankEditText.getText().toString().trim().isEmpty()) {
            bankTextInput.setError(getString(R.string.hint_enter_bank));
            return false;
        } else if (bankEditText.getText().toString().trim().length() < 4) {
            bankTextInput.setError(getString(R.string.hint_inadequate_bank));
            return false;
        } else {
            bankTextInput.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Same pattern with a minimum of 4 trimmed characters.
     */
    private boolean validateBranch() {
        if (branchEditText.getText().toString().trim().isEmpty()) {
            branchTextInput.setError(getString(R.string.hint_enter_branch));
            return false;
        } else if (branchEditText.getText().toString().trim().length() < 4) {
            branchTextInput.setError(getString(R.string.hint_inadequate_branch));
            return false;
        } else {
            branchTextInput.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Same pattern with a minimum of 4 trimmed characters.
     */
    private boolean validateSource() {
        if (sourceEditText.getText().toString().trim().isEmpty()) {
            sourceTextInput.setError(getString(R.string.hint_enter_source));
            return false;
        } else if (sourceEditText.getText().toString().trim().length() < 4) {
            sourceTextInput.setError(getString(R.string.hint_inadequate_source));
            return false;
        } else {
            sourceTextInput.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Same pattern with a minimum of 5 trimmed characters.
     */
    private boolean validateLeadId() {
        if (leadIdEditText.getText().toString().trim().isEmpty()) {
            leadIdTextInput.setError(getString(R.string.hint_enter_lead_id));
            return false;
        } else if (leadIdEditText.getText().toString().trim().length() < 5) {
            leadIdTextInput.setError(getString(R.string.hint_inadequate_lead_id));
            return false;
        } else {
            leadIdTextInput.setErrorEnabled(false);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        saveS2SData(); //Button click will save S2S details to database and go to next fragment
    }

    /**
     * Saving hides the keyboard, validates every field, builds the record from trimmed text,
     * stores it in appFormData, starts the insert and then routes onward.
     */
    private void saveS2SData() {
        hideKeyBoard();
        // Each validator is called on its own line so that all seven run and every invalid field
        // shows its error at once. Joining them with && directly would stop at the first failure
        // and leave later errors hidden.
        boolean isAdvisorCode = validateAdvisorCode();
        boolean isBank = validateBank();
        boolean isBranch = validateBranch();
        boolean isSource = validateSource();
        boolean isOppId = validateOpportunityId();
        boolean isEmployeeCode = validateEmployeeCode();
        boolean isLeadId = validateLeadId();


        if (isAdvisorCode && isBank && isBranch && isSource && isOppId && isEmployeeCode && isLeadId) {
            // Values are trimmed the same way the validators measured them. The sub-channel is
            // always the fixed "s2s_ci".
            S2SSDData s2SSDData = new S2SSDData();
            s2SSDData.setAdvisorCode(advisorCodeEditText.getText().toString().trim());
            s2SSDData.setBank(bankEditText.getText().toString().trim());
            s2SSDData.setBranch(branchEditText.getText().toString().trim());
            s2SSDData.setSource(sourceEditText.getText().toString().trim());
            s2SSDData.setOppId(oppIdEditText.getText().toString().trim());
            s2SSDData.setEmpCode(empCodeEditText.getText().toString().trim());
            s2SSDData.setLeadId(leadIdEditText.getText().toString().trim());
            s2SSDData.setSubChannel("s2s_ci");

            // A new SDData replaces any earlier one, so advisor and RTG data already in
            // appFormData are reset to new empty objects when S2S data is saved.
            SDData sdData = new SDData();
            sdData.setS2sData(s2SSDData);
            sdData.setAdvData(new AdvisorSDData());
            sdData.setRtgData(new RTGSDData());
            appFormData.setSdData(sdData);

            /*Save, then either sync or go to the next fragment*/
            if (appFormViewPagerFragmentListener != null) {
                // The module is set before the insert task receives appFormData, so the stored row
                // carries "sd".
                appFormData.setAppFormModule("sd");
                AppFormDatabaseInsertHandlerTask appFormDatabaseInsertHandlerTask = new AppFormDatabaseInsertHandlerTask(getContext());
                // Navigation follows straight after this call. This method does not wait for or
                // check the insert's result.
                appFormDatabaseInsertHandlerTask.execute(appFormData);
                // isSync decides the route: sync hands the data back through onSync, otherwise the
                // flow moves to the fragment named by the string resource.
                if(appFormData.isSync()){
                    appFormViewPagerFragmentListener.onSync(appFormData);
                }else{
                    appFormViewPagerFragmentListener.onSwitchToNextFragment(getContext()
                            .getString(R.string.fragment_switch_go_db_calculator), appFormData);
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for the focused view. If there is no activity or no focused view,
     * the resulting exception is only logged and saving goes on.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyBoard:-" + e.getMessage());
        }
    }

    /**
     * Called by the parent pager when this tab is left. It hides all seven errors so they do not
     * show when the tab returns. If it is called before the views are bound, the null dereference
     * is caught and logged.
     */
    @Override
    public void onPauseFragment() {
        try {
            advisorCodeTextInput.setErrorEnabled(false);
            bankTextInput.setErrorEnabled(false);
            branchTextInput.setErrorEnabled(false);
            sourceTextInput.setErrorEnabled(false);
            oppIdTextInput.setErrorEnabled(false);
            empCodeTextInput.setErrorEnabled(false);
            leadIdTextInput.setErrorEnabled(false);
        } catch (Exception e) {
            IpruLogger.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Called by the parent pager when this tab is selected. Fields are refilled from appFormData,
     * so text typed but not saved is replaced by the stored values.
     */
    @Override
    public void onResumeFragment() {
        prePopulateData();
    }
}
