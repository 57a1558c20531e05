/*
 * Reads the base URLs from string resources into static fields once, on the first getInstance
 * call, and builds each endpoint by appending a fixed path to one of those bases. The nested
 * classes copy the bases when each of them is first initialized, so getInstance must run before
 * URL, WebService or HOMEPAGE_URL is touched. Otherwise their values are built from empty strings
 * and keep them, because a class initializes only once. WebService and parts of HOMEPAGE_URL read
 * URL.SOLBOL_URL, which forces URL to initialize first.
 */
package com.valletra.iNeo.api;

import android.content.Context;

import com.valletra.iNeo.R;

/***
 * Holds the service and page URLs, loaded from the string resources.
 * 
 * 
 */
public class API {
	/**
	 * Set by the first getInstance call and read only by loadUrls, which the constructor runs.
	 */
	private static Context context;
	private static API api;
	/**
	 * The bases start empty and are overwritten by loadUrls, so code that reads them earlier gets
	 * empty strings.
	 */
	private static String UAT_URL = "";
	private static String PRE_PROD_URL = "";
	private static String LIVE_PROD_URL = "";
	private static String PROD_URL = "";
	private static String CORPORATE_URL = "";
	public static String HOME_URL = "";
	/**
	 * Unlike the bases, this stays null rather than empty until loadUrls runs.
	 */
	public static String LOGIN_ASSISTANT;
	private API(Context con) {
		context = con;
		loadUrls();
	}

	/**
	 * Creates the instance on the first call only; later calls return that instance and ignore the
	 * context they pass, so the resources are read once per process.
	 */
	public static API getInstance(Context con) {
		if (api == null)
			api = new API(con);
		return api;
	}

	/**
	 * For a LIVE_PROD_URL of X, LOGIN_ASSISTANT becomes X/IpruApi/experian.
	 */
	private static void loadUrls() {
		UAT_URL = context.getString(R.string.UAT_URL);
		PRE_PROD_URL = context.getString(R.string.PRE_PROD_URL);
		LIVE_PROD_URL = context.getString(R.string.LIVE_PROD_URL);
		PROD_URL = context.getString(R.string.PROD_URL);
		HOME_URL = context.getString(R.string.HOME_URL);
		CORPORATE_URL = context.getString(R.string.CORPORATE_URL);
		LOGIN_ASSISTANT =LIVE_PROD_URL + "/IpruApi/experian";

	}

	/**
	 * Field initializers and the static block run in textual order when the class initializes:
	 * LIVE_SOLBOL_URL is built from LIVE_PROD_URL, then the block sets the other three from
	 * PROD_URL and HOME_URL.
	 */
	public static class URL {
		public static String HOME_PAGE = "";
		public static String SOLBOL_URL = "";
		public static String LIVE_SOLBOL_URL = LIVE_PROD_URL+"/buy";
		public static String FORGET_PASS = "";

		static {
			// With a PROD_URL of X, SOLBOL_URL is X/buy and FORGET_PASS is X/.
			SOLBOL_URL = PROD_URL + "/buy";
			HOME_PAGE = HOME_URL;
			FORGET_PASS=PROD_URL + "/";
		}
	}

	public static class WebService {

		/**
		 * These are final but built from a non-constant field, so each is computed when WebService
		 * initializes rather than fixed at compile time; with a SOLBOL_URL of X/buy this one is
		 * X/buy/AuthenticateUser.
		 */
		public final static String APP_LOGIN_AUTHENTICATION_SERVICE_URL = URL.SOLBOL_URL
		                + "/AuthenticateUser";
		public static final String APP_TRACKER_VALIDATE_SERVICE_URL_NEW = URL
		                .SOLBOL_URL + "/apptrackerhomeNew.htm?isTabletFlow=true";
		/**
		 * Ends in execution=, so callers append the execution value.
		 */
		public static final String APP_TRACKER_VERIFICATION_NEW = URL.SOLBOL_URL
		                + "/apptrackerhomeNew.htm?execution=";

