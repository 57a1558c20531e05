/*
 * Builds analytics event bundles for login, dashboard, policy, statement and document actions and
 * sends them through the shared analytics instance held in IpruApplication.mFirebaseAnalytics.
 * Public trackers normalise their input first: null or empty values become "NA", newlines become
 * spaces, and long texts are capped. Comma-separated policy lists are split into one event per
 * policy. Most trackers then call addCustomerUserInfo, which stamps the user id, email, mobile and
 * type from Global's static fields onto both the bundle and the user properties. Other shared
 * state is APP_NO, read by addApplicationNo, and FirebaseConstants.statementRequest, which each
 * statement failure reads and then clears.
 */
package com.valletra.iNeo.components.utility;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.valletra.iNeo.application.IpruApplication;

public class FirebaseUtil {

    private static final String TAG = "FirebaseUtil";
    private static final String ACTION = "action_performed";
    private static final String APPLICATION_NUMBER = "application_number";
    private static final String DOCUMENT_NAME = "documents";
    private static final String DISCREPANCIE = "discrepancies";
    private static final String APP_NUMBER = "ApplicationNumber";

    public final static String OCR_VERIFY = "Verify";
    public final static String OCR_CONTINUE = "Continue";
    public final static String OCR_RETRY = "Retry";

    public final static String APPLICATION_NUMBER_VERIFIED = "Application Number verified";

    public final static String QUICK_UPLOAD = "Quick Upload";
    public final static String DOCUMENT_UPLOAD_SUCCESS = "document_upload_success";
    public final static String DOCUMENT_UPLOAD_FAILED = "document_upload_fail";
    public final static String DOCUMENT_VERIFICATION_SUCCESS = "document_verification_success";
    public final static String DOCUMENT_VERIFICATION_FAILED = "document_verification_fail";
    /**
     * Mutable application number read by addApplicationNo; while it is null or empty, document
     * events carry "NA" instead.
     */
    public static String APP_NO = "";
    public final static String REQUEST_RESPONSE = "request_response";
    /**
     * Used both as the event name and as the user property key in trackAction.
     */
    private static final String eDOC_CLICK = "edoc_clicks";


    /**
     * Turns a display label into an event name by replacing spaces with underscores and
     * lowercasing, e.g. "Payment Failure" becomes "payment_failure"; null or empty input gives an
     * empty name.
     */
    private static String getEventName(String eventName) {
        String name = "";

        if (!TextUtils.isEmpty(eventName)) {
            name = eventName.replace(" ", "_").toLowerCase();
        }

        return name;
    }

    /**
     * Flattens text to one line and trims it, e.g. "Voters\nID Card " becomes "Voters ID Card";
     * null or empty input becomes "NA", so values routed through here never reach a bundle as
     * null.
     */
    private static String replaceNewLine(String text) {
        String newText = "NA";
        if (text != null && !text.isEmpty()) {
            newText = text.replace("\n", " ");
            newText = newText.trim();
        }

        return newText;
    }

    /**
     * Shortens four known document labels by case-insensitive match after flattening; any other
     * label comes back flattened, and null comes back as "NA".
     */
    public static String getDocTitle(String documentName) {
        String doc = replaceNewLine(documentName);
        if (doc.equalsIgnoreCase("Driving License (Valid/ Not Expired)")) {
            return "Driving License";
        } else if (doc.equalsIgnoreCase("Masked Aadhaar Card Copy")) {
            return "Aadhar Card";
        } else if (doc.equalsIgnoreCase("Voters ID Card")) {
            return "Voter Id";
        } else if (doc.equalsIgnoreCase("Passport (Current)")) {
            return "Passport";
        }
        return doc;
    }

