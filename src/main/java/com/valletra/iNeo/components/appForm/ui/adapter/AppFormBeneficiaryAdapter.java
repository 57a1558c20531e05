/*
 * Shows an editable list of beneficiary rows in a RecyclerView, where each row edits one
 * BeneficiaryDataModel in the shared beneficiaryList passed in by the caller. The ViewHolder binds
 * a row by copying model values into its fields. It then attaches text watchers, a spinner
 * listener, a date picker and focus listeners, which write user input back into the model at the
 * holder's bound position. Per-field validators show inline errors and set the model's validate
 * flags, and bind reads those flags to show the errors again when a row is rebound. The owner adds
 * rows with addBeneficiary and reads data back in one of two ways: getBeneficiaryList validates
 * every row and returns nothing unless all pass, while getSavedBeneficiaryList only keeps rows
 * that are fully filled.
 */
package com.valletra.iNeo.components.appForm.ui.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.BeneficiaryDataModel;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AppFormBeneficiaryAdapter extends RecyclerView.Adapter<AppFormBeneficiaryAdapter.ViewHolder>{

    /**
     * Tag for IpruLogger entries, taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Used for string arrays, strings, toasts, dialogs and the input method service.
     * removeBeneficiary casts it to Activity, so it must be one for removal to work; otherwise the
     * cast failure is caught and logged and no row is removed.
     */
    private Context context;

    private ArrayList<BeneficiaryDataModel> beneficiaryList = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, so rows added or removed here are added to or removed
     * from the caller's list too.
     */
    public AppFormBeneficiaryAdapter(Context context, ArrayList<BeneficiaryDataModel> beneficiaryList) {
        this.context = context;
        this.beneficiaryList = beneficiaryList;
    }

    /**
     * Row counter behind the limit in addBeneficiary. A value of 0 means it has not yet been taken
     * from the list size, and removeBeneficiary resets it to the list size.
     */
    private int count;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates without attaching, because RecyclerView adds the row view to the parent itself.
        View myView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_form_add_benificiary, viewGroup, false);
        return new ViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // The holder records this position, and its watchers and listeners later write into the
        // row at that index.
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {

        return beneficiaryList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so RecyclerView only reuses a holder for a row at
        // that same position.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private String[] getRelationToProposerList() {

        // Spinner entries come from this resource array. An empty entry counts as no relation
        // chosen in the checks below.
        return context.getResources().getStringArray(R.array.app_form_relationship_beneficiary);
    }

    /**
     * Appends one blank row. count is taken from the list size and a row is added while count is
     * at most 5. With five rows, count 5 passes and becomes 6, and the next call shows the max-six
     * toast instead. Exceptions are logged, not rethrown.
     */
    public void addBeneficiary() {

        try {

            if (count == 0)
                count = beneficiaryList.size();

            if (count <= 5) {

                beneficiaryList.add(new BeneficiaryDataModel());

                // When count was 0 the new row is the last index; otherwise count equals the old
                // size, which is also the new row's index.
                if (count == 0)
                    notifyItemInserted(beneficiaryList.size() - 1);
                else
                    notifyItemInserted(count);

                count += 1;
                notifyItemChanged(count);
            } else {

                Toast.makeText(context, R.string.err_max_6_beneficiaries, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            IpruLogger.e(TAG, "addBeneficiary:- "+ e.getMessage());
        }
    }

    /**
     * Removes the row at a current adapter position and notifies the RecyclerView. Exceptions,
     * including the Activity cast, are logged and leave the list unchanged.
     */
    private void removeBeneficiary(int position) {

        try {

            // Clearing focus first fires the focused field's focus-loss validation while the row
            // is still in the list.
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {

                view.clearFocus();
                // To hide keyboard
                hideKeyboard(view);
            }

            BeneficiaryDataModel removeModel = beneficiaryList.get(position);
            // Removes by object, i.e. the first element equal to the model found at that index.
            beneficiaryList.remove(removeModel);
            notifyItemRemoved(position);
            // Rows after the removed one are rebound, so their holders pick up the shifted
            // positions that their watchers and listeners write to.
            notifyItemRangeChanged(position, beneficiaryList.size());
            count = beneficiaryList.size();

        } catch (Exception e) {
            IpruLogger.e(TAG, "removeBeneficiary:- " +  e.getMessage());
        }
    }

    /**
     * Validates every row and sets the model validate flags, where true means the field shows an
     * error. Rows that fail are notified so that bind shows their errors again. All rows are
     * returned only when every row passes; a single failure gives an empty list, as does an empty
     * beneficiaryList. Example: with three rows where row 1 has an empty last name, row 1 is
     * flagged and notified, and the result is empty.
     */
    public ArrayList<BeneficiaryDataModel> getBeneficiaryList() {

        ArrayList<BeneficiaryDataModel> arrayList = new ArrayList<>();
        boolean isValid = true;

        if (!beneficiaryList.isEmpty()) {

            for (int i = 0; i < beneficiaryList.size(); i++) {

                BeneficiaryDataModel dataModel = beneficiaryList.get(i);
                boolean isItemValid = true;

                // For names and share, a flag already set by a field validator is kept, so for
                // example a one-letter first name also fails here even though it is not empty.
                if (dataModel.getBefFirstName().isEmpty()) {
                    beneficiaryList.get(i).setValidateFirstName(true);
                    isItemValid = false;
                } else if (beneficiaryList.get(i).isValidateFirstName()) {
                    // Already flagged as invalid
                    isItemValid = false;
                } else {
                    beneficiaryList.get(i).setValidateFirstName(false);
                }

                if (dataModel.getBefLastName().isEmpty()){
                    beneficiaryList.get(i).setValidateLastName(true);
                    isItemValid = false;
                } else if (beneficiaryList.get(i).isValidateLastName()) {
                    // Already flagged as invalid
                    isItemValid = false;
                } else {
                    beneficiaryList.get(i).setValidateLastName(false);
                }

                // Relation and DOB are judged only on whether they are empty, and their flags are
                // recomputed each time.
                if (dataModel.getBefRelation().isEmpty()){
                    beneficiaryList.get(i).setValidateRelationToProposer(true);
                    isItemValid = false;
                } else {
                    beneficiaryList.get(i).setValidateRelationToProposer(false);
                }

                if (dataModel.getBefDOB().isEmpty()){
                    beneficiaryList.get(i).setValidateDOB(true);
                    isItemValid = false;
                } else {
                    beneficiaryList.get(i).setValidateDOB(false);
                }

                if (dataModel.getBefBenefitShare().isEmpty()){
                    beneficiaryList.get(i).setValidateBenefitShare(true);
                    isItemValid = false;
                } else if (beneficiaryList.get(i).isValidateBenefitShare()) {
                    // Already flagged as invalid
                    isItemValid = false;
                } else {
                    beneficiaryList.get(i).setValidateBenefitShare(false);
                }

                if (!isItemValid) {
                    notifyItemChanged(i);
                    isValid = false;
                } else {
                    arrayList.add(dataModel);
                }
            }
        }

        // Passing rows were already collected into arrayList, so they are dropped here to make the
        // result all-or-nothing.
        if (!isValid)
            arrayList = new ArrayList<>();
        return arrayList;
    }

    /**
     * Returns only rows whose five fields are all non-empty, without validating, touching flags or
     * notifying the UI. Partly filled rows are left out without any message.
     */
    public ArrayList<BeneficiaryDataModel> getSavedBeneficiaryList() {

        ArrayList<BeneficiaryDataModel> list = new ArrayList<>();

        for (int i = 0, size = beneficiaryList.size(); i < size; i++) {

            BeneficiaryDataModel dataModel = beneficiaryList.get(i);
            boolean isEmpty = false;

            if (dataModel.getBefFirstName().isEmpty())
                isEmpty = true;

            if (dataModel.getBefLastName().isEmpty())
                isEmpty = true;

            if (dataModel.getBefBenefitShare().isEmpty())
                isEmpty = true;

            if (dataModel.getBefRelation().isEmpty())
                isEmpty = true;

            if (dataModel.getBefDOB().isEmpty())
                isEmpty = true;

            if (!isEmpty)
                list.add(dataModel);
        }

        return list;
    }

    /**
     * Holds one row's views and listeners. It is both the click listener for the remove button and
     * the focus listener for the name, relation and share fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

        private TextInputLayout befFirstNameInputTextLayout;
        private NoMenuEditText befFirstNameEditText;
        private TextInputLayout befLastNameTextLayout;
        private NoMenuEditText befLastNameEditText;
        private TextInputLayout beneficiary_birth_text_input;
        private NoMenuEditText date_of_birth_editText;
        private TextView beneficiary_age;
        private AppSpinner relationToProposerSpinner;
        private TextView errRelationTextview;
        private TextInputLayout befBenefitShareTextLayout;
        private NoMenuEditText befBenefitShare;
        private Button beneficiary_remove_button;

        /**
         * Index of the last spinner selection seen by this holder. It is -1 until the first
         * onItemSelected and is reset by the remove click. It controls whether an empty choice
         * shows the relation error, and it is the index that validateBeneficiaryRelation checks.
         */
        private int lastRelationToProposerPosition = -1;
        private BeneficiaryDataModel beneficiaryDataModel;
        /**
         * Adapter position at the last bind. The text watchers, the date listener and the
         * validators write into beneficiaryList at this index.
         */
        private int position;
        /**
         * Kept so that bind can detach the previous watcher before attaching a new one, leaving
         * one watcher per field.
         */
        private AdapterTextWatcher firstNameTextWatcher;
        private AdapterTextWatcher lastNameTextWatcher;
        private AdapterTextWatcher benefitShareTextWatcher;

        public ViewHolder(View view){
            super(view);

            befFirstNameInputTextLayout = view.findViewById(R.id.beneficiary_first_name_text_input);
            befFirstNameEditText = view.findViewById(R.id.beneficiary_first_name_edit);
            // Letters are upper-cased as they are typed, and names are capped at 30 characters.
            befFirstNameEditText.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
            befFirstNameEditText.setOnFocusChangeListener(this);

            befLastNameTextLayout = view.findViewById(R.id.beneficiary_last_name_text_input);
            befLastNameEditText = view.findViewById(R.id.beneficiary_last_name_edit);
            befLastNameEditText.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
            befLastNameEditText.setOnFocusChangeListener(this);

            beneficiary_birth_text_input = view.findViewById(R.id.beneficiary_birth_text_input);
            date_of_birth_editText = view.findViewById(R.id.date_of_birth_editText);
            date_of_birth_editText.setFocusable(true);
            beneficiary_age = view.findViewById(R.id.beneficiary_age);

            relationToProposerSpinner = view.findViewById(R.id.relation_to_proposer_spinner);
            // Making the spinner focusable in touch mode lets it take focus, so onFocusChange can
            // hide the keyboard when it is touched.
            relationToProposerSpinner.setFocusable(true);
            relationToProposerSpinner.setFocusableInTouchMode(true);
            relationToProposerSpinner.setOnFocusChangeListener(this);
            errRelationTextview = view.findViewById(R.id.err_relation_to_proposer);

            befBenefitShareTextLayout = view.findViewById(R.id.benefit_share_text_input);
            befBenefitShare = view.findViewById(R.id.benefit_share_edit);
            befBenefitShare.setOnFocusChangeListener(this);

            beneficiary_remove_button = view.findViewById(R.id.beneficiary_remove_button);
            beneficiary_remove_button.setOnClickListener(this);
        }

        /**
         * Copies the row's values into the views, rewires listeners for this row and shows again
         * any errors recorded in the model flags.
         */
        public void bind(int position) {

            this.position = position;

            beneficiaryDataModel = beneficiaryList.get(position);

            // The text is set before the previous watcher is removed, so that watcher still fires.
            // Because it reads the holder's position, already updated above, it writes into the
            // newly bound row.
            befFirstNameEditText.setText(beneficiaryDataModel.getBefFirstName());
            befFirstNameEditText.removeTextChangedListener(firstNameTextWatcher);
            firstNameTextWatcher = new AdapterTextWatcher(befFirstNameEditText);
            befFirstNameEditText.addTextChangedListener(firstNameTextWatcher);
            // A set flag means the field failed earlier, so the validator shows its message again;
            // otherwise any error left on this reused view is cleared.
            if (beneficiaryDataModel.isValidateFirstName())
                validateBeneficiaryFirstName(beneficiaryDataModel.getBefFirstName());
            else
                befFirstNameInputTextLayout.setErrorEnabled(false);

            befLastNameEditText.setText(beneficiaryDataModel.getBefLastName());
            befLastNameEditText.removeTextChangedListener(lastNameTextWatcher);
            lastNameTextWatcher = new AdapterTextWatcher(befLastNameEditText);
            befLastNameEditText.addTextChangedListener(lastNameTextWatcher);
            if (beneficiaryDataModel.isValidateLastName())
                validateBeneficiaryLastName(beneficiaryDataModel.getBefLastName());
            else
                befLastNameTextLayout.setErrorEnabled(false);

            date_of_birth_editText.setText(beneficiaryDataModel.getBefDOB());
            // Age is only shown when a DOB is stored, and getAge parses it with the dd-MMM-yyyy
            // pattern.
            if(!beneficiaryDataModel.getBefDOB().isEmpty()){
                int age = getAge(beneficiaryDataModel.getBefDOB());
                beneficiary_age.setText(String.valueOf(age) + " years");
                beneficiary_age.setVisibility(View.VISIBLE);
            } else
                beneficiary_age.setVisibility(View.GONE);

            // A touch-down opens the picker instead of the keyboard. Returning true consumes the
            // event, so the EditText's own touch handling does not run.
            date_of_birth_editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                        hideKeyboard(view);

                        showBeneficiaryDateOfBirth();

                        return true;
                    }
                    return false;
                }
            });
            // Passing "" makes the validator read the text set just above.
            if (beneficiaryDataModel.isValidateDOB())
                validateBeneficiaryDOB("");
            else
                beneficiary_birth_text_input.setErrorEnabled(false);

            // A new adapter and a new listener bound to this row are created on every bind.
            ArrayAdapter relationAdapter = new ArrayAdapter(context, R.layout.spinner_layout, getRelationToProposerList());
            relationToProposerSpinner.setAdapter(relationAdapter);
            relationToProposerSpinner.setOnItemSelectedListener(new SpinnerOnItemSelector(position));
            if (!beneficiaryDataModel.getBefRelation().isEmpty()){
                // The stored relation is mapped through Utils.getKeyFromValue on
                // Constants.appFormBeneficiaryRelationshipData, and the result is looked up among
                // the adapter entries. The resulting selection goes to onItemSelected, which
                // stores the chosen option text back into the row.
                int spinnerPosition = relationAdapter.getPosition(String.valueOf(Utils.getKeyFromValue(Constants.appFormBeneficiaryRelationshipData, beneficiaryDataModel.getBefRelation())));
                relationToProposerSpinner.setSelection(spinnerPosition, true);
            }
            // Only shows the relation error; when the flag is clear this line leaves the error
            // text's visibility as it was.
            if (beneficiaryDataModel.isValidateRelationToProposer())
                validateBeneficiaryRelation();

            befBenefitShare.setText(beneficiaryDataModel.getBefBenefitShare());
            befBenefitShare.removeTextChangedListener(benefitShareTextWatcher);
            benefitShareTextWatcher = new AdapterTextWatcher(befBenefitShare);
            befBenefitShare.addTextChangedListener(benefitShareTextWatcher);
            if (beneficiaryDataModel.isValidateBenefitShare())
                validateBeneficiaryShare(beneficiaryDataModel.getBefBenefitShare());
            else
                befBenefitShareTextLayout.setErrorEnabled(false);
        }

        @Override
        public void onClick(View view) {

            hideKeyboard(view);
            int viewId = view.getId();
            if (viewId == R.id.beneficiary_remove_button) {

                // With the index reset, the next selection event on this holder will not show the
                // relation error for an empty choice.
                lastRelationToProposerPosition = -1;
                // getAdapterPosition gives the row's current position rather than the one saved at
                // bind. NO_POSITION, which occurs while the holder has no current position such as
                // after its row was removed, is ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    removeBeneficiary(position);
                }
            }
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // On focus loss, passing "" makes each validator read the field's current text.
            if (!hasFocus) {

                view.clearFocus();
                // To hide keyboard
                hideKeyboard(view);

                switch (view.getId()) {

                    case R.id.beneficiary_first_name_edit :
                        validateBeneficiaryFirstName("");
                        break;
                    case R.id.beneficiary_last_name_edit :
                        validateBeneficiaryLastName("");
                        break;
                    case R.id.date_of_birth_editText :
                        validateBeneficiaryDOB("");
                        break;
                    case R.id.benefit_share_edit :
                        validateBeneficiaryShare("");
                        break;
                }
            } else {

                if (view instanceof AppSpinner) {
                    hideKeyboard(view);
                }
            }
        }

        /**
         * Spinner listener tied to one row index, created on each bind.
         */
        private class SpinnerOnItemSelector implements AdapterView.OnItemSelectedListener {

            private int mPosition;

            public SpinnerOnItemSelector(int position) {
                mPosition = position;
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // i indexes the same resource array that the spinner adapter was built from.
                String relationOptionSelected = getRelationToProposerList()[i];

                if (!relationOptionSelected.isEmpty()){

                    errRelationTextview.setVisibility(View.GONE);
                } else {

                    // An empty choice shows the error only after an earlier selection event on
                    // this holder, so the first event after creation or a remove click stays
                    // silent.
                    if (lastRelationToProposerPosition != -1)
                        errRelationTextview.setVisibility(View.VISIBLE);
                    else
                        errRelationTextview.setVisibility(View.GONE);
                }

                // Stores the option text as shown, including an empty one, so choosing the empty
                // entry clears the row's relation.
                beneficiaryList.get(mPosition).setBefRelation(relationOptionSelected);

                lastRelationToProposerPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        }

        /**
         * One watcher per field. It routes by the EditText's id, writes into the row at the
         * holder's position, and logs any exception instead of throwing it.
         */
        private class AdapterTextWatcher implements TextWatcher {

            private EditText adapterEditText;

            public AdapterTextWatcher(EditText editText) {
                adapterEditText = editText;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String value = "";

                try {

                    switch (adapterEditText.getId()) {

                        case R.id.beneficiary_first_name_edit :

                            // One leading space is removed through setText, which runs this method
                            // again with the new text. So "  AB" becomes " AB" and then "AB", one
                            // space per pass, and any error is cleared once the field has text.
                            if (adapterEditText.getText().length() > 0) {
                                if (s.toString().startsWith(" ")) {
                                    value = s.toString().replaceFirst(" ", "");
                                    adapterEditText.setText(value);
                                }
                                befFirstNameInputTextLayout.setErrorEnabled(false);
                            }

                            // The trimmed text is stored on every change, including an empty one,
                            // before any validity check.
                            beneficiaryList.get(position).setBefFirstName(adapterEditText.getText().toString().trim());
                            break;

                        case R.id.beneficiary_last_name_edit :

                            // Same leading-space stripping and error clearing as the first name.
                            if (adapterEditText.getText().length() > 0) {
                                if (s.toString().startsWith(" ")) {
                                    value = s.toString().replaceFirst(" ", "");
                                    adapterEditText.setText(value);
                                }
                                befLastNameTextLayout.setErrorEnabled(false);
                            }

                            beneficiaryList.get(position).setBefLastName(adapterEditText.getText().toString().trim());
                            break;

                        case R.id.benefit_share_edit :

                            value = adapterEditText.getText().toString().trim();
                            if (value.length() > 0) {

                                // Leading zeros are stripped the same way: "007" becomes "07",
                                // then "7". A lone "0" becomes empty, and the empty text is then
                                // stored in the model.
                                if (s.toString().startsWith("0")) {
                                    value = s.toString().replaceFirst("0", "");
                                    adapterEditText.setText(value);
                                } else {

                                    // A non-empty share reaches the model only through
                                    // validateBeneficiaryShare. Integer.parseInt there throws on
                                    // non-digit text, and the catch below logs it.
                                    validateBeneficiaryShare(value);
                                }
                            } else {
                                // An emptied share field stores the empty string; no error is
                                // shown until focus is lost.
                                beneficiaryList.get(position).setBefBenefitShare(value);
                            }
                            break;
                    }
                } catch (Exception e) {
                    IpruLogger.e(TAG, "onTextChanged:- "+ e.getMessage());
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
         * Handles a date picked in the dialog. It writes the date into the field and into the row
         * at the holder's position, shows the age, and clears the DOB error and flag.
         */
        private class DateSetListener implements DatePickerDialog.OnDateSetListener {

            private EditText dateOfBirthEditText;

            public  DateSetListener(EditText editText) {
                this.dateOfBirthEditText = editText;
            }

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // DatePicker months are zero-based. getAge and the picker's start date parse the
                // stored DOB with dd-MMM-yyyy, so this string must match that pattern.
                String date = Utils.getDateInRequiredFormat(year, month, day, "-");

                dateOfBirthEditText.setText(date);
                beneficiaryList.get(position).setBefDOB(date);

                beneficiary_age.setText(String.valueOf(getAge(date)) + " Years");
                beneficiary_age.setVisibility(View.VISIBLE);

                beneficiary_birth_text_input.setErrorEnabled(false);
                beneficiaryList.get(position).setValidateDOB(false);

                // Once a date is picked the field can no longer take focus; the touch listener
                // still opens the picker.
                dateOfBirthEditText.setFocusable(false);
            }
        }

        /**
         * Thin DatePickerDialog subclass that only passes its constructor arguments through.
         */
        private class DateOfBirthDialog extends DatePickerDialog {

            public DateOfBirthDialog(Context context, OnDateSetListener listener, int year, int month, int day) {
                super(context, listener, year, month, day);
            }

            public DateOfBirthDialog(Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
                super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
            }
        }

        /**
         * Opens the picker at today's date, or at the stored DOB when there is one, with the range
         * limited as below. Any exception, such as a stored DOB that does not parse, is logged and
         * no dialog is shown.
         */
        private void showBeneficiaryDateOfBirth() {

            try {

                int year;
                int month;
                int day;
                long currentDate;
                long minDate; //setting min date

                // Getting current year, month and day
                Calendar calendar = Calendar.getInstance();
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DATE);
                year = calendar.get(Calendar.YEAR);
                year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, hence the +1 when building the month/day/year
                // string for Utils.getLongValueFromDate.
                currentDate = Utils.getLongValueFromDate((month + 1) + "/" + day + "/" + year);

                int maxAge = 105;
                // The earliest date is the day after today's day and month, maxAge + 1 = 106 years
                // back. For month index 4, day 10 and year Y, the string is "5/11/" followed by Y
                // minus 106.
                minDate = Utils.getLongValueFromDate((month + 1) + "/" + (day + 1) + "/" + (calendar.get(Calendar.YEAR) - maxAge - 1));

                // A stored DOB replaces today as the date the dialog opens on.
                if(!beneficiaryList.get(position).getBefDOB().isEmpty()){
                    Date dateOfBirth = Utils.getDateFromString(beneficiaryList.get(position).getBefDOB(),"dd-MMM-yyyy");
                    Calendar calendarObj = Calendar.getInstance();
                    calendarObj.setTime(dateOfBirth);
                    month = calendarObj.get(Calendar.MONTH);
                    day = calendarObj.get(Calendar.DATE);
                    year = calendarObj.get(Calendar.YEAR);
                }

                DateOfBirthDialog dateOfBirthDialog = new DateOfBirthDialog(context, new DateSetListener(date_of_birth_editText), year, month, day);
                // Selectable range ends at the current date
                dateOfBirthDialog.getDatePicker().setMinDate(minDate);
                dateOfBirthDialog.getDatePicker().setMaxDate(currentDate);
                dateOfBirthDialog.show();
            } catch (Exception e) {
                IpruLogger.e(TAG, "showBeneficiaryDateOfBirth:- " +  e.getMessage());
            }
        }

        /**
         * Age is computed by Utils.getAgeFromDate from the DOB parsed with dd-MMM-yyyy; a string
         * that does not parse reaches it in whatever form Utils.getDateFromString returns.
         */
        private int getAge(String birthDate) {

            return Utils.getAgeFromDate(Utils.getDateFromString(birthDate, "dd-MMM-yyyy"));
        }

        /**
         * Checks the first name, where "" means read the trimmed field text. It returns false and
         * sets the flag when the name is empty, one character long or rejected by isNameValid; a
         * valid name is stored and its flag cleared. The indexOf checks skip model writes when the
         * bound model is no longer in the list, and the catch covers a position past the end of a
         * shrunk list.
         */
        private boolean validateBeneficiaryFirstName(String beneficiaryFirstName) {

            boolean isValid = true;

            if (beneficiaryFirstName.equals("")) {
                beneficiaryFirstName = befFirstNameEditText.getText().toString().trim();
            }

            if (beneficiaryFirstName.isEmpty()) {
                befFirstNameInputTextLayout.setError(context.getString(R.string.enter_beneficiary_first_name));
                try {
                    if (beneficiaryList.indexOf(beneficiaryDataModel) != -1) {
                        beneficiaryList.get(position).setValidateFirstName(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    IpruLogger.e(TAG, "While removing list item OnFocus change get call and list contain no object for removed item.");
                }
                isValid = false;
            } else {

                if (beneficiaryList.indexOf(beneficiaryDataModel) != -1) {

                    // A single character such as "A" fails before isNameValid is called.
                    if (beneficiaryFirstName.length() == 1) {
                        befFirstNameInputTextLayout.setError(context.getString(R.string.err_beneficiary_invalid_first_name));
                        beneficiaryList.get(position).setValidateFirstName(true);
                        isValid = false;
                    } else if (!AppFormValidation.isNameValid(beneficiaryFirstName)) {

                        // More than one consecutive whitespace, or isConsecutiveCharacter, gets
                        // the consecutive-whitespace message; other failures get the invalid-name
                        // message.
                        if (AppFormValidation.getConsecutiveWhitespacesCount(beneficiaryFirstName) > 1 || AppFormValidation.isConsecutiveCharacter(beneficiaryFirstName)) {
                            befFirstNameInputTextLayout.setError(context.getString(R.string.err_consecutive_whitespace));
                        } else {
                            befFirstNameInputTextLayout.setError(context.getString(R.string.err_beneficiary_invalid_first_name));
                        }
                        beneficiaryList.get(position).setValidateFirstName(true);
                        isValid = false;
                    } else {

                        befFirstNameInputTextLayout.setErrorEnabled(false);
                        beneficiaryList.get(position).setValidateFirstName(false);
                        beneficiaryList.get(position).setBefFirstName(beneficiaryFirstName);
                    }
                }
            }

            return isValid;
        }

        /**
         * Same rules and flag handling as validateBeneficiaryFirstName, applied to the last name
         * and its layout.
         */
        private boolean validateBeneficiaryLastName(String beneficiaryLastName) {

            boolean isValid = true;

            if (beneficiaryLastName.equals("")) {
                beneficiaryLastName = befLastNameEditText.getText().toString().trim();
            }

            if (beneficiaryLastName.isEmpty()) {
                befLastNameTextLayout.setError(context.getString(R.string.enter_beneficiary_last_name));
                try {
                    if (beneficiaryList.indexOf(beneficiaryDataModel) != -1) {
                        beneficiaryList.get(position).setValidateLastName(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    IpruLogger.e(TAG, "While removing list item OnFocus change get call and list contain no object for removed item.");
                }
                isValid = false;
            } else {

                if (beneficiaryList.indexOf(beneficiaryDataModel) != -1) {

                    if (beneficiaryLastName.length() == 1) {
                        befLastNameTextLayout.setError(context.getString(R.string.err_beneficiary_invalid_last_name));
                        beneficiaryList.get(position).setValidateLastName(true);
                        isValid = false;
                    } else if (!AppFormValidation.isNameValid(beneficiaryLastName)) {

                        if (AppFormValidation.getConsecutiveWhitespacesCount(beneficiaryLastName) > 1 || AppFormValidation.isConsecutiveCharacter(beneficiaryLastName)) {
                            befLastNameTextLayout.setError(context.getString(R.string.err_consecutive_whitespace));
                        } else {
                            befLastNameTextLayout.setError(context.getString(R.string.err_beneficiary_invalid_last_name));
                        }
                        beneficiaryList.get(position).setValidateLastName(true);
                        isValid = false;
                    } else {

                        befLastNameTextLayout.setErrorEnabled(false);
                        beneficiaryList.get(position).setValidateLastName(false);
                        beneficiaryList.get(position).setBefLastName(beneficiaryLastName);
                    }
                }
            }

            return isValid;
        }

        /**
         * An empty DOB shows the error but leaves the validate flag as it is. A non-empty DOB
         * clears the error and, if the row is still listed, is stored with its flag cleared.
         */
        private boolean validateBeneficiaryDOB(String beneficiaryDOB) {

            boolean isValid = true;

            if (beneficiaryDOB.equals("")) {
                beneficiaryDOB = date_of_birth_editText.getText().toString();
            }

            if (beneficiaryDOB.isEmpty()) {

                beneficiary_birth_text_input.setErrorEnabled(true);
                beneficiary_birth_text_input.setError(context.getString(R.string.err_enter_beneficiary_dob));
                isValid = false;
            } else {

                beneficiary_birth_text_input.setErrorEnabled(false);

                if (beneficiaryList.indexOf(beneficiaryDataModel) != -1) {
                    beneficiaryList.get(position).setValidateDOB(false);
                    beneficiaryList.get(position).setBefDOB(beneficiaryDOB);
                }
            }

            return isValid;
        }

        /**
         * Checks the entry at the last selected index. -1 is treated as 0 and stored, which also
         * lets later empty selections on this holder show the error.
         */
        private boolean validateBeneficiaryRelation() {

            boolean isValid = true;

            if (lastRelationToProposerPosition == -1) {
                lastRelationToProposerPosition = 0;
            }

            String relationOptionSelected = getRelationToProposerList()[lastRelationToProposerPosition];

            if (relationOptionSelected.equals("")){

                errRelationTextview.setVisibility(View.VISIBLE);
                isValid = false;
            } else {

                errRelationTextview.setVisibility(View.GONE);
            }

            return isValid;
        }

        /**
         * Checks the share, where "" means read the trimmed field text. Text of up to three
         * characters is parsed: above 100 it shows an error, sets the flag and returns false with
         * the stored share unchanged; otherwise it is stored and the flag cleared. For example,
         * "150" fails and "45" is stored. Longer text is neither checked nor stored, and the
         * method returns true.
         */
        private boolean validateBeneficiaryShare(String beneficiaryShare) {

            boolean isValid = true;

            if (beneficiaryShare.equals("")) {
                beneficiaryShare = befBenefitShare.getText().toString().trim();
            }

            if (beneficiaryShare.isEmpty()) {

                befBenefitShareTextLayout.setErrorEnabled(true);
                befBenefitShareTextLayout.setError(context.getString(R.string.err_enter_benefit_share));

                if (beneficiaryList.indexOf(beneficiaryDataModel) != -1) {
                    beneficiaryList.get(position).setValidateBenefitShare(true);
                }

                isValid = false;
            } else {

                if (beneficiaryShare.length() <= 3) {

                    if (Integer.parseInt(beneficiaryShare) > 100) {

                        befBenefitShareTextLayout.setErrorEnabled(true);
                        befBenefitShareTextLayout.setError(context.getString(R.string.err_benefit_share));

                        if (beneficiaryList.indexOf(beneficiaryDataModel) != -1) {
                            beneficiaryList.get(position).setValidateBenefitShare(true);
                        }
                        return false;
                    }

                    befBenefitShareTextLayout.setErrorEnabled(false);

                    if (beneficiaryList.indexOf(beneficiaryDataModel) != -1) {
                        beneficiaryList.get(position).setValidateBenefitShare(false);
                        beneficiaryList.get(position).setBefBenefitShare(beneficiaryShare);
                    }
                }
            }

            return isValid;
        }
    }

    /**
     * Hides the soft keyboard for the window the given view belongs to, using HIDE_NOT_ALWAYS.
     * Failures, such as a view with no window token, are logged.
     */
    private void hideKeyboard(View view) {
        try {

            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyboard:- "+ e.getMessage());
        }
    }
}