		public static final String APP_TRACKER_VALIDATE_SERVICE_URL = URL.SOLBOL_URL
		                + "/apptrackerhome.htm?isTabletFlow=true";
		public static final String APP_TRACKER_VERIFICATION = URL.SOLBOL_URL
		                + "/apptrackerhome.htm?execution=";
		public static final String APP_TRACKER_TRANSACTIONAL_OTP = URL.SOLBOL_URL
		                + "/otpmanager.htm?widgetFlowId=apptrackerhomeNew&otpType=transactionalOTP";
		public static final String APP_TRACKER_ATS_TRANSACTIONAL_OTP = URL.SOLBOL_URL
		                + "/otpmanager.htm?execution=";
		public static final String APP_TRACKER_NON_ATS_APP_FORM = URL.SOLBOL_URL
		                + "/apptrackerhomeNew.htm?appNumber=";

		/**
		 * Not final, unlike its neighbours, so it can be reassigned at run time.
		 */
		public static String APP_TRACKER_URL = URL.SOLBOL_URL
		                + "/apptrackerhomeNew.htm?";

		public static final String APP_FORM_PARTNER_JSON_SERVICE_URL = URL.SOLBOL_URL
		                + "/PartnerIntegrator";

		public static final String OCR_PARTNER_JSON_SERVICE_URL = URL.SOLBOL_URL
		                + "/PartnerIntegration.htm";

		public static String APP_UPDATE_SERVICE_URL = "";
		public static String APP_NUMBER_VERIFICATION_SERVICE_URL = "";
		public static String APP_DOCUMENT_UPLOAD_SERVICE_URL = "";
		public static String APP_NOTIFICATION_REGISTRATION_SERVICE_URL = "";

		static {
			// The version check is built from PROD_URL, number verification and document upload
			// from LIVE_PROD_URL, and notification registration from CORPORATE_URL.
			APP_UPDATE_SERVICE_URL = PROD_URL + "/InstaWebServices/services/VersionCheck?wsdl";
			APP_NUMBER_VERIFICATION_SERVICE_URL = LIVE_PROD_URL
			                + "/InstaWebServices/services/ApplnAuthentication";
			APP_DOCUMENT_UPLOAD_SERVICE_URL = LIVE_PROD_URL
			                + "/InstaWebServices/services/UpdateSFTPDetails?wsdl";

			APP_NOTIFICATION_REGISTRATION_SERVICE_URL = CORPORATE_URL
							+ "/Notification/register";
		}

	}

	/**
	 * Reads HOME_URL when this class initializes, and URL.SOLBOL_URL for NEED_ANALYZE and
	 * PAY_PREMIUM_URL; BUY_ONLINE_BANNER_URL, PAYMENT_API and MEET_ADVISOR_PAGE are fixed absolute
	 * strings that do not depend on loadUrls.
	 */
	public static class HOMEPAGE_URL {
		public static final String BUY_ONLINE_NEW = HOME_URL
		                + "/insurance-plans/buy-life-insurance-online.html?UID=1219&deviceFlag=App";
		public static final String BUY_ONLINE_BANNER_URL = "https://www.insurer.example/ulip-plans/smart-life-plan.html?UID=1120&deviceFlag=App";

		public static final String BUY_ONLINE = HOME_URL
		                + "/insurance-plans/view-all-insurance-plans.html?deviceFlag=App";
		public static final String OUR_PRODUCTS = HOME_URL
		                + "/insurance-plans/view-all-insurance-plans.html?deviceFlag=App";
		public static final String FUND_PERFORMANCE = HOME_URL
		                + "/fund-performance/product-wise-fund-performance-details.html";

		public static final String CLAIMS_REGISTRATION_URL = HOME_URL
		                + "/insurance-claim.html?deviceFlag=App";
		public static final String STANDING_INSTRUCTION = HOME_URL
		                + "/services/standing-instructions.html?deviceFlag=App";
		public static final String TOP_UP = HOME_URL
		                + "/services/top-up-insurance-policy.html?deviceFlag=App";
		public static final String NEED_ANALYZE = URL.SOLBOL_URL
		                + "/needAnalysisNew.htm?deviceFlag=App";
		public static final String PAYMENT_URL = HOME_URL + "/payFirstPremium.do";
		public static String PAY_PREMIUM_URL = "";
		public static final String PAYMENT_API = "https://customer.insurer.example/csr/csr_onlinePreIssuancePayment.htm?appNo=OC5122451";
		public static final String MEET_ADVISOR_PAGE = "https://buy.insurer.example/buy/SendMeanAdvisor.htm?deviceFlag=App";
		static {
			PAY_PREMIUM_URL = URL.SOLBOL_URL + "/tablet_test.html";

		}

	}
}
