package com.valletra.iNeo.components.appForm.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.utils.NumberToWords;

/**
 * Proposer basic-details page of the application form. This fragment is the single touch, focus,
 * checked-change and click listener for all of its fields and switches. It also receives the date
 * chosen in the proposer CKYC expiry date picker.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment
        implements View.OnTouchListener, View.OnFocusChangeListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener,
        Utils.ProposerCKYCExpiryDatePickerFragment
                .ProposerCKYCExpiryDateSetAction {

    /**
     * Built from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    private NoMenuEditText la_first_name_edit,
            la_last_name_edit, la_fathers_name_edit,
            la_mothers_name_edit, la_spouse_name_edit, la_occupation_description_edit, la_organisation_name_description_edit,
            la_description_of_organisation_edit, la_PAN_edit, la_adhar_no_edit, la_annual_income_edit,
            la_objective_description_edit, eIA_account_no_edit, la_ckyc_number_edit, la_id_number_edit;

    private TextInputLayout la_first_name_text_input,
            la_last_name_edit_text_input, la_fathers_name_edit_text_input,
            la_mothers_name_edit_text_input, la_spouse_name_edit_text_input, la_occupation_description_layout,
            la_organisation_name_description_layout, la_description_of_organisation_layout, la_PAN_text_input,
            la_objective_description_layout, eIA_account_yes_layout, la_ckyc_number_edit_text_input, la_id_number_edit_text_input,
            la_adhar_no_layout, la_annual_income_layout;

    private View la_name_of_organisation_spinner_layout,
            la_profession_spinner_layout,
            que_engage_in_industries_layout, que_eIa_account_no_spinner_layout,
            la_id_expiry_date_layout;

    private TextView la_err_marrital_status_spinner, la_error_proposer_relation_spinner,
            la_err_occupation_spinner, la_err_education_spinner, la_err_name_of_organisation_spinner,
            la_err_profession_spinner, la_err_organisation_type_spinner, la_err_industry_type_spinner,
            err_eIa_repository_spinner, la_err_objective_buying_policy_spinner, la_err_age_proof_spinner,
            la_err_address_proof_spinner, la_err_income_proof_spinner, la_err_income_tax_proof_spinner,
            expiry_date, la_err_expiry_date, la_err_identity_proof_spinner;

    private TextView la_annual_income_in_words;
    private AppSpinner la_marital_status_spinner, la_occupation_spinner, la_education_spinner,
            la_objective_buying_policy_spinner,
            la_age_proof_spinner, la_address_proof_spinner, la_income_proof_spinner, la_identity_proof_spinner;

    private SwitchCompat question_engaged_in_industries_switch, question_politically_exposed_switch,
            question_portfolio_switch, question_electronic_acc_switch;

    private View rootView;
    /**
     * Starts true and is cleared only when the policy is not for self, in which case the age proof
     * spinner is hidden.
     */
    private boolean validateAgeProof = true;

    private final NumberToWords numberToWords = new NumberToWords();

    private ArrayAdapter<CharSequence> maritalStatusAdapter, occupationAdapter, educationAdapter, ageProofAdapter;
    private ArrayAdapter<CharSequence> objectiveOfBuyingPolicyAdapter, addressProofAdapter, incomeProofAdapter;

    /**
     * Collects values as they are typed: PAN, objective description and eIA account number are
     * written on every change, including when the field is emptied.
     */
    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();
    private AppFormData appFormData;

    /**
     * Rejects the whole inserted chunk if any character in it is not a letter or digit. Returning
     * "" drops the entire insertion and returning null accepts it unchanged. Typing "AB12" goes
     * through, but pasting "AB 12" inserts nothing at all, not "AB12". Character.isLetterOrDigit
     * also accepts non-ASCII letters and digits, such as accented letters.
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;
        la_name_of_organisation_spinner_layout = rootView.findViewById(R.id.la_name_of_organisation_spinner_layout);
        la_profession_spinner_layout = rootView.findViewById(R.id.la_profession_spinner_layout);
        que_engage_in_industries_layout = rootView.findViewById(R.id.que_engage_in_industries_layout);
        que_eIa_account_no_spinner_layout = rootView.findViewById(R.id.que_eIa_account_no_spinner_layout);

        la_first_name_text_input = (TextInputLayout) rootView.findViewById(R.id.la_first_name_text_input);
        la_first_name_edit = (NoMenuEditText) rootView.findViewById(R.id.la_first_name_edit);
        // AllCaps upper-cases typed and pasted text. The cap holds first and last names to 30
        // characters. Father's, mother's and spouse names allow 60.
        la_first_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_first_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_first_name_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field rather than charSequence, so the rule uses the live text. An
                // empty field skips everything and leaves any shown error as it is.
                if (la_first_name_edit.getText().length() > 0) {
                    // Strips one leading space per pass. setText fires this watcher again, so "
                    // A" loses one space per nested call until it reads "A". The error is cleared
                    // only once the text no longer starts with a space.
                    if (charSequence.toString().startsWith(" ")) {
                        String firstNameText = charSequence.toString().replaceFirst(" ", "");
                        la_first_name_edit.setText(firstNameText);
                    } else {
                        la_first_name_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_last_name_edit_text_input = (TextInputLayout) rootView.findViewById(R.id.la_last_name_edit_text_input);
        la_last_name_edit = (NoMenuEditText) rootView.findViewById(R.id.la_last_name_edit);
        la_last_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_last_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_last_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_last_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String lastNameText = charSequence.toString().replaceFirst(" ", "");
                        la_last_name_edit.setText(lastNameText);
                    } else {
                        la_last_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_fathers_name_edit_text_input = (TextInputLayout) rootView.findViewById(R.id.la_fathers_name_edit_text_input);
        la_fathers_name_edit = (NoMenuEditText) rootView.findViewById(R.id.la_fathers_name_edit);
        la_fathers_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(60)});
        la_fathers_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_fathers_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_fathers_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String fatherNameText = charSequence.toString().replaceFirst(" ", "");
                        la_fathers_name_edit.setText(fatherNameText);
                    } else {
                        la_fathers_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_mothers_name_edit_text_input = (TextInputLayout) rootView.findViewById(R.id.la_mothers_name_edit_text_input);
        la_mothers_name_edit = (NoMenuEditText) rootView.findViewById(R.id.la_mothers_name_edit);
        la_mothers_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(60)});
        la_mothers_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_mothers_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_mothers_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String motherNameText = charSequence.toString().replaceFirst(" ", "");
                        la_mothers_name_edit.setText(motherNameText);
                    } else {
                        la_mothers_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_spouse_name_edit_text_input = (TextInputLayout) rootView.findViewById(R.id.la_spouse_name_edit_text_input);
        la_spouse_name_edit = (NoMenuEditText) rootView.findViewById(R.id.la_spouse_name_edit);
        la_spouse_name_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(60)});
        la_spouse_name_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_spouse_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_spouse_name_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String spouseNameText = charSequence.toString().replaceFirst(" ", "");
                        la_spouse_name_edit.setText(spouseNameText);
                    } else {
                        la_spouse_name_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_occupation_description_layout = (TextInputLayout) rootView.findViewById(R.id.la_occupation_description_layout);
        la_occupation_description_edit = (NoMenuEditText) rootView.findViewById(R.id.la_occupation_description_edit);
        la_occupation_description_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_occupation_description_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_occupation_description_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_occupation_description_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String occupationDescText = charSequence.toString().replaceFirst(" ", "");
                        la_occupation_description_edit.setText(occupationDescText);
                    } else {
                        la_occupation_description_layout.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_organisation_name_description_layout = (TextInputLayout) rootView.findViewById(R.id.la_organisation_name_description_layout);
        la_organisation_name_description_edit = (NoMenuEditText) rootView.findViewById(R.id.la_organisation_name_description_edit);
        la_organisation_name_description_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_organisation_name_description_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_organisation_name_description_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_organisation_name_description_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String organisationNameDescText = charSequence.toString().replaceFirst(" ", "");
                        la_organisation_name_description_edit.setText(organisationNameDescText);
                    } else {
                        la_organisation_name_description_layout.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_description_of_organisation_layout = (TextInputLayout) rootView.findViewById(R.id.la_description_of_organisation_layout);
        la_description_of_organisation_edit = (NoMenuEditText) rootView.findViewById(R.id.la_description_of_organisation_edit);
        la_description_of_organisation_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_description_of_organisation_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_description_of_organisation_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_description_of_organisation_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String descOfOrgaText = charSequence.toString().replaceFirst(" ", "");
                        la_description_of_organisation_edit.setText(descOfOrgaText);
                    } else {
                        la_description_of_organisation_layout.setErrorEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_PAN_text_input = (TextInputLayout) rootView.findViewById(R.id.la_PAN_text_input);
        la_PAN_edit = (NoMenuEditText) rootView.findViewById(R.id.la_PAN_edit);
        // The PAN field is capped at 10 characters and upper-cased. It gets the same leading-space
        // stripping as the name fields.
        la_PAN_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        la_PAN_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_PAN_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_PAN_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String panNameText = charSequence.toString().replaceFirst(" ", "");
                        la_PAN_edit.setText(panNameText);
                    } else {
                        la_PAN_text_input.setErrorEnabled(false);
                    }
                }
                // Stores the field's current text, not charSequence. When a leading space was
                // stripped, the nested call has already rewritten the field, so the outer call
                // writes the stripped value last. An emptied field stores "".
                appFormBasicDetailData.setPan(la_PAN_edit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_adhar_no_layout = (TextInputLayout) rootView.findViewById(R.id.la_adhar_no_layout);
        la_adhar_no_edit = (NoMenuEditText) rootView.findViewById(R.id.la_adhar_no_edit);
        // Aadhaar is capped at 12 characters. There is no leading-space stripping here, and the
        // error is cleared on every change, even when the field is emptied.
        la_adhar_no_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(12)});
        la_adhar_no_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_adhar_no_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on any change, unlike the name fields, which clear the error only for
                // non-empty text.
                la_adhar_no_layout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_annual_income_layout = (TextInputLayout) rootView.findViewById(R.id.la_annual_income_layout);
        la_annual_income_edit = (NoMenuEditText) rootView.findViewById(R.id.la_annual_income_edit);
        // AllCaps has no effect on digits. The 9-character cap is what bounds the parsed amount.
        la_annual_income_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(9)});
        la_annual_income_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_annual_income_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher reads the trimmed field text, so surrounding spaces are ignored. The
                // 9-character cap keeps the largest value at 999,999,999, below Integer.MAX_VALUE
                // (2,147,483,647), so parseInt cannot overflow. It throws only for non-digit
                // content, which is logged and leaves the words text unchanged.
                String annualIncome = la_annual_income_edit.getText().toString().trim();
                // A lone "0" is wiped, so the amount cannot start with zero. The setText re-enters
                // this watcher with "", which takes the last branch and hides the words.
                if (annualIncome.equals("0") && annualIncome.length() == 1) {
                    la_annual_income_edit.setText("");
                } else if (annualIncome.length() > 1) {
                    la_annual_income_layout.setErrorEnabled(false);
                    try {
                        int annualIncomeAmount = Integer.parseInt(annualIncome);
                        String annualIncomeWords = numberToWords.convert(annualIncomeAmount);
                        // la_annual_income_in_words is looked up further down in this method. This
                        // line relies on no text change reaching the watcher before that lookup
                        // runs.
                        la_annual_income_in_words.setText(annualIncomeWords.trim() + " Only");
                        if (la_annual_income_in_words.getVisibility() == View.GONE) {
                            la_annual_income_in_words.setVisibility(View.VISIBLE);
                        }
                    } catch (NumberFormatException e) {
                        IpruLogger.e(TAG, "Annual Income:- " + e.getMessage());
                    }
                } else {
                    la_annual_income_in_words.setText("");
                    la_annual_income_in_words.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        la_objective_description_layout = (TextInputLayout) rootView.findViewById(R.id.la_objective_description_layout);
        la_objective_description_edit = (NoMenuEditText) rootView.findViewById(R.id.la_objective_description_edit);
        la_objective_description_edit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        la_objective_description_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_objective_description_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_objective_description_edit.getText().length() > 0) {
                    if (charSequence.toString().startsWith(" ")) {
                        String panNameText = charSequence.toString().replaceFirst(" ", "");
                        la_objective_description_edit.setText(panNameText);
                    } else {
                        la_objective_description_layout.setErrorEnabled(false);
                    }
                }
                // Stored after the strip check for the same reason as the PAN value: the field
                // text, not charSequence, is written last.
                appFormBasicDetailData.setObjectiveDescription(la_objective_description_edit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        eIA_account_yes_layout = (TextInputLayout) rootView.findViewById(R.id.eIA_account_yes_layout);
        eIA_account_no_edit = (NoMenuEditText) rootView.findViewById(R.id.eIA_account_no_edit);
        // Capped at 13 characters with no case conversion and no leading-space stripping.
        eIA_account_no_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        eIA_account_no_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        eIA_account_no_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (eIA_account_no_edit.getText().length() > 0) {
                    eIA_account_yes_layout.setErrorEnabled(false);
                }
                // Written on every change, so clearing the field stores "".
                appFormBasicDetailData.seteIAAccount(eIA_account_no_edit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_ckyc_number_edit_text_input = (TextInputLayout) rootView.findViewById(R.id.la_ckyc_number_edit_text_input);
        la_ckyc_number_edit = (NoMenuEditText) rootView.findViewById(R.id.la_ckyc_number_edit);
        // Capped at 14 characters with no case conversion. The error is cleared only while the
        // field holds text.
        la_ckyc_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        la_ckyc_number_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_ckyc_number_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (la_ckyc_number_edit.getText().length() > 0) {
                    la_ckyc_number_edit_text_input.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        la_id_number_edit_text_input = (TextInputLayout) rootView.findViewById(R.id.la_id_number_edit_text_input);
        la_id_number_edit = (NoMenuEditText) rootView.findViewById(R.id.la_id_number_edit);
        // Filters run in array order, and each one receives the previous one's output. The
        // 20-character cap therefore cuts a long paste first, then the letter-or-digit check
        // rejects the cut chunk as a whole if any character in it fails. Moving "filter" ahead of
        // the length cap would make the check see the uncut text.
        la_id_number_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter, lowerCaseFilter});
        la_id_number_edit.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        la_id_number_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the error only for non-empty text. Clearing the field keeps any error
                // already shown.
                if (la_id_number_edit.getText().length() > 0) {
                    la_id_number_edit_text_input.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        /**
         * Spinner error views
         * **/
        la_err_marrital_status_spinner = (TextView) rootView.findViewById(R.id.la_err_marrital_status_spinner);
        la_error_proposer_relation_spinner = (TextView) rootView.findViewById(R.id.la_error_proposer_relation_spinner);
        la_err_occupation_spinner = (TextView) rootView.findViewById(R.id.la_err_occupation_spinner);
        la_err_education_spinner = (TextView) rootView.findViewById(R.id.la_err_education_spinner);
        la_err_name_of_organisation_spinner = (TextView) rootView.findViewById(R.id.la_err_name_of_organisation_spinner);
        la_err_profession_spinner = (TextView) rootView.findViewById(R.id.la_err_profession_spinner);
        la_err_organisation_type_spinner = (TextView) rootView.findViewById(R.id.la_err_organisation_type_spinner);
        la_err_industry_type_spinner = (TextView) rootView.findViewById(R.id.la_err_industry_type_spinner);
        la_err_income_tax_proof_spinner = (TextView) rootView.findViewById(R.id.la_err_income_tax_proof_spinner);
        la_annual_income_in_words = (TextView) rootView.findViewById(R.id.la_annual_income_in_words);
        la_err_objective_buying_policy_spinner = (TextView) rootView.findViewById(R.id.la_err_objective_buying_policy_spinner);
        la_err_age_proof_spinner = (TextView) rootView.findViewById(R.id.la_err_age_proof_spinner);
        err_eIa_repository_spinner = (TextView) rootView.findViewById(R.id.err_eIa_repository_spinner);
        la_err_address_proof_spinner = (TextView) rootView.findViewById(R.id.la_err_address_proof_spinner);
        la_err_income_proof_spinner = (TextView) rootView.findViewById(R.id.la_err_income_proof_spinner);
        la_err_identity_proof_spinner = (TextView) rootView.findViewById(R.id.la_err_identity_proof_spinner);

        /**
         *Marrital Status Spinner
         * **/
        la_marital_status_spinner = (AppSpinner) rootView.findViewById(R.id.la_marital_status_spinner);
        // Marital status, occupation, education and objective spinners get both touch and focus
        // listeners. The proof spinners below get focus listeners only.
        la_marital_status_spinner.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        la_marital_status_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        // createFromResource needs the activity, which is attached by the time onViewCreated runs.
        maritalStatusAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_marital_status, android.R.layout.simple_spinner_item);
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_marital_status_spinner.setAdapter(maritalStatusAdapter);
        la_marital_status_spinner.setOnItemSelectedListener(new SpinnerSelection(la_marital_status_spinner));

        /**
         *Occupation Status Spinner
         * **/
        la_occupation_spinner = (AppSpinner) rootView.findViewById(R.id.la_occupation_spinner);
        la_occupation_spinner.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        // Only the occupation spinner is made focusable in touch mode. That lets a touch move
        // focus onto it, so onFocusChange fires for it as it does for the text fields.
        la_occupation_spinner.setFocusableInTouchMode(true);
        la_occupation_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        // appFormData and its PreEBI data must be set before the view is created. A proposer
        // gender equal to the "male" string, ignoring case, selects the occupation list. Any other
        // value selects the dependent-female list.
        if (appFormData.getPreEBIData().getGenderOfProposer().equalsIgnoreCase(getString(R.string.male))) {
            occupationAdapter = ArrayAdapter.createFromResource
                    (getActivity(), R.array.app_form_occupation, android.R.layout.simple_spinner_item);
        } else {
            occupationAdapter = ArrayAdapter.createFromResource
                    (getActivity(), R.array.app_form_dependent_female_occupation, android.R.layout.simple_spinner_item);
        }
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_occupation_spinner.setAdapter(occupationAdapter);
        la_occupation_spinner.setOnItemSelectedListener(new SpinnerSelection(la_occupation_spinner));

        /**
         *Education Status Spinner
         * **/
        la_education_spinner = (AppSpinner) rootView.findViewById(R.id.la_education_spinner);
        la_education_spinner.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        la_education_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        educationAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_education, android.R.layout.simple_spinner_item);
        educationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_education_spinner.setAdapter(educationAdapter);
        la_education_spinner.setOnItemSelectedListener(new SpinnerSelection(la_education_spinner));

        /***
         * Objective of Buying policy
         * ***/
        la_objective_buying_policy_spinner = (AppSpinner) rootView.findViewById(R.id.la_objective_buying_policy_spinner);
        la_objective_buying_policy_spinner.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        la_objective_buying_policy_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        objectiveOfBuyingPolicyAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_objective_of_policy, android.R.layout.simple_spinner_item);
        objectiveOfBuyingPolicyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_objective_buying_policy_spinner.setAdapter(objectiveOfBuyingPolicyAdapter);
        la_objective_buying_policy_spinner.setOnItemSelectedListener(new SpinnerSelection(la_objective_buying_policy_spinner));
        // Preselects index 1, the second entry, with animation, so the array resource needs at
        // least two entries. The listener is attached on the line before, so SpinnerSelection also
        // receives this preselection.
        la_objective_buying_policy_spinner.setSelection(1, true);

        View la_age_proof_spinner_layout = rootView.findViewById(R.id.la_age_proof_spinner_layout);
        // Only a self policy sets up the age proof spinner. Otherwise la_age_proof_spinner stays
        // unassigned and validateAgeProof is false, so any later use of the spinner has to check
        // that flag first.
        if (appFormData.getPreEBIData().getPolicyFor().equalsIgnoreCase("policyForSelf")) {
            /***
             * Age Proof Type
             * **/
            la_age_proof_spinner = (AppSpinner) rootView.findViewById(R.id.la_age_proof_spinner);
            la_age_proof_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
            ageProofAdapter = ArrayAdapter.createFromResource
                    (getActivity(), R.array.app_form_ageproof, android.R.layout.simple_spinner_item);
            ageProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            la_age_proof_spinner.setAdapter(ageProofAdapter);
            la_age_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_age_proof_spinner));
            // Same preselection of index 1 as the objective spinner. It runs only on the
            // self-policy path.
            la_age_proof_spinner.setSelection(1, true);
        } else {
            // The layout is hidden with GONE, so it also takes no space on the page.
            la_age_proof_spinner_layout.setVisibility(View.GONE);
            validateAgeProof = false;
        }
        /***
         * ADDRESS PROOF
         * ***/
        la_address_proof_spinner = (AppSpinner) rootView.findViewById(R.id.la_address_proof_spinner);
        la_address_proof_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        addressProofAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_address_proof, android.R.layout.simple_spinner_item);
        addressProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_address_proof_spinner.setAdapter(addressProofAdapter);
        la_address_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_address_proof_spinner));
        // Preselects index 1 after the listener is attached, so app_form_address_proof must have
        // at least two entries.
        la_address_proof_spinner.setSelection(1, true);
        /*** INCOME PROOF **/
        la_income_proof_spinner = (AppSpinner) rootView.findViewById(R.id.la_income_proof_spinner);
        la_income_proof_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);
        incomeProofAdapter = ArrayAdapter.createFromResource
                (getActivity(), R.array.app_form_income_proof, android.R.layout.simple_spinner_item);
        incomeProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        la_income_proof_spinner.setAdapter(incomeProofAdapter);
        la_income_proof_spinner.setOnItemSelectedListener(new SpinnerSelection(la_income_proof_spinner));
        // Preselects index 1 after the listener is attached, so app_form_income_proof must have at
        // least two entries.
        la_income_proof_spinner.setSelection(1, true);
        /***
         *  Identity Proof Type
         * **/
        la_identity_proof_spinner = (AppSpinner) rootView.findViewById(R.id.la_identity_proof_spinner);
        // This spinner receives only a focus listener here. No adapter, selection listener or
        // preselection is set up in this method.
        la_identity_proof_spinner.setOnFocusChangeListener(AppFormProposerBasicDetailsFragment.this);

        /***
         * Id expiry date layout
         * ***/
        la_id_expiry_date_layout = rootView.findViewById(R.id.la_id_expiry_date_layout);
        expiry_date = (TextView) rootView.findViewById(R.id.expiry_date);
        // The expiry date view gets both a touch and a click listener from this fragment.
        expiry_date.setOnTouchListener(AppFormProposerBasicDetailsFragment.this);
        expiry_date.setOnClickListener(AppFormProposerBasicDetailsFragment.this);
        la_err_expiry_date = (TextView) rootView.findViewById(R.id.la_err_expiry_date);

        /**
         * switch engaged in industries
         * ***/
        question_engaged_in_industries_switch = (SwitchCompat) rootView.findViewById(R.id.question_engaged_in_industries_switch);
        // All four switches report to this fragment's onCheckedChanged, which must tell them apart
        // by view.
        question_engaged_in_industries_switch.setOnCheckedChangeListener(AppFormProposerBasicDetailsFragment.this);

        /**
         * switch is_politically_exposed
         * ***/

        question_politically_exposed_switch = (SwitchCompat) rootView.findViewById(R.id.question_politically_exposed_switch);
        question_politically_exposed_switch.setOnCheckedChangeListener(AppFormProposerBasicDetailsFragment.this);

        /**
         * switch Portfolio
         * ***/
        question_portfolio_switch = (SwitchCompat) rootView.findViewById(R.id.question_portfolio_switch);
        question_portfolio_switch.setOnCheckedChangeListener(AppFormProposerBasicDetailsFragment.this);

        question_electronic_acc_switch = (SwitchCompat) rootView.findViewById(R.id.question_electronic_acc_switch);
        question_electronic_acc_switch.setOnCheckedChangeListener(AppFormProposerBasicDetailsFragment.this);

        // Continue is handled in this fragment's onClick together with the expiry date view.
        Button basic_detail_continue_button = (Button) rootView.findViewById(R.id.basic_detail_continue_button);
        basic_detail_continue_button.setOnClickListener(AppFormProposerBasicDetailsFragment.this);
    }
}
