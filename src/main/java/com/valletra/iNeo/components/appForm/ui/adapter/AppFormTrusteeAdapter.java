/*
 * Runs a RecyclerView of editable trustee rows for an application form, one row per
 * TrusteeDataModel in a list that the constructor receives and the adapter then changes in place.
 * Each ViewHolder binds one row's text fields, spinners and date picker. Its text watchers,
 * spinner listeners and date listener write what the user enters straight into that list at the
 * holder's bound position. Field validators run when a field loses focus and set per-field error
 * flags on the model, and bind reads those flags to redraw errors after a row is rebound. The host
 * adds rows through addTrustee, which allows at most six, and reads them back through
 * getTrusteeList, which validates every row, or getSavedTrusteeList, which only filters out
 * incomplete rows.
 */
package com.valletra.iNeo.components.appForm.ui.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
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
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.TrusteeDataModel;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * This is an adapter class for adding trustee items in RecyclerView.
 */
public class AppFormTrusteeAdapter extends RecyclerView.Adapter<AppFormTrusteeAdapter.ViewHolder> {

    /**
     * String TAG for Class
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Array for State List
     */
    private String [] stateList;

    /**
     * Context for Class
     */
    private Context context;

    /**
     * Stores Number of Trustee Item Added in List.
     */
    private int count;

    /**
     * List of trustees shown by the adapter.
     */
    private ArrayList<TrusteeDataModel> trusteeList = new ArrayList<>();

    /**
     * class constructor
     * @param context
     * @param trustee
     */
    public AppFormTrusteeAdapter(Context context, ArrayList<TrusteeDataModel> trustee) {
        // The caller's list reference is kept as is, so rows that are added, removed or edited
        // here are seen by whoever passed the list in.
        this.context = context;
        trusteeList = trustee;
    }


    /**
     * returns list of states in country India
     */
    private String[] getStateList() {
        // Built once on first use and cached, so the state names keep the same order as
        // Constants.appFormIndiantStatesList; spinner positions are later used as indexes into
        // both.
        if (stateList == null) {
            stateList = new String[Constants.appFormIndiantStatesList.size()];
            for (int i = 0; i < Constants.appFormIndiantStatesList.size(); i++) {
                String stateName = Constants.appFormIndiantStatesList.get(i).getStateName();
                this.stateList[i] = stateName;
            }
        }
        return stateList;
    }

    /**
     * Each call inflates a new row. Because getItemViewType returns the position, RecyclerView
     * reuses a holder only for the same position.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate TrusteeView from app_form_add_trustee.xml
        View trusteeView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_form_add_trustee, parent, false);
        //Return trusteeView
        return new ViewHolder(trusteeView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All binding happens in the holder, which keeps the position and model it was bound to
        // for its listeners.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        //Return total no of trustees present in List.
        return trusteeList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Gets Trustee Type list from the app_form_Trustee_type string array.
     */
    private String[] getTrusteeDataList() {
        // The array is read from resources on every call. Its order matches the type spinner, so a
        // spinner position is used directly as an index into it by validateTrusteeType and
        // SpinnerOnItemSelector.
        return context.getResources().getStringArray(R.array.app_form_Trustee_type);
    }

    /**
     * This method add a new trustee to the list.
     */
    public void addTrustee() {
        try {
            // A count of zero means the counter is not in sync yet, for example on the first call,
            // so it is loaded from the list size, which may already hold saved rows.
            if (count == 0) {
                //Retrieves list count
                count = trusteeList.size();
            }
            // The check comes before the increment, so the most rows that can exist is six. With 5
            // rows, count becomes 6 and a sixth row is added; with 6 rows, 6 <= 5 fails and only
            // the toast is shown.
            if (count <= 5) {
                count++;
                //Instantiate Trustee data model
                TrusteeDataModel trusteeDataModel = new TrusteeDataModel();
                //Add TrusteeDataModel to trusteeList List
                trusteeList.add(trusteeDataModel);
                //Notify adapter.
                notifyItemInserted(trusteeList.size() - 1);
            } else {
                //Shows maximum trustee error
                Toast.makeText(context, R.string.err_max_6_trustees, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure is only logged; no row is added and no error reaches the caller.
            IpruLogger.e(TAG, "addTrustee:- " + e.getMessage());
        }

    }

    /**
     * This method removes a trustee from the list.
     * @param position
     */
    private void removeTrustee(int position) {
        try {
            //For finding any active focus in tab, if has clear the focus.
            Activity activity = null;
            // The focused view is looked up through the Activity, so the context is unwrapped to
            // one when it is a plain Activity or a ContextWrapper around one.
            if (context != null) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    activity = (Activity) ((ContextWrapper) context).getBaseContext();
                }
            }
            View view = activity.getCurrentFocus();
            if (view != null) {
                // Clearing focus fires the field's onFocusChange validation now, while the row is
                // still in the list, and the keyboard is hidden before the row goes away.
                view.clearFocus();
                hideKeyboard(view);
            }
            //Gets item from position and stores in trusteeDataModel.
            TrusteeDataModel trusteeDataModel = trusteeList.get(position);
            //Removes item
            trusteeList.remove(trusteeDataModel);
            notifyItemRemoved(position);
            // The counter is synced with the real size so that addTrustee's limit keeps counting
            // correctly after removals.
            count = trusteeList.size();

        } catch (Exception e) {
            IpruLogger.e(TAG, "removeTrustee:- " + e.getMessage());
        }
    }