    /**
     * Fans out to one event per policy: "A1,B2" logs one event for "A1" and one for "B2", both
     * with the same trxId and response. A missing policy list or transaction id becomes "NA"
     * before the split.
     */
    public static void trackPolicyTrx(String transaction, String action, String policyNos, String trxId, String res) {

        if (policyNos == null || policyNos.isEmpty()) {
            policyNos = "NA";
        }

        if (trxId == null || trxId.isEmpty()) {
            trxId = "NA";
        }

        if (policyNos.contains(",")) {
            for (String policy : policyNos.split(",")) {
                trackPolicyPaySuccess(transaction, action, policy, trxId, res);
            }
        } else {
            trackPolicyPaySuccess(transaction, action, policyNos, trxId, res);
        }
    }

    /**
     * Logs a single-policy event named from transaction through getEventName. Only when
     * transaction equals "Payment Failure" (any case) is the response added, trimmed and capped at
     * 100 characters, to both the bundle and the request_response user property. transaction must
     * be non-null because equalsIgnoreCase is called on it.
     */
    public static void trackPolicyPaySuccess(String transaction, String action, String policyNumber, String trxId, String res) {
        Bundle bundle = new Bundle();
        addCustomerUserInfo(bundle);
        bundle.putString(ACTION, action);
        bundle.putString(FirebaseConstants.TRANSCATION_ID, trxId);
        bundle.putString("policy_number", policyNumber);
        IpruApplication.mFirebaseAnalytics.setUserProperty("PolicyNo", policyNumber);
        if (transaction.equalsIgnoreCase("Payment Failure")) {
            bundle.putString(REQUEST_RESPONSE, validateCharLimit(res));
            IpruApplication.mFirebaseAnalytics.setUserProperty(REQUEST_RESPONSE, validateCharLimit(res));
        }
        IpruApplication.mFirebaseAnalytics.logEvent(getEventName(transaction), bundle);
    }

    /**
     * Same fan-out as trackPolicyTrx, but without a transaction id or response; each piece goes to
     * trackPolicyNumber.
     */
    public static void trackPolicy(String transaction, String action, String policyNos) {

        if (policyNos == null || policyNos.isEmpty()) {
            policyNos = "NA";
        }

        if (policyNos.contains(",")) {
            for (String policy : policyNos.split(",")) {
                trackPolicyNumber(transaction, action, policy);
            }
        } else {
            trackPolicyNumber(transaction, action, policyNos);
        }
    }

    /**
     * Empty pieces, such as the one between adjacent commas in "A,,B", are skipped rather than
     * logged.
     */
    private static void trackPolicyNumber(String transaction, String action, String policyNumber) {
        if (!policyNumber.isEmpty()) {
            Bundle bundle = new Bundle();
            addCustomerUserInfo(bundle);
            bundle.putString(ACTION, action);
            // For Smart Doc Upload the identifier is an application number, so it is stored under
            // application_number instead of policy_number.
            if (transaction.equalsIgnoreCase("Smart Doc Upload")) {
                bundle.putString(APPLICATION_NUMBER, policyNumber);
                IpruApplication.mFirebaseAnalytics.setUserProperty(APPLICATION_NUMBER, policyNumber);
            } else {
                bundle.putString("policy_number", policyNumber);
                IpruApplication.mFirebaseAnalytics.setUserProperty("PolicyNo", policyNumber);
                // A successful statement download also records the action in the statement_success
                // user property.
                if (transaction.equalsIgnoreCase("statement_download_success")) {
                    IpruApplication.mFirebaseAnalytics.setUserProperty("statement_success", action);
                }
            }

            IpruApplication.mFirebaseAnalytics.logEvent(getEventName(transaction), bundle);
        }
    }

    /**
     * Fans out a statement failure per policy in the same way, handing each piece to
     * trackStatementFail.
     */
    public static void statementFail(String policyNos, String action, String res) {

        if (policyNos == null || policyNos.isEmpty()) {
            policyNos = "NA";
        }

        if (policyNos.contains(",")) {
            for (String policy : policyNos.split(",")) {
                trackStatementFail(policy, action, res);
            }
        } else {
            trackStatementFail(policyNos, action, res);
        }
    }

