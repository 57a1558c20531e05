/*
 * Holds the app's shared constants and lookup tables, plus one helper that opens a web page in a
 * Custom Tab. String and int constants act as screen names, SharedPreferences keys, operation
 * names, status codes and arrays of resource ids. All but four of the static HashMaps and
 * ArrayLists get their entries in the static block, which runs once when the class is initialised.
 * After that, other classes read them by name. The collections are static and mutable, so every
 * reader in the process shares the same instances, and a change made through a public one is seen
 * everywhere. openWebUrl does not touch the tables: it builds a CustomTabsIntent with a themed
 * toolbar and close icon, then launches the given URL.
 */
package com.valletra.iNeo.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.common.model.Country;
import com.valletra.iNeo.common.model.IndianStates;
import com.valletra.iNeo.common.model.OrganisationDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static and the class holds no per-instance state, so it is used only through its
 * name. Its tables can be read only after class initialisation has run the static block below.
 */
public class Constants {
	
	/** screen names **/
	public static final String HOME_SCREEN = "Home Screen";
	/**
	 * HOME holds the same text as HOME_SCREEN, so comparing a screen name against either gives the
	 * same result only as long as both literals stay identical.
	 */
	public static final String HOME = "Home Screen";
	public static final String HOME_PAGE = "Home";
	public static final String HOME_PAGE_TAB = "Tab Screen";
	public static final String LOGIN = "Login";
	public static final String LOGIN_SCREEN = "Login Screen";
	public static final String PIN_ENTRY_SCREEN = "Pin Entry Screen";
	public static final String PIN_SCREEN = "Pin Create Screen";
	public static final String UPLOAD_SCREEN = "Upload Screen";
	public static final String HELP_SCREEN = "Help Screen";
	public static final String PREFERENCE_SCREEN ="Preferences Screen";
	public static final String UPLOAD_STATUS_SCREEN ="Upload Status Screen";
	public static final String Notification = "Notifications";
	public static final String Notification_SCREEN ="Notifications Screen";
    public static final String THANK_YOU_SCREEN ="Thank You Screen";
    /**
     * The KYC proof labels are display strings. KYC_ADDRESS_PROOF holds the short form "Add
     * Proof", so text comparisons must use the constant, not a retyped label.
     */
    public static final String KYC_AGE_PROOF ="Age Proof";
    public static final String KYC_ADDRESS_PROOF ="Add Proof";
    public static final String KYC_ID_PROOF ="Id Proof";
    public static final String KYC_INCOME_PROOF ="Income Proof";
    public static final String KYC_IT_PROOF ="Income Tax Proof";
    public static final String ADDRESS_PROOF_SCREEN ="Address Proof Screen";
    public static final String EDOC_SCREEN ="eDoc Screen";
    /**
     * The _SECTION values drop the " Screen" suffix of their counterparts: HELP_SCREEN is "Help
     * Screen" while HELP_SCREEN_SECTION is "Help". Pick the one whose exact text the caller
     * compares against.
     */
    public static final String HELP_SCREEN_SECTION ="Help";
    public static final String PREFERENCE_SCREEN_SECTION ="Preferences";
	
	/** keys used for store and retrieve value from shared preference **/
	public static final String SHARED_PREFERENCE_IS_LOGGED_IN = "isLoggedIn";
	/**
	 * SharedPreferences finds values by exact key string. Renaming any of these keys leaves values
	 * already saved on a device under the old key unreachable, and reads then fall back to the
	 * caller's default.
	 */
	public static final String SHARED_PREFERENCE_USER_NAME = "user_name";
	public static final String SHARED_PREFERENCE_USER_TOKEN = "user_token";
	public static final String SHARED_PREFERENCE_USER_ROLE = "user_role";
	public static final String SHARED_PREFERENCE_USER_ROLE_TYPE = "user_role_type";
	/**
	 * Holds an operation name ("updateDetails") rather than a preference key, despite being
	 * declared among the preference keys. Reordering the block does not change that meaning.
	 */
	public static final String SFTP_METHODNAME = "updateDetails";
	public static final String SHARED_PREFERENCE_HELP_SCREEN_FLAG = "helpScreen";
	public static final String SHARED_PREFERENCE_APP_TRACKER_HELP_SCREEN_FLAG = "app_tracker_helpScreen";
	public static final String SHARED_PREFERENCE_EDOC_HELP_SCREEN_FLAG = "edoc_helpScreen";
	public static final String SHARED_PREFERENCE_BIOMETRIC_NAME_FLAG = "biometricNameFlag";
	public static final String SHARED_PREFERENCE_CAMERA_TIMER = "cameraTimer";
	public static final String SHARED_PREFERENCE_QUICK_QUOTE_FLAG = "share_quick_quote";
	/**
	 * This key's stored string equals the constant's own name. Only the string value matters to
	 * SharedPreferences, so renaming the Java constant alone keeps saved data, while changing the
	 * literal does not.
	 */
	public static final String SHARED_PREFERENCE_IS_CAMERA_TIMER_ON = "SHARED_PREFERENCE_IS_CAMERA_TIMER_ON";
	/**
	 * Declared as long so they can be passed to time-based APIs that take long durations without a
	 * cast. The minimum loading delay (100) stays below the default (300).
	 */
	public static final long DEFAULT_ANIMATION_DURATION = 220;
	public static final long DEFAULT_LOADING_DELAY_TIME = 300;
	public static final long MIN_DEFAULT_LOADING_DELAY_TIME = 100;

	/**
	 * XML namespace URIs are matched as exact strings, so even a trailing slash matters: the
	 * authenticate namespace ends in "/" and the update namespace does not.
	 */
	public static final String SOAP_AUTHENTICATE_NAMESPACE = "http://webservice.authenticate.insurer.example/";
	public static final String UPDATESFTP_NAMESPACE        = "http://UpdateSFTPWS.insurer.example";
	public static final String APP_TRACKER_HELP_SCREEN = "app_tracker_help_screen";
	public static final String EDOC_HELP_SCREEN = "edoc_help_screen";

	/**
	 * Items are split into a name array of string resource ids and an image array of drawable ids.
	 * This pair holds one entry each, the quick-quote text and the quote image.
	 */
	public static final int[] PURCHASE_POLICY_ITEM_NAME = new int[] {R.string.get_a_quick_quote_text};
	public static final int[] PURCHASE_POLICY_ITEM_IMAGE = new int[]{R.drawable.quote};

	/**
	 * Two entries each, top-up first and standing instruction second in both arrays, so position 0
	 * pairs the top-up text with the topup drawable.
	 */
	public static final int[] CUSTOMER_SERVICE_ITEM_NAME = new int[]{R.string.top_up_text, R.string.standing_instruction_text};
	public static final int[] CUSTOMER_SERVICE_ITEM_IMAGE =  new int[]{R.drawable.topup, R.drawable.standing_instruction};
	
	/**
	 * Eight quick links in the same order as the two image arrays below. Index 4 is the
	 * meet-advisor text, and index 7 (OCR) is paired with the pay-premium images.
	 */
	public static final int[] QUICK_LINKS_ITEM_NAME = new int[] { R.string.pay_premium_text,
			R.string.download_statements_text, R.string.buy_now_text,
			R.string.claims_registration_text, R.string.meet_advisor, R.string.edoc_text,R.string.track_policy_text, R.string.ocr_text};
	/**
	 * Holds eight entries, in the same order as QUICK_LINKS_ITEM_NAME. Inserting a link at one
	 * position without the same insert here and in the pressed array would offset every later
	 * image from its name.
	 */
	public static final int[] QUICK_LINKS_ITEM_IMAGE_NORMAL =  new int[] { R.drawable.pay_premium_normal,
			R.drawable.download_normal, R.drawable.buy_now_normal,
			R.drawable.claims_normal, R.drawable.ic_meet_adviser, R.drawable.edoc_normal, R.drawable.track_policy_normal, R.drawable.pay_premium_normal};
	/**
	 * The pressed set differs from the normal set only at indexes 0 to 3 and 7. Meet-advisor, eDoc
	 * and track-policy (indexes 4 to 6) use the same drawable in both states.
	 */
	public static final int[] QUICK_LINKS_ITEM_IMAGE_PRESSED =  new int[] { R.drawable.pay_premium_pressed,
			R.drawable.download_pressed, R.drawable.buy_now_pressed,
			R.drawable.claims_pressed, R.drawable.ic_meet_adviser, R.drawable.edoc_normal, R.drawable.track_policy_normal, R.drawable.pay_premium_pressed};

	/**
	 * Three drawables in each of these arrays. The order written is the only ordering information
	 * they carry.
	 */
	public static final int[] BANNER_IMAGES =  new int[] { R.drawable.banner_new, R.drawable.banner_1, R.drawable.banner_2 };
	public static final int[] APP_TRACKER_HELP_SCREEN_IMAGE = new int[] { R.drawable.app_tracker_1, R.drawable.app_tracker_2, R.drawable.app_tracker_3 };
	public static final int[] EDOC_HELP_SCREEN_IMAGE = new int[] { R.drawable.edoc_help_screen_1, R.drawable.edoc_help_screen_2, R.drawable.edoc_help_screen_3 };
	/**
	 * Fifteen icons, in the order the categories are written into appTrackerdocCategoryNameMap in
	 * the static block: photo, age, address, ID, declaration, PAN, payment, ACR, income, SP
	 * declaration, NRI, ECS, cheque, banker certificate, others. The numeric suffixes in the file
	 * names are not positions: income_proof_11 sits at index 8 and nri_9 at index 10.
	 */
	public static final int[] EDOC_GRID_ITEMS_ICONS =  new int[] { R.drawable.cust_photo_1, R.drawable.age_proof_2, R.drawable.address_3, R.drawable.id_proof_4, R.drawable.customer_declaration_5, R.drawable.pan_6, R.drawable.payment_7, R.drawable.acr_8, R.drawable.income_proof_11, R.drawable.sp_declaration_10, R.drawable.nri_9, R.drawable.ecs_12, R.drawable.cancel_cheque, R.drawable.banker_cetificate, R.drawable.others };
	
