/*
 * Drives a RecyclerView of previous-policy rows, where each row edits one PreviousPolicyDataModel
 * in the list the caller passes in: an insurance-company spinner, a life-cover amount field and,
 * when showParentHusband is set, a parent/husband income field. ViewHolder.bind copies the model's
 * values into the views and attaches a text watcher per field and a spinner listener. These write
 * edits back into the list at the row's index and set the model's validation flags.
 * addPreviousPolicy appends empty rows up to five, and the remove button deletes a row, calling
 * PreviousPolicyAction once the list is empty. getPreviousPolicyList re-checks every model and
 * returns either all rows or an empty list, rebinding failed rows so their errors appear.
 */
package com.valletra.iNeo.components.appForm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.appForm.model.PreviousPolicyDataModel;
import com.valletra.iNeo.components.appForm.utils.NumberToWords;

import java.util.ArrayList;

public class PreviousPolicyRecyclerViewAdapter extends RecyclerView.Adapter<PreviousPolicyRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * The constructor stores the caller's list object itself, so rows added, removed or edited
     * here are seen through the caller's reference too.
     */
    private ArrayList<PreviousPolicyDataModel> previousPolicyList = new ArrayList<>();
    /**
     * Decides whether the income field is shown in each row, and is handed back unchanged to
     * hidePreviousPolicyList when the last row is removed.
     */
    private boolean showParentHusband = false;
    /**
     * Shared by bind and the life-cover text watcher to render the cover amount in words, with "
     * Only" appended.
     */
    private final NumberToWords numberToWords = new NumberToWords();
    /**
     * Number of rows added so far, used to cap the list at five. It is set lazily from the list
     * size on the first add, and again whenever it is zero or below (a removal before the first
     * add takes it below zero).
     */
    private int count;
    /**
     * Optional. When it is null, removing the last row changes nothing outside the adapter.
     */
    private PreviousPolicyAction previousPolicyAction;

    /**
     * The context must be an Activity, because removePreviousPolicy casts it to get the focused
     * view. Any other Context makes that cast throw, and the exception is caught and logged
     * without removing the row.
     */
    public PreviousPolicyRecyclerViewAdapter(Context context, ArrayList<PreviousPolicyDataModel> previousPolicyList, boolean showParentHusband) {
        this.context = context;
        this.previousPolicyList = previousPolicyList;
        this.showParentHusband = showParentHusband;
    }

    public void setPreviousPolicyAction(PreviousPolicyAction previousPolicyAction) {
        this.previousPolicyAction = previousPolicyAction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View listItem = layoutInflater.inflate(R.layout.app_form_add_another_policy, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return previousPolicyList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Read fresh on each call. Spinner index i and index i of this array name the same company,
     * because each row's ArrayAdapter is built from this same array.
     */
    private String[] getPolicyDataList() {
        return context.getResources().getStringArray(R.array.app_form_insuranceCompany);
    }

    /**
     * Example: with two rows and count 0, count becomes 2, a row is appended at index 2 with
     * notifyItemInserted(2), and count becomes 3. Adds are allowed while count is 0 to 4, so a
     * sixth add shows the max-five toast instead.
     */
    public void addPreviousPolicy() {
        try {
            if (count <= 0)
                count = previousPolicyList.size();

            if (count <= 4) {
                previousPolicyList.add(new PreviousPolicyDataModel());
                // An empty list gives count 0, so the new row's index is size-1, which is 0.
                // Otherwise count equals the row count before the add, which is the new row's
                // index as long as it tracks the list size.
                if (count == 0)
                    notifyItemInserted(previousPolicyList.size() - 1);
                else
                    notifyItemInserted(count);
                count++;
            } else {
                Toast.makeText(context, R.string.err_max_5_policies, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "addPreviousPolicy:- " + e.getMessage());
        }
    }

    private void removePreviousPolicy(int index) {
        try {
            // Focus is cleared before the list changes, so the focused field's onFocusChange
            // validation runs while its row still sits at the expected index.
            View currentFocus = ((Activity) context).getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
                hideKeyboard(currentFocus);
            }
            // The model is taken at the given index and then removed as an object.
            PreviousPolicyDataModel removeVal = previousPolicyList.get(index);
            previousPolicyList.remove(removeVal);
            notifyItemRemoved(index);
            // Rebinds every row from the removed index onward, so each shifted holder gets its new
            // position and a spinner listener for the new index.
            notifyItemRangeChanged(index, previousPolicyList.size());
            count--;
            // The callback fires only for the removal that empties the list.
            if (previousPolicyList.isEmpty() && previousPolicyAction != null) {
                previousPolicyAction.hidePreviousPolicyList(showParentHusband);
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "removePreviousPolicy:- " + e.getMessage());
        }
    }

    /**
     * A life-cover amount passes when it is non-empty and does not start with 0: "500000" passes,
     * while "" and "0500" fail. When isValid is true, the income is checked the same way. Each
     * model's flags are rewritten, so rebinding shows the result.
     */
    public ArrayList<PreviousPolicyDataModel> getPreviousPolicyList(boolean isValid) {
        ArrayList<PreviousPolicyDataModel> previousCoverList = new ArrayList<>();
        int size = previousPolicyList.size();
        boolean flag = true;
        for (int i = 0; i < size; i++) {
            boolean temp = true;
            PreviousPolicyDataModel dataModel = previousPolicyList.get(i);
            // The company check only asks whether a name was stored. An empty-string entry chosen
            // in the spinner is stored as "" and so fails here.
            if (dataModel.getInsuranceCompanyName().isEmpty()) {
                previousPolicyList.get(i).setValidateInsuranceCompany(false);
                temp = false;
            } else
                previousPolicyList.get(i).setValidateInsuranceCompany(true);

            if (dataModel.getLifeCoveredAmount().isEmpty()) {
                previousPolicyList.get(i).setValidateLifeCoverAmount(false);
                temp = false;
            } else if (dataModel.getLifeCoveredAmount().startsWith("0")) {
                previousPolicyList.get(i).setValidateLifeCoverAmount(false);
                temp = false;
            } else if (!dataModel.getLifeCoveredAmount().equals("0"))
                previousPolicyList.get(i).setValidateLifeCoverAmount(true);
            else {
                previousPolicyList.get(i).setValidateLifeCoverAmount(false);
                temp = false;
            }

            // isValid is independent of showParentHusband. A caller that passes true while the
            // income field is hidden fails every row whose income is still empty.
            if (isValid) {
                if (dataModel.getParentHusbandIncome().isEmpty()) {
                    previousPolicyList.get(i).setValidateParentHusbandIncome(false);
                    temp = false;
                } else if (dataModel.getParentHusbandIncome().startsWith("0")) {
                    previousPolicyList.get(i).setValidateParentHusbandIncome(false);
                    temp = false;
                } else if (!dataModel.getParentHusbandIncome().equals("0"))
                    previousPolicyList.get(i).setValidateParentHusbandIncome(true);
                else {
                    previousPolicyList.get(i).setValidateParentHusbandIncome(false);
                    temp = false;
                }
            }

            // temp is false if any check on this row failed.
            if (temp)
                previousCoverList.add(dataModel);
            else {
                // Rebinding the failed row makes bind see the false flags and run the holder's
                // validators, which put the error text on the fields.
                notifyItemChanged(i);
                flag = false;
            }
        }
        // All or nothing: with three rows of which one fails, the failing row is refreshed and the
        // caller gets an empty list rather than the two valid rows.
        if (flag)
            return previousCoverList;
        else {
            return new ArrayList<>();
        }
    }

    /**
     * Holds one row's views. It handles the remove button click and the focus-loss validation of
     * its three inputs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

        public TextView err_insurance_company_spinner;
        public TextView life_covered_amount_in_words;
        private TextInputLayout husband_parent_text_input;
        private TextInputLayout life_covered_text_input;
        private NoMenuEditText husband_parent_edit_text;
        private NoMenuEditText life_covered_edit_text;
        private AppSpinner insurance_company_name_spinner;
        private Button policy_remove_button;
        private PreviousPolicyDataModel previousPolicyDataModel;
        /**
         * Index from the last bind. The validators and text watchers use it to write into
         * previousPolicyList, so it must stay current, which the range rebind after a removal
         * ensures.
         */
        private int position;
        /**
         * Spinner index of the last selection, or -1 before any selection in this holder. It is
         * reset when the row is removed.
         */
        private int lastInsuranceCompanyPosition = -1;
        /**
         * The watchers are kept so bind can detach the old one before attaching a new one. Without
         * that, each rebind would stack another watcher on the same field.
         */
        private AdapterTextWatcher lifeCoveredTextWatcher;
        private AdapterTextWatcher husbandParentTextWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            life_covered_text_input = itemView.findViewById(R.id.life_covered_text_input);
            life_covered_edit_text = itemView.findViewById(R.id.life_covered_edit_text);
            // Nine digits at most keeps the value below 1,000,000,000, which is within int range,
            // so Integer.parseInt on pure digits cannot overflow.
            life_covered_edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            life_covered_edit_text.setOnFocusChangeListener(this);
            insurance_company_name_spinner = itemView.findViewById(R.id.insurance_company_name_spinner);
            // Makes the spinner able to take focus on touch, so losing focus runs onFocusChange
            // and checks the company.
            insurance_company_name_spinner.setFocusableInTouchMode(true);
            insurance_company_name_spinner.setOnFocusChangeListener(this);
            err_insurance_company_spinner = itemView.findViewById(R.id.err_insurance_company_spinner);
            husband_parent_text_input = itemView.findViewById(R.id.husband_parent_text_input);
            husband_parent_edit_text = itemView.findViewById(R.id.husband_parent_edit_text);
            husband_parent_edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            husband_parent_edit_text.setOnFocusChangeListener(this);
            policy_remove_button = itemView.findViewById(R.id.policy_remove_button);
            life_covered_amount_in_words = itemView.findViewById(R.id.life_covered_amount_in_words);
        }

        public void bind(int pos) {
            position = pos;
            previousPolicyDataModel = previousPolicyList.get(pos);

            if (!previousPolicyDataModel.getLifeCoveredAmount().isEmpty()) {
                // Set before the watcher is replaced. Any earlier watcher reads the holder's
                // position field, already updated above, so it writes this same value into this
                // row's model.
                life_covered_edit_text.setText(previousPolicyDataModel.getLifeCoveredAmount());
                try {
                    // The nine-digit limit keeps a digit string within int range. Other text ends
                    // in the catch and leaves the words view as it was.
                    int coverAmount = Integer.parseInt(previousPolicyDataModel.getLifeCoveredAmount());
                    String coverAmountWord = numberToWords.convert(coverAmount);
                    life_covered_amount_in_words.setText(coverAmountWord.trim() + " Only");
                    life_covered_amount_in_words.setVisibility(View.VISIBLE);
                } catch (NumberFormatException e) {
                    IpruLogger.e(TAG, "LifeCoverAmount:- " + e.getMessage());
                }
            } else {
                life_covered_amount_in_words.setText("");
                life_covered_amount_in_words.setVisibility(View.GONE);
            }
            life_covered_edit_text.removeTextChangedListener(lifeCoveredTextWatcher);
            lifeCoveredTextWatcher = new AdapterTextWatcher(life_covered_edit_text);
            life_covered_edit_text.addTextChangedListener(lifeCoveredTextWatcher);
            // A row whose flag is false, for example one refreshed by getPreviousPolicyList, has
            // its stored amount re-checked so the error text appears on the field.
            if (!previousPolicyDataModel.isValidateLifeCoverAmount())
                isValidateLifeCovered(previousPolicyDataModel.getLifeCoveredAmount());
            else life_covered_text_input.setErrorEnabled(false);

            if (showParentHusband) {
                husband_parent_edit_text.removeTextChangedListener(husbandParentTextWatcher);
                husbandParentTextWatcher = new AdapterTextWatcher(husband_parent_edit_text);
                // Unlike the life-cover field, the new watcher is attached before setText. The
                // setText below therefore runs it, rewriting the stored income and recomputing its
                // flag.
                husband_parent_edit_text.addTextChangedListener(husbandParentTextWatcher);
                husband_parent_text_input.setVisibility(View.VISIBLE);
                husband_parent_edit_text.setText(previousPolicyDataModel.getParentHusbandIncome());
                if (!previousPolicyDataModel.isValidateParentHusbandIncome())
                    isValidateHusbandParentIncome(previousPolicyDataModel.getParentHusbandIncome());
                else husband_parent_text_input.setErrorEnabled(false);
            } else {
                husband_parent_text_input.setVisibility(View.GONE);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_layout, getPolicyDataList());
            insurance_company_name_spinner.setAdapter(adapter);
            // The listener captures pos at bind time, so selections write into this row's model.
            insurance_company_name_spinner.setOnItemSelectedListener(new SpinnerOnItemSelector(pos));
            if (!previousPolicyDataModel.getInsuranceCompanyName().isEmpty()) {
                // getPosition finds the stored company name in the array so the spinner shows it
                // again after a rebind.
                int position = adapter.getPosition(previousPolicyDataModel.getInsuranceCompanyName());
                insurance_company_name_spinner.setSelection(position, true);
            }
            if (!previousPolicyDataModel.isValidateInsuranceCompany())
                isValidateInsuranceCompanyName();
            // The listener is set on each bind, and the click handler reads the holder's current
            // adapter position rather than the one from bind.
            policy_remove_button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The keyboard is hidden first, so it closes even when the click does nothing else.
            hideKeyboard(view);
            switch (view.getId()) {
                case R.id.policy_remove_button:
                    lastInsuranceCompanyPosition = -1;
                    // getAdapterPosition reflects pending adapter changes. NO_POSITION means the
                    // row is already being removed, so a second quick tap does nothing.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        removePreviousPolicy(adapterPosition);
                    }
                    break;
            }
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                view.clearFocus();
                hideKeyboard(view);
                switch (view.getId()) {
                    case R.id.life_covered_edit_text:
                        isValidateLifeCovered("");
                        break;
                    case R.id.husband_parent_edit_text:
                        isValidateHusbandParentIncome("");
                        break;
                    case R.id.insurance_company_name_spinner:
                        isValidateInsuranceCompanyName();
                        break;
                }
            } else {
                // A spinner has no text input, so the keyboard is hidden when it gains focus.
                if (view instanceof AppSpinner) {
                    hideKeyboard(view);
                }
            }
        }

        private boolean isValidateInsuranceCompanyName() {
            // Before any selection is recorded, the first array entry is the one checked.
            if (lastInsuranceCompanyPosition == -1)
                lastInsuranceCompanyPosition = 0;
            String spinnerText = getPolicyDataList()[lastInsuranceCompanyPosition];
            // An empty-string entry counts as no company chosen and shows the spinner's error
            // view.
            if (spinnerText.equals("")) {
                err_insurance_company_spinner.setVisibility(View.VISIBLE);
                return false;
            } else {
                err_insurance_company_spinner.setVisibility(View.GONE);
                return true;
            }
        }

        /**
         * A non-empty argument is checked as given. An empty argument falls back to the trimmed
         * field text. Example: "0700" shows the invalid error and clears the flag, while "700"
         * clears the error, sets the flag and stores "700".
         */
        private boolean isValidateLifeCovered(String data) {
            if (data.isEmpty())
                data = life_covered_edit_text.getText().toString().trim();

            if (data.isEmpty()) {
                life_covered_text_input.setErrorEnabled(true);
                life_covered_text_input.setError(context.getString(R.string.err_enter_life_cover));
                // indexOf guards writes from a holder whose model has already been removed from
                // the list. The write itself goes to the entry at position.
                if (previousPolicyList.indexOf(previousPolicyDataModel) != -1) {
                    previousPolicyList.get(position).setValidateLifeCoverAmount(false);
                }
                return false;
            }

            if (previousPolicyList.indexOf(previousPolicyDataModel) != -1) {
                // Any leading zero fails, including "0" itself.
                if (data.startsWith("0")) {
                    life_covered_text_input.setError(context.getString(R.string.err_in_valid_life_cover));
                    previousPolicyList.get(position).setValidateLifeCoverAmount(false);
                    return false;
                } else if (data.equals("0")) {
                    life_covered_text_input.setError(context.getString(R.string.err_in_valid_life_cover));
                    previousPolicyList.get(position).setValidateLifeCoverAmount(false);
                    return false;
                } else {
                    life_covered_text_input.setErrorEnabled(false);
                    previousPolicyList.get(position).setValidateLifeCoverAmount(true);
                    previousPolicyList.get(position).setLifeCoveredAmount(data);
                }
            }

            return true;
        }

        /**
         * Same flow as the life-cover check, with a floor added: "050" fails for its leading zero,
         * "99" fails with the minimum-income error, and "100" passes and is stored.
         */
        private boolean isValidateHusbandParentIncome(String data) {
            if (data.isEmpty())
                data = husband_parent_edit_text.getText().toString().trim();

            if (data.isEmpty()) {
                husband_parent_text_input.setErrorEnabled(true);
                husband_parent_text_input.setError(context.getString(R.string.err_enter_husband_parent_income));
                if (previousPolicyList.indexOf(previousPolicyDataModel) != -1) {
                    previousPolicyList.get(position).setValidateParentHusbandIncome(false);
                }
                return false;
            }

            // Parsed before the checks. The nine-digit filter keeps a digit string within int
            // range.
            int amount = Integer.parseInt(data);
            if (previousPolicyList.indexOf(previousPolicyDataModel) != -1) {
                if (data.startsWith("0")) {
                    husband_parent_text_input.setErrorEnabled(true);
                    husband_parent_text_input.setError(context.getString(R.string.err_invalid_husband_parent_income));
                    previousPolicyList.get(position).setValidateParentHusbandIncome(false);
                    return false;
                } else if (data.equals("0")) {
                    husband_parent_text_input.setErrorEnabled(true);
                    husband_parent_text_input.setError(context.getString(R.string.err_invalid_husband_parent_income));
                    previousPolicyList.get(position).setValidateParentHusbandIncome(false);
                    return false;
                } else if (amount < 100) {
                    husband_parent_text_input.setErrorEnabled(true);
                    husband_parent_text_input.setError(context.getString(R.string.err_husband_parent_income));
                    previousPolicyList.get(position).setValidateParentHusbandIncome(false);
                    return false;
                } else {
                    husband_parent_text_input.setErrorEnabled(false);
                    previousPolicyList.get(position).setValidateParentHusbandIncome(true);
                    previousPolicyList.get(position).setParentHusbandIncome(data);
                    return true;
                }
            }
            // Reached when the model is no longer in the list. Nothing is written then, and the
            // data counts as passing.
            return true;
        }

        /**
         * Runs on every keystroke of its own field. It picks the life-cover or income branch by
         * the field's view id and writes to the row at the holder's current position.
         */
        private class AdapterTextWatcher implements TextWatcher {
            private EditText adapterEditText;

            public AdapterTextWatcher(EditText adapterEditText) {
                this.adapterEditText = adapterEditText;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    switch (adapterEditText.getId()) {
                        case R.id.life_covered_edit_text:
                            // The raw trimmed text is stored on every change, valid or not, so the
                            // model always mirrors the field.
                            String data = adapterEditText.getText().toString().trim();
                            previousPolicyList.get(position).setLifeCoveredAmount(data);
                            if (!data.isEmpty()) {
                                // A leading zero leaves the flag, the error and the words as they
                                // were. The invalid error comes from the check on focus loss.
                                if (data.startsWith("0")) {
                                    break;
                                }
                                // Any non-empty input without a leading zero marks the amount
                                // valid and clears the error while typing.
                                previousPolicyList.get(position).setValidateLifeCoverAmount(true);
                                life_covered_text_input.setErrorEnabled(false);
                                try {
                                    int coverAmount = Integer.parseInt(data);
                                    String coverAmountWord = numberToWords.convert(coverAmount);
                                    life_covered_amount_in_words.setText(coverAmountWord.trim() + " Only");
                                    if (life_covered_amount_in_words.getVisibility() == View.GONE)
                                        life_covered_amount_in_words.setVisibility(View.VISIBLE);
                                } catch (NumberFormatException e) {
                                    IpruLogger.e(TAG, "Life Covered Amount:- " + e.getMessage());
                                }
                            } else {
                                life_covered_amount_in_words.setText("");
                                life_covered_amount_in_words.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.husband_parent_edit_text:
                            data = adapterEditText.getText().toString().trim();
                            previousPolicyList.get(position).setParentHusbandIncome(data);
                            if (!data.isEmpty()) {
                                // Parsed before the checks. A failure here skips the flag updates
                                // and is caught and logged below.
                                int amount = Integer.parseInt(data);
                                if (data.startsWith("0")) {
                                    husband_parent_text_input.setErrorEnabled(true);
                                    husband_parent_text_input.setError(context.getString(R.string.err_invalid_husband_parent_income));
                                    previousPolicyList.get(position).setValidateParentHusbandIncome(false);
                                } else if (data.equals("0")) {
                                    husband_parent_text_input.setErrorEnabled(true);
                                    husband_parent_text_input.setError(context.getString(R.string.err_invalid_husband_parent_income));
                                    previousPolicyList.get(position).setValidateParentHusbandIncome(false);
                                } else if (amount < 100) {
                                    husband_parent_text_input.setErrorEnabled(true);
                                    husband_parent_text_input.setError(context.getString(R.string.err_husband_parent_income));
                                    previousPolicyList.get(position).setValidateParentHusbandIncome(false);
                                } else {
                                    husband_parent_text_input.setErrorEnabled(false);
                                    previousPolicyList.get(position).setValidateParentHusbandIncome(true);
                                    previousPolicyList.get(position).setParentHusbandIncome(data);
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    IpruLogger.e(TAG, "onTextChanged:- " + e.getMessage());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }

        /**
         * Binds one row index to spinner selections. Its own position field is fixed at bind,
         * apart from the holder's.
         */
        private class SpinnerOnItemSelector implements AdapterView.OnItemSelectedListener {
            private int position;

            public SpinnerOnItemSelector(int position) {
                this.position = position;
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // i indexes the same array the row's ArrayAdapter was built from, so it names the
                // chosen entry.
                String spinnerText = getPolicyDataList()[i];
                if (!spinnerText.isEmpty()) {
                    err_insurance_company_spinner.setVisibility(View.GONE);
                } else if (lastInsuranceCompanyPosition != -1) {
                    err_insurance_company_spinner.setVisibility(View.VISIBLE);
                } else
                    err_insurance_company_spinner.setVisibility(View.GONE);
                // The chosen text is stored even when empty, which getPreviousPolicyList later
                // rejects.
                previousPolicyList.get(position).setInsuranceCompanyName(spinnerText);
                lastInsuranceCompanyPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        }
    }

    /**
     * HIDE_NOT_ALWAYS hides the soft keyboard unless it was shown with SHOW_FORCED. Any failure,
     * such as a missing window token, is logged only.
     */
    private void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyboard:- " + e.getMessage());
        }
    }

    // Every row has its own view type, so holders are never shared between positions.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Implemented by the screen that owns the list. It is called when the last row is removed and
     * receives the showParentHusband flag the adapter was built with.
     */
    public interface PreviousPolicyAction {
        void hidePreviousPolicyList(boolean showParentHusband);
    }
}