    private static void trackStatementFail(String policyNumner, String action, String res) {
        if (!policyNumner.isEmpty()) {
            // A missing response is replaced with a fixed server-unavailable message before the
            // 100-character cap is applied.
            if (res == null || res.isEmpty()) {
                res = "Server not Responding, Please try again later";
            }
            // Takes the last statement request kept in FirebaseConstants, or "NA" when none is
            // stored.
            String statementRequest = "NA";
            if (FirebaseConstants.statementRequest != null && !FirebaseConstants.statementRequest.isEmpty()) {
                statementRequest = FirebaseConstants.statementRequest;
            }

            statementRequest = validateCharLimit(statementRequest);
            String statementResponse = validateCharLimit(res);

            // Because the stored request is cleared here, only the first policy in a
            // comma-separated list carries it; later policies get "NA".
            FirebaseConstants.statementRequest = "";

            Bundle bundle = new Bundle();
            addCustomerUserInfo(bundle);
            bundle.putString(ACTION, action);
            bundle.putString("statement_request", statementRequest);
            bundle.putString(REQUEST_RESPONSE, statementResponse);
            bundle.putString("policy_number", policyNumner);
            IpruApplication.mFirebaseAnalytics.setUserProperty("PolicyNo", policyNumner);
            IpruApplication.mFirebaseAnalytics.setUserProperty("statement_failed", action);
            IpruApplication.mFirebaseAnalytics.logEvent("statement_download_failed", bundle);
        }
    }

    /**
     * Both values are flattened, so null inputs are sent as "NA". The transaction is also kept as
     * the login_transaction user property, and the event is logged under the fixed name login.
     */
    public static void loginTranscation(String loginTranscation, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("login_transaction", replaceNewLine(loginTranscation));
        bundle.putString(ACTION, replaceNewLine(action));
        IpruApplication.mFirebaseAnalytics.setUserProperty("login_transaction", replaceNewLine(loginTranscation));
        addCustomerUserInfo(bundle);
        IpruApplication.mFirebaseAnalytics.logEvent("login", bundle);
    }

    /**
     * Same shape as loginTranscation, but with dashboard keys and the fixed event name
     * my_dashboard.
     */
    public static void dashTranscation(String dashTranscation, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("dashboard_transaction", replaceNewLine(dashTranscation));
        bundle.putString(ACTION, replaceNewLine(action));
        IpruApplication.mFirebaseAnalytics.setUserProperty("dashboard_transaction", replaceNewLine(dashTranscation));
        addCustomerUserInfo(bundle);
        IpruApplication.mFirebaseAnalytics.logEvent("my_dashboard", bundle);
    }

    /**
     * Prefixes the reason with a login-method tag, e.g. viaId "Login Via OTP" and reason "Invalid
     * OTP" give "OTP|Invalid OTP". The bundle copy is capped at 100 characters, and the
     * user-property copy at 36.
     */
    public static void loginFailed(String viaId, String failedReason) {
        String failReason = validateCharLimit(getViaString(viaId) + failedReason);
        String failReason2 = validatePropertyCharLimit(getViaString(viaId) + failedReason);
        Bundle bundle = new Bundle();
        bundle.putString("User_Login", replaceNewLine(viaId));
        bundle.putString(REQUEST_RESPONSE, failReason);
        IpruApplication.mFirebaseAnalytics.setUserProperty("User_Login", viaId);
        IpruApplication.mFirebaseAnalytics.setUserProperty(REQUEST_RESPONSE, failReason2);
        addCustomerUserInfo(bundle);
        IpruApplication.mFirebaseAnalytics.logEvent("login_failed", bundle);
    }