	/**
	 * Four entries in each array, ordered application, processing, policy, dispatch, so index 2
	 * pairs policy_status_text with policy_status_96.
	 */
	public static final int[] ATS_STATUS_ITEM_NAME = new int[]{R.string.application_status_text, R.string.processing_status_text, R.string.policy_status_text, R.string.dispatch_status_text};
	public static final int[] ATS_STATUS_ITEM_IMAGE = new int[]{R.drawable.app_status_96, R.drawable.processing_status_96, R.drawable.policy_status_96, R.drawable.dispatch_status_96};

	/**
	 * Login and scanner identifiers are compared as exact strings. PB510_SCANNER holds only
	 * "PB510", without the _SCANNER suffix that the value above it carries.
	 */
	public static final String SCB_LOGIN_ARG = "SCB_TABLET";
	public static final String MANTRA_SCANNER = "MANTRA_SCANNER";
	public static final String PB510_SCANNER  = "PB510";
	/**
	 * Single-letter status codes. A stored or exchanged status must use exactly these letters,
	 * case included, to match.
	 */
	public static final String STATUS_SCANNED = "S";
	public static final String STATUS_UPLOADED = "U";
	/**
	 * The extension includes its leading dot, so it is appended directly: a base name "12345"
	 * becomes "12345.jpg", and adding another dot would give "12345..jpg".
	 */
	public static final String DOC_EXTENSIONS = ".jpg";

	/**
	 * Four of these operation names end in "Ws" (user authentication, PIN authentication, set PIN,
	 * delete PIN). SET_VALIDATE_PIN instead holds upper-case text equal to its constant name.
	 */
	public static final String USER_AUTHENTICATION = "userAuthenticationWs";
	public static final String USER_EMILID = "userEmailID";
	public static final String USER_MOBILENO = "UserMobileNo";
	public static final String USER_PIN_AUTHENTICATION = "userPinAuthenticationWs";
	public static final String SET_PIN_AUTHENTICATION = "setUserPinWs";
	public static final String USER_DELETE_PIN = "deleteUserPinWs";
	public static final String SET_VALIDATE_PIN = "SET_VALIDATE_PIN";

	/**
	 * Both are milliseconds. ERROR_TIMEOUT_MILLIS (1600) is 300 ms longer than
	 * SUCCESS_DELAY_MILLIS (1300).
	 */
	public static final String ERROR = "ERROR";
	public static final long SUCCESS_DELAY_MILLIS = 1300;
	public static final long ERROR_TIMEOUT_MILLIS = 1600;

	/**
	 * Page indexes and activity indexes form separate groups whose values overlap.
	 * PURCHASE_POLICY_PAGE and HOME_ACTIVITY are both 0, and CUSTOMER_SERVICE_PAGE equals
	 * NOTIFICATION_ACTIVITY at 1, so a value has meaning only next to the group it came from.
	 */
	public static final int HOME_ACTIVITY = 0;
	public static final int CUSTOMER_SERVICE_PAGE = 1;
	public static final int PURCHASE_POLICY_PAGE = 0;

	/**
	 * With HOME_ACTIVITY these run from 0 through 9 without gaps, and OCR_PAGE continues at 10. A
	 * new entry needs a value not already taken in this sequence.
	 */
	public static final int NOTIFICATION_ACTIVITY = 1;
	public static final int SETTINGS_ACTIVITY = 2;
	public static final int NOTEPADE_ACTIVITY = 3;
	public static final int EDO_ACTIVITY = 4;
	public static final int EDO_LANDING_ACTIVITY = 5;
	public static final int APPTRACKER_ACTIVITY = 6;
	public static final int APPTRACKER_ATS_ACTIVITY = 7;
	public static final int WEB_PAGE_ACTIVITY = 8;
	public static final int APP_FORM_ACTIVITY = 9;
	/**
	 * Default lower and upper proposer ages, 18 and 105. Any range check built on them relies on
	 * the minimum staying below the maximum.
	 */
	public static final int APP_FORM_DEFAULT_MIN_PROPOSER_AGE = 18;
	public static final int APP_FORM_DEFAULT_MAX_PROPOSER_AGE = 105;
	public static final int OCR_PAGE = 10;

	/**
	 * Preference file names. Two different names, as here and in
	 * EDOC_IMAGES_SHARED_PREFERENCE_PATH, give two separate SharedPreferences files, so keys
	 * stored in one are not visible through the other.
	 */
	public static final String GCM_SHARED_PREFERENCE_NAME = "com.valletra.ineo.sharedpreference.gcm";

	/**
	 * EDOC and EDOC_PATH differ only in case ("eDoc" vs "Edoc"). On case-sensitive storage they
	 * name different entries, so the two must not be swapped where exact text matters.
	 */
	public static final String EDOC = "eDoc";
	public static final String EDOC_PATH = "Edoc";
	public static final String INEO_PATH = "Ineo+";
	public static final String EDOC_IMAGES_SHARED_PREFERENCE_PATH = "com.valletra.ineo.edoc.sp";
	/**
	 * Document-type labels compared as exact upper-case strings. Front, back and combined variants
	 * are separate values: DOC_AADHAR, DOC_AADHAR_BACK and DOC_AADHAR_FRONT_BACK are three
	 * distinct labels, not one label plus a flag.
	 */
	public static final String DOC_PASSPORT = "PASSPORT";
	public static final String DOC_PAN = "PAN";
	public static final String DOC_VOTER_ID = "VOTER ID";
	public static final String DOC_ELECTRICITY = "ELECTRICITY";
	public static final String DOC_BANK_STATEMENT = "BANK STATEMENT";
	public static final String DOC_DRIVING_LICENCE = "DRIVING LICENCE";
	public static final String DOC_VOTER_FRONT_BACK = "VOTER FRONT AND BACK";
	public static final String DOC_VOTER_ID_BACK = "BACK VOTER ID";
	public static final String DOC_CHEQUE = "CHEQUE";	
	public static final String DOC_PAN_WITH_QR = "PAN CARD WITH QR";
	public static final String DOC_AADHAR_BACK = "BACK AADHAAR CARD";
	public static final String DOC_AADHAR = "AADHAAR CARD";
	public static final String DOC_PASSPORT_BACK = "BACK PASSPORT";
	public static final String DOC_AADHAR_FRONT_BACK = "AADHAAR FRONT AND BACK";
	public static final String DOC_AADHAR_WITH_QR = "AADHAAR CARD WITH QR";
	public static final String DOC_PASSPORT_FRONT_BACK = "PASSPORT FRONT AND BACK";

	/**
	 * Medical status labels, mostly upper case. MEDICAL_DONE_REPORT_RECEIVED is mixed case, so a
	 * comparison with equals matches only text in exactly that case.
	 */
	public final static String MEDICAL_DONE_REPORT_PENDING = "MEDICAL DONE-REPORT PENDING";
	public final static String MEDICAL_DONE_REPORT_RECEIVED = "Medical Done-Report Received";
	public final static String APPOINTMENT_RESCHEDULED="APPOINTMENT RESCHEDULED";
	public final static String NO_SHOW="NO SHOW";
	public final static String APPOINTMENT_CONFIRMED="APPOINTMENT CONFIRMED";
	public final static String PARTIAL_MEDICAL_DONE="PARTIAL MEDICAL DONE";
	public final static String MEDICAL_PENDING="MEDICAL PENDING";
	/**
	 * SIGN_IMAGE_ONLY and SIGN_AND_CAM_IMAGE are mode tokens whose values equal their own constant
	 * names.
	 */
	public final static String SIGN_IMAGE_ONLY="SIGN_IMAGE_ONLY";
	public final static String MEDICAL_ALREADY_DONE="MEDICAL ALREADY DONE";

	public final static String SIGN_AND_CAM_IMAGE = "SIGN_AND_CAM_IMAGE";

	/**
	 * Section identifiers in lower-case, hyphenated form. PAY_OUT_DETAILS_DELETE and
	 * APP_FORM_LEAD_DELETE have their own full values rather than a base value combined with a
	 * flag.
	 */
	public final static String SD_DETAILS = "sd";
	public final static String EBI_DETAILS = "ebi";
	public final static String PRE_EBI_DETAILS = "pre-ebi";
	public final static String CONTACT_DETAILS = "contact-details";
	public final static String PAY_OUT_DETAILS = "pay-out-details";
	public final static String PAY_OUT_DETAILS_DELETE = "pay-out-details-delete";
	public final static String NOMINEE_DETAILS = "nominee-details";
	public final static String BENEFICIARY_TRUSTEE_DETAILS = "beneficiary-trustee-details";
	public final static String PROPOSER_BASIC_DETAILS = "proposer-basic-details";
	public final static String DEPENDENT_BASIC_DETAILS = "dependent-basic-details";
	public final static String APP_FORM_SYNCED_LEAD = "app-form-synced-lead";
	public final static String APP_FORM_LEAD_DELETE = "app-form-lead-delete";
	/**
	 * Action labels contain spaces and mixed case ("Make payment", "Provide Aadhaar"), so they
	 * match only as exact text.
	 */
	public static final String ATS_DOC_UPLOAD = "Upload";
	public static final String ATS_DOC_SECACTION = "Provide Aadhaar";
	public static final String ATS_DOC_MAKE_PAYMENT = "Make payment";
	/**
	 * A full page URL held as a String. openWebUrl accepts this form directly because it parses
	 * its String argument with Uri.parse.
	 */
	public static final String URL_DIGITAL_SERVICES = "http://campaign.insurer.example/public/image7/SMS_Landing_page_new/SMS_Landing_page_new.html";

