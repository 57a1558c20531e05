package replacement.server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app tracker's server part: the pages of /buy/apptrackerhome.htm and /buy/apptrackerhomeNew.htm
 * (a new session with its `_tk` token and `execution` key; the new tracker's web pages), the events the
 * app sends to "?execution=&lt;key&gt;&amp;_eventId=...", the OTP manager /buy/otpmanager.htm and the XRT
 * letter page. Every answer comes from the applications the server holds (TrackerApplication) and the
 * session's state; errors are {"IPruException":{"message":...,"exceptionType":...}}. A session is found
 * by its execution key, and by its cookie for the OTP manager's first call, which carries no key.
 */
class TrackerService implements ReplacementServer.Service {

    static final String OLD = "/buy/apptrackerhome.htm";
    static final String NEW = "/buy/apptrackerhomeNew.htm";
    static final String OTP = "/buy/otpmanager.htm";
    static final String LETTER = "/buy/xrtLetter.htm";
    private static final String COOKIE = "TRACKERSESSION";

    /** One visitor of the tracker. */
    static final class Session {
        final String id;
        final String token;
        TrackerApplication app;
        boolean dobChecked;
        String otpKey;
        boolean otpParams;
        String otp;
        boolean otpVerified;

        Session(String id, String token) {
            this.id = id;
            this.token = token;
        }
    }

    private final ServerData data;
    private final TrackerMedical medical;
    private final Map<String, Session> byKey = new ConcurrentHashMap<>();
    private final Map<String, Session> byCookie = new ConcurrentHashMap<>();
    private final AtomicInteger flows = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();

    TrackerService(ServerData data) {
        this.data = data;
        this.medical = new TrackerMedical(data);
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) throws Exception {
        Map<String, String> params = new LinkedHashMap<>(request.query);
        params.putAll(request.form());
        String base = "http://" + request.headers.getOrDefault("host", "localhost");
        switch (request.path) {
            case OTP:
                return jsonReply(otpManager(request, params));
            case LETTER:
                return letter(params);
            default:
                boolean isNew = request.path.equals(NEW);
                if (params.containsKey("execution")) return jsonReply(event(params, isNew, base));
                if (params.containsKey("isTabletFlow")) return tokenPage(isNew);
                if (isNew) return html(params.containsKey("appNumber") ? statusPage(params) : searchPage());
                return null;
        }
    }

    // ---------------------------------------------------------------- sessions

    private ReplacementServer.Reply tokenPage(boolean isNew) {
        Session session = new Session(Long.toHexString(random.nextLong()), Long.toHexString(random.nextLong()));
        String key = newKey();
        byKey.put(key, session);
        byCookie.put(session.id, session);
        String path = isNew ? NEW : OLD;
        return html("<html><head><title>Application tracker</title></head><body>"
                + "<form method=\"post\" action=\"" + path + "\"><input type=\"hidden\" name=\"_tk\" value=\""
                + session.token + "\"/></form>\n" + path + "?execution=" + key + "\n</body></html>")
                .header("Set-Cookie", COOKIE + "=" + session.id + "; Path=/");
    }

    private String newKey() {
        return "e" + flows.incrementAndGet() + "s1";
    }

    /** The session a key names, checking the token when one is sent; null after an error reply. */
    private Session session(Map<String, Session> sessions, Map<String, String> params, String[] error) {
        Session session = sessions.get(params.getOrDefault("execution", ""));
        if (session == null) {
            error[0] = error("Your session has expired. Please search again.", "SessionExpiredException");
        } else if (params.containsKey("_tk") && !session.token.equals(params.get("_tk"))) {
            error[0] = error("The request could not be verified. Please search again.", "InvalidTokenException");
            session = null;
        }
        return session;
    }

    // ---------------------------------------------------------------- tracker events

    private String event(Map<String, String> params, boolean isNew, String base) {
        String[] error = new String[1];
        Session session = session(byKey, params, error);
        if (session == null) return error[0];
        String event = params.getOrDefault("_eventId", "");
        String dob = params.getOrDefault("dob", "").trim();
        switch (event) {
            case "searchAppInAts":
                return isNew ? searchNew(session, params.get("appNumber"), dob)
                        : search(session, params.get("appNumber"), dob);
            case "searchMobDobApp":
                return searchMobile(params.getOrDefault("mobileNumber", ""), dob);
            case "appTrackerReq":
                return checkNonAts(session, params.get("appNumber"), dob);
        }
        TrackerApplication app = session.app;
        if (app == null) return error("Please search for the application first.", "NoApplicationException");
        switch (event) {
            case "onEntryDetails":
                return Json.write(Arrays.asList(app.receipts(), app.details(base)));
            case "onNonATSEntryDetails": {
                if (!session.dobChecked) return error("Please enter the date of birth.", "DobException");
                Map<String, Object> details = app.details(base);
                boolean pending = (int) app.requirementsJson(true).get("openDiscCount") > 0;
                details.put("overAllAppStatus", pending ? "Documents pending" : "No documents pending");
                return Json.write(Arrays.asList(app.receipts(), details));
            }
            case "DiscDocument": {
                Map<String, Object> requirements = app.requirementsJson(false);
                return Json.write(Arrays.asList(requirements.get("openDiscCount"),
                        ((List<?>) requirements.get("discDtlList")).isEmpty() ? null : requirements));
            }
            case "apptrackerDocUpload": {
                Map<String, Object> requirements = app.requirementsJson(false);
                return Json.write(Arrays.asList(requirements.get("openDiscCount"), requirements));
            }
            case "getCustDetails":
                if (app.mobile().length() < 4) return error("No mobile number is registered for this application.", "OTPException");
                session.otpKey = null;
                session.otpVerified = false;
                return "";
            case "setOTPParam":
                if (session.otpKey == null) return error("Please request an OTP first.", "OTPException");
                session.otpParams = true;
                return "";
            case "xrtletter":
            case "showAppForm":
            case "showEbIPDF":
            case "showProposalPDF":
                if (!session.otpVerified) return error("Please verify the OTP sent to your mobile number first.", "OTPException");
                return event.equals("xrtletter") ? xrtLetter(app, params, base) : Json.write(Arrays.asList(1, app.hasDocuments()));
            default:
                String answer = medical.handle(event, params, app);
                return answer != null ? answer : error("Unknown request " + event, "TrackerException");
        }
    }

    private String search(Session session, String appNumber, String dob) {
        TrackerApplication app = TrackerApplication.find(data, appNumber);
        session.app = null;
        String message = app == null ? "No application was found with this number."
                : !dob.isEmpty() && !app.dobMatches(dob) ? "The date of birth does not match this application." : null;
        Map<String, Object> result = new LinkedHashMap<>();
        if (message != null) {
            result.put("result", "0");
            result.put("errMsgAppNo", message);
            return Json.write(Arrays.asList(0, result, false));
        }
        session.app = app;
        session.dobChecked = !dob.isEmpty();
        result.put("result", app.isAts() ? "1" : "2");
        result.put("overallStatus", app.app("status"));
        result.put("errMsgAppNo", "");
        return Json.write(Arrays.asList(app.receipts(), result, app.hasDocuments()));
    }

    /** The non-ATS check of the date of birth: "3" none given, "4" wrong, "1" verified. */
    private String checkNonAts(Session session, String appNumber, String dob) {
        TrackerApplication app = TrackerApplication.find(data, appNumber);
        if (app == null) return error("No application was found with this number.", "TrackerException");
        String result = dob.isEmpty() ? "3" : app.dobMatches(dob) ? "1" : "4";
        session.app = app;
        session.dobChecked = result.equals("1");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appNo", app.number);
        m.put("reqType", "NonATS");
        m.put("result", result);
        m.put("errMsgAppNo", result.equals("1") ? "" : "Please enter the date of birth of the life assured.");
        return Json.write(Arrays.asList(app.receipts(), m));
    }

    private String searchMobile(String mobile, String dob) {
        if (!mobile.matches("\\d{10}")) return error("Please enter a valid 10 digit mobile number.", "TrackerException");
        List<Object> rows = new ArrayList<>();
        for (TrackerApplication app : TrackerApplication.all(data)) {
            if (app.mobile().equals(mobile) && app.dobMatches(dob)) rows.add(app.listRow());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("results", rows);
        return Json.write(m);
    }

    /**
     * The new tracker's search: {"result":"1"} unknown number, "9" a policy number, "3" date of birth
     * missing or wrong; else the status of the application (no "result").
     */
    private String searchNew(Session session, String appNumber, String dob) {
        TrackerApplication app = TrackerApplication.find(data, appNumber);
        Map<String, Object> m = new LinkedHashMap<>();
        if (app == null) {
            boolean isPolicy = false;
            for (TrackerApplication a : TrackerApplication.all(data)) {
                isPolicy |= !a.policyNo().isEmpty() && a.policyNo().equalsIgnoreCase(appNumber.trim());
            }
            m.put("result", isPolicy ? "9" : "1");
            return Json.write(m);
        }
        if (!app.dobMatches(dob)) {
            m.put("result", "3");
            return Json.write(m);
        }
        session.app = app;
        session.dobChecked = true;
        Map<String, Object> policyStatus = new LinkedHashMap<>();
        policyStatus.put("proposal", app.app("status"));
        List<Object> openTypes = new ArrayList<>();
        List<Object> documents = new ArrayList<>();
        List<Object> received = new ArrayList<>();
        for (TrackerApplication.Requirement r : app.requirements()) {
            if (!r.button().equalsIgnoreCase("Upload")) continue;
            if (r.isOpen() && !openTypes.contains(r.docType())) openTypes.add(r.docType());
            if (!r.isOpen()) received.add(r.name());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", String.valueOf(r.order));
            d.put("transcationName", r.name());
            d.put("appTrackerSection", r.category());
            d.put("transactionDate", r.fields[5]);
            d.put("appNumber", app.number);
            d.put("remark1", r.docType());
            d.put("remark2", r.name());
            d.put("remark3", r.isOpen() ? "Pending" : "Received");
            d.put("remark4", r.fields[6]);
            d.put("remark5", "");
            d.put("system", "ATS");
            documents.add(d);
        }
        m.put("appNumber", app.number);
        m.put("policyStatus", policyStatus);
        m.put("openType", openTypes);
        m.put("docTransDiscr", documents);
        m.put("uploadSuccess", received);
        m.put("showMedical", app.needsMedical());
        return Json.write(m);
    }

    private String xrtLetter(TrackerApplication app, Map<String, String> params, String base) {
        if (app.policyNo().isEmpty()) return error("The letter is not available until the policy is issued.", "TrackerException");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", base + LETTER);
        m.put("policyNumber", app.policyNo());
        m.put("fromDate", app.shownDate(app.app("date")));
        m.put("toDate", TrackerApplication.SHOWN.format(LocalDate.now()));
        m.put("reportType", params.getOrDefault("REPORTTYPE", ""));
        m.put("userName", app.name());
        m.put("userType", "Customer");
        return Json.write(m);
    }

    // ---------------------------------------------------------------- OTP manager

    private String otpManager(ReplacementServer.Request request, Map<String, String> params) {
        if (params.containsKey("widgetFlowId")) {
            Session session = byCookie.get(cookie(request));
            if (session == null || session.app == null)
                return error("Your session has expired. Please search again.", "SessionExpiredException");
            session.otpKey = newKey();
            session.otpParams = false;
            byKey.put(session.otpKey, session);
            return params.getOrDefault("otpType", "") + "," + session.otpKey;
        }
        String[] error = new String[1];
        Session session = session(byKey, params, error);
        if (session == null) return error[0];
        if (!params.get("execution").equals(session.otpKey) || !session.otpParams)
            return error("Please request an OTP first.", "OTPException");
        String mobile = session.app.mobile();
        if ("generateOtp".equals(params.get("_eventId"))) {
            session.otp = String.format("%06d", random.nextInt(1000000));
            // The SMS a real server would send: kept where a reader of the server's data finds it.
            data.set("tracker.sms." + mobile, "Your OTP for the application tracker is " + session.otp);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("msg", "An OTP has been sent to your mobile number ending with " + mobile.substring(mobile.length() - 4) + ".");
            return Json.write(m);
        }
        if ("validateOtp".equals(params.get("_eventId"))) {
            if (session.otp == null || !session.otp.equals(params.get("otpNumber")))
                return error("The OTP you entered is incorrect.", "OTPException");
            session.otp = null;
            session.otpVerified = true;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("VERFCN_STATUS", "True");
            return Json.write(m);
        }
        return error("Unknown request " + params.get("_eventId"), "TrackerException");
    }

    private static String cookie(ReplacementServer.Request request) {
        for (String part : request.headers.getOrDefault("cookie", "").split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
        }
        return "";
    }

    // ---------------------------------------------------------------- web pages

    /** The new tracker's web page (the app's Track Policy page): a search form. */
    private static String searchPage() {
        return "<html><head><title>Track your application</title></head><body><h1>Track your application</h1>"
                + "<form method=\"get\" action=\"" + NEW + "\">Application number <input name=\"appNumber\"/> "
                + "Date of birth (dd/mm/yyyy) <input name=\"dob\"/> <input type=\"submit\" value=\"Track\"/></form>"
                + "</body></html>";
    }

    /** The status page of one application (also the non-ATS application's page). */
    private String statusPage(Map<String, String> params) {
        TrackerApplication app = TrackerApplication.find(data, params.get("appNumber"));
        if (app == null || !app.dobMatches(params.getOrDefault("dob", "")))
            return "<html><body><p>No application matches this number and date of birth.</p></body></html>";
        StringBuilder sb = new StringBuilder("<html><head><title>Application ").append(Soap.escape(app.number))
                .append("</title></head><body><h1>Application ").append(Soap.escape(app.number)).append("</h1><p>Status: ")
                .append(Soap.escape(app.app("status"))).append("</p><ul>");
        for (TrackerApplication.Requirement r : app.requirements()) {
            sb.append("<li>").append(Soap.escape(r.name())).append(": ").append(r.isOpen() ? "pending" : "received").append("</li>");
        }
        return sb.append("</ul></body></html>").toString();
    }

    private ReplacementServer.Reply letter(Map<String, String> params) {
        for (TrackerApplication app : TrackerApplication.all(data)) {
            if (!app.policyNo().isEmpty() && app.policyNo().equals(params.get("POLICYNO"))) {
                return html("<html><body><h1>Extra premium letter</h1><p>Dear " + Soap.escape(app.name()) + ",</p><p>Policy "
                        + Soap.escape(app.policyNo()) + " is issued with the underwriting decision "
                        + Soap.escape(app.tracker("underwriting", "")) + ".</p></body></html>");
            }
        }
        return new ReplacementServer.Reply(404, "text/html", "<html><body><p>No such letter.</p></body></html>");
    }

    // ---------------------------------------------------------------- replies

    static String error(String message, String type) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("message", message);
        inner.put("exceptionType", type);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IPruException", inner);
        return Json.write(m);
    }

    private static ReplacementServer.Reply jsonReply(String body) {
        return ReplacementServer.Reply.text("application/json; charset=utf-8", body);
    }

    private static ReplacementServer.Reply html(String body) {
        return ReplacementServer.Reply.text("text/html; charset=utf-8", body);
    }
}