    /**
     * Records the flattened login method in the bundle and in the User_Login user property, then
     * logs login_success.
     */
    public static void loginSuccess(String viaId) {
        Bundle bundle = new Bundle();
        bundle.putString("User_Login", replaceNewLine(viaId));
        IpruApplication.mFirebaseAnalytics.setUserProperty("User_Login", replaceNewLine(viaId));
        addCustomerUserInfo(bundle);
        Log.e("bundle", "login_success");
        IpruApplication.mFirebaseAnalytics.logEvent("login_success", bundle);
    }

    /**
     * Unlike the other trackers, the event name is used exactly as passed, without getEventName.
     * User info comes from addCustomerHamburgerUserInfo, which sends no User_Type.
     */
    public static void hamburgerTranscation(String transaction, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(ACTION, replaceNewLine(action));
        IpruApplication.mFirebaseAnalytics.setUserProperty(ACTION, replaceNewLine(action));
        addCustomerHamburgerUserInfo(bundle);
        Log.e("bundle", transaction);
        IpruApplication.mFirebaseAnalytics.logEvent(transaction, bundle);
    }

    /**
     * Puts one caller-chosen key and value into the bundle next to the user info; the event name
     * is normalised through getEventName.
     */
    public static void trackPageInteraction(String eventName, String param, String paramVal) {
        Bundle bundle = new Bundle();
        bundle.putString(param, paramVal);
        addCustomerUserInfo(bundle);
        IpruApplication.mFirebaseAnalytics.logEvent(getEventName(eventName), bundle);
    }

    /**
     * @param page Page on which the event or trigger fired
     * @param param Param is the attribute on which the event was fired
     * Ex:-
     * FirebaseUtil.trackPageClick(page, param+paramVal);
     */
    public static void trackPageClick(String page, String param) {
        // The click detail goes under action_performed, and page becomes the lowercased,
        // underscored event name.
        Bundle bundle = new Bundle();
        bundle.putString(ACTION, param);
        addCustomerUserInfo(bundle);
        IpruApplication.mFirebaseAnalytics.logEvent(getEventName(page), bundle);
    }

    /**
     * @param param Param is the attribute on which the event was fired
     * @param paramVal paramVal is value of param
     * Ex:- Footer Link clicks
     * FirebaseUtil.trackAction(Footer Link clicks, param+paramVal);
     */
    public static void trackAction(String param, String paramVal, String userName) {
        // Joins the parts with "|". With param "Footer", paramVal "Home" and userName "u1" the
        // action is "Footer|Home|u1". Without a paramVal it is "Footer|u1", or just "Footer" when
        // userName is empty. Nothing is logged when both param and paramVal are empty, but the
        // application number and user info are set as user properties before that check.
        Bundle bundle = new Bundle();
        addApplicationNo(bundle);
        addCustomerUserInfo(bundle);
        if ((param != null && !param.isEmpty()) || (paramVal != null && !paramVal.isEmpty())) {
            if (paramVal == null || paramVal.isEmpty()) {
                if(!userName.isEmpty()){
                    param = param + "|" + userName;
                }
            } else {
                param = param + "|" + paramVal + "|" + userName;
            }

            if (param.isEmpty()) {
                param = "NA";
            }

            bundle.putString(ACTION, param);
            // The same joined string is stored in the edoc_clicks user property and sent as the
            // event's action.
            IpruApplication.mFirebaseAnalytics.setUserProperty(eDOC_CLICK, param);
            IpruApplication.mFirebaseAnalytics.logEvent(eDOC_CLICK, bundle);
        }
    }

