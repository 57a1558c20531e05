package com.valletra.iNeo.components.appForm.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.appForm.model.ContactDetailsData;
import com.valletra.iNeo.components.appForm.model.json.NRI;

public class AppFormContactDetailsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener,
        View.OnFocusChangeListener, View.OnClickListener, View.OnTouchListener {
    private final String TAG = getClass().getSimpleName();

    /**
     * Shown only when the related country is India, in place of the matching *StateNostTextview.
     */
    private AppSpinner mailingStateSpinner, permanentStateSpinner;

    /**
     * Each error view is shown when its spinner is set back to the blank entry after an earlier
     * selection, and hidden on any non-blank choice.
     */
    private TextView birthCountryErrorView, nationalityErrorView, residenceErrorView, durationMMErrorView, intendedDurationMMErrorView,
            dependentResidenceErrorView, dependentDurationMMErrorView, dependentIntendedDurationMMErrorView, permanentCountryErrorView,
            permanentStateErrorView, mailingStateErrorView, mailingCountryErrorView, mailingStateNostTextview, permanentStateNostTextview;
    private View tinpanCountryTwoErrorView;

    /**
     * Each last*Position starts at -1 and afterwards holds the position last reported by its
     * spinner. The listener reads it only to decide whether a blank selection is the spinner's
     * first one.
     */
    private int lastTinpanCountry2Position = -1, lastBirthCountryPosition = -1, lastNationalityPosition = -1,
            lastResidencePosition = -1, lastDurationMMPosition = -1, lastIntendedDurationMMPosition = -1,
            lastResidenceDependentPosition = -1, lastDurationMMDependentPosition = -1,
            lastIntendedDurationMMDependentPosition = -1, lastMailingStatePosition = -1, lastMailingCountryPosition = -1,
            lastPermanentStatePosition = -1, lastPermanentCountryPosition = -1;

    /**
     * It must be set before any address spinner reports a selection, since every address case
     * writes to it without a null check.
     */
    private ContactDetailsData contactDetailsData;
    /**
     * Both must be set before the NRI spinners report a selection. Proposer cases write to
     * proposerNRI and dependent cases to dependentNRI.
     */
    private NRI proposerNRI, dependentNRI;

    /**
     * One listener per spinner, told apart by the view passed in. A spinner whose id matches no
     * case is ignored.
     */
    private class SpinnerSelection implements AdapterView.OnItemSelectedListener {
        private final View spinnerView;

        public SpinnerSelection(View spinnerView) {
            this.spinnerView = spinnerView;
        }

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
            // position indexes straight into a resource array. Each spinner's adapter must
            // therefore list the same array in the same order, or the stored value will be wrong,
            // or an index past the array's end will throw.
            switch (spinnerView.getId()) {
                case R.id.nri_duration_stay_mm_spinner:
                    String[] durationMM = getResources().getStringArray(R.array.nriDurationMM_array);
                    // An empty entry in the array stands for "nothing chosen". It clears the
                    // stored value instead of saving an empty choice.
                    if (!durationMM[position].equals("")) {
                        proposerNRI.setDurationOfStayInMonth(durationMM[position]);
                        IpruLogger.Log(TAG, "nriDurationMM: " + durationMM[position]);
                        if (durationMMErrorView.getVisibility() == View.VISIBLE)
                            durationMMErrorView.setVisibility(View.GONE);
                    } else {
                        // -1 means this spinner has not reported a selection yet. The first blank
                        // selection therefore hides the error instead of showing it, and only a
                        // later return to the blank entry shows it.
                        if (lastDurationMMPosition != -1) {
                            durationMMErrorView.setVisibility(View.VISIBLE);
                        } else {
                            durationMMErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setDurationOfStayInMonth("");
                    }
                    lastDurationMMPosition = position;
                    break;
                case R.id.nri_duration_stay_intended_mm_spinner:
                    String[] intendedDurationMM = getResources().getStringArray(R.array.nriDurationMM_array);
                    if (!intendedDurationMM[position].equals("")) {
                        IpruLogger.Log(TAG, "nriIntendedDurationMM: " + intendedDurationMM[position]);
                        if (intendedDurationMMErrorView.getVisibility() == View.VISIBLE)
                            intendedDurationMMErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastIntendedDurationMMPosition != -1) {
                            intendedDurationMMErrorView.setVisibility(View.VISIBLE);
                        } else {
                            intendedDurationMMErrorView.setVisibility(View.GONE);
                        }
                    }
                    lastIntendedDurationMMPosition = position;
                    break;
                case R.id.birth_country_spinner:
                    // Birth country, nationality, residence and both TIN/PAN countries use
                    // countryNames_array. Permanent and mailing country use
                    // countryNamesWithIndia_array, so positions are not interchangeable between
                    // the two groups.
                    String[] birthCountry = getResources().getStringArray(R.array.countryNames_array);
                    if (!birthCountry[position].equals("")) {
                        proposerNRI.setNriBirthCountry(birthCountry[position]);
                        IpruLogger.Log(TAG, "birthCountry: " + birthCountry[position]);
                        if (birthCountryErrorView.getVisibility() == View.VISIBLE)
                            birthCountryErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastBirthCountryPosition != -1) {
                            birthCountryErrorView.setVisibility(View.VISIBLE);
                        } else {
                            birthCountryErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setNriBirthCountry("");
                    }
                    lastBirthCountryPosition = position;
                    break;
                case R.id.tinpan_country2_spinner:
                    String[] tinpanCountry2 = getResources().getStringArray(R.array.countryNames_array);
                    if (!tinpanCountry2[position].equals("")) {
                        proposerNRI.setCountryOfResidence2(tinpanCountry2[position]);
                        IpruLogger.Log(TAG, "Tin/PANCountryTwo: " + tinpanCountry2[position]);
                        if (tinpanCountryTwoErrorView.getVisibility() == View.VISIBLE)
                            tinpanCountryTwoErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastTinpanCountry2Position != -1) {
                            tinpanCountryTwoErrorView.setVisibility(View.VISIBLE);
                        } else {
                            tinpanCountryTwoErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setCountryOfResidence2("");
                    }
                    lastTinpanCountry2Position = position;
                    break;
                // A blank choice here only clears the stored value. No error view is shown and no
                // last position is kept.
                case R.id.tinpan_country3_spinner:
                    String[] tinpanCountry3 = getResources().getStringArray(R.array.countryNames_array);
                    if (!tinpanCountry3[position].equals("")) {
                        proposerNRI.setCountryOfResidence3(tinpanCountry3[position]);
                        IpruLogger.Log(TAG, "Tin/PANCountryThree: " + tinpanCountry3[position]);
                    } else {
                        proposerNRI.setCountryOfResidence3("");
                    }
                    break;
                case R.id.nationality_spinner:
                    String[] nationalityCountry = getResources().getStringArray(R.array.countryNames_array);
                    if (!nationalityCountry[position].equals("")) {
                        proposerNRI.setCountryOfNationality(nationalityCountry[position]);
                        IpruLogger.Log(TAG, "Nationality: " + nationalityCountry[position]);
                        if (nationalityErrorView.getVisibility() == View.VISIBLE)
                            nationalityErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastNationalityPosition != -1) {
                            nationalityErrorView.setVisibility(View.VISIBLE);
                        } else {
                            nationalityErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setCountryOfNationality("");
                    }
                    lastNationalityPosition = position;
                    break;
                case R.id.residence_spinner:
                    String[] residenceCountry = getResources().getStringArray(R.array.countryNames_array);
                    if (!residenceCountry[position].equals("")) {
                        proposerNRI.setCountryOfResidence(residenceCountry[position]);
                        IpruLogger.Log(TAG, "Residence: " + residenceCountry[position]);
                        if (residenceErrorView.getVisibility() == View.VISIBLE)
                            residenceErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastResidencePosition != -1) {
                            residenceErrorView.setVisibility(View.VISIBLE);
                        } else {
                            residenceErrorView.setVisibility(View.GONE);
                        }
                        proposerNRI.setCountryOfResidence("");
                    }
                    lastResidencePosition = position;
                    break;
                // Dependent fields follow the same rules as the proposer's but write to
                // dependentNRI and use their own error views and last positions.
                case R.id.nri_dependent_duration_stay_mm_spinner:
                    String[] durationDependentMM = getResources().getStringArray(R.array.nriDurationMM_array);
                    if (!durationDependentMM[position].equals("")) {
                        dependentNRI.setDurationOfStayInMonth(durationDependentMM[position]);
                        IpruLogger.Log(TAG, "dependentNriDurationMM: " + durationDependentMM[position]);
                        if (dependentDurationMMErrorView.getVisibility() == View.VISIBLE)
                            dependentDurationMMErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastDurationMMDependentPosition != -1) {
                            dependentDurationMMErrorView.setVisibility(View.VISIBLE);
                        } else {
                            dependentDurationMMErrorView.setVisibility(View.GONE);
                        }
                        dependentNRI.setDurationOfStayInMonth("");
                    }
                    lastDurationMMDependentPosition = position;
                    break;
                case R.id.nri_dependent_duration_stay_intended_mm_spinner:
                    String[] intendedDurationDependentMM = getResources().getStringArray(R.array.nriDurationMM_array);
                    if (!intendedDurationDependentMM[position].equals("")) {
                        IpruLogger.Log(TAG, "dependentNriIntendedDurationMM: " + intendedDurationDependentMM[position]);
                        if (dependentIntendedDurationMMErrorView.getVisibility() == View.VISIBLE)
                            dependentIntendedDurationMMErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastIntendedDurationMMDependentPosition != -1) {
                            dependentIntendedDurationMMErrorView.setVisibility(View.VISIBLE);
                        } else {
                            dependentIntendedDurationMMErrorView.setVisibility(View.GONE);
                        }
                    }
                    lastIntendedDurationMMDependentPosition = position;
                    break;
                case R.id.dependent_residence_spinner:
                    String[] dependentResidence = getResources().getStringArray(R.array.countryNames_array);
                    if (!dependentResidence[position].equals("")) {
                        dependentNRI.setCountryOfResidence(dependentResidence[position]);
                        IpruLogger.Log(TAG, "dependentResidence: " + dependentResidence[position]);
                        if (dependentResidenceErrorView.getVisibility() == View.VISIBLE)
                            dependentResidenceErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastResidenceDependentPosition != -1) {
                            dependentResidenceErrorView.setVisibility(View.VISIBLE);
                        } else {
                            dependentResidenceErrorView.setVisibility(View.GONE);
                        }
                        dependentNRI.setCountryOfResidence("");
                    }
                    lastResidenceDependentPosition = position;
                    break;
                case R.id.permanent_country_spinner:
                    String[] permanentCountry = getResources().getStringArray(R.array.countryNamesWithIndia_array);
                    if (!permanentCountry[position].equals("")) {
                        contactDetailsData.setPermanentMailingCountry(permanentCountry[position]);
                        IpruLogger.Log(TAG, "Permanent country: " + permanentCountry[position]);
                        // The match is case-insensitive. Only "India" shows the state spinner; any
                        // other country shows the text view instead and hides the state error.
                        if (permanentCountry[position].equalsIgnoreCase("India")) {
                            permanentStateNostTextview.setVisibility(View.GONE);
                            permanentStateSpinner.setVisibility(View.VISIBLE);

                            // Coming back to India from another country, the "0" marker is
                            // replaced by "" and the state is validated again, so a state becomes
                            // required. A state already picked (any value other than "0") is kept.
                            // getPermanentMailingState() must not return null here.
                            if (contactDetailsData.getPermanentMailingState().equalsIgnoreCase("0")) {
                                contactDetailsData.setPermanentMailingState("");
                                isValidatePermanentState();
                            }
                        } else {
                            permanentStateNostTextview.setVisibility(View.VISIBLE);
                            permanentStateSpinner.setVisibility(View.GONE);
                            permanentStateErrorView.setVisibility(View.GONE);
                            // The state position is reset to -1 before the spinner is moved back
                            // to 0, so a later blank selection on the hidden state spinner is
                            // treated like a first selection and shows no state error.
                            lastPermanentStatePosition = -1;
                            permanentStateSpinner.setSelection(0, true);
                            // "0" marks the permanent state as not applicable for a country
                            // outside India. It is written after the reset so that the stored
                            // value ends as "0".
                            contactDetailsData.setPermanentMailingState("0");
                        }
                        if (permanentCountryErrorView.getVisibility() == View.VISIBLE)
                            permanentCountryErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastPermanentCountryPosition != -1) {
                            permanentCountryErrorView.setVisibility(View.VISIBLE);
                        } else {
                            permanentCountryErrorView.setVisibility(View.GONE);
                        }
                        contactDetailsData.setPermanentMailingCountry("");
                    }
                    lastPermanentCountryPosition = position;
                    break;
                case R.id.permanent_state_spinner:
                    String[] permanentState = getResources().getStringArray(R.array.stateNames_array);
                    if (!permanentState[position].equals("")) {
                        // The stored state is the value that appFormContactDetailsStateName holds
                        // for the chosen name, not the name itself. The log line joins the two
                        // without a separator.
                        String permanentStateId = Constants.appFormContactDetailsStateName.get(permanentState[position]);
                        contactDetailsData.setPermanentMailingState(permanentStateId);
                        IpruLogger.Log(TAG, "Permanent state: " + permanentState[position] + permanentStateId);
                        if (permanentStateErrorView.getVisibility() == View.VISIBLE)
                            permanentStateErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastPermanentStatePosition != -1) {
                            permanentStateErrorView.setVisibility(View.VISIBLE);
                        } else {
                            permanentStateErrorView.setVisibility(View.GONE);
                        }
                        contactDetailsData.setPermanentMailingState("");
                    }
                    lastPermanentStatePosition = position;
                    break;
                case R.id.mailing_country_spinner:
                    String[] mailingCountry = getResources().getStringArray(R.array.countryNamesWithIndia_array);
                    if (!mailingCountry[position].equals("")) {
                        contactDetailsData.setMailingCountry(mailingCountry[position]);
                        IpruLogger.Log(TAG, "Mailing Country: " + mailingCountry[position]);
                        // Choosing India swaps the text view for the state spinner before the
                        // state marker is checked.
                        if (mailingCountry[position].equalsIgnoreCase("India")) {
                            mailingStateNostTextview.setVisibility(View.GONE);
                            mailingStateSpinner.setVisibility(View.VISIBLE);

                            // A mailing state already chosen for India is kept. Only the "0"
                            // marker is cleared and revalidated, and getMailingState() must not
                            // return null.
                            if (contactDetailsData.getMailingState().equalsIgnoreCase("0")) {
                                contactDetailsData.setMailingState("");
                                isValidateMailingState();
                            }
                        } else {
                            mailingStateNostTextview.setVisibility(View.VISIBLE);
                            mailingStateSpinner.setVisibility(View.GONE);
                            mailingStateErrorView.setVisibility(View.GONE);
                            // This mirrors the permanent address. The mailing state position is
                            // reset to -1 before selection 0, so a later blank selection does not
                            // raise the mailing state error.
                            lastMailingStatePosition = -1;
                            mailingStateSpinner.setSelection(0, true);
                            // "0" marks the mailing state as not applicable outside India. The
                            // India branch above turns it back into "" when India is chosen again.
                            contactDetailsData.setMailingState("0");
                        }
                        if (mailingCountryErrorView.getVisibility() == View.VISIBLE)
                            mailingCountryErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastMailingCountryPosition != -1) {
                            mailingCountryErrorView.setVisibility(View.VISIBLE);
                        } else {
                            mailingCountryErrorView.setVisibility(View.GONE);
                        }
                        contactDetailsData.setMailingCountry("");
                    }
                    lastMailingCountryPosition = position;
                    break;
                case R.id.mailing_add_state_name_spinner:
                    String[] mailingState = getResources().getStringArray(R.array.stateNames_array);
                    if (!mailingState[position].equals("")) {
                        String mailingStateId = Constants.appFormContactDetailsStateName.get(mailingState[position]);
                        contactDetailsData.setMailingState(mailingStateId);
                        IpruLogger.Log(TAG, "Mailing state: " + mailingState[position] + mailingStateId);
                        if (mailingStateErrorView.getVisibility() == View.VISIBLE)
                            mailingStateErrorView.setVisibility(View.GONE);
                    } else {
                        if (lastMailingStatePosition != -1) {
                            mailingStateErrorView.setVisibility(View.VISIBLE);
                        } else {
                            mailingStateErrorView.setVisibility(View.GONE);
                        }
                        contactDetailsData.setMailingState("");
                    }
                    lastMailingStatePosition = position;
                    break;
            }
        }

        /**
         * No action is taken when the selection disappears, so the stored values and error views
         * keep their last state.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
}
