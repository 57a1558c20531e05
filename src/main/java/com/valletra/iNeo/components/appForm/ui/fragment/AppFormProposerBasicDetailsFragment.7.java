package com.valletra.iNeo.components.appForm.ui.fragment;
import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormBasicDetailData;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;

/*
 * Fragment for the proposer's basic details. The ID number check compares the
 * entered number against the selected ID proof type, shows the matching error
 * and stores the number when it is valid.
 */
public class AppFormProposerBasicDetailsFragment extends Fragment implements View.OnTouchListener,
        View.OnFocusChangeListener,
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener,
        Utils.ProposerCKYCExpiryDatePickerFragment.ProposerCKYCExpiryDateSetAction {

    /**
     * Error messages for the ID number are set and cleared on this layout, not on the edit text
     * itself.
     */
    private TextInputLayout la_id_number_edit_text_input;
    private NoMenuEditText la_id_number_edit;
    /**
     * Created with the fragment, so appFormBasicDetailData is non-null from the start. Its ID
     * proof decides which branch of the check applies.
     */
    private AppFormBasicDetailData appFormBasicDetailData = new AppFormBasicDetailData();

    /**
     * Checks the trimmed ID number against the rules for the selected ID proof. The order is
     * always the same: empty, then length, then format where the type has one. The first failure
     * sets that type's error on the layout and returns false. Only when every check passes is the
     * number stored and the error hidden. A failure leaves the stored number unchanged, so an
     * earlier valid number stays in appFormBasicDetailData. Calls getString, so it must run only
     * while the fragment is attached to a context.
     */
    private boolean isValidateIdNumber() {
        // Trimming comes before every check, so surrounding spaces never count toward a length and
        // are never stored. For example, "  AB123456  " is measured and saved as the 8-character
        // "AB123456".
        String id_number = la_id_number_edit.getText().toString().trim();
        // getIdProof() must be non-null, since every branch calls equalsIgnoreCase on it. Matching
        // ignores case but needs the full text, so "passport" selects this branch and "Passport "
        // with a trailing space selects none.
        if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Passport")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_passport));
                return false;
            } else {
                // Passport allows 5 to 20 characters, the shortest minimum of any type here.
                // "AB12" (4) fails on length, while "AB123" (5) goes on to the format check.
                if (id_number.length() < 5 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_passport_length));
                    return false;
                } else {
                    if (!AppFormValidation.isPassportValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_passport));
                        return false;
                    } else {
                        // Storing happens only after all three checks pass. Moving it earlier
                        // would save numbers that the error message rejects.
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        // Clears the error shown by an earlier failed check. Without it, an old
                        // message would stay visible after a valid entry.
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Voters ID")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_voter_id));
                return false;
            } else {
                // Voters ID needs 8 to 20 characters before the two-character alphanumeric format
                // check runs.
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_voter_id_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_voter_id));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Driving license")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_driving_license));
                return false;
            } else {
                // Driving license needs at least 10 characters, not the 8 used by most types. A
                // 9-character entry gets the length error, not the format error.
                if (id_number.length() < 10 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_driving_license_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_driving_license));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }

        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Adhr")) {
            // String.valueOf on a non-null String gives the same text, so this empty check behaves
            // like the ones in the other branches.
            if (AppFormValidation.isEmptyString(String.valueOf(id_number))) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_aadhaar));
                return false;
            } else {
                // Both Adhr and ADHREK accept exactly 12 characters and have no format check. Any
                // 12-character text, letters included, is stored.
                if (id_number.length() != 12) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_aadhaar_length));
                    return false;
                } else {
                    appFormBasicDetailData.setLddIdNumber(id_number);
                    la_id_number_edit_text_input.setErrorEnabled(false);
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("ADHREK")) {
            // Same rules as Adhr, but this branch shows its own eKYC error messages.
            if (AppFormValidation.isEmptyString(String.valueOf(id_number))) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_aadhaar_ekyc));
                return false;
            } else {
                if (id_number.length() != 12) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_aadhaar_ekyc_length));
                    return false;
                } else {
                    appFormBasicDetailData.setLddIdNumber(id_number);
                    la_id_number_edit_text_input.setErrorEnabled(false);
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Arms License")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_arms_license));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_arms_license_length));
                    return false;
                } else {
                    // Arms License uses the one-character alphanumeric check, unlike the
                    // two-character check used by most types. Changing the validator changes which
                    // entries are accepted.
                    if (!AppFormValidation.isOneCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_arms_license));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Attested confirmation from Bank")) {
            // Because matching compares the full text, "Attested confirmation from Bank" never
            // matches the "...Bank1" branch below. The two keep separate messages and format
            // rules.
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bank_confirm));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bank_confirm_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_bank_confirm));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Bank Confirmation with PAN")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bank_pan));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bank_pan_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_bank_pan));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("BCPNEK")) {
            // BCPNEK checks only emptiness and the 8 to 20 length. Any text in that range is
            // stored without a format check.
            if (AppFormValidation.isEmptyString(String.valueOf(id_number))) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bank_with_pan));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bank_with_pan_length));
                    return false;
                } else {
                    appFormBasicDetailData.setLddIdNumber(id_number);
                    la_id_number_edit_text_input.setErrorEnabled(false);
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Attested confirmation from Bank1")) {
            // "Attested confirmation from Bank1" uses the one-character alphanumeric check and its
            // own "without PAN" messages. Only its name differs from the two-character "...Bank"
            // branch above.
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bank_without_pan));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bank_without_pan_length));
                    return false;
                } else {
                    if (!AppFormValidation.isOneCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_bank_without_pan));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Defense ID card No")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_defence));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_defence_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_defence));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("DFDP ID")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_defence_dependent));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_defence_dependent_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_defence_dependent));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Domicile certificate")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_domicile));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_domicile_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_domicile));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Ex-Service Man")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_ex_service));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_ex_service_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_ex_service));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("GCC permit card for Gulf")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_gcc_permit));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_gcc_permit_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_gcc_permit));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Card Issued by NREGA")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_job_nrega));
                return false;
            } else {
                // The NREGA card needs 10 to 20 characters, like Driving license, not the 8
                // minimum used elsewhere.
                if (id_number.length() < 10 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_job_nrega_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_job_nrega));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("MEDCNCL")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_medical_member));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_medical_member_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_medical_member));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("STBAR CN")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_bar_member));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_bar_member_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_bar_member));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Photo ID of Central Government employee")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_central_govt));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_central_govt_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_central_govt));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("RC Book")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_rc_book_photo));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_rc_book_photo_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_rc_book_photo));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("SRCTZ ID")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_senior_citizen));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_senior_citizen_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_senior_citizen));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("DFDC ID")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_defence_smart_id));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_defence_smart_id_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_defence_smart_id));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Document issued by state government")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_state_govt));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_state_govt_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_state_govt));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("PAN")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_pan));
                return false;
            } else {
                // PAN must be exactly 10 characters before isAllIndiaPANIDValid runs. A 9- or
                // 11-character entry gets the length message, not the format one.
                if (id_number.length() != 10) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_pan_length));
                    return false;
                } else {
                    if (!AppFormValidation.isAllIndiaPANIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_pan));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Public authority letter")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_public_auth_letter));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_public_auth_letter_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_public_auth_letter));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Bank Account Passbook")) {
            // "Bank Account Passbook" shows the ppf error strings. Keep these resource names when
            // editing this branch.
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_ppf));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_ppf_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_ppf));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Ration card")) {
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_ration_card));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_ration_card_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_ration_card));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        } else if (appFormBasicDetailData.getIdProof().equalsIgnoreCase("Employers certificate")) {
            // The last listed type. Any ID proof text not matched by this chain falls through to
            // return true.
            if (AppFormValidation.isEmptyString(id_number)) {
                la_id_number_edit_text_input.setError(getString(R.string.err_enter_employer_certificate));
                return false;
            } else {
                if (id_number.length() < 8 || id_number.length() > 20) {
                    la_id_number_edit_text_input.setError(getString(R.string.err_employer_certificate_length));
                    return false;
                } else {
                    if (!AppFormValidation.isTwoCharAlphaNumericIDValid(id_number)) {
                        la_id_number_edit_text_input.setError(getString(R.string.err_invalid_employer_certificate));
                        return false;
                    } else {
                        appFormBasicDetailData.setLddIdNumber(id_number);
                        la_id_number_edit_text_input.setErrorEnabled(false);
                    }
                }
            }
        }
        // Reached when a branch passes its checks or when the ID proof matches none of the listed
        // types. In the second case true is returned with no checks: the number is not stored and
        // any error already on the layout is left as it is.
        return true;
    }
}