    /**
     * @param method Status success or failure
     * @param type If the success was for SDU type will be Quick Upload otherwise Document Name
     * @param msg msg is message when event is fail
     * Ex:- Document Upload || Document Verification
     * FirebaseUtil.documentUploadStatus(Document Upload, "Success", Document Name );
     */
    public static void documentUploadStatus(String method, String type, String msg) {
        // With only type, both action and documents get type. With a msg, action becomes
        // "type|msg" (or just msg when type is empty) and documents gets msg; e.g. "Quick Upload"
        // with "PAN Card" gives action "Quick Upload|PAN Card" and documents "PAN Card". method is
        // used as the event name unchanged.
        Bundle bundle = new Bundle();
        addApplicationNo(bundle);
        addCustomerUserInfo(bundle);
        if ((type != null && !type.isEmpty()) || (msg != null && !msg.isEmpty())) {
            if (msg == null || msg.isEmpty()) {
                bundle.putString(ACTION, type);
                bundle.putString(DOCUMENT_NAME, type);
            } else {
                if (type != null && !type.isEmpty()) {
                    type = type + "|" + msg;
                } else {
                    type = msg;
                }
                bundle.putString(ACTION, type);
                bundle.putString(DOCUMENT_NAME, msg);
            }

            IpruApplication.mFirebaseAnalytics.logEvent(method, bundle);
        }
    }


    /**
     * @param method Status success or failure
     * @param msg msg is message when event is verify or retry
     * @param type Document name
     * @param discrepancy Failure Reason
     * Ex:- Document Upload || Document Verification
     * FirebaseUtil.documentVerification(Document Verification, Verify, Document Name, Failure Reason );
     */
    public static void documentVerification(String method, String msg, String type, String discrepancy) {
        // Logs only when a discrepancy is given and at least one of msg or type is. E.g. msg
        // "Retry", type "Passport", discrepancy "Blurred" give action "Retry|Passport|Blurred",
        // documents "Passport" and discrepancies "Blurred". Without a type, msg fills the document
        // name.
        Bundle bundle = new Bundle();
        addApplicationNo(bundle);
        addCustomerUserInfo(bundle);
        if (((type != null && !type.isEmpty()) || (msg != null && !msg.isEmpty())) && (discrepancy != null && !discrepancy.isEmpty())) {
            if (type == null || type.isEmpty()) {
                bundle.putString(ACTION, msg + "|" + discrepancy);
                bundle.putString(DOCUMENT_NAME, msg);
            } else {
                bundle.putString(ACTION, msg + "|" + type + "|" + discrepancy);
                bundle.putString(DOCUMENT_NAME, type);
            }

            bundle.putString(DISCREPANCIE, discrepancy);
            IpruApplication.mFirebaseAnalytics.logEvent(method, bundle);
        }
    }

    /**
     * Applies the same defaults as addCustomerUserInfo but sets and sends only id, email and
     * mobile, never User_Type.
     */
    private static void addCustomerHamburgerUserInfo(Bundle bundle) {
        String userId = "NA";
        String userName = "NA";
        String userMobile = "NA";
        String type;
        if (Global.clientId != null && !Global.clientId.isEmpty()) {
            userId = Global.clientId;
        }

        if (Global.emailId != null && !Global.emailId.isEmpty() && !Global.emailId.equalsIgnoreCase("NA")) {
            userName = Global.emailId.toLowerCase();
        }

        if (Global.mobileNo != null && !Global.mobileNo.isEmpty()) {
            userMobile = Global.mobileNo;
        }

        if (Global.user_type != null && !Global.user_type.isEmpty()) {
            type = Global.user_type;
        }

        IpruApplication.mFirebaseAnalytics.setUserProperty("User_Id", userId);
        IpruApplication.mFirebaseAnalytics.setUserProperty("UserEmail", userName);
        IpruApplication.mFirebaseAnalytics.setUserProperty("UserMobile", userMobile);
        IpruApplication.mFirebaseAnalytics.setUserId(userId);
        bundle.putString("User_Id", userId);
        bundle.putString("UserEmail", userName);
        bundle.putString("UserMobile", userMobile);
    }