	public final static String PREVIOUS_POLICY_DETAILS = "previous-policy-details";
	/**
	 * Maximum notepad title length, 10 characters. This is a count, not an index, so the last
	 * allowed position is 9.
	 */
	public final static int MAX_LENGTH_OF_NOTEPAD_TITLE = 10;
	public static final String HEALTH_DETAILS = "health-details";
	public static final String HEALTH_HNC_DETAILS = "health-hnc-details";
	/**
	 * Camel-case identifiers for self, dependent and joint cover. Each is a distinct string, so a
	 * switch over them needs all three cases.
	 */
	public static final String POLICY_FOR_SELF = "policyForSelf";
	public static final String POLICY_FOR_DEPENDENT = "policyForDependent";
	public static final String POLICY_FOR_JOINT = "policyForJoint";

	/**
	 * "http.keepAlive" is the standard Java networking system property that controls persistent
	 * connections for HttpURLConnection. It is read by exact name, so spelling and case must stay
	 * unchanged.
	 */
	public static final String HTTP_KEEPALIVE = "http.keepAlive";
	public static final String DOWNLOAD_STATEMENTS = "download_statements";
	public static final String PAY_PREMIUM = "pay_premium";
	/**
	 * This value joins the two flow names above it. The VALIDATE and LOGIN constants share its
	 * prefix but hold only the short words "validate" and "login".
	 */
	public static final String PAY_PREMIUM_DOWNLOAD_STATEMENTS = "pay_premium_download_statements";
	public static final String PAY_PREMIUM_DOWNLOAD_STATEMENTS_VALIDATE = "validate";
	public static final String PAY_PREMIUM_DOWNLOAD_STATEMENTS_LOGIN = "login";

	/**
	 * At most 5 document uploads; as a count, reaching 5 means the limit is used up.
	 */
	public static final int MAX_NUMBER_OF_DOC_UPLOADS_ALLOWED = 5;
	public static final String DEFAULT_APP_TRACKER_DOB  = "";
	/**
	 * Input-filter mode tokens whose values equal their constant names. The white-space variant is
	 * a separate mode, not BLOCK_CHARACTERS combined with something else.
	 */
	public static final String ACCEPT_ONLY_ALPHABETS="ACCEPT_ONLY_ALPHABETS";
	public static final String BLOCK_CHARACTERS="BLOCK_CHARACTERS";
	public static final String BLOCK_CHARACTERS_AND_WHITE_SPACE="BLOCK_CHARACTERS_AND_WHITE_SPACE";
	/**
	 * 600000 ms is 10 × 60 × 1000, ten minutes expressed in milliseconds.
	 */
	public static final long TEN_MINUTES = 600000;

	public static final String iRecommend="iRecommend";

	//******************************************* EBI Product**************************************//
	public static final String PRODUCT_T38 = "T38";
	/**
	 * Product codes compared as exact strings. ULA8_SK is a value of its own, so an equals check
	 * against PRODUCT_ULA8 does not match it.
	 */
	public static final String PRODUCT_UB3 = "UB3";
	public static final String PRODUCT_T43 = "T43";
	public static final String PRODUCT_T48 = "T48";
	public static final String PRODUCT_UB1 = "UB1";
	public static final String PRODUCT_UB5 = "UB5";
	public static final String PRODUCT_T50 = "T50";
	public static final String PRODUCT_T44 = "T44";
	public static final String PRODUCT_E10 = "E10";
	public static final String PRODUCT_E11 = "E11";
	public static final String PRODUCT_T52 = "T52";
	public static final String PRODUCT_ULA8 = "ULA8";
	public static final String PRODUCT_ULA8_SK = "ULA8_SK";
	public static final String PRODUCT_I06 = "I06";
	public static final String PRODUCT_E21 = "E21";
	public static final String PRODUCT_U96 = "U96";
	public static final String PRODUCT_U98 = "U98";
	public static final String PRODUCT_E19 = "E19";
	public static final String PRODUCT_E18 = "E18";
	public static final String PRODUCT_T82 = "T82";
	public static final String ANY_OTHER = "Any Other";
	/**
	 * Role names in upper case. equals is case-sensitive, so a role read from storage must match
	 * these exactly.
	 */
	public static final String CUSTOMER_ROLE = "CUSTOMER";
    public static final String EMPLOYEE_ROLE= "EMPLOYEE";
	public static final String ADVISOR_ROLE= "ADVISOR";
	public static final String AGENT_ROLE= "AGENT";
	/**
	 * All three sub-channel identifiers end in "_ci". Each is a complete value, not a prefix to be
	 * joined to that suffix.
	 */
	public static final String ADVISOR_TAB_SUB_CHANNEL = "others_ci";
	public static final String RTG_TAB_SUB_CHANNEL = "rtg_ci";
	public static final String S2S_TAB_SUB_CHANNEL = "s2s_ci";

	/**
	 * Calculator identifiers are camel case with no spaces, unlike the plan category labels below,
	 * which contain spaces.
	 */
	public static final String EDUCATION_CALCULATOR= "EducationCalculator";

	public static final String FUTURE_CALCULATOR= "FutureCalculator";

	public static final String WEALTH_CALCULATOR= "WealthCalculator";

	public static final String IDEAL_CALCULATOR= "IdealCalculator";

	public static final String RETIREMENT_CALCULATOR= "RetirementCalculator";
	public static final String CHILD_PLANS= "Child Plans";
	public static final String HEALTH_PLANS= "Health Plans";
	public static final String PROTECTION_PLANS= "Protection Plans";
	public static final String WEALTH_PLANS= "Wealth Plans";
	public static final String RETIREMENT_PLANS= "Retirement Plans";

	/**
	 * HNC_HEART_CANCER is its own label rather than the two values above joined together, so a
	 * check for the combined cover compares against it directly.
	 */
	public static final String HNC_CANCER = "Cancer";
	public static final String HNC_HEART = "Heart";
	public static final String HNC_HEART_CANCER = "Heart and Cancer";


	/**
	 * Policy status code to display label, filled in the static block. DC, PO, ST and SX are also
	 * keys in underwritingDecisionCodeMap with different labels; for example, ST reads "Structured
	 * Benefit Pay start" here but "Standard" there. A caller must therefore pick the map that fits
	 * where the code came from.
	 */
	public static HashMap<String, String> policyStatusCodeMap =
			new HashMap<String, String>();

	/**
	 * Underwriting decision code to label. HashMap.get returns null for a code not listed, so
	 * callers need their own fallback text. Many codes share one label (AS, BS, BS1 to BS4 and SS
	 * all read "Medical Standard"), so the map cannot be reversed to recover a code from its
	 * label.
	 */
	public static HashMap<String, String> underwritingDecisionCodeMap =
			new HashMap<>();

	/**
	 * Fourteen product drawables, addressed by their position in the order written.
	 */
	public static final int[] PRODUCT_ITEM_IMAGE = new int[] {
			R.drawable.iprotectsmart, R.drawable.hnc, R.drawable.icare,
			R.drawable.easyretirment, R.drawable.gwp, R.drawable.savingsuraksha,
			R.drawable.elitelifesuper, R.drawable.elitewealthsuper,
			R.drawable.lifetimeclassic, R.drawable.cashadvantage,
			R.drawable.asip, R.drawable.smartlife, R.drawable.futureperfect,
			R.drawable.immediateannuity};

	/**
	 * Document category identifier to display label. Keys are case-sensitive and mixed in style
	 * ("OTHERS" is upper case, "Accountdetails" is not), so lookups must use the exact spelling.
	 */
	public static HashMap<String, String> appTrackerdocCategoryNameMap =
			new HashMap<String, String>();

	/**
	 * Positional argument names "arg0" through "arg5", one constant per index.
	 */
	public static final String ARG_0 = "arg0";
	public static final String ARG_1 = "arg1";
	public static final String ARG_2 = "arg2";
	public static final String ARG_3 = "arg3";
	public static final String ARG_4 = "arg4";
	public static final String ARG_5 = "arg5";
	public static final long MAX_OFFLINE_LOGIN_TIME_DURATION = 889032704;
	/**
	 * Lower-case manufacturer text. A plain equals against a device-reported manufacturer string
	 * matches only when the case agrees; equalsIgnoreCase does not depend on case.
	 */
	public static final String SAMSUNG_MANUFACTURER = "samsung";

	/**
	 * Filled in the static block with the strings "3", "4", "6", "7" and "8". List.contains uses
	 * equals, so a key must be checked as a String: contains("4") is true, contains(4) with an
	 * Integer is false, and "5" is not in the list.
	 */
	public static List<String> invalidDOBKeysList = new ArrayList<String>();
	/**
	 * Upload result codes: E00 for success, F1 for oversize, F2 for undersize. They are compared
	 * as strings, so "E0" or "e00" would not count as success.
	 */
	public static final String UPLOAD_IMAGE_SUCCESS_CODE = "E00";
	public static final String UPLOAD_IMAGE_OVERSIZE_CODE = "F1";
	public static final String UPLOAD_IMAGE_UNDERSIZE_CODE = "F2";

