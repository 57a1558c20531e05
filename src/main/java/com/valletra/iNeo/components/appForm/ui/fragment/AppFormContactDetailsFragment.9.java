package com.valletra.iNeo.components.appForm.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.json.NRI;

import java.util.Calendar;
import java.util.Date;

public class AppFormContactDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener {
    public Context context;
    private final String TAG = this.getClass().getSimpleName();
    private NRI proposerNRI;
    private NRI dependentNRI;
    private boolean setContactDetailsData;
    private ArrivalDepartureDateDialog arrivalDepartureDateDialog;

    private NoMenuEditText dateOfArrivalEdit, dateOfDepartureEdit,
            dependentDateOfArrivalEdit, dependentDateOfDepartureEdit;

    private TextInputLayout dateOfArrival, dateOfDeparture,
            dependentDateOfArrival, dependentDateOfDeparture;

    private Date arrivalDateProposer = new Date(), departureDateProposer = new Date(),
            arrivalDateDependent, departureDateDependent;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every validator runs on its own first, so each one gets to flag its field even when
            // an earlier one fails. The combined check below stops at the first failure.
            case R.id.cd_continue_button:
                hideKeyBoard();
                validateTaxSwitch();
                validateBirthSwitch();
                validatePermanentSwitch();
                validateSwitchIndependentFields();
                validateProposerNRIDetails();
                validateDependentNRIDetails();
                validateNRIDisclaimers();

                // The dialog below shows only if one of these checks returns false.
                if (validateTaxSwitch() &&
                        validateBirthSwitch() &&
                        validatePermanentSwitch() &&
                        validateSwitchIndependentFields() &&
                        validateProposerNRIDetails() &&
                        validateDependentNRIDetails() &&
                        validateNRIDisclaimers()
                )
                    setContactDetailsData = true;

                if (setContactDetailsData) {
                    setAppFormContactDetailsData();
                } else {
                    // Populating the popup title.
                    String fatcaPageName = getString(R.string.fatca_heading);
                    String message;
                    message = "Contact Details are incorrect/not entered";
                    DialogInterface.OnClickListener okButtonClickListener =
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            };

                    // Calling alert dialog.
                    Utils.createAlertDialog(fatcaPageName, message, null, null,
                            getString(R.string.ok),
                            null, null, okButtonClickListener, getActivity());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the initial press is handled. Later events in the same gesture fall through to the
        // final return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Focus is requested before the date checks, so the touched field holds focus when its
            // picker opens.
            v.setFocusableInTouchMode(true);
            v.requestFocus();

            if (v instanceof Spinner || v instanceof AppSpinner || v instanceof EditText) {
                hideKeyBoard();
            }