    /**
     * Reads Global's user fields, falling back to "NA" when a field is null or empty. An email
     * equal to "NA" in any case also stays "NA", and other emails are lowercased. Each value is
     * set as a user property and put into the bundle, and the client id also becomes the analytics
     * user id, so events carry "NA" until Global is filled.
     */
    private static void addCustomerUserInfo(Bundle bundle) {
        String userId = "NA";
        String userName = "NA";
        String userMobile = "NA";
        String type;
        if (Global.clientId != null && !Global.clientId.isEmpty()) {
            userId = Global.clientId;
        }

        if (Global.emailId != null && !Global.emailId.isEmpty() && !Global.emailId.equalsIgnoreCase("NA")) {
            userName = Global.emailId.toLowerCase();
        }

        if (Global.mobileNo != null && !Global.mobileNo.isEmpty()) {
            userMobile = Global.mobileNo;
        }
        type = "NA";
        if (Global.user_type != null && !Global.user_type.isEmpty()) {
            type = Global.user_type;
        }
        IpruApplication.mFirebaseAnalytics.setUserProperty("User_Id", userId);
        IpruApplication.mFirebaseAnalytics.setUserProperty("UserEmail", userName);
        IpruApplication.mFirebaseAnalytics.setUserProperty("UserMobile", userMobile);
        IpruApplication.mFirebaseAnalytics.setUserProperty("User_Type", type);
        IpruApplication.mFirebaseAnalytics.setUserId(userId);
        bundle.putString("User_Id", userId);
        bundle.putString("UserEmail", userName);
        bundle.putString("UserMobile", userMobile);
        bundle.putString("User_Type", type);
    }

    /**
     * Copies APP_NO, or "NA" when it is unset, into both the bundle and the application_number
     * user property.
     */
    private static void addApplicationNo(Bundle bundle) {
        String appNumber = "NA";

        if (APP_NO != null && !APP_NO.isEmpty()) {
            appNumber = APP_NO;
        }

        IpruApplication.mFirebaseAnalytics.setUserProperty(APPLICATION_NUMBER, appNumber);
        bundle.putString(APPLICATION_NUMBER, appNumber);
    }

    /**
     * Maps the three known login labels to short pipe-terminated tags; any other label gives an
     * empty prefix, so the reason is logged on its own. A null viaId makes the string switch throw
     * NullPointerException.
     */
    private static String getViaString(String viaId) {
        switch (viaId) {
            case "Login Via Password":
                return "ID/PW|";
            case "Login Via OTP":
                return "OTP|";
            case "Login Via Pin":
                return "PIN|";
            default:
                return "";
        }
    }

    /**
     * A non-empty appNo overwrites USER_INFO. Otherwise USER_INFO takes Global.emailId only while
     * it is still null or empty, so an existing value is kept.
     */
    public static void setUserInfo(String appNo) {
        if (appNo != null && !appNo.isEmpty()) {
            FirebaseConstants.USER_INFO = appNo;
        } else {
            if (FirebaseConstants.USER_INFO == null || FirebaseConstants.USER_INFO.isEmpty()) {
                FirebaseConstants.USER_INFO = Global.emailId;
            }
        }
    }

    /**
     * Trims the message and cuts it to at most 100 characters; null or empty input gives "NA", but
     * a string of only spaces trims to an empty result rather than "NA".
     */
    private static String validateCharLimit(String message) {
        String msg = "NA";
        if (message != null && !message.isEmpty()) {
            int length = message.trim().length();
            int maxSupport = 100;
            msg = message.trim();
            if (length > maxSupport) {
                msg = msg.substring(0, maxSupport);
            }
        }
        return msg;
    }

    /**
     * Same as validateCharLimit with a 36-character cap; used for the user-property copy of a
     * login failure reason.
     */
    private static String validatePropertyCharLimit(String message) {
        String msg = "NA";
        if (message != null && !message.isEmpty()) {
            int length = message.trim().length();
            int maxSupport = 36;
            msg = message.trim();
            if (length > maxSupport) {
                msg = msg.substring(0, maxSupport);
            }
        }
        return msg;
    }

}