	public static final String CAMERA_IMAGE_FOLDER_NAME = "INEO_CAMERA_IMAGES";
	//****************************************** Constants for HTML keys **********************************//
	public static final String ul = "ul";
	/**
	 * HTML tag and attribute names in lower case, plus the link text "My Dashboard" and the names
	 * sequenceId and content, all held as plain strings.
	 */
	public static final String li = "li";
	public static final String onclick = "onclick";
	public static final String myDashboard ="My Dashboard";
	public static final String div ="div";
	public static final String sequenceId = "sequenceId";
	public static final String content ="content";

	/**
	 * JSON member names are case-sensitive. "Parent" and "Children" start with a capital while
	 * "key", "displayText" and "actionLink" do not, so each must be read with exactly the spelling
	 * here.
	 */
	public static final String customerJSONKey = "key";
	public static final String customerJSONParent = "Parent";
	public static final String customerJSONParentDisplayText = "displayText";
	public static final String customerJSONParentActionLink = "actionLink";
	public static final String customerJSONChildren = "Children";
	public static final String href = "href";
	public static final String a ="a";


	/**
	 * Ordered navigation labels filled in the static block. ArrayList keeps insertion order, so
	 * index 0 of defaultHeaderNavigationListItems is Home, while index 0 of
	 * LoggedInNavigationDataArrayList is My Dashboard. These lists are public, static and mutable,
	 * so a change made by one class is seen by every other.
	 */
	public static ArrayList<String>  defaultHeaderNavigationListItems= new ArrayList<String>();
	public static ArrayList<String>  LoggedInNavigationDataArrayList= new ArrayList<String>();
	public static ArrayList<String>  defaultSubMediaLinksNavigationListItems= new ArrayList<String>();
	public static ArrayList<String>  defaultSubSettingsNavigationListItems= new ArrayList<String>();
	public static ArrayList<String>  defaultSubNagivatorNavigationListItems= new ArrayList<String>();
	/**
	 * These private lists are filled in the static block like the public ones, but only code
	 * inside this class can reach them.
	 */
	private static ArrayList<String>  myDashboardNavigationListItems= new ArrayList<String>();
	private static ArrayList<String>  smartSearchNavigationListItems= new ArrayList<String>();
	private static ArrayList<String>  digitalEnablersNavigationListItems= new ArrayList<String>();
	private static ArrayList<String>  partnerServicingNavigationListItems= new ArrayList<String>();
	private static ArrayList<String>  clientDiaryNavigationListItems= new ArrayList<String>();
	/**
	 * Integer-keyed label maps whose keys run from 0 without gaps, so get(i) for i from 0 to
	 * size()-1 returns each label in order, and get(size()) returns null. For example,
	 * medicalDoneReportPending has 5 labels (keys 0 to 4). medicalDoneReportReceived has 6,
	 * because Report Received Date takes key 1 and pushes the later labels up by one.
	 */
	public static HashMap<Integer, String> medicalDoneReportPending  = new HashMap<Integer, String>();
	public static HashMap<Integer, String> medicalDoneReportReceived = new HashMap<Integer, String>();
	public static HashMap<Integer, String> appointmentConfirmedRescheduledAndnoShow = new HashMap<Integer, String>();
	public static HashMap<Integer, String> partialMedicalDone = new HashMap<Integer, String>();
	public static HashMap<Integer, String> medicalAlreadyDone = new HashMap<Integer, String>();
	public static HashMap<Integer, String> medicalPendingAndanyOther = new HashMap<Integer, String>();
	/**
	 * Application-form lookups from a display label to a form value or code, filled in the static
	 * block. HashMap iteration order is not insertion order, so a list built from keySet() comes
	 * out in no fixed order. Lookups are case-sensitive, and an unlisted label returns null.
	 */
	public static HashMap<String, String> appFormOccupationData = new HashMap<String, String>();
	public static HashMap<String, String> appFormDependentOccupationData = new HashMap<String, String>();
	public static HashMap<String, String> appFormMarritalStatusData = new HashMap<String, String>();
	public static HashMap<String, String> appFormEducationData = new HashMap<String, String>();
	public static HashMap<String, String> appFormOrganisationData = new HashMap<String, String>();
	public static HashMap<String, String> appFormIncomeTaxProofData = new HashMap<String, String>();
	public static HashMap<String, String> appFormProfessionalTypeData = new HashMap<String, String>();
	public static HashMap<String, String> appFormBeneficiaryRelationshipData = new HashMap<String, String>();
	public static HashMap<String, String> appFormIndustryData = new HashMap<String, String>();
	public static HashMap<String, String> appFormAgeProofData = new HashMap<String, String>();
	public static HashMap<String, String> appFormAddressProofData = new HashMap<String, String>();
	public static HashMap<String, String> appFormIncomeProofData = new HashMap<String, String>();
	public static HashMap<String, String> appFormIdentityProofData = new HashMap<String, String>();
	public static HashMap<String, String> appFormeIAInsuranceData = new HashMap<String, String>();
	public static HashMap<String, String> appFormTobaccoQtyData = new HashMap<String, String>();
	public static HashMap<String, String> appFormTobaccoTypeData = new HashMap<String, String>();
	public static HashMap<String, String> appFormAlcoholQtyData = new HashMap<String, String>();
	public static HashMap<String, String> appFormContactDetailsStateName = new HashMap<String, String>();
	public static HashMap<String, String> appFormAccountTypeData = new HashMap<String, String>();
	/**
	 * Unlike the maps above, these four lists get no entries in the static block. They stay empty
	 * until some caller adds to them, and every reader then sees the same shared contents.
	 */
	public static ArrayList<OrganisationDetails> appFormOrganisationDetailsList = new ArrayList<OrganisationDetails>();
	public static ArrayList<String> nameOfOrganisationList = new ArrayList<String>();
	public static ArrayList<Country> appFormCountryList = new ArrayList<Country>();
	public static ArrayList<IndianStates> appFormIndiantStatesList = new ArrayList<IndianStates>();
	/**
	 * Pre-EBI product code to product name, thirteen entries. The same names are also listed, in
	 * the order written here, in appFormPreEbiProductList, which keeps that order where this
	 * HashMap does not.
	 */
	private static HashMap<String, String> appFormPreEbiProductMap = new HashMap<String, String>();
	private static ArrayList<String> appFormPreEbiProductList = new ArrayList<String>();
	private static HashMap<String, String> appFormObjectiveOfpolicyData = new HashMap<String, String>();
	private static HashMap<String, String> appForminsuranceCompanyData = new HashMap<String, String>();
	private static HashMap<String, String> appFormSourceOfFundData = new HashMap<String, String>();
	private static HashMap<String, String> appFormTrusteeData = new HashMap<String, String>();
	private static HashMap<String, String> appFormRelationshipData = new HashMap<String, String>();

