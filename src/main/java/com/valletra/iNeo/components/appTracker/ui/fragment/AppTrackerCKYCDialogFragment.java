/*
 * Shows a dialog where the user enters the ID number of a KYC document, and for passports and
 * driving licences also picks an expiry date, then hands both to an EDocUploadInterface listener
 * and closes. The caller creates it with newInstance and must call updateListener before the
 * dialog is built, because the subtype name set there chooses the field hint, the input filters,
 * whether an expiry date is required, and which length and format rules isValidateIdNumber
 * applies. onCreateDialog inflates the layout, initializePortalInputs wires the views, and
 * setIDNumberFieldValidations then limits what can be typed. Tapping upload runs the ID check and,
 * when needed, the expiry check, and only when they pass does onUploadClick receive the trimmed ID
 * and the date string. The date comes back from a picker fragment through onDateSet, which stores
 * it in the field the expiry check reads.
 */
package com.valletra.iNeo.components.appTracker.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;
import com.valletra.iNeo.components.eDoc.interfaces.EDocUploadInterface;

/**
 * Acts as its own click listener for the buttons and date field, as the callback for the expiry
 * date picker, and as the focus listener that validates the ID when the field loses focus.
 */
public class AppTrackerCKYCDialogFragment extends DialogFragment
        implements View.OnClickListener, Utils.PendingTabExpiryDatePickerFragment.PendingTabExpiryDateSetAction,
        View.OnFocusChangeListener {

    /**
     * Root of the inflated dialog layout, set in onCreateDialog and read by initializePortalInputs
     * to find every child view.
     */
    private View view;
    /**
     * Trimmed ID text, refreshed on each isValidateIdNumber call (upload tap or focus loss) and
     * passed to onUploadClick.
     */
    private String idNumber = "";
    /**
     * Expiry date text written by onDateSet; it stays empty until a date is picked, and that
     * emptiness is all isValidateExpiryDate tests.
     */
    private String expirydate = "";

    private NoMenuEditText idProofNoMenuEditText;
    private TextView idProofExpiryDate , expirydateError;
    private TextInputLayout idProofEditTextInput;
    /**
     * Static, so every instance of this dialog shares one listener; each updateListener call
     * replaces it for all of them.
     */
    private static EDocUploadInterface eDocUploadInterface;
    /**
     * Matched case-insensitively against fixed labels; an empty or unmatched name gets the generic
     * hint, the 20-character filter and no ID rules.
     */
    private String documentSubtypeName = "";
    private String documentNames = "";
    /**
     * Looked up by lowerCaseFilter with a substring test on this whole string, not a per-character
     * test.
     */
    private String blockLowerCaseCharacterSet = "qwertyuiopasdfghjklzxcvbnm";
    /**
     * True only for passport and driving licence subtypes; it makes upload also require an expiry
     * date.
     */
    private boolean validateExpiryDate = false;


    // ----------------------------------------------------------------
    //    fragment maintenance
    // ----------------------------------------------------------------
    public static AppTrackerCKYCDialogFragment newInstance() {
        // No arguments bundle is set; the subtype and listener come from updateListener instead.
        return new AppTrackerCKYCDialogFragment();
    }

    /**
     * Must run before onCreateDialog, because initializePortalInputs reads documentSubtypeName
     * while the dialog is being built; a later call changes neither the hint nor the filters.
     */
    public void updateListener(EDocUploadInterface eDocUploadListener, String documentSubtypeName) {
        eDocUploadInterface = eDocUploadListener;
        // Stored for initializePortalInputs, setIDNumberFieldValidations and isValidateIdNumber,
        // which all branch on it.
        this.documentSubtypeName = documentSubtypeName;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder only supplies the dialog; the content view is attached after create.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.app_tracker_ckyc_dialog, null);
        // The layout is inflated with no parent, so nothing supplies its root's layout params;
        // MATCH_PARENT in both directions is set on it explicitly.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // set dialog layout params
        view.setLayoutParams(params);

        // Views are wired and the subtype rules applied before the dialog exists, so the first
        // render already shows the right hint and expiry row.
        initializePortalInputs();

        AlertDialog alertDialog = builder.create();

        // Zero spacing on all four sides adds no extra space around the custom layout.
        alertDialog.setView(view, 0, 0, 0, 0);

        return alertDialog;
    }

    // ----------------------------------------------------------------
    //     layout initialization and view listeners
    // ----------------------------------------------------------------
    private void initializePortalInputs() {

        // The TextInputLayout carries the hint and the error messages; the inner edit text holds
        // the typed ID.
        idProofEditTextInput = view.findViewById(R.id.id_proof_edit_text_input);
        idProofNoMenuEditText = view.findViewById(R.id.id_proof);

        // setFilters swaps in a new array, and setIDNumberFieldValidations calls it again at the
        // end of initializePortalInputs, so the AllCaps filter and 30-character limit set here
        // don't stay active.
        idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});

        // Focus loss triggers onFocusChange, which validates the ID before the user taps upload.
        idProofNoMenuEditText.setOnFocusChangeListener(this);

        // Strips leading spaces as the user types and hides any shown error once the text is
        // non-empty and doesn't start with a space.
        idProofNoMenuEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (idProofNoMenuEditText.getText().length() > 0) {
                    // setText fires this watcher again with the shortened text, so a run of
                    // leading spaces is removed one per pass; for example "  AB" becomes " AB",
                    // then "AB", and only that last pass reaches the else branch.
                    if (charSequence.toString().startsWith(" ")) {
                        String textWithoutSpaces = charSequence.toString().replaceFirst(" ", "");
                        idProofNoMenuEditText.setText(textWithoutSpaces);
                    } else {
                        // An earlier validation message is hidden as soon as the user edits; the
                        // next check raises it again if the ID is still wrong.
                        idProofEditTextInput.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Expiry row container, made visible only for subtypes that need a date.
        View expiryDateView = view.findViewById(R.id.expiry_date_view);
        // Message made visible by isValidateExpiryDate when no date has been picked.
        expirydateError = view.findViewById(R.id.expiry_date_error);

        // Document Expiry date
        idProofExpiryDate = view.findViewById(R.id.id_proof_expiry_date);
        // Tapping the date text opens the picker through onClick rather than a keyboard.
        idProofExpiryDate.setOnClickListener(this);

        Button uploadButton = view.findViewById(R.id.personal_tab_upload_button);
        uploadButton.setOnClickListener(this);

        Button cancelButton = view.findViewById(R.id.personal_tab_cancel_button);
        cancelButton.setOnClickListener(this);

        ImageView crossIcon = view.findViewById(R.id.close_icon);

        LinearLayout cross_button_layout = view.findViewById(R.id.cross_button_layout);
        // The whole cross layout is the tap target for closing.
        cross_button_layout.setOnClickListener(this);

        // The chained ternary picks the hint label; for example "pan card" matches "Pan Card"
        // case-insensitively and gets R.string.pan_card, while "Aadhaar Authentication" or "Senior
        // Citizen ID Card" fall through to R.string.others_ckyc.
        String hintValue = documentSubtypeName.equalsIgnoreCase("Passport (Current)") ? getString(R.string.passport) :
                documentSubtypeName.equalsIgnoreCase("Voters ID Card") ? getString(R.string.voters_id) :
                        documentSubtypeName.equalsIgnoreCase("Pan Card") ? getString(R.string.pan_card) :
                                documentSubtypeName.equalsIgnoreCase("Driving License (Current)") ? getString(R.string.driving_license) :
                                        documentSubtypeName.equalsIgnoreCase("Aadhaar Ekyc Authentication") ? getString(R.string.ADHREK) :
                                                documentSubtypeName.equalsIgnoreCase("Job Card Issued by NREGA") ?
                                                        getString(R.string.card_issued_by_NREGA) : getString(R.string.others_ckyc);

        idProofEditTextInput.setHint(hintValue);

        // Only these two subtypes reveal the expiry row and turn on the date requirement; for
        // others the row keeps the visibility the layout gives it and upload ignores the date.
        if (documentSubtypeName.equalsIgnoreCase("Passport (Current)") || documentSubtypeName.equalsIgnoreCase("Driving License (Current)")) {
            expiryDateView.setVisibility(View.VISIBLE);
            validateExpiryDate = true;
        }
        // Runs last, so its filters are the ones left on the field.
        setIDNumberFieldValidations(documentSubtypeName);
    }

    /**
     * Sets the maximum length and input type per subtype, and every branch adds filter and
     * lowerCaseFilter, so only letters and digits, minus typed lowercase letters, get in. Each cap
     * is never shorter than the longest ID isValidateIdNumber accepts for that subtype, so the cap
     * alone doesn't block a valid-length ID.
     */
    private void setIDNumberFieldValidations(String documentSubtypeName) {

        if (documentSubtypeName.equalsIgnoreCase("Passport (Current)")) {
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
            idProofNoMenuEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        } else if (documentSubtypeName.equalsIgnoreCase("Driving License (Current)")) {
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
            idProofNoMenuEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        } else if (documentSubtypeName.equalsIgnoreCase("Pan Card")) {
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), filter, lowerCaseFilter});
            idProofNoMenuEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        } else if (documentSubtypeName.equalsIgnoreCase("Aadhaar Authentication") || documentSubtypeName.equalsIgnoreCase("Aadhaar Ekyc Authentication")) {
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12), filter, lowerCaseFilter});
            // Aadhaar numbers use a numeric keyboard with a 12-character cap, the exact length
            // isValidateIdNumber requires.
            idProofNoMenuEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (documentSubtypeName.equalsIgnoreCase("Bankers Confirmation (With PAN)-Ekyc")
                ) {
            // Both bankers Ekyc subtypes get a numeric keyboard but the same 20-character cap as
            // the default branch.
            idProofNoMenuEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
        } else if (documentSubtypeName.equalsIgnoreCase("Bankers Confirmation (Without PAN)-Ekyc")) {
            idProofNoMenuEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
        } else if (documentSubtypeName.equalsIgnoreCase("Bank Attested Confirmation/Passbook with photo")) {
            idProofNoMenuEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
        } else if (documentSubtypeName.equalsIgnoreCase("Bankers Confirmation (With PAN)")) {
            idProofNoMenuEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
        } else {
            // Any subtype not named above, including an empty name, gets the 20-character cap with
            // capital-letter input.
            idProofNoMenuEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
            idProofNoMenuEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }
    }

    /**
     * Dispatches taps by view id; cancel and the cross layout just close, while upload closes only
     * after the checks pass.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.personal_tab_upload_button:
                Utils.hideSoftKeyboard(getContext(), idProofNoMenuEditText);
                // Computed and stored before the expiry check, so both the ID error and the date
                // error can show after a single tap.
                boolean isIdNumberValid = isValidateIdNumber();

                if (validateExpiryDate) {
                    // Both rules must pass; on failure the dialog stays open showing whatever
                    // errors the two checks set.
                    if (isValidateExpiryDate() && isIdNumberValid) {
                        // Sends the trimmed ID and the stored date string, then closes the dialog.
                        eDocUploadInterface.onUploadClick(idNumber, expirydate);
                        dismiss();
                    }
                } else {
                    if (isIdNumberValid) {
                        // Without the date rule the date is still passed; it is the empty string
                        // unless a date was picked.
                        eDocUploadInterface.onUploadClick(idNumber, expirydate);
                        dismiss();
                    }
                }
                break;

            case R.id.personal_tab_cancel_button:
                dismiss();
                break;

            case R.id.id_proof_expiry_date:
                // The keyboard is hidden so it doesn't stay up while the picker is shown.
                showPendingTabExpiryDatePickerDialog();
                Utils.hideSoftKeyboard(getContext(), idProofExpiryDate);
                break;

            case R.id.close_icon:
                dismiss();
                break;

            case R.id.cross_button_layout:
                dismiss();
                break;
        }
    }


    // ----------------------------------------------------------------
    //    validations and data retrieval
    // ----------------------------------------------------------------

    // Show Pending tab expiry date
    private void showPendingTabExpiryDatePickerDialog() {
        // A new picker fragment is built on each tap; setting this dialog as its action routes the
        // chosen date back to onDateSet.
        Utils.PendingTabExpiryDatePickerFragment newFragment = new Utils.PendingTabExpiryDatePickerFragment();
        newFragment.setDateSetAction(AppTrackerCKYCDialogFragment.this);
        // Shown through the fragment manager under the tag "datePicker".
        newFragment.show(getFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker selectedDatePicker, int year, int month, int day) {
        // Joins year, month and day with "-" through Utils.getDateInRequiredFormat; the same
        // string is displayed and later sent to onUploadClick.
        String birthDate = Utils.getDateInRequiredFormat(year, month, day, "-");
        idProofExpiryDate.setText(birthDate);
        // Storing it here is what lets isValidateExpiryDate pass; picking again overwrites the
        // earlier date.
        expirydate = birthDate;
    }

    /**
     * Accepts an insertion only if every inserted character is a letter or digit; returning null
     * keeps the input, and returning "" drops the whole chunk. For example, pasting "AB-12"
     * inserts nothing, while "AB12" goes in; Character.isLetterOrDigit also accepts non-Latin
     * letters and digits.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Only the inserted range from start to end is scanned; dest, the text already in the
            // field, is not checked.
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Blocks an insertion only when its text is a substring of blockLowerCaseCharacterSet. A
     * single typed "a" is found and dropped while uppercase "A" passes; a paste of "qwe" is
     * dropped, but "ab" is not a substring and gets through. An empty source, as on deletion, also
     * matches and returns "", which leaves the deletion as it was.
     */
    private InputFilter lowerCaseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start,
                                   int end, Spanned dst, int dstart, int dend) {
            // Concatenating with "" turns the source CharSequence into a plain String for the
            // contains lookup.
            if (src != null && blockLowerCaseCharacterSet.contains(("" + src))) {
                return "";
            }
            return null;
        }
    };


    // Validate other details
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Validation runs only when focus leaves the ID field, so its error appears early; the
        // boolean result is unused here, but idNumber is refreshed as a side effect.
        if (!hasFocus) {
            switch (view.getId()) {
                case R.id.id_proof:
                    isValidateIdNumber();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Reads and trims the field into idNumber, then applies the rules for the subtype: an empty ID
     * shows the enter message, a length outside the allowed range shows the length message, and a
     * failed AppFormValidation format check shows the invalid message. Only a pass hides the error
     * and returns true. Labels must match exactly apart from case, so a subtype spelled any other
     * way reaches the final else and is accepted without a check.
     */
    private boolean isValidateIdNumber() {
        boolean valid = false;
        // Trimming means surrounding spaces count toward neither the empty test nor the length.
        idNumber = idProofNoMenuEditText.getText().toString().trim();

        if (documentSubtypeName.equalsIgnoreCase("Passport (Current)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_passport));
            } else if (idNumber.length() < 5 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_passport_length));
            } else {
                if (AppFormValidation.isPassportValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_passport));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Driving License (Current)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_driving_license));
            } else if (idNumber.length() < 10 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_driving_license_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_driving_license));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Voters ID Card")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_voter_id));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_voter_id_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_voter_id));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Aadhaar Authentication")) {
            if (AppFormValidation.isEmptyString(String.valueOf(idNumber))) {
                idProofEditTextInput.setError(getString(R.string.err_enter_aadhaar));
            } else if ((idNumber.length() != 12)) {
                idProofEditTextInput.setError(getString(R.string.err_aadhaar_length));
            } else {
                valid = true;
                idProofEditTextInput.setErrorEnabled(false);
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Aadhaar Ekyc Authentication")) {
            if (AppFormValidation.isEmptyString(String.valueOf(idNumber))) {
                idProofEditTextInput.setError(getString(R.string.err_enter_aadhaar));
            } else if ((idNumber.length() != 12)) {
                idProofEditTextInput.setError(getString(R.string.err_aadhaar_length));
            } else {
                valid = true;
                idProofEditTextInput.setErrorEnabled(false);
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Arms License with photo")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_arms_license));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_arms_license_length));
            } else {
                // Arms licences, like bankers confirmations without PAN, use the one-character
                // alphanumeric check rather than the two-character one used by most subtypes.
                if (AppFormValidation.isOneCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_arms_license));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Bank Attested Confirmation/Passbook with photo")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_bank_confirm));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_bank_confirm_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_bank_confirm));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Bankers Confirmation (With PAN)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_bank_pan));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_bank_pan_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_bank_pan));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Bankers Confirmation (With PAN)-Ekyc")) {
            if (AppFormValidation.isEmptyString(String.valueOf(idNumber))) {
                idProofEditTextInput.setError(getString(R.string.err_enter_bank_with_pan));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_bank_with_pan_length));
            } else {
                valid = true;
                idProofEditTextInput.setErrorEnabled(false);
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Bankers Confirmation (Without PAN)-Ekyc")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_bank_without_pan));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_bank_without_pan_length));
            } else {
                if (AppFormValidation.isOneCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_bank_without_pan));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Defence I Card with photo (Current)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_defence));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_defence_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_defence));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Defence personnel dependent ID card")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_defence_dependent));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_defence_dependent_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_defence_dependent));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Domicile Certificate (with photo)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_domicile));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_domicile_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_domicile));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Ex Servicemen Card with photo(Current)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_ex_service));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_ex_service_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_ex_service));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("GCC permit card for Gulf with Photo")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_gcc_permit));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_gcc_permit_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_gcc_permit));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Job Card Issued by NREGA")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_job_nrega));
            } else if (idNumber.length() < 10 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_job_nrega_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_job_nrega));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Membership card of Medical Council")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_medical_member));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_medical_member_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_medical_member));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Membership card of state bar council")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_bar_member));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_bar_member_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_bar_member));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Photo ID of Central Govt employee (with photo)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_central_govt));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_central_govt_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_central_govt));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("RC book (with photo)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_rc_book_photo));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_rc_book_photo_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_rc_book_photo));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Senior Citizen ID Card")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_senior_citizen));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_senior_citizen_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_senior_citizen));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Smart/ID card issued by defence auth. for defence canteen with photo")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_defence_smart_id));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_defence_smart_id_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_defence_smart_id));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("State Govt Identification doc with Photo (Current)")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_state_govt));
            } else if (idNumber.length() < 8 || idNumber.length() > 20) {
                idProofEditTextInput.setError(getString(R.string.err_state_govt_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_state_govt));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Pan Card")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_pan));
            } else if (idNumber.length() != 10) {
                idProofEditTextInput.setError(getString(R.string.err_pan_length));
            } else {
                if (AppFormValidation.isAllIndiaPANIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_pan));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Kisan card with Photo")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_kisan_card));
            } else if (idNumber.length() != 10) {
                idProofEditTextInput.setError(getString(R.string.err_kisan_card_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_kisan_card));
                }
            }
        } else if (documentSubtypeName.equalsIgnoreCase("Pension I Card")) {
            if (AppFormValidation.isEmptyString(idNumber)) {
                idProofEditTextInput.setError(getString(R.string.err_enter_pension_Card));
            } else if (idNumber.length() != 10) {
                idProofEditTextInput.setError(getString(R.string.err_pension_Card_length));
            } else {
                if (AppFormValidation.isTwoCharAlphaNumericIDValid(idNumber)) {
                    valid = true;
                    idProofEditTextInput.setErrorEnabled(false);
                } else {
                    idProofEditTextInput.setError(getString(R.string.err_invalid_pension_Card));
                }
            }
        } else {
            // Unmatched subtypes pass with no change to the error view, so upload proceeds with
            // whatever was typed, even an empty ID.
            valid = true;
        }
        return valid;
    }

    /**
     * Checks only that onDateSet has stored some date: empty shows the error text and returns
     * false, and any non-empty string hides it and returns true.
     */
    private boolean isValidateExpiryDate() {
        boolean valid = false;
        if (expirydate.isEmpty()) {
            expirydateError.setVisibility(View.VISIBLE);
        } else {
            expirydateError.setVisibility(View.GONE);
            valid = true;
        }
        return valid;
    }

}