    /**
     * Validates all trustees and returns them, or an empty list if any trustee is invalid.
     */

    public ArrayList<TrusteeDataModel> getTrusteeList() {

        // Each row's model is checked field by field, and its validate flags are set so that a
        // rebind shows the matching errors. Rows that pass go into dataModelArrayList. If any row
        // fails, the whole result is an empty list, which is also what an empty trusteeList gives.
        ArrayList<TrusteeDataModel> dataModelArrayList = new ArrayList<>();
        boolean isValid = true;
        if (!trusteeList.isEmpty()) {
            for (int i = 0; i < trusteeList.size(); i++) {
                TrusteeDataModel trusteeDataModel = trusteeList.get(i);
                boolean isItemValid = true;
                // DOB is required unless the type is Entity; an empty type keeps the default of
                // true, so a row with no type is also checked for DOB.
                boolean isDOBCheckRequired = true;
                if (trusteeDataModel.getTrusteeType().isEmpty()) {
                    isItemValid = false;
                    trusteeList.get(i).setValidateTrusteeType(true);
                } else {
                    trusteeList.get(i).setValidateTrusteeType(false);
                    // The match ignores case, so any casing of "Entity" makes the DOB optional for
                    // that row.
                    if (trusteeDataModel.getTrusteeType().equalsIgnoreCase("Entity")) {
                        isDOBCheckRequired = false;
                    } else {
                        isDOBCheckRequired = true;
                    }
                }
                if (trusteeDataModel.getTrusteeName().isEmpty()) {
                    isItemValid = false;
                    trusteeList.get(i).setValidateTrusteeName(true);
                } else {
                    // For a non-empty name, the flag left by validateTrusteeName decides: if that
                    // validator marked the name invalid, the row fails even though text is
                    // present. Address and city below work the same way.
                    if (!trusteeList.get(i).isValidateTrusteeName()) {
                        trusteeList.get(i).setValidateTrusteeName(false);
                    } else {
                        isItemValid = false;
                    }
                }

                if (trusteeDataModel.getTrusteeAddress().isEmpty()) {
                    isItemValid = false;
                    trusteeList.get(i).setValidateAddress(true);
                } else {
                    if (!trusteeList.get(i).isValidateAddress()) {
                        trusteeList.get(i).setValidateAddress(false);
                    } else {
                        isItemValid = false;
                    }
                }

                if (trusteeDataModel.getTrusteeCity().isEmpty()) {
                    isItemValid = false;
                    trusteeList.get(i).setValidateCity(true);
                } else {
                    if (!trusteeList.get(i).isValidateCity()) {
                        trusteeList.get(i).setValidateCity(false);
                    } else {
                        isItemValid = false;
                    }
                }


                // State is only checked for being present; the stored value is whatever
                // SpinnerOnItemSelector wrote, the state code of the selected entry.
                if (trusteeDataModel.getTrusteeState().isEmpty()) {
                    isItemValid = false;
                    trusteeList.get(i).setValidateState(true);
                } else {
                    trusteeList.get(i).setValidateState(false);
                }

                // The PIN must have at least six characters; for example "40001" has length 5 and
                // fails. Only length is checked here, not the content.
                if (trusteeDataModel.getTrusteePinCode().isEmpty()) {
                    isItemValid = false;
                    trusteeList.get(i).setValidatePincode(true);
                } else if (trusteeDataModel.getTrusteePinCode().length() < 6) {
                    trusteeList.get(i).setValidatePincode(true);
                    isItemValid = false;
                } else {
                    trusteeList.get(i).setValidatePincode(false);
                }


                // The DOB flag is only ever set to true here. It is cleared by the date picker, by
                // validateTrusteeDOB or by choosing Entity.
                if (isDOBCheckRequired) {
                    if (trusteeDataModel.getTrusteeDOB().isEmpty()) {
                        isItemValid = false;
                        trusteeList.get(i).setValidateTrusteeDOB(true);
                    }
                }
                // Notifying the row makes RecyclerView rebind it, and bind then turns the flags
                // set above into visible errors.
                if (!isItemValid) {
                    notifyItemChanged(i);
                    isValid = false;
                } else {
                    dataModelArrayList.add(trusteeDataModel);
                }
            }
        } else {
            isValid = true;
        }
        if (isValid) {
            return dataModelArrayList;
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * This method gets all saved trustee
     */

    public ArrayList<TrusteeDataModel> getSavedTrusteeList() {
        // Unlike getTrusteeList, this only filters: it sets no validate flags, notifies no rows
        // and skips the state check. It returns whichever rows are complete, even when others are
        // not.
        ArrayList<TrusteeDataModel> trustees = new ArrayList<>();
        int size = trusteeList.size();
        for (int i = 0; i < size; i++) {
            TrusteeDataModel p = trusteeList.get(i);
            // Here isValid set to true means the row is missing something; only rows where it
            // stays false are returned.
            boolean isValid = false;
            if (p.getTrusteeName().isEmpty()) {
                isValid = true;
            }
            if (p.getTrusteeAddress().isEmpty()) {
                isValid = true;
            }
            if (p.getTrusteeCity().isEmpty()) {
                isValid = true;
            }
            if (p.getTrusteeType().isEmpty()) {
                isValid = true;
            }
            // A row that is not of type Entity must have a DOB. A row with an empty type has
            // already been excluded above.
            if (!p.getTrusteeType().equalsIgnoreCase("Entity")) {
                if (p.getTrusteeDOB().isEmpty()) {
                    isValid = true;
                }
            }
            // An empty PIN and a PIN shorter than six characters both exclude the row, which
            // matches the length rule in getTrusteeList.
            if (p.getTrusteePinCode().isEmpty()) {
                isValid = true;
            } else if (p.getTrusteePinCode().length() < 6) {
                isValid = true;
            }
            if (!isValid) {
                trustees.add(p);
            }
        }
        return trustees;
    }

    /**
     * This method hides the soft keyboard.
     * @param view
     */
    private void hideKeyboard(View view) {
        try {
            // The window token of the given view is used, so the keyboard is hidden for whatever
            // window that view belongs to. HIDE_NOT_ALWAYS leaves a keyboard open if the user
            // opened it explicitly. Failures are only logged.
            final InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            IpruLogger.e(TAG, "hideKeyboard:- " + e.getMessage());
        }
    }

    /**
     * TrusteeAdapter.ViewHolder for holding trustees view
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        /**
         * This is the list index from the last bind. Text watchers, the date listener and the
         * validators all write to trusteeList.get(position), so they target whatever row this
         * holder was last bound to.
         */
        private int position;
        private Button trusteeRemoveButton;
        private EditText trusteeNameEdit;
        private TextInputLayout trusteeNametxtInput;
        private EditText trusteeAddressEdit;
        private TextInputLayout trusteeAddressTxtInput;
        private EditText trusteeCityEdit;
        private TextInputLayout trusteeCityTxtInput;
        private EditText trusteeDOBedit;
        private TextInputLayout trusteeDOBText;
        private TextView trustee_age;
        private EditText trusteePincodeEdit;
        private TextInputLayout trusteePincodeTxtInput;
        private TrusteeDataModel trusteeDataModel;
        private AppSpinner trusteeTypeSpinner;
        private AppSpinner trusteeStateSpinner;
        private TextView errTrusteeTypeText;
        private TextView errTrusteeStateSpinner;
        /**
         * A value of -1 means no spinner selection has been seen yet for this holder.
         * SpinnerOnItemSelector uses it to avoid an error when the listener is called for the
         * first time, and the validators treat it as index 0.
         */
        private int lastTrusteeType = -1;
        private int lastTrusteeState = -1;
        /**
         * The current watchers are kept so that bind can detach them before attaching new ones,
         * leaving one watcher per field.
         */
        private AdapterTextWatcher nameTextWatcher;
        private AdapterTextWatcher addressTextWatcher;
        private AdapterTextWatcher cityTextWatcher;
        private AdapterTextWatcher pincodeTextWatcher;



        public ViewHolder(View trusteeView) {
            super(trusteeView);

            trusteeNametxtInput = trusteeView.findViewById(R.id.trustee_name_text_input);
            trusteeNameEdit = trusteeView.findViewById(R.id.trustee_name_edit);
            // Names are forced to upper case and cut at 30 characters; address and city below are
            // only forced to upper case.
            trusteeNameEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
            trusteeNameEdit.setOnFocusChangeListener(this);

            trusteeAddressTxtInput = trusteeView.findViewById(R.id.trustee_address_text_input);
            trusteeAddressEdit = trusteeView.findViewById(R.id.trustee_address_edit);
            trusteeAddressEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            trusteeAddressEdit.setOnFocusChangeListener(this);

            trusteeCityTxtInput = trusteeView.findViewById(R.id.trustee_city_text_input);
            trusteeCityEdit = trusteeView.findViewById(R.id.trustee_city_edit);
            trusteeCityEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            trusteeCityEdit.setOnFocusChangeListener(this);


            trusteeDOBText = trusteeView.findViewById(R.id.trustee_birth_text_input);
            trusteeDOBedit = trusteeView.findViewById(R.id.trustee_date_of_birth_editText);
            // The DOB field is made focusable here, but its touch listener opens a date picker
            // instead of letting the user type.
            trusteeDOBedit.setFocusable(true);
            trustee_age = trusteeView.findViewById(R.id.trustee_age);

            trusteePincodeTxtInput = trusteeView.findViewById(R.id.trustee_pincode_text_input);
            trusteePincodeEdit = trusteeView.findViewById(R.id.trustee_pincode_edit);
            trusteePincodeEdit.setOnFocusChangeListener(this);

            //gets spinner from xml
            trusteeTypeSpinner = trusteeView.findViewById(R.id.trustee_type_spinner);
            // Spinners are made focusable in touch mode so that they gain and lose focus like the
            // text fields; losing focus runs validateTrusteeType or validateTrusteeState in
            // onFocusChange.
            trusteeTypeSpinner.setFocusableInTouchMode(true);
            trusteeTypeSpinner.setOnFocusChangeListener(this);

            //gets spinner from xml
            errTrusteeTypeText = trusteeView.findViewById(R.id.err_trustee_type);
            trusteeStateSpinner = trusteeView.findViewById(R.id.trustee_state_spinner);
            trusteeStateSpinner.setFocusableInTouchMode(true);
            trusteeStateSpinner.setOnFocusChangeListener(this);
            errTrusteeStateSpinner = trusteeView.findViewById(R.id.err_trustee_state_spinner);

            // The holder handles its own click, and onClick only acts on this button's id.
            trusteeRemoveButton = trusteeView.findViewById(R.id.trustee_remove_button);
            trusteeRemoveButton.setOnClickListener(this);
        }

        public void bind(int position) {
            // Position and model are updated before any setText call below, so any listener that
            // fires during bind writes to the row being bound.
            this.position = position;
            this.trusteeDataModel = trusteeList.get(position);
            ArrayAdapter adapterTrusteeSpinner;
            // A new adapter and a new listener holding this position are made on every bind, so
            // selections are written to the current row.
            adapterTrusteeSpinner = new ArrayAdapter(context, R.layout.spinner_layout, getTrusteeDataList());
            trusteeTypeSpinner.setAdapter(adapterTrusteeSpinner);
            trusteeTypeSpinner.setOnItemSelectedListener(new SpinnerOnItemSelector(trusteeTypeSpinner, position));

            if (!trusteeDataModel.getTrusteeType().isEmpty()) {
                int mPosition = adapterTrusteeSpinner.getPosition(trusteeDataModel.getTrusteeType());
                // setSelection calls the spinner's item-selected listener, which stores the type
                // again and enables or disables the DOB field for the saved type.
                trusteeTypeSpinner.setSelection(mPosition, true);
            }

            // Errors are shown again from the model's flags, because a freshly bound view does not
            // keep its earlier error state.
            if (trusteeDataModel.isValidateTrusteeType()) {
                validateTrusteeType();
            }

            // The text is set while the previous watcher is still attached. Since position was
            // already updated, that watcher writes the trimmed name back into the same row, and
            // then it is replaced.
            trusteeNameEdit.setText(trusteeDataModel.getTrusteeName());
            trusteeNameEdit.removeTextChangedListener(nameTextWatcher);
            nameTextWatcher = new AdapterTextWatcher(trusteeNameEdit);
            trusteeNameEdit.addTextChangedListener(nameTextWatcher);
            if (trusteeDataModel.isValidateTrusteeName()) {
                validateTrusteeName(trusteeDataModel.getTrusteeName());
            } else {
                trusteeNametxtInput.setErrorEnabled(false);
            }

            trusteeAddressEdit.setText(trusteeDataModel.getTrusteeAddress());
            trusteeAddressEdit.removeTextChangedListener(addressTextWatcher);
            addressTextWatcher = new AdapterTextWatcher(trusteeAddressEdit);
            trusteeAddressEdit.addTextChangedListener(addressTextWatcher);
            if (trusteeDataModel.isValidateAddress()) {
                validateTrusteeAddress(trusteeDataModel.getTrusteeAddress());
            } else {
                trusteeAddressTxtInput.setErrorEnabled(false);
            }

            trusteeCityEdit.setText(trusteeDataModel.getTrusteeCity());
            trusteeCityEdit.removeTextChangedListener(cityTextWatcher);
            cityTextWatcher = new AdapterTextWatcher(trusteeCityEdit);
            trusteeCityEdit.addTextChangedListener(cityTextWatcher);
            if (trusteeDataModel.isValidateCity()) {
                validateTrusteeCity(trusteeDataModel.getTrusteeCity());
            } else {
                trusteeCityTxtInput.setErrorEnabled(false);
            }

            ArrayAdapter adapterStateSpinner;
            // The state spinner shows names from getStateList, while the model stores state codes
            // written by SpinnerOnItemSelector.
            adapterStateSpinner = new ArrayAdapter(context, R.layout.spinner_layout, getStateList());
            trusteeStateSpinner.setAdapter(adapterStateSpinner);
            trusteeStateSpinner.setOnItemSelectedListener(new SpinnerOnItemSelector(trusteeStateSpinner, position));

            if (!trusteeDataModel.getTrusteeState().isEmpty()) {
                // The stored value is mapped through Constants.appFormContactDetailsStateName with
                // Utils.getKeyFromValue, and the result, as a string, is looked up in the
                // spinner's name list to restore the selection.
                Object code = Utils.getKeyFromValue(Constants.appFormContactDetailsStateName, trusteeDataModel.getTrusteeState());
                int mPosition = adapterStateSpinner.getPosition(String.valueOf(code));
                trusteeStateSpinner.setSelection(mPosition, true);

            }

            if (trusteeDataModel.isValidateState()) {
                validateTrusteeState();

            }

            // The DOB is kept as text. The age label is shown only when a DOB exists and is hidden
            // for an empty one, such as a new row or an Entity row.
            trusteeDOBedit.setText(trusteeDataModel.getTrusteeDOB());
            if (!trusteeDataModel.getTrusteeDOB().isEmpty()) {
                // getAge turns the stored "dd-MMM-yyyy" text into years; an age of 42 shows as "42
                // Years".
                trustee_age.setText(String.valueOf(getAge(trusteeDataModel.getTrusteeDOB()) + " Years"));
                trustee_age.setVisibility(View.VISIBLE);

            } else {
                trustee_age.setVisibility(View.GONE);
            }

            // Only ACTION_DOWN opens the picker, so one tap opens one dialog. Returning true
            // consumes the event, so the field does not take the touch as normal text input.
            trusteeDOBedit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Show date dialog only when touched down.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        hideKeyboard(view);
                        showTrusteeDateOfBirth();
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // An empty argument makes validateTrusteeDOB read the field text that was just set
            // from the model.
            if (trusteeDataModel.isValidateTrusteeDOB()) {
                validateTrusteeDOB("");
            } else {
                trusteeDOBText.setErrorEnabled(false);
            }


            trusteePincodeEdit.setText(trusteeDataModel.getTrusteePinCode());
            trusteePincodeEdit.removeTextChangedListener(pincodeTextWatcher);
            pincodeTextWatcher = new AdapterTextWatcher(trusteePincodeEdit);
            trusteePincodeEdit.addTextChangedListener(pincodeTextWatcher);
            // The PIN is redrawn the same way as name, address and city: one fresh watcher, and an
            // error only when the model's flag is set.
            if (trusteeDataModel.isValidatePincode()) {
                validateTrusteePincode(trusteeDataModel.getTrusteePinCode());
            } else trusteePincodeTxtInput.setErrorEnabled(false);

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Each validator gets an empty string, which makes it read the field's current trimmed
            // text rather than a value passed in.
            if (!hasFocus)      //Validate the field when it loses focus
            {
                v.clearFocus();
                hideKeyboard(v);
                switch (v.getId()) {
                    case R.id.trustee_name_edit:
                        validateTrusteeName("");
                        break;
                    case R.id.trustee_address_edit:
                        validateTrusteeAddress("");
                        break;
                    case R.id.trustee_city_edit:
                        validateTrusteeCity("");
                        break;
                    case R.id.trustee_pincode_edit:
                        validateTrusteePincode("");
                        break;
                    case R.id.trustee_type_spinner:
                        validateTrusteeType();
                        break;
                    case R.id.trustee_state_spinner:
                        validateTrusteeState();
                        break;
                }

            } else {
                // When a spinner gains focus, the keyboard that a text field left open is hidden,
                // since a spinner takes no typing.
                if (v instanceof AppSpinner) {
                    hideKeyboard(v);
                }
            }
        }

        @Override
        public void onClick(View v) {
            hideKeyboard(v);
            if (v.getId() == R.id.trustee_remove_button) {
                // The spinner trackers are reset so that this holder starts over with no selection
                // seen, since it may later be bound to another position.
                lastTrusteeType = -1;
                lastTrusteeState = -1;
                // getAdapterPosition gives the row's current place after earlier inserts or
                // removals, which the bound position may not. NO_POSITION, seen during a pending
                // layout, is skipped.
                int mPosition = getAdapterPosition();
                if (mPosition != RecyclerView.NO_POSITION) {
                    removeTrustee(mPosition);
                }
            }

        }

        private void showTrusteeDateOfBirth() {
            try {
                // Today's date sets the upper limit and is also the starting selection when the
                // row has no DOB yet.
                final Calendar c = Calendar.getInstance();
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                int year = c.get(Calendar.YEAR);
                int minYear = year;
                int maxYear = c.get(Calendar.YEAR);

                // The limits are built as "month/day/year" strings with the month made 1-based; a
                // zero-based month of 2 and day 10 give "3/10/" plus the current year as the
                // latest date.
                long maxDate=  Utils.getLongValueFromDate((month+1)+"/"+day+"/"+(maxYear));

                // The earliest date is the day after today's date, 106 years back; with month 2
                // and day 10 that is "3/11/" plus the current year minus 106.
                long minDate=  Utils.getLongValueFromDate((month+1)+"/"+(day+1)+"/"+(minYear-105-1));
                // When a DOB is already stored, the dialog opens on that date, read with the same
                // "dd-MMM-yyyy" pattern that getAge uses.
                if (!trusteeDataModel.getTrusteeDOB().isEmpty()) {
                    Date date = Utils.getDateFromString(trusteeDataModel.getTrusteeDOB(), "dd-MMM-yyyy");
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    month = cal.get(Calendar.MONTH);
                    day = cal.get(Calendar.DAY_OF_MONTH);
                    year = cal.get(Calendar.YEAR);
                }

                // The listener is handed the DOB field, so the chosen date is written to that
                // field and to this holder's row.
                DatePickerDialog datePickerDialog = new DateOfBirthDialog(context,
                        new DateSetListener(trusteeDOBedit),
                        year, month, day);

                // Dates outside these limits cannot be picked in the dialog.
                datePickerDialog.getDatePicker().setMinDate(minDate);
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
                datePickerDialog.show();
            } catch (Exception e) {
                IpruLogger.Log(TAG,"showTrusteeDateOfBirth:- "+e.getMessage());
            }
        }

        /**
         * A plain subclass of DatePickerDialog that only passes its arguments on to the parent
         * constructors.
         */
        private class DateOfBirthDialog extends DatePickerDialog {
            public DateOfBirthDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
                super(context, listener, year, month, dayOfMonth);
            }

            public DateOfBirthDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month, int dayOfMonth) {
                super(context, themeResId, listener, year, month, dayOfMonth);
            }

        }

