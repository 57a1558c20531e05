package com.valletra.iNeo.components.appForm.utils;

import android.content.Context;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Field rules of the application form (also used by the app tracker's CKYC dialog and the quick
 * quote page). Text rules take the trimmed text the callers pass; the callers show their own
 * "enter" and length messages first, so each rule only judges the content. Spinner rules take the
 * selected position of a spinner filled from an R.array whose first entry is the blank or "Select"
 * prompt: true means a real entry is chosen.
 */
public final class AppFormValidation {

    /** Highest annual income accepted, in rupees; the quick-quote page uses the same bound. */
    private static final int MAX_ANNUAL_INCOME = 500000000;

    /** Letters, with single spaces between words. */
    private static final Pattern NAME = Pattern.compile("[A-Za-z]+( [A-Za-z]+)*");
    /** A letter or digit three or more times in a row. */
    private static final Pattern REPEATED_CHARACTER = Pattern.compile("([a-z0-9])\\1\\1", Pattern.CASE_INSENSITIVE);
    /** A place: words of letters joined by a space, dot or hyphen ("NAVI MUMBAI", "ST. THOMAS"). */
    private static final Pattern PLACE = Pattern.compile("[A-Za-z]+([ .\\-]{1,2}[A-Za-z]+)*\\.?");
    /** Address text: starts with a letter, digit or #; letters, digits, spaces and , . - / # & ( ) :. */
    private static final Pattern ADDRESS = Pattern.compile("[A-Za-z0-9#][A-Za-z0-9 ,./#&():\\-]*");
    /** Free text: starts with a letter or digit; letters, digits, spaces and , . - / & ( ). */
    private static final Pattern TEXT = Pattern.compile("[A-Za-z0-9][A-Za-z0-9 ,./&()\\-]*");
    /** Remarks may also carry : ; ' % + and ?. */
    private static final Pattern REMARKS = Pattern.compile("[A-Za-z0-9][A-Za-z0-9 ,./&()\\-:;'%+?]*");
    /** PAN: five letters, four digits, one letter. */
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]", Pattern.CASE_INSENSITIVE);
    /**
     * Fourth PAN letter, the holder type: company, person, HUF, firm, AOP, trust, BOI, local
     * authority, artificial juridical person, government.
     */
    private static final String PAN_HOLDER_TYPES = "CPHFATBLJG";
    /** A foreign tax id: letters and digits, parts joined by one hyphen, slash or space. */
    private static final Pattern TIN = Pattern.compile("[A-Za-z0-9]+([\\-/ ][A-Za-z0-9]+)*");
    private static final Pattern ALPHANUMERIC = Pattern.compile("[A-Za-z0-9]+");
    /** Ten digits starting with 6 to 9. */
    private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");
    /** What may begin a mobile number while it is typed: an optional 0, then 6 to 9, then digits. */
    private static final Pattern MOBILE_PREFIX = Pattern.compile("0|0?[6-9][0-9]{0,9}");

    private AppFormValidation() {
    }

    public static boolean isEmptyString(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Length of the longest run of whitespace in the text, 0 for none.
     */
    public static int getConsecutiveWhitespacesCount(String text) {
        int longest = 0;
        int run = 0;
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                run = Character.isWhitespace(text.charAt(i)) ? run + 1 : 0;
                longest = Math.max(longest, run);
            }
        }
        return longest;
    }

    /**
     * True when a letter or digit comes more than twice in a row, case ignored ("AAA", "Rekkka").
     */
    public static boolean isConsecutiveCharacter(String text) {
        return text != null && REPEATED_CHARACTER.matcher(text).find();
    }

    /**
     * Letters and single spaces between words, with no letter more than twice in a row.
     */
    public static boolean isNameValid(String name) {
        return matches(NAME, name) && !isConsecutiveCharacter(name);
    }

    public static boolean isAddressValid(String address) {
        return hasLength(address, 2) && matches(ADDRESS, address) && getConsecutiveWhitespacesCount(address) <= 1;
    }

    public static boolean isLandmarkValid(String landmark) {
        return isAddressValid(landmark);
    }

    public static boolean isCityValid(String city) {
        return hasLength(city, 3) && matches(PLACE, city);
    }

    public static boolean isBirthPlaceValid(String place) {
        return hasLength(place, 2) && matches(PLACE, place);
    }

    public static boolean isPurposeOfStayValid(String purpose) {
        return isTextValid(purpose);
    }

    public static boolean isEmployerDetailsValid(String employer) {
        return isTextValid(employer);
    }

    public static boolean isNRITravelDetailsValid(String travelDetails) {
        return isTextValid(travelDetails);
    }

    public static boolean isOccupationDescriptionValid(String description) {
        return isTextValid(description);
    }

    public static boolean isOrganisationNameDescriptionValid(String description) {
        return isTextValid(description);
    }

    public static boolean isOrganisationTypeDescriptionValid(String description) {
        return isTextValid(description);
    }

    public static boolean isObjectiveOfBuyingPolicyDescriptionValid(String description) {
        return isTextValid(description);
    }

    public static boolean isRemarksValid(String remarks) {
        return hasLength(remarks, 2) && matches(REMARKS, remarks) && getConsecutiveWhitespacesCount(remarks) <= 1;
    }

    /**
     * PAN format: five letters, four digits, one letter.
     */
    public static boolean isPANvalid(String pan) {
        return matches(PAN, pan);
    }

    /**
     * PAN format whose fourth letter is one of the holder types issued in India.
     */
    public static boolean isAllIndiaPANIDValid(String pan) {
        return isPANvalid(pan) && PAN_HOLDER_TYPES.indexOf(Character.toUpperCase(pan.charAt(3))) >= 0;
    }

    /**
     * A tax id issued abroad: letters and digits, parts joined by one hyphen, slash or space.
     */
    public static boolean isNriTinPanValid(String tin) {
        return matches(TIN, tin);
    }

    /**
     * Letters and digits only, with at least one digit. The callers bound the length, which also
     * lets passports issued abroad through.
     */
    public static boolean isPassportValid(String passport) {
        return matches(ALPHANUMERIC, passport) && passport.matches(".*[0-9].*");
    }

    /**
     * An id number of letters and digits only.
     */
    public static boolean isOneCharAlphaNumericIDValid(String id) {
        return matches(ALPHANUMERIC, id);
    }

    /**
     * An id number of letters and digits only.
     */
    public static boolean isTwoCharAlphaNumericIDValid(String id) {
        return matches(ALPHANUMERIC, id);
    }

    /**
     * Ten digits starting with 6, 7, 8 or 9.
     */
    public static boolean isMobileValid(String mobileNo) {
        return matches(MOBILE, mobileNo);
    }

    /**
     * Whether the text can begin a mobile number: the watchers call it with the first character
     * typed, so "0" and 6 to 9 pass and 1 to 5 do not.
     */
    public static boolean isValidMobileNo(String mobileNo) {
        return matches(MOBILE_PREFIX, mobileNo);
    }

    public static boolean isAnnualIncomeValid(int annualIncome) {
        return annualIncome > 0 && annualIncome <= MAX_ANNUAL_INCOME;
    }

    public static boolean validateAccountType(Context context, int position) {
        return isChosen(context, R.array.accountType_array, position);
    }

    public static boolean validateAddressProof(Context context, int position) {
        return isChosen(context, R.array.app_form_address_proof, position);
    }

    public static boolean validateAgeProof(Context context, int position) {
        return isChosen(context, R.array.app_form_ageproof, position);
    }

    public static boolean validateAlcoholQty(Context context, int position) {
        return isChosen(context, R.array.app_form_health_alcohol_consumption_qty_array, position);
    }

    public static boolean validateAlcoholType(Context context, int position) {
        return isChosen(context, R.array.app_form_health_alcohol_consumption_array, position);
    }

    public static boolean validateCountry(Context context, int position) {
        return isChosen(context, R.array.countryNames_array, position);
    }

    public static boolean validateCountryWithIndia(Context context, int position) {
        return isChosen(context, R.array.countryNamesWithIndia_array, position);
    }

    public static boolean validateDurationOfStayMonths(Context context, int position) {
        return isChosen(context, R.array.nriDurationMM_array, position);
    }

    public static boolean validateEducation(Context context, int position) {
        return isChosen(context, R.array.app_form_education, position);
    }

    public static boolean validateIdentityProof(Context context, int position) {
        return isChosen(context, R.array.app_form_identity_proof, position);
    }

    public static boolean validateIncomeProof(Context context, int position) {
        return isChosen(context, R.array.app_form_income_proof, position);
    }

    public static boolean validateIndustryType(Context context, int position) {
        return isChosen(context, R.array.app_form_Industry, position);
    }

    public static boolean validateMaritalStatus(Context context, int position) {
        return isChosen(context, R.array.app_form_marital_status, position);
    }

    public static boolean validateMyProfession(Context context, int position) {
        return isChosen(context, R.array.app_form_professional_type, position);
    }

    public static boolean validateObjectiveBuyingPolicy(Context context, int position) {
        return isChosen(context, R.array.app_form_objective_of_policy, position);
    }

    public static boolean validateProposerRelation(Context context, int position) {
        return isChosen(context, R.array.relationship_with_life_assured, position);
    }

    public static boolean validateSelectRepository(Context context, int position) {
        return isChosen(context, R.array.app_form_eIA_insurance_repository, position);
    }

    public static boolean validateState(Context context, int position) {
        return isChosen(context, R.array.stateNames_array, position);
    }

    public static boolean validateTobaccoQty(Context context, int position) {
        return isChosen(context, R.array.app_form_health_tobacco_consumption_qty_array, position);
    }

    public static boolean validateTobaccoType(Context context, int position) {
        return isChosen(context, R.array.app_form_health_tobacco_consumption_array, position);
    }

    /**
     * The proposer's occupation spinner shows the occupation list to a male proposer and the
     * female list to anyone else.
     */
    public static boolean validateOccupation(Context context, String gender, int position) {
        int list = context.getString(R.string.male).equalsIgnoreCase(gender)
                ? R.array.app_form_occupation : R.array.app_form_dependent_female_occupation;
        return isChosen(context, list, position);
    }

    /**
     * The dependent's occupation spinner shows the male or the female dependent list by gender.
     */
    public static boolean validateDependentOccupation(Context context, String gender, int position) {
        int list = context.getString(R.string.male).equalsIgnoreCase(gender)
                ? R.array.app_form_dependent_male_occupation : R.array.app_form_dependent_female_occupation;
        return isChosen(context, list, position);
    }

    /**
     * The organisation spinner shows Constants.nameOfOrganisationList.
     */
    public static boolean validateNameOfOrganisation(int position) {
        return isChosen(Constants.nameOfOrganisationList, position);
    }

    private static boolean isTextValid(String text) {
        return hasLength(text, 2) && matches(TEXT, text) && getConsecutiveWhitespacesCount(text) <= 1;
    }

    private static boolean matches(Pattern pattern, String text) {
        return text != null && pattern.matcher(text).matches();
    }

    private static boolean hasLength(String text, int min) {
        return text != null && text.length() >= min;
    }

    private static boolean isChosen(Context context, int arrayId, int position) {
        return isChosen(Arrays.asList(context.getResources().getStringArray(arrayId)), position);
    }

    /**
     * Position 0 is the prompt, and a blank entry means nothing is chosen.
     */
    private static boolean isChosen(List<String> entries, int position) {
        return position > 0 && position < entries.size() && !isEmptyString(entries.get(position));
    }
}