	/**
	 * Java runs static field initialisers and this block in textual order during class
	 * initialisation, so every collection declared above already exists when the block fills it. A
	 * field declared below the block could not be used in it by simple name, because Java rejects
	 * that forward reference.
	 */
	static
	{
		// Puts run top to bottom, and a later put with an existing key would replace the earlier
		// value. Here the 27 two-letter policy codes each appear once.
		policyStatusCodeMap.put("EX", "Expiry");
		policyStatusCodeMap.put("FC", "Foreclosure");
		policyStatusCodeMap.put("FL", "Free Look CancellationExpiry");
		policyStatusCodeMap.put("IC", "Invalid Claim");
		policyStatusCodeMap.put("IF", "In Force");
		policyStatusCodeMap.put("DC", "Declined");
		policyStatusCodeMap.put("LA", "Lapsed");
		policyStatusCodeMap.put("MA", "Matured");
		policyStatusCodeMap.put("MO", "Maturity Option");
		policyStatusCodeMap.put("NA", "Non Annuitised");
		policyStatusCodeMap.put("NV", "Null and Void");
		policyStatusCodeMap.put("PD", "Policy Discontinuation");
		policyStatusCodeMap.put("PO", "Postpone");
		policyStatusCodeMap.put("PS", "Proposal");
		policyStatusCodeMap.put("PU", "Paid Up");
		policyStatusCodeMap.put("RC", "Claim Register");
		policyStatusCodeMap.put("RD", "Registered Death");
		policyStatusCodeMap.put("RS", "Death Repudiate (Smart Kid)");
		policyStatusCodeMap.put("SD", "Death Approval Smart Kid");
		policyStatusCodeMap.put("SR", "Death Approval Smart Kid");
		policyStatusCodeMap.put("ST", "Structured Benefit Pay start");
		policyStatusCodeMap.put("SU", "Surrender");
		policyStatusCodeMap.put("SX", "SK - Death Approval ULIP");
		policyStatusCodeMap.put("UW", "Underwritten");
		policyStatusCodeMap.put("VP", "Vesting Postponed");
		policyStatusCodeMap.put("VT", "Vesting Done");
		policyStatusCodeMap.put("WD", "Under Consideration");

		underwritingDecisionCodeMap.put("AS", "Medical Standard");
		underwritingDecisionCodeMap.put("ASE", "Medical Standard with Exclusion");
		underwritingDecisionCodeMap.put("AX", "Medical XRT");
		underwritingDecisionCodeMap.put("AXE", "Medical XRT with Exclusion");
		underwritingDecisionCodeMap.put("BS", "Medical Standard");
		underwritingDecisionCodeMap.put("BS1", "Medical Standard");
		underwritingDecisionCodeMap.put("BS2", "Medical Standard");
		underwritingDecisionCodeMap.put("BS3", "Medical Standard");
		underwritingDecisionCodeMap.put("BS4", "Medical Standard");
		underwritingDecisionCodeMap.put("DC", "Decline");
		underwritingDecisionCodeMap.put("J1", "Standard");
		underwritingDecisionCodeMap.put("J2", "Standard");
		underwritingDecisionCodeMap.put("JX", "Flat XRT");
		underwritingDecisionCodeMap.put("OT", "Standard");
		underwritingDecisionCodeMap.put("PO", "Postpone");
		underwritingDecisionCodeMap.put("SS", "Medical Standard");
		underwritingDecisionCodeMap.put("SSE", "Medical Standard with Exclusion");
		underwritingDecisionCodeMap.put("ST", "Standard");
		underwritingDecisionCodeMap.put("SX", "Medical XRT");
		underwritingDecisionCodeMap.put("SXE", "Medical XRT with Exclusion");
		underwritingDecisionCodeMap.put("TAX", "Tele Med XRT");
		underwritingDecisionCodeMap.put("TDC", "Tele Decline");
		underwritingDecisionCodeMap.put("TJ", "Standard");
		underwritingDecisionCodeMap.put("TJX", "Tele XRT");
		underwritingDecisionCodeMap.put("TPO", "Tele Postpone");
		underwritingDecisionCodeMap.put("TS", "TI Med Standard");
		underwritingDecisionCodeMap.put("TS1", "Tele Med XRT");
		underwritingDecisionCodeMap.put("TS2", "Tele Med XRT");
		underwritingDecisionCodeMap.put("TS3", "Tele Med XRT");
		underwritingDecisionCodeMap.put("TS4", "Tele Med XRT");
		underwritingDecisionCodeMap.put("TXD", "Tele Counter Offer on Decline");
		underwritingDecisionCodeMap.put("TXP", "Tele Counter Offer on Postpone");
		underwritingDecisionCodeMap.put("TXS", "Requirement");
		underwritingDecisionCodeMap.put("TXX", "Tele Counter Offer");
		underwritingDecisionCodeMap.put("XRE", "Counter Offer with XRT & Exclusion");
		underwritingDecisionCodeMap.put("XS", "Requirement");
		underwritingDecisionCodeMap.put("XX", "Counter Offer");
		underwritingDecisionCodeMap.put("XXD", "Counter Offer on Decline");
		underwritingDecisionCodeMap.put("XXE", "Counter Offer with Exclusion");
		underwritingDecisionCodeMap.put("XXP", "Counter Offer on Postpone");
		underwritingDecisionCodeMap.put("XXR", "Counter Offer with XRT");

		// Every R-prefixed code except RSX repeats the label of the same code without R. RAX and
		// AX both give "Medical XRT", but RSX reads "Standard Medicals with XRT" while SX reads
		// "Medical XRT". Each spelling is a separate key, so both must be present for either to
		// resolve.
		underwritingDecisionCodeMap.put("RAX", "Medical XRT");
		underwritingDecisionCodeMap.put("RSX", "Standard Medicals with XRT");
		underwritingDecisionCodeMap.put("RJX", "Flat XRT");
		underwritingDecisionCodeMap.put("RXX", "Counter Offer");
		underwritingDecisionCodeMap.put("RDC", "Decline");
		underwritingDecisionCodeMap.put("JS", "Standard");

		underwritingDecisionCodeMap.put("RJ1", "Standard");
		underwritingDecisionCodeMap.put("RJ2", "Standard");
		underwritingDecisionCodeMap.put("RAS", "Medical Standard");
		underwritingDecisionCodeMap.put("RSS", "Medical Standard");
		underwritingDecisionCodeMap.put("RPO", "Postpone");
		underwritingDecisionCodeMap.put("RXS", "Requirement");

		// Fifteen categories written in the same order as EDOC_GRID_ITEMS_ICONS. That order exists
		// only in the source text, since the HashMap does not keep it.
		appTrackerdocCategoryNameMap.put("ScannedPhotograph","Customer Photo");
		appTrackerdocCategoryNameMap.put("AgeProof","Age Proof");
		appTrackerdocCategoryNameMap.put("AddressProof", "Address Proof");
		appTrackerdocCategoryNameMap.put("PhotoIdProof", "ID Proof");
		appTrackerdocCategoryNameMap.put("CustomerDeclaration","Customer Declaration");
		appTrackerdocCategoryNameMap.put("PANorFORM60or61Attested","PAN or Form 60/61");
		appTrackerdocCategoryNameMap.put("PaymentInstructions","Payment Instruction");
		appTrackerdocCategoryNameMap.put("ACR","ACR");
		appTrackerdocCategoryNameMap.put("IncomeProof","Income Proof");
		appTrackerdocCategoryNameMap.put("SPDeclaration","SP Declaration");
		appTrackerdocCategoryNameMap.put("NRCLIENTDECLARATION","NRI Verification");
		appTrackerdocCategoryNameMap.put("Accountdetails","ECS Mandate");
		appTrackerdocCategoryNameMap.put("ChequeProof","Cancelled Cheque(POM)");
		appTrackerdocCategoryNameMap.put("BankerCertificate","Banker Certificate");
		appTrackerdocCategoryNameMap.put("OTHERS","Other Document");

		invalidDOBKeysList.add("3");
		invalidDOBKeysList.add("4");
		invalidDOBKeysList.add("6");
		invalidDOBKeysList.add("7");
		invalidDOBKeysList.add("8");

		// Eight items. The logged-in list that follows holds the same items plus MyNavigator, with
		// My Dashboard and MyNavigator placed ahead of Home.
		defaultHeaderNavigationListItems.add("Home");
		defaultHeaderNavigationListItems.add("My Dashboard");
		defaultHeaderNavigationListItems.add("eDoc");
		defaultHeaderNavigationListItems.add("Track Policy");
		defaultHeaderNavigationListItems.add("Notepad");
		defaultHeaderNavigationListItems.add("Notifications");
		defaultHeaderNavigationListItems.add("Settings");
		defaultHeaderNavigationListItems.add("Help Screen");

		LoggedInNavigationDataArrayList.add("My Dashboard");
		LoggedInNavigationDataArrayList.add("MyNavigator");
		LoggedInNavigationDataArrayList.add("Home");
		LoggedInNavigationDataArrayList.add("eDoc");
		LoggedInNavigationDataArrayList.add("Track Policy");
		LoggedInNavigationDataArrayList.add("Notepad");
		LoggedInNavigationDataArrayList.add("Notifications");
		LoggedInNavigationDataArrayList.add("Settings");
		LoggedInNavigationDataArrayList.add("Help Screen");

		// Each of these three sub-lists keeps the order written: three media links, then two
		// settings entries (Preferences, Version), then seven navigator entries.
		defaultSubMediaLinksNavigationListItems.add("Facebook");
		defaultSubMediaLinksNavigationListItems.add("Twitter");
		defaultSubMediaLinksNavigationListItems.add("LinkedIn");

		defaultSubSettingsNavigationListItems.add("Preferences");
		defaultSubSettingsNavigationListItems.add("Version");

		defaultSubNagivatorNavigationListItems.add("PMS");
		defaultSubNagivatorNavigationListItems.add("ECS");
		defaultSubNagivatorNavigationListItems.add("Renewal");
		defaultSubNagivatorNavigationListItems.add("FSP");
		defaultSubNagivatorNavigationListItems.add("Customer meeting");
		defaultSubNagivatorNavigationListItems.add("Team");
		defaultSubNagivatorNavigationListItems.add("Opportunity Matrix");

		// Thirteen dashboard entries. Four of them, Smart Search, Digital Enablers, Partner
		// Servicing and Client Diary, match the names of the private sub-lists filled next.
		myDashboardNavigationListItems.add("My Profile");
		myDashboardNavigationListItems.add("Our Plans");
		myDashboardNavigationListItems.add("Smart Search");
		myDashboardNavigationListItems.add("Need Analysis");
		myDashboardNavigationListItems.add("Business Overview");
		myDashboardNavigationListItems.add("Digital Enablers");
		myDashboardNavigationListItems.add("Reward And Recognition");
		myDashboardNavigationListItems.add("CMS");
		myDashboardNavigationListItems.add("Microsite");
		myDashboardNavigationListItems.add("My Earning");
		myDashboardNavigationListItems.add("TDS Certificate");
		myDashboardNavigationListItems.add("Partner Servicing");
		myDashboardNavigationListItems.add("Client Diary");


		smartSearchNavigationListItems.add("Policy Search");
		smartSearchNavigationListItems.add("Pending Application");
		smartSearchNavigationListItems.add("Pending Issuance");
		smartSearchNavigationListItems.add("Lead Search");

		digitalEnablersNavigationListItems.add("ECS Redebit");
		digitalEnablersNavigationListItems.add("IDH");
		digitalEnablersNavigationListItems.add("Pending ACR");
		digitalEnablersNavigationListItems.add("Irecommend");

		partnerServicingNavigationListItems.add("Premium Due");
		partnerServicingNavigationListItems.add("Policy In Grace");
		partnerServicingNavigationListItems.add("Lapsed Policies");
		partnerServicingNavigationListItems.add("Customer Birthday");
		partnerServicingNavigationListItems.add("XRT");
		partnerServicingNavigationListItems.add("Medical Letter");
		partnerServicingNavigationListItems.add("New Business Receipt");

		clientDiaryNavigationListItems.add("Smart Search Client Diary");
		clientDiaryNavigationListItems.add("My Customer Portfolio");
		clientDiaryNavigationListItems.add("Top Customer");

		medicalDoneReportPending.put(0, "Medical Done Date");
		medicalDoneReportPending.put(1, "Type of visit done by provider");
		medicalDoneReportPending.put(2, "Service Provider Name");
		medicalDoneReportPending.put(3, "Additional Medical Flag");
		medicalDoneReportPending.put(4, "Customer Final Status");

		medicalDoneReportReceived.put(0, "Medical Done Date");
		medicalDoneReportReceived.put(1, "Report Received Date");
		medicalDoneReportReceived.put(2, "Type of visit done by provider");
		medicalDoneReportReceived.put(3, "Service Provider Name");
		medicalDoneReportReceived.put(4, "Additional Medical Flag");
		medicalDoneReportReceived.put(5, "Customer Final Status");

		// Eight labels, keys 0 to 7. partialMedicalDone below repeats these eight at keys 2 to 9
		// after its two test entries; for example, Last Call Status is key 0 here and key 2 there.
		appointmentConfirmedRescheduledAndnoShow.put(0, "Last Call Status");
		appointmentConfirmedRescheduledAndnoShow.put(1, "No of calls made");
		appointmentConfirmedRescheduledAndnoShow.put(2, "Alternate Available Appointment Date");
		appointmentConfirmedRescheduledAndnoShow.put(3, "Alternate Available Appointment Time");
		appointmentConfirmedRescheduledAndnoShow.put(4, "Alternate Available Appointment Center");
		appointmentConfirmedRescheduledAndnoShow.put(5, "Service Provider Name");
		appointmentConfirmedRescheduledAndnoShow.put(6, "Additional Medical Flag");
		appointmentConfirmedRescheduledAndnoShow.put(7, "Customer Final Status");

		partialMedicalDone.put(0, "Tests Done");
		partialMedicalDone.put(1, "Tests Pending");
		partialMedicalDone.put(2, "Last Call Status");
		partialMedicalDone.put(3, "No of calls made");
		partialMedicalDone.put(4, "Alternate Available Appointment Date");
		partialMedicalDone.put(5, "Alternate Available Appointment Time");
		partialMedicalDone.put(6, "Alternate Available Appointment Center");
		partialMedicalDone.put(7, "Service Provider Name");
		partialMedicalDone.put(8, "Additional Medical Flag");
		partialMedicalDone.put(9, "Customer Final Status");

		// A single label at key 0, so size() is 1 and get(1) is null.
		medicalAlreadyDone.put(0, "Medical done for other insurance policy in last six months");

		// Four labels at keys 0 to 3. As in every one of these maps except medicalAlreadyDone, the
		// last key holds Customer Final Status.
		medicalPendingAndanyOther.put(0, "Last Call Status");
		medicalPendingAndanyOther.put(1, "No of calls made");
		medicalPendingAndanyOther.put(2, "Service Provider Name");
		medicalPendingAndanyOther.put(3, "Customer Final Status");

		// T38, U96, U98, E11, E10, E18, ULA8 and E21 equal PRODUCT_* constants declared above, so
		// those constants can serve as keys here. T46, ULA1, ULA4, ULA5 and I05 have no matching
		// constant in this class.
		appFormPreEbiProductMap.put("T46", "IPROTECT SMART");
		appFormPreEbiProductMap.put("T38", "ICARE-II");
		appFormPreEbiProductMap.put("U96", "EASY RETIREMENT");
		appFormPreEbiProductMap.put("U98", "GUARANTEED WEALTH PROTECTOR");
		appFormPreEbiProductMap.put("E11", "SAVINGS SURAKSHA");
		appFormPreEbiProductMap.put("ULA1", "ELITE LIFE-II");
		appFormPreEbiProductMap.put("ULA4", "ELITE WEALTH-II");
		appFormPreEbiProductMap.put("ULA5", "WEALTH BUILDER-II");
		appFormPreEbiProductMap.put("E10", "CASH ADVANTAGE");
		appFormPreEbiProductMap.put("E18", "ASSURED SAVINGS INSURANCE PLAN");
		appFormPreEbiProductMap.put("ULA8", "SMART LIFE");
		appFormPreEbiProductMap.put("E21", "FUTURE PERFECT");
		appFormPreEbiProductMap.put("I05", "IMMEDIATE ANNUITY");

		// The same thirteen names as the map values, in the same order. A product added to the map
		// needs a matching add here to appear in this ordered list.
		appFormPreEbiProductList.add("IPROTECT SMART");
		appFormPreEbiProductList.add("ICARE-II");
		appFormPreEbiProductList.add("EASY RETIREMENT");
		appFormPreEbiProductList.add("GUARANTEED WEALTH PROTECTOR");
		appFormPreEbiProductList.add("SAVINGS SURAKSHA");
		appFormPreEbiProductList.add("ELITE LIFE-II");
		appFormPreEbiProductList.add("ELITE WEALTH-II");
		appFormPreEbiProductList.add("WEALTH BUILDER-II");
		appFormPreEbiProductList.add("CASH ADVANTAGE");
		appFormPreEbiProductList.add("ASSURED SAVINGS INSURANCE PLAN");
		appFormPreEbiProductList.add("SMART LIFE");
		appFormPreEbiProductList.add("FUTURE PERFECT");
		appFormPreEbiProductList.add("IMMEDIATE ANNUITY");

		// Upper-case state name to a numeric code held as a String; Integer.parseInt("27") gives
		// 27 if a number is needed. get("GUJARAT") returns "11" but get("Gujarat") returns null,
		// because keys are matched exactly.
		appFormContactDetailsStateName.put("UTTARANCHAL","43");
		appFormContactDetailsStateName.put("GUJARAT","11");
		appFormContactDetailsStateName.put("MANIPUR","28");
		appFormContactDetailsStateName.put("MAHARASHTRA","27");
		appFormContactDetailsStateName.put("JAMMU AND KASHMIR","22");
		appFormContactDetailsStateName.put("PUNJAB","34");
		appFormContactDetailsStateName.put("SIKKIM","36");
		appFormContactDetailsStateName.put("DAMAN AND DIU","8");
		appFormContactDetailsStateName.put("MADHYA PRADESH","26");
		appFormContactDetailsStateName.put("ORISSA","32");
		appFormContactDetailsStateName.put("KARNATAKA","23");
		appFormContactDetailsStateName.put("TELANGANA","45");
		appFormContactDetailsStateName.put("NOST","0");
		appFormContactDetailsStateName.put("UTTAR PRADESH","39");
		appFormContactDetailsStateName.put("UTTAR PRADESH","40");
		appFormContactDetailsStateName.put("ASSAM","4");
		appFormContactDetailsStateName.put("CHHATTISGARH","44");
		appFormContactDetailsStateName.put("ANDHRA PRADESH","2");
		appFormContactDetailsStateName.put("HIMACHAL PRADESH","21");
		appFormContactDetailsStateName.put("HARAYANA","12");
		appFormContactDetailsStateName.put("CHANDIGARH","6");
		appFormContactDetailsStateName.put("TRIPURA","38");
		appFormContactDetailsStateName.put("RAJASTHAN","35");
		appFormContactDetailsStateName.put("GOA","10");
		appFormContactDetailsStateName.put("DELHI","9");
		appFormContactDetailsStateName.put("BIHAR","5");
		appFormContactDetailsStateName.put("MIZORAM","30");
		appFormContactDetailsStateName.put("DADRA AND NAGAR","7");
		appFormContactDetailsStateName.put("ARUNACHAL PRADESH","3");
		appFormContactDetailsStateName.put("JHARKHAND","42");
		appFormContactDetailsStateName.put("MEGHALAYA","29");
		appFormContactDetailsStateName.put("KERALA","24");
		appFormContactDetailsStateName.put("LAKSHADWEEP","25");
		appFormContactDetailsStateName.put("TAMIL NADU","37");
		appFormContactDetailsStateName.put("PONDICHERRY","33");
		appFormContactDetailsStateName.put("NAGALAND","31");
		appFormContactDetailsStateName.put("ANDAMAN AND NICOBAR","1");

		// Each value is the key without its trailing " Account".
		appFormAccountTypeData.put("Saving Account", "Saving");
		appFormAccountTypeData.put("Current Account", "Current");

		// Keys are display ranges containing "<" and ">", and the values spell these out in words,
		// so "<5 units" maps to less_than_5units.
		appFormTobaccoQtyData.put("6-10 units", "6_to_10units");
		appFormTobaccoQtyData.put("<5 units", "less_than_5units");
		appFormTobaccoQtyData.put(">10 units", "greater_than_10units");

		// "1-2" and "Nil" map to themselves; only ">2" is rewritten, to greater_than_2.
		appFormAlcoholQtyData.put("1-2", "1-2");
		appFormAlcoholQtyData.put(">2", "greater_than_2");
		appFormAlcoholQtyData.put("Nil", "Nil");

		// Each tobacco type maps to the lower-case form of its label, e.g. "All of the above" to
		// "all of the above".
		appFormTobaccoTypeData.put("Bidi", "bidi");
		appFormTobaccoTypeData.put("Cigar", "cigar");
		appFormTobaccoTypeData.put("Cigarettes", "cigarettes");
		appFormTobaccoTypeData.put("Gutka", "gutka");
		appFormTobaccoTypeData.put("Pan", "pan");
		appFormTobaccoTypeData.put("All of the above", "all of the above");

		// Repository name to a short code. "Not Interested" maps to its own text, so that choice
		// passes through unchanged.
		appFormeIAInsuranceData.put("CAMS Repository Services Ltd","CAMSRep");
		appFormeIAInsuranceData.put("Central Insurance Repository Limited (CDSL Group)","CIRL");
		appFormeIAInsuranceData.put("NSDL Database Management Limited","NDML");
		appFormeIAInsuranceData.put("Karvy Insurance Repository Limited","KARVY");
		appFormeIAInsuranceData.put("Not Interested","Not Interested");

		// Age-proof label to proof code. The map is many-to-one: "Employers Certificate" and the
		// Govt.-semi Govt. office entry both give EMPCRT, so a code cannot be turned back into one
		// label. The same label can also give different codes in different maps: "Aadhaar
		// Authentication" is ADHRAUTH here but Adhr in the address and identity maps.
		appFormAgeProofData.put("Aadhaar Authentication","ADHRAUTH");
		appFormAgeProofData.put("Aadhaar Ekyc Authentication","ADHREK");
		appFormAgeProofData.put("Bankers confirmation","ANM");
		appFormAgeProofData.put("Baptism Certificate from church","BAP");
		appFormAgeProofData.put("Birth Certificate on basis of Notarized Affidavit","BH5");
		appFormAgeProofData.put("Central Govt. Health Schm Cert","CGHS");
		appFormAgeProofData.put("CVL DOB verification","CVL DOB verification");
		appFormAgeProofData.put("Defence I Card","DEF");
		appFormAgeProofData.put("Domicile Certificate","DC");
		appFormAgeProofData.put("Driving License (Current)","DL");
		appFormAgeProofData.put("Employers Certificate","EMPCRT");
		appFormAgeProofData.put("Goverment Employee ID","GOVTID");
		appFormAgeProofData.put("Govt. Service Register Extract","GSR");
		appFormAgeProofData.put("Govt.-semi Govt. Office / reputed private company","EMPCRT");
		appFormAgeProofData.put("HR Declaration","HRD");
		appFormAgeProofData.put("LIC Policy - standard proof","LICS");
		appFormAgeProofData.put("Marriage Certificate from church","MAR");
		appFormAgeProofData.put("Municipal Record","MUN");
		appFormAgeProofData.put("PAN card","PAN");
		appFormAgeProofData.put("Passport","PSPT");
		appFormAgeProofData.put("Provident Fund Statement","PF");
		appFormAgeProofData.put("School/College Record","SC");

		// Address-proof label to the value stored for that proof. Some values are descriptive
		// text, such as "Receipt for Property Tax paid", while others are short codes, such as
		// BCPNEK and BCWPEK for the Ekyc bank confirmations.
		appFormAddressProofData.put("Bank Acct Statement","Bank Letter");
		appFormAddressProofData.put("Driving License (Current)","Driving License");
		appFormAddressProofData.put("Voters ID Card","Voters ID");
		appFormAddressProofData.put("Arms License (With Photo)","Arms License");
		appFormAddressProofData.put("Bankers Confirmation (With PAN)","Bank Confirmation with PAN");
		appFormAddressProofData.put("Bankers Confirmation (Without PAN)","Bank Confirmation without PAN");
		appFormAddressProofData.put("Electricity Bill","Electricity Bill");
		appFormAddressProofData.put("Property Tax Receipt","Receipt for Property Tax paid");
		appFormAddressProofData.put("Registered lease or Sale Agreement of residence","LS SALE");
		appFormAddressProofData.put("Senior Citizen ID Card","SRCTZ ID");
		appFormAddressProofData.put("Passport (Current)","Passport");
		appFormAddressProofData.put("Central Govt Employee ID card (Photo & Addrs)","PhotoIDofCentralgovernmentemployeewithaddress");
		appFormAddressProofData.put("Domicile Certificate","Domicile Certificate");
		appFormAddressProofData.put("LPS Gas Slips","LP GAS");
		appFormAddressProofData.put("State Government Identification doc with Photo (Current)","Document issued by State Govt");
		appFormAddressProofData.put("Telephone/Mobile/Wireless Bill","Telephone bill");
		appFormAddressProofData.put("Water Bill","WTR BILL");
		appFormAddressProofData.put("Bankers Confirmation (With PAN)-Ekyc","BCPNEK");
		appFormAddressProofData.put("Bankers Confirmation (Without PAN)-Ekyc","BCWPEK");
		appFormAddressProofData.put("Aadhaar Authentication","Adhr");
		appFormAddressProofData.put("Aadhaar Ekyc Authentication","ADHREK");
		appFormAddressProofData.put("Post office passbook","CARD ISSUED BY DEPT OF POST");
		appFormAddressProofData.put("GCC permit card for Gulf with Photo","GCC PERIT FOR GULF");

		// Income-proof label to code. Four labels map to NIL, NIL1, NIL3 and NIL4, each distinct,
		// so those choices stay apart after mapping.
		appFormIncomeProofData.put("Salary Slip signed by authorized signatory of Employer","PAYSLP");
		appFormIncomeProofData.put("Income Tax Returns","ITRETN");
		appFormIncomeProofData.put("Bank Cash Flow Stmt, Pass Book","NIL");
		appFormIncomeProofData.put("None","NIL4");
		appFormIncomeProofData.put("Land Records","NIL3");
		appFormIncomeProofData.put("Chartered Accnt Certificate","CACERT");
		appFormIncomeProofData.put("Audited Firm Accounts","P&LB/S");
		appFormIncomeProofData.put("Audited Company Accounts","CMP ACCT");
		appFormIncomeProofData.put("Agricultural Income Certificate","NIL1");
		appFormIncomeProofData.put("Employers Certificate","SALCER");
		appFormIncomeProofData.put("Form 16","FORM16");

		// Identity-proof label to value. "Bankers Confirmation (With PAN)" and its -Ekyc variant
		// give the same values here as in the address map: "Bank Confirmation with PAN" and
		// BCPNEK.
		appFormIdentityProofData.put("Letter from Public Auth/Servant","Public authority letter");
		appFormIdentityProofData.put("State Govt Identification doc with Photo (Current)","Document issued by state government");
		appFormIdentityProofData.put("Pan Card","PAN");
		appFormIdentityProofData.put("Bank Attested Confirmation/Passbook with photo","Attested confirmation from Bank");
		appFormIdentityProofData.put("Passport (Current)","Passport");
		appFormIdentityProofData.put("Arms License with photo","Arms License");
		appFormIdentityProofData.put("Bankers Confirmation (With PAN)","Bank Confirmation with PAN");
		appFormIdentityProofData.put("Defence I Card with photo (Current)","Defense ID card No");
		appFormIdentityProofData.put("Aadhaar Ekyc Authentication","ADHREK");
		appFormIdentityProofData.put("PPF account passbook with photo","Bank Account Passbook");
		appFormIdentityProofData.put("Defence personnel dependent ID card","DFDP ID");
		appFormIdentityProofData.put("Smart/ID card issued by defence auth. for defence canteen","DFDC ID");
		appFormIdentityProofData.put("Senior Citizen ID Card","SRCTZ ID");
		appFormIdentityProofData.put("Ration card","Ration card");
		appFormIdentityProofData.put("RC book (with photo)","RC Book");
		appFormIdentityProofData.put("Photo ID of Central Govt employee (with photo)","Photo ID of Central Government employee");
		appFormIdentityProofData.put("Membership card of Medical Council","MEDCNCL");
		appFormIdentityProofData.put("Job Card Issued by NREGA","Card Issued by NREGA");
		appFormIdentityProofData.put("GCC permit card for Gulf with Photo","GCC permit card for Gulf");
		appFormIdentityProofData.put("Ex Servicemen Card with photo(Current)","Ex-Service Man");
		appFormIdentityProofData.put("Employers Certificate (Panchayat declaration)","Employers certificate");
		appFormIdentityProofData.put("Domicile Certificate (with photo)","Domicile certificate");
		appFormIdentityProofData.put("Membership card of state bar council","STBAR CN");
		appFormIdentityProofData.put("Driving License (Current)","Driving license");
		appFormIdentityProofData.put("Bankers Confirmation (Without PAN)-Ekyc","Attested confirmation from Bank1");
		appFormIdentityProofData.put("Voters ID Card","Voters ID");
		appFormIdentityProofData.put("Aadhaar Authentication","Adhr");
		appFormIdentityProofData.put("Bankers Confirmation (With PAN)-Ekyc","BCPNEK");

		// Seven industries to upper-case codes. AGRI here equals the code Agriculturalist gets in
		// the occupation maps, but the maps are separate objects.
		appFormIndustryData.put("Agriculture","AGRI");
		appFormIndustryData.put("Import/Export","EXIM");
		appFormIndustryData.put("Jewellery","JEWL");
		appFormIndustryData.put("Real Estate","REALESTATE");
		appFormIndustryData.put("Scrap Dealing","SCRP");
		appFormIndustryData.put("Shipping","SHIPPING");
		appFormIndustryData.put("Stock Broking","STOCK");


		// Values are numeric strings, some longer than an int can hold: 1000040010059 exceeds
		// Integer.MAX_VALUE (2147483647), so Integer.parseInt would throw NumberFormatException,
		// while Long.parseLong would not. Shorter codes such as 1000177 for Father do fit in an
		// int.
		appFormRelationshipData.put("Company","1000040010059");
		appFormRelationshipData.put("Creditor","1000040010060");
		appFormRelationshipData.put("Employer","1000040010061");
		appFormRelationshipData.put("Father","1000177");
		appFormRelationshipData.put("Firm","1000040010062");
		appFormRelationshipData.put("Grand Father","1000179");
		appFormRelationshipData.put("Grand Mother","1000180");
		appFormRelationshipData.put("HUF","1000040010064");
		appFormRelationshipData.put("Keyman","1000040010065");
		appFormRelationshipData.put("Mother","1000184");
		appFormRelationshipData.put("Not Answered","1000040010063");
		appFormRelationshipData.put("Partnership","1000040010066");
		appFormRelationshipData.put("Society","1000040010068");
		appFormRelationshipData.put("Spouse","1000181");
		appFormRelationshipData.put("Trust","1000040010067");

		// The trustee and beneficiary-relationship maps return their own keys, so get(x) is x for
		// every listed label and null for anything else.
		appFormTrusteeData.put("Individual","Individual");
		appFormTrusteeData.put("Entity","Entity");

		appFormBeneficiaryRelationshipData.put("Wife","Wife");
		appFormBeneficiaryRelationshipData.put("Daughter","Daughter");
		appFormBeneficiaryRelationshipData.put("Son","Son");

		// Insurer name to a numeric code held as a String. A lookup needs the full name exactly as
		// written, including abbreviations such as "Co." and "Ltd".
		appForminsuranceCompanyData.put("Aegon Religare Life Insurance Company Limited","");
		appForminsuranceCompanyData.put("Aviva Life Insurance","7629");
		appForminsuranceCompanyData.put("Bajaj Allianz Life Insurance","7630");
		appForminsuranceCompanyData.put("Bharti AXA Life Insurance","7631");
		appForminsuranceCompanyData.put("Birla Sun Life Insurance","7632");
		appForminsuranceCompanyData.put("Canara HSBC Oriental Bank of Commerce Life Insurance Company Ltd","7633");
		appForminsuranceCompanyData.put("DLF Pramerica Life Insurance Co. Ltde","7634");
		appForminsuranceCompanyData.put("Edelwiess Tokio Life Insurance Co. Ltd","7635");
		appForminsuranceCompanyData.put("Future Generali India Life Insurance Company Limited","7636");
		appForminsuranceCompanyData.put("HDFC Standard Life Insurance","7637");
		appForminsuranceCompanyData.put("IDBI Fortis Life Insurance Company Ltd","7639");
		appForminsuranceCompanyData.put("India First Life Insurance","7640");
		appForminsuranceCompanyData.put("ING Vysya Life","7641");
		appForminsuranceCompanyData.put("Kotak Life Insurance","7642");
		appForminsuranceCompanyData.put("Life Insurance Corporation of India","7643");
		appForminsuranceCompanyData.put("Max New York Life Insurance","7644");
		appForminsuranceCompanyData.put("MetLife India Insurance","7645");
		appForminsuranceCompanyData.put("Postal Life Insurance","7646");
		appForminsuranceCompanyData.put("Reliance Life Insurance","7647");
		appForminsuranceCompanyData.put("SAHARA INDIA Life Insurance","7648");
		appForminsuranceCompanyData.put("SBI Life Insurance","7649");
		appForminsuranceCompanyData.put("Shriram Life Insurance","7650");
		appForminsuranceCompanyData.put("Star Union Dai-ichi Life Insurance Co Ltd","7651");
		appForminsuranceCompanyData.put("Tata AIG Life Insurance","7652");
		appForminsuranceCompanyData.put("Unit Trust Of India","7653");

		// Source-of-fund codes run 7609 to 7613, one per label: Salary 7609, Business Income 7610,
		// Sale of Assets 7611, Others 7613, with the inheritance entry at 7612.
		appFormSourceOfFundData.put("Business Income","7610");
		appFormSourceOfFundData.put("Inheritence","7612");
		appFormSourceOfFundData.put("Others","7613");
		appFormSourceOfFundData.put("Salary","7609");
		appFormSourceOfFundData.put("Sale of Assets","7611");

		// Every professional type maps to its own label.
		appFormProfessionalTypeData.put("Other","Other");
		appFormProfessionalTypeData.put("Lawyer","Lawyer");
		appFormProfessionalTypeData.put("CA","CA");
		appFormProfessionalTypeData.put("Doctor","Doctor");

		// "Form 60" gives form60, the PAN label gives pancard, and "PAN Acknowledgement" maps to
		// itself.
		appFormIncomeTaxProofData.put("Form 60","form60");
		appFormIncomeTaxProofData.put("Form 61","form61");
		appFormIncomeTaxProofData.put("None","none");
		appFormIncomeTaxProofData.put("PAN Acknowledgement","PAN Acknowledgement");
		appFormIncomeTaxProofData.put("PAN(Permanent Account Number)","pancard");

		// Objective codes 7937 to 7941: Saving 7937, Protection 7938, Both 7939, Others 7940,
		// Retirement 7941. The numeric order differs from the order the entries are written in.
		appFormObjectiveOfpolicyData.put("Both (Protection and Saving)","7939");
		appFormObjectiveOfpolicyData.put("Others","7940");
		appFormObjectiveOfpolicyData.put("Protection","7938");
		appFormObjectiveOfpolicyData.put("Retirement","7941");
		appFormObjectiveOfpolicyData.put("Saving","7937");

		// "Others" gives SPRO here, the same code "Others" gets in both occupation maps.
		appFormOrganisationData.put("Government","GOVT");
		appFormOrganisationData.put("Hindu Undivided Family","PARTNER");
		appFormOrganisationData.put("Others","SPRO");
		appFormOrganisationData.put("Partnership","PARTNER");
		appFormOrganisationData.put("Private Limited","PRIVATE LTD");
		appFormOrganisationData.put("Proprietor","PROPREITOR");
		appFormOrganisationData.put("Public Limited","PUBLIC LTD");
		appFormOrganisationData.put("Section 25 Company","SEC 25 COMPANY");
		appFormOrganisationData.put("Society","SOCIETY");
		appFormOrganisationData.put("Trust","TRST");

		// Codes 675 to 680 do not follow education level: Diploma is 675, Post Graduate 676, Below
		// 10th 677, 10th 678, 12th 679 and Graduate 680.
		appFormEducationData.put("Post Graduate","676");
		appFormEducationData.put("Graduate","680");
		appFormEducationData.put("Diploma","675");
		appFormEducationData.put("12th","679");
		appFormEducationData.put("10th","678");
		appFormEducationData.put("Below 10th","677");

		// Marital status codes 694 to 697: Widowed 694, Divorce 695, Married 696, Single 697.
		appFormMarritalStatusData.put("Married","696");
		appFormMarritalStatusData.put("Widowed","694");
		appFormMarritalStatusData.put("Divorce","695");
		appFormMarritalStatusData.put("Single","697");

		// The dependent map below holds the same nine label-to-code pairs, but in a separate
		// HashMap instance, so a runtime change to one is not seen in the other.
		appFormOccupationData.put("Housewife","HSWF");
		appFormOccupationData.put("Agriculturalist","AGRI");
		appFormOccupationData.put("ICICI Group Employee","IPRU");
		appFormOccupationData.put("Others","SPRO");
		appFormOccupationData.put("Professional","PROF");
		appFormOccupationData.put("Retired","RETD");
		appFormOccupationData.put("Salaried","SPVT");
		appFormOccupationData.put("Self Employed","BSEM");
		appFormOccupationData.put("Student","STDN");

		appFormDependentOccupationData.put("Housewife","HSWF");
		appFormDependentOccupationData.put("Agriculturalist","AGRI");
		appFormDependentOccupationData.put("ICICI Group Employee","IPRU");
		appFormDependentOccupationData.put("Others","SPRO");
		appFormDependentOccupationData.put("Professional","PROF");
		appFormDependentOccupationData.put("Retired","RETD");
		appFormDependentOccupationData.put("Salaried","SPVT");
		appFormDependentOccupationData.put("Self Employed","BSEM");
		appFormDependentOccupationData.put("Student","STDN");
	}