        /**
         * Receives the picked date and updates the field, the age label and the model together, so
         * no later validation step is needed to store the DOB.
         */
        private class DateSetListener implements DatePickerDialog.OnDateSetListener {
            private EditText dateOfBirthEditText;

            public DateSetListener(EditText editText) {
                dateOfBirthEditText = editText;
            }

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // The resulting text is what getAge and showTrusteeDateOfBirth later read with the
                // "dd-MMM-yyyy" pattern.
                String tobeDisplayedValueOnScreen = Utils.getDateInRequiredFormat(year, month, day, "-");

                dateOfBirthEditText.setText(tobeDisplayedValueOnScreen);
                trustee_age.setText(String.valueOf(getAge(tobeDisplayedValueOnScreen) + " years"));
                trustee_age.setVisibility(View.VISIBLE);

                //To set data in Main array
                trusteeList.get(position).setTrusteeDOB(tobeDisplayedValueOnScreen);
                //to set added property
                trusteeList.get(position).setValidateTrusteeDOB(false);
                // Picking a date clears both the visible error and the model's DOB flag, so
                // getTrusteeList no longer fails this row for a missing DOB.
                trusteeDOBText.setErrorEnabled(false);
                // After a date is picked the field is made not focusable, so it stops taking focus
                // while the touch listener still opens the picker.
                dateOfBirthEditText.setFocusable(false);

            }
        }

        /**
         * The date text is parsed with the same "dd-MMM-yyyy" pattern used wherever the DOB is
         * stored, then turned into a whole age through Utils.getAgeFromDate.
         */
        private int getAge(String date) {
            return Utils.getAgeFromDate(Utils.getDateFromString(date, "dd-MMM-yyyy"));

        }

        private boolean validateTrusteeType() {
            boolean isValid = false;
            // When no selection has been seen, index 0 is checked; an empty entry at that index
            // counts as no type chosen.
            if (lastTrusteeType == -1) {
                lastTrusteeType = 0;
            }
            // The type is read from the resource array at the last selected index, not from the
            // model.
            String type = getTrusteeDataList()[lastTrusteeType];
            if (type.equals("")) {
                errTrusteeTypeText.setVisibility(View.VISIBLE);
            } else {
                errTrusteeTypeText.setVisibility(View.GONE);
                isValid = true;
            }
            return isValid;
        }

        /**
         * Returns true only when the name passes every check; validity is also stored in the row's
         * flag, which getTrusteeList reads later.
         */
        private boolean validateTrusteeName(String name) {
            boolean isValid = false;
            if (name.isEmpty()) {
                // An empty argument, as passed from onFocusChange, means the current field text is
                // used. A name passed in from bind is used as given.
                name = trusteeNameEdit.getText().toString().trim();  //To store the edit text value in string
            }
            if (!name.isEmpty()) {
                isValid = true;
                // The row is only updated while its model is still in the list; a holder whose row
                // was removed may still get a focus change.
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    // A one-letter name such as "A" is rejected before the general name check
                    // runs.
                    if (name.length() == 1) {
                        trusteeNametxtInput.setError(context.getString(R.string.err_trustee_invalid_name));
                        trusteeList.get(position).setValidateTrusteeName(true);
                        isValid = false;
                    } else {     //To check if all names are valid
                        if (!AppFormValidation.isNameValid(name)) {
                            // The message depends on the cause: more than one consecutive
                            // whitespace, or consecutive characters as
                            // AppFormValidation.isConsecutiveCharacter detects them, gets
                            // err_consecutive_whitespace; any other failure gets the general
                            // invalid-name message.
                            if (!(AppFormValidation.getConsecutiveWhitespacesCount(name) > 1) && !AppFormValidation.isConsecutiveCharacter(name)) {
                                trusteeNametxtInput.setError(context.getString(R.string.err_trustee_invalid_name));
                            } else {
                                trusteeNametxtInput.setError(context.getString(R.string.err_consecutive_whitespace));
                            }
                            trusteeList.get(position).setValidateTrusteeName(true);
                            isValid = false;

                        } else {
                            trusteeList.get(position).setValidateTrusteeName(false);
                            trusteeNametxtInput.setErrorEnabled(false);
                            // Only a valid name is stored here, though the text watcher has
                            // already written the trimmed text on each change.
                            trusteeList.get(position).setTrusteeName(name);
                        }
                    }
                }

            } else {
                // An empty name shows the error even when the row is no longer in the list; only
                // the flag update is skipped.
                trusteeNametxtInput.setError(context.getString(R.string.enter_trustee_name));
                trusteeNametxtInput.setErrorEnabled(true);
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    trusteeList.get(position).setValidateTrusteeName(true);

                }
            }
            return isValid;
        }

        /**
         * Returns true for a valid, non-empty address and sets the row's address flag to match,
         * the same way validateTrusteeName does.
         */
        private boolean validateTrusteeAddress(String address) {
            boolean isValid = false;
            if (address.isEmpty()) {

                address = trusteeAddressEdit.getText().toString().trim();  //To store the edit text value in string
            }
            if (!address.isEmpty()) {   //To check if address is empty or not
                isValid = true;

                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    if (!AppFormValidation.isAddressValid(address)) {
                        // A one-character address gets the "inadequate" message; longer ones that
                        // fail AppFormValidation.isAddressValid get the general message.
                        if (address.length() < 2) {
                            trusteeAddressTxtInput.setError(context.getString(R.string.err_address_inadequate));
                        } else {
                            trusteeAddressTxtInput.setError(context.getString(R.string.err_enter_valid_address));
                        }
                        trusteeList.get(position).setValidateAddress(true);
                        isValid = false;

                    } else {
                        trusteeAddressTxtInput.setErrorEnabled(false);
                        trusteeList.get(position).setValidateAddress(false);
                        trusteeList.get(position).setTrusteeAddress(address);         //To set data in Main array
                    }
                }

            } else {
                trusteeAddressTxtInput.setError(context.getString(R.string.enter_trustee_address));
                trusteeAddressTxtInput.setErrorEnabled(true);
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    trusteeList.get(position).setValidateAddress(true);
                }
            }
            return isValid;
        }

        /**
         * Returns true only when the city is present, at least three characters long and accepted
         * by AppFormValidation.isCityValid; the row's city flag is set to match.
         */
        private boolean validateTrusteeCity(String city) {
            boolean isValid = false;
            if (city.isEmpty()) {
                city = trusteeCityEdit.getText().toString().trim();  //To store the edit text value in string
            }
            if (!city.isEmpty()) {
                isValid = true;
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    // A two-letter city fails on length before the character check runs.
                    if (city.length() < 3) {
                        trusteeCityTxtInput.setErrorEnabled(true);
                        trusteeCityTxtInput.setError(context.getString(R.string.hint_city_inadequate));
                        trusteeList.get(position).setValidateCity(true);
                        isValid = false;
                    } else {     //To check if all are valid
                        if (!AppFormValidation.isCityValid(city)) {
                            trusteeCityTxtInput.setErrorEnabled(true);
                            trusteeCityTxtInput.setError(context.getString(R.string.err_invalid_trustee_city));
                            trusteeList.get(position).setValidateCity(true);
                            isValid = false;
                        } else {
                            trusteeList.get(position).setValidateCity(false);
                            trusteeCityTxtInput.setErrorEnabled(false);
                            trusteeList.get(position).setTrusteeCity(city);         //To set data in Main array
                        }
                    }

                }
            } else {
                trusteeCityTxtInput.setError(context.getString(R.string.enter_trustee_city));
                trusteeCityTxtInput.setErrorEnabled(true);
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    trusteeList.get(position).setValidateCity(true);
                }
            }
            return isValid;
        }

        /**
         * Works like validateTrusteeType, but against the state list; index 0 is used when no
         * selection has been seen.
         */
        private boolean validateTrusteeState() {
            boolean isValid = false;
            if (lastTrusteeState == -1) {
                lastTrusteeState = 0;
            }
            String state = getStateList()[lastTrusteeState];
            if (state.equals("")) {
                errTrusteeStateSpinner.setVisibility(View.VISIBLE);

            } else {
                errTrusteeStateSpinner.setVisibility(View.GONE);
                isValid = true;
            }
            return isValid;
        }

        /**
         * Returns false only when the DOB is empty and the row is still in the list; a non-empty
         * DOB is stored back and its flag cleared.
         */
        private boolean validateTrusteeDOB(String dob) {
            if (dob.isEmpty()) {
                dob = trusteeDOBedit.getText().toString().trim();  //To store the edit text value in string
            }
            if (!dob.isEmpty()) {
                trusteeDOBText.setErrorEnabled(false);
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    trusteeList.get(position).setValidateTrusteeDOB(false);
                    trusteeList.get(position).setTrusteeDOB(dob);
                }
            } else {
                trusteeDOBText.setErrorEnabled(true);
                trusteeDOBText.setError(context.getString(R.string.enter_trustee_dob));
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    trusteeList.get(position).setValidateTrusteeDOB(true);
                    return false;
                }
            }
            // A removed row still returns true here even when the field is empty.
            return true;
        }



        /**
         * Only length is checked here: at least six characters clears the error and the flag. The
         * PIN value itself is stored by the text watcher, not here.
         */
        private boolean validateTrusteePincode(String pincode) {
            boolean isValid = false;
            if (pincode.isEmpty()) {
                pincode = trusteePincodeEdit.getText().toString().trim();  //To store the edit text value in string
            }
            if (!pincode.isEmpty()) {
                isValid = true;
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    // For example "4000" has length 4, so the error is shown and the flag set,
                    // which makes getTrusteeList fail this row.
                    if (pincode.length() < 6) {
                        trusteePincodeTxtInput.setError(context.getString(R.string.err_invalid_trustee_pin));
                        trusteePincodeTxtInput.setErrorEnabled(true);
                        trusteeList.get(position).setValidatePincode(true);
                        isValid = false;

                    } else {     //To check if all are valid
                        trusteePincodeTxtInput.setErrorEnabled(false);
                        trusteeList.get(position).setValidatePincode(false);
                    }
                }
            } else {
                trusteePincodeTxtInput.setErrorEnabled(true);
                trusteePincodeTxtInput.setError(context.getString(R.string.enter_trustee_pin));
                if (trusteeList.indexOf(trusteeDataModel) != -1) {
                    trusteeList.get(position).setValidatePincode(true);
                }
            }
            return isValid;
        }


        /**
         * Holds the spinner it serves and the row position from bind, so selections are written to
         * that row even if the holder's position field later changes.
         */
        private class SpinnerOnItemSelector implements AdapterView.OnItemSelectedListener {
            private View view;
            private int mPosition;

            public SpinnerOnItemSelector(View view, int position) {
                this.view = view;
                mPosition = position;
            }

            //This method add selected item into the list.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Switches on the stored spinner's id rather than the parent argument, so one
                // class serves both spinners.
                switch (this.view.getId()) {

                    case R.id.trustee_state_spinner:
                        // The spinner position is used as an index into
                        // Constants.appFormIndiantStatesList, whose order matches getStateList's
                        // names; the state code, not the name, goes into the model.
                        String code = Constants.appFormIndiantStatesList.get(position).getStateCode();
                        if (!code.isEmpty()) {
                            errTrusteeStateSpinner.setVisibility(View.GONE);
                        } else {
                            // An empty code shows an error only when an earlier selection was
                            // seen, so the first selection after bind, which may be the empty
                            // first entry, does not show one.
                            if (lastTrusteeState != -1) {
                                errTrusteeStateSpinner.setVisibility(View.VISIBLE);
                            } else {
                                errTrusteeStateSpinner.setVisibility(View.GONE);
                            }
                        }
                        trusteeList.get(mPosition).setTrusteeState(code);
                        lastTrusteeState = position;
                        break;

                    // The same spinner position indexes the type resource array, which
                    // getTrusteeDataList reads in spinner order.
                    case R.id.trustee_type_spinner:
                        String type = getTrusteeDataList()[position];
                        if (!type.isEmpty()) {
                            // Choosing Entity clears and disables the DOB and clears its flag,
                            // since getTrusteeList and getSavedTrusteeList do not require a DOB
                            // for Entity rows.
                            if (type.equalsIgnoreCase("Entity")) {
                                //what to happen when entity is selected
                                trusteeDOBedit.setText("");
                                trusteeDOBedit.setEnabled(false);
                                trusteeList.get(mPosition).setValidateTrusteeDOB(false);
                                trusteeList.get(mPosition).setTrusteeDOB("");
                                trustee_age.setText("");
                                trustee_age.setVisibility(View.GONE);
                            } else {
                                //what to happen when Individual is selected.
                                trusteeDOBedit.setEnabled(true);
                            }
                            errTrusteeTypeText.setVisibility(View.GONE);

                        } else {
                            if (lastTrusteeType != -1) {
                                errTrusteeTypeText.setVisibility(View.VISIBLE);
                            } else {
                                errTrusteeTypeText.setVisibility(View.GONE);
                            }
                        }
                        // The type is stored even when empty, so getTrusteeList can flag a row
                        // where the type was cleared.
                        trusteeList.get(mPosition).setTrusteeType(type);
                        lastTrusteeType = position;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }

        //Class for Implementing addTextChangeListener on editText
        private class AdapterTextWatcher implements TextWatcher         //Textwatcher class for all RecyclerView views
        {
            /**
             * The field this watcher belongs to; its id chooses which model property onTextChanged
             * updates.
             */
            private EditText adapterEditText;

            public AdapterTextWatcher(EditText adapterEditText) {
                this.adapterEditText = adapterEditText;
            }


            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every change writes the field's trimmed text into the model at the holder's
                // position, so the model follows typing without waiting for focus loss. Exceptions
                // are only logged.
                try {
                    switch (adapterEditText.getId()) {
                        case R.id.trustee_name_edit:
                            String name = adapterEditText.getText().toString().trim();
                            if (name.length() > 0) {

                                // A leading space is removed by setting the text again. That
                                // setText calls this watcher again with the corrected text, which
                                // is then stored.
                                if (charSequence.toString().startsWith(" ")) {
                                    String newText = charSequence.toString().replaceFirst(" ", "");
                                    adapterEditText.setText(newText);
                                }
                                trusteeNametxtInput.setErrorEnabled(false);

                            }
                            // The name is stored even when empty, so getTrusteeList and
                            // getSavedTrusteeList see a field that was cleared.
                            trusteeList.get(position).setTrusteeName(name);
                            break;

                        case R.id.trustee_address_edit:
                            String address = adapterEditText.getText().toString().trim();
                            if (address.length() > 0) {
                                if (charSequence.toString().startsWith(" ")) {
                                    String newText2 = charSequence.toString().replaceFirst(" ", "");
                                    adapterEditText.setText(newText2);
                                }
                                trusteeAddressTxtInput.setErrorEnabled(true);

                            }
                            trusteeList.get(position).setTrusteeAddress(address);
                            break;

                        case R.id.trustee_city_edit:
                            String cityName = adapterEditText.getText().toString().trim();
                            if (cityName.length() > 0) {
                                if (charSequence.toString().startsWith(" ")) {
                                    String newText1 = charSequence.toString().replaceFirst(" ", "");
                                    adapterEditText.setText(newText1);
                                }
                                trusteeCityTxtInput.setErrorEnabled(true);
                            }
                            trusteeList.get(position).setTrusteeCity(cityName);
                            break;
                        case R.id.trustee_pincode_edit:
                            String pincode = adapterEditText.getText().toString().trim();
                            // The PIN is stored on every change without a length check;
                            // validateTrusteePincode and the list getters check length later.
                            if (pincode.length() > 0) {
                                trusteePincodeTxtInput.setErrorEnabled(false);

                            }
                            trusteeList.get(position).setTrusteePinCode(pincode);
                            break;
                    }
                } catch (Exception e) {
                    IpruLogger.e(TAG, "onTextChanged:- " + e.getMessage());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        }

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and does not share holders between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