            if (v.getId() == R.id.arrival_date_edit) {
                showDatePickerDialog("ARRIVAL_DATE_PROPOSER");
                hideKeyBoard();
                // Returning true consumes the touch, so the date field does not take text input
                // and the picker is its only editor.
                return true;
            } else if (v.getId() == R.id.departure_date_edit) {
                showDatePickerDialog("DEPARTURE_DATE_PROPOSER");
                hideKeyBoard();
                return true;
            } else if (v.getId() == R.id.dependent_arrival_date_edit) {
                showDatePickerDialog("ARRIVAL_DATE_DEPENDENT");
                hideKeyBoard();
                return true;
            } else if (v.getId() == R.id.dependent_departure_date_edit) {
                showDatePickerDialog("DEPARTURE_DATE_DEPENDENT");
                hideKeyBoard();
                return true;
            }

        }
        // Any other view, or any action other than a press, keeps its default touch handling.
        return false;
    }


    // Arrival dates may range up to today, departure dates from today onwards.
    private void showDatePickerDialog(String dateCondition) {
        // The picker starts on today unless a date for this field was already chosen. The proposer
        // dates start as new Date(), so they also open on today.
        Calendar calendar = Calendar.getInstance();
        int monthInterval = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        long minDateValue = 0, maxDateValue = 0;

        if (dateCondition.equals("ARRIVAL_DATE_PROPOSER")) {
            if (arrivalDateProposer != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(arrivalDateProposer);
                monthInterval = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                year = cal.get(Calendar.YEAR);
            }

            minDateValue = Utils.getLongValueFromDate("1/1/1910");
            // Calendar.MONTH is zero-based, so a month index of 2 becomes "3/" in this M/d/yyyy
            // string for Utils.
            String maxDate = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + calendar.get(Calendar.YEAR);
            maxDateValue = Utils.getLongValueFromDate(maxDate);

        } else if (dateCondition.equals("DEPARTURE_DATE_PROPOSER")) {
            if (departureDateProposer != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(departureDateProposer);
                monthInterval = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                year = cal.get(Calendar.YEAR);
            }

            // Departure dates share the same upper bound for the proposer and the dependent.
            String maxDate = "11/31/2100";
            maxDateValue = Utils.getLongValueFromDate(maxDate);

            String minDate = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + calendar.get(Calendar.YEAR);
            minDateValue = Utils.getLongValueFromDate(minDate);

        } else if (dateCondition.equals("ARRIVAL_DATE_DEPENDENT")) {
            if (arrivalDateDependent != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(arrivalDateDependent);
                monthInterval = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                year = cal.get(Calendar.YEAR);
            }

            minDateValue = Utils.getLongValueFromDate("1/1/1910");
            String maxDate = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + calendar.get(Calendar.YEAR);
            maxDateValue = Utils.getLongValueFromDate(maxDate);

        } else if (dateCondition.equals("DEPARTURE_DATE_DEPENDENT")) {
            if (departureDateDependent != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(departureDateDependent);
                monthInterval = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                year = cal.get(Calendar.YEAR);
            }

            String maxDate = "11/31/2100";
            maxDateValue = Utils.getLongValueFromDate(maxDate);


            String minDate = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + calendar.get(Calendar.YEAR);
            minDateValue = Utils.getLongValueFromDate(minDate);
        }


        // Kept in a field so the listener can dismiss it after a date is set. Each touch replaces
        // it with a new dialog.
        arrivalDepartureDateDialog = new ArrivalDepartureDateDialog(getActivity(), new DateSetListener(dateCondition),
                year, monthInterval, day);

        // Both bounds are set before show(), so the first view already respects the range for this
        // key.
        arrivalDepartureDateDialog.getDatePicker().setMinDate(minDateValue);
        arrivalDepartureDateDialog.getDatePicker().setMaxDate(maxDateValue);

        arrivalDepartureDateDialog.show();


    }


    private class ArrivalDepartureDateDialog extends DatePickerDialog {

        public ArrivalDepartureDateDialog(Context context, OnDateSetListener callBack,
                                          int year, int monthOfYear, int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);
        }
    }

    /**
     * Routes the chosen date to one of four fields by the key given to showDatePickerDialog. An
     * unmatched key changes nothing, and the dialog is still dismissed.
     */
    private class DateSetListener implements DatePickerDialog.OnDateSetListener {
        private String dateCondition;

        public DateSetListener(String dateCondition) {
            this.dateCondition = dateCondition;
        }


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Populating the date.
            if (dateCondition.equals("ARRIVAL_DATE_PROPOSER")) {
                // The same date is kept three ways: display text in the field, a Date that seeds
                // the next picker, and an MM/dd/yyyy string on the NRI model.
                String date = Utils.getDateInRequiredFormat(
                        year, monthOfYear, dayOfMonth, "-");
                dateOfArrivalEdit.setText(date);
                dateOfArrivalEdit.setSelection(date.length());

                arrivalDateProposer = new Date(Utils.getLongValueFromDate((monthOfYear + 1) +
                        "/" + dayOfMonth + "/" + year));
                IpruLogger.Log(TAG, "arrivalDateProposer: " + arrivalDateProposer);

                // This local variable shadows the field of the same name, which was set two lines
                // above. Only the string goes to the model.
                String arrivalDateProposer = Utils.getStringFromDateString(date, "dd-MMM-yyyy", "MM/dd/yyyy");
                // proposerNRI and dependentNRI are dereferenced without a null check here.
                proposerNRI.setDateOfArrivingIndia(arrivalDateProposer);
                // Picking a date clears any error left on this field by an earlier validation.
                dateOfArrival.setErrorEnabled(false);
            } else if (dateCondition.equals("DEPARTURE_DATE_PROPOSER")) {
                String date = Utils.getDateInRequiredFormat(
                        year, monthOfYear, dayOfMonth, "-");
                dateOfDepartureEdit.setText(date);
                dateOfDepartureEdit.setSelection(date.length());

                departureDateProposer = new Date(Utils.getLongValueFromDate((monthOfYear + 1) +
                        "/" + dayOfMonth + "/" + year));
                IpruLogger.Log(TAG, "departureDateProposer: " + departureDateProposer);

                String departureDateProposer = Utils.getStringFromDateString(date, "dd-MMM-yyyy", "MM/dd/yyyy");
                proposerNRI.setDateOfLeavingIndia(departureDateProposer);
                dateOfDeparture.setErrorEnabled(false);
            } else if (dateCondition.equals("ARRIVAL_DATE_DEPENDENT")) {
                String date = Utils.getDateInRequiredFormat(
                        year, monthOfYear, dayOfMonth, "-");
                dependentDateOfArrivalEdit.setText(date);
                dependentDateOfArrivalEdit.setSelection(date.length());

                arrivalDateDependent = new Date(Utils.getLongValueFromDate((monthOfYear + 1) +
                        "/" + dayOfMonth + "/" + year));
                IpruLogger.Log(TAG, "arrivalDateDependent: " + arrivalDateDependent);

                String arrivalDateDependent = Utils.getStringFromDateString(date, "dd-MMM-yyyy", "MM/dd/yyyy");
                dependentNRI.setDateOfArrivingIndia(arrivalDateDependent);
                dependentDateOfArrival.setErrorEnabled(false);
            } else if (dateCondition.equals("DEPARTURE_DATE_DEPENDENT")) {
                String date = Utils.getDateInRequiredFormat(
                        year, monthOfYear, dayOfMonth, "-");
                dependentDateOfDepartureEdit.setText(date);
                dependentDateOfDepartureEdit.setSelection(date.length());

                departureDateDependent = new Date(Utils.getLongValueFromDate((monthOfYear + 1) +
                        "/" + dayOfMonth + "/" + year));
                IpruLogger.Log(TAG, "departureDateDependent: " + departureDateDependent);

                String departureDateDependent = Utils.getStringFromDateString(date, "dd-MMM-yyyy", "MM/dd/yyyy");
                dependentNRI.setDateOfLeavingIndia(departureDateDependent);
                dependentDateOfDeparture.setErrorEnabled(false);
            }

            // Dismisses the dialog most recently assigned to the field, which is the one that
            // raised this callback.
            arrivalDepartureDateDialog.dismiss();
            hideKeyBoard();
        }
    }

    /**
     * Hides the soft keyboard for the window of the currently focused view.
     */
    private void hideKeyBoard() {
        // If the fragment is detached or no view has focus, the chained calls throw. The failure
        // is logged and the screen carries on.
        try {
            InputMethodManager inputManager =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            IpruLogger.e("Contact Details", "hideKeyBoard:-" + e.getMessage());
        }
    }

}