	/**
	 * Opens Url in a Custom Tab whose toolbar takes the red_bg_header colour and whose close
	 * button shows a back arrow. Uri.parse does not check the string, so a malformed URL is not
	 * rejected here. The launch goes through the given context, and this method adds no
	 * FLAG_ACTIVITY_NEW_TASK, so callers pass an Activity context.
	 */
	public static void openWebUrl(Context context, String Url) {
		// A new builder on each call, so toolbar settings from one launch never carry over to the
		// next.
		CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
		// The close icon is decoded on each call from the resources of the context
		// IpruApplication.getContext() returns, while the toolbar colour below is resolved through
		// the caller's context.
		Bitmap back = BitmapFactory.decodeResource(IpruApplication.getContext().getResources(), R.drawable.ic_arrow_back_black_24dp);
		// ContextCompat.getColor resolves the colour resource to a packed ARGB int, applying the
		// context's theme on platforms that support themed colours.
		builder.setToolbarColor(ContextCompat.getColor(context,R.color.red_bg_header));
		builder.setCloseButtonIcon(back);
		// build() captures the colour and close icon set so far; anything set on the builder after
		// this call would not reach the launched tab.
		CustomTabsIntent customTabsIntent = builder.build();
		// launchUrl starts the tab through context with the parsed URI; the URI's scheme decides
		// which installed app can handle it.
		customTabsIntent.launchUrl(context, Uri.parse(Url));
	}
}
