package replacement.server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One application as the app tracker sees it, read from the server's data. The keys it shares with
 * the app-form send are "app.&lt;number&gt;.status / name / dob / mobile / product / date / medical"; the
 * tracker's own details are "tracker.app.&lt;number&gt;.*" (ats, policyStatus, policyNo, paymentDate,
 * underwriting, issuanceDate, dispatch, bre, receipts, req.&lt;n&gt; and the medical booking).
 */
final class TrackerApplication {

    /** A requirement: doctype|discrepancy|category|status|button|triggerDate|remarks[|secondary action]. */
    static final class Requirement {
        final int order;
        final String[] fields;

        Requirement(int order, String value) {
            this.order = order;
            String[] parts = value.split("\\|", -1);
            fields = new String[8];
            for (int i = 0; i < fields.length; i++) fields[i] = i < parts.length ? parts[i].trim() : "";
        }

        String docType() { return fields[0]; }
        String name() { return fields[1]; }
        String category() { return fields[2]; }
        boolean isOpen() { return "open".equalsIgnoreCase(fields[3]); }
        String button() { return fields[4]; }

        Map<String, Object> json(String appNo) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderid", order);
            m.put("atsType", "");
            m.put("discrepancyCode", fields[0].toUpperCase(Locale.ENGLISH) + order);
            m.put("discrepancy", fields[1]);
            m.put("triggerDtTime", fields[5]);
            m.put("upldDtTime", "");
            m.put("clousreDtTime", "");
            m.put("status", isOpen() ? "Open" : "Close");
            m.put("remarks", fields[6]);
            m.put("category", fields[2]);
            m.put("subCategory", "");
            m.put("codedescription", fields[1]);
            m.put("doctype", fields[0]);
            m.put("uploadremarks", "");
            m.put("docupldbtn", isOpen() ? fields[4] : "");
            m.put("secaction", fields[7]);
            return m;
        }
    }

    private static final Pattern APP_KEY = Pattern.compile("app\\.([^.]+)\\.(dob|status)");
    private static final String[] DATE_PATTERNS = {"dd/MM/yyyy", "d/M/yyyy", "dd-MMM-yyyy", "dd MMM yyyy",
            "dd-MM-yyyy", "yyyy-MM-dd", "MM/dd/yyyy"};
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    final String number;
    private final ServerData data;

    private TrackerApplication(ServerData data, String number) {
        this.data = data;
        this.number = number;
    }

    /** The application with this number, or null. */
    static TrackerApplication find(ServerData data, String number) {
        if (number == null || number.trim().isEmpty()) return null;
        String n = number.trim().toUpperCase(Locale.ENGLISH);
        return data.get("app." + n + ".dob") != null || data.get("app." + n + ".status") != null
                ? new TrackerApplication(data, n) : null;
    }

    /** Every application the server holds, by number. */
    static List<TrackerApplication> all(ServerData data) {
        TreeSet<String> numbers = new TreeSet<>();
        synchronized (data) {
            for (String key : data.props.stringPropertyNames()) {
                Matcher m = APP_KEY.matcher(key);
                if (m.matches()) numbers.add(m.group(1));
            }
        }
        List<TrackerApplication> list = new ArrayList<>();
        for (String n : numbers) list.add(new TrackerApplication(data, n));
        return list;
    }

    String app(String key) {
        return data.get("app." + number + "." + key, "");
    }

    String tracker(String key, String fallback) {
        return data.get("tracker.app." + number + "." + key, fallback);
    }

    void setTracker(String key, String value) {
        data.set("tracker.app." + number + "." + key, value);
    }

    boolean isAts() { return Boolean.parseBoolean(tracker("ats", "true")); }
    boolean hasDocuments() { return Boolean.parseBoolean(tracker("bre", "false")); }
    int receipts() { return Integer.parseInt(tracker("receipts", "0")); }
    String policyNo() { return tracker("policyNo", ""); }
    String mobile() { return app("mobile"); }
    String name() { return app("name"); }

    /** A date in any of the forms the app and the data use, or null. */
    static LocalDate parseDate(String text) {
        if (text == null) return null;
        String t = text.trim().replace('+', ' ');
        for (String p : DATE_PATTERNS) {
            try {
                return LocalDate.parse(t, new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p)
                        .toFormatter(Locale.ENGLISH));
            } catch (Exception ignored) {
                // next form
            }
        }
        return null;
    }

    boolean dobMatches(String dob) {
        LocalDate given = parseDate(dob);
        return given != null && given.equals(parseDate(app("dob")));
    }

    /** A stored date shown as dd-MMM-yyyy; "" when there is none. */
    String shownDate(String stored) {
        LocalDate date = parseDate(stored);
        return date == null ? "" : SHOWN.format(date);
    }

    /** The requirements in the data; an application the send marked for a medical has that one otherwise. */
    List<Requirement> requirements() {
        List<Requirement> list = new ArrayList<>();
        for (int i = 1; tracker("req." + i, null) != null; i++) list.add(new Requirement(i, tracker("req." + i, "")));
        if (list.isEmpty() && Boolean.parseBoolean(app("medical"))) {
            list.add(new Requirement(1, "MEDICAL|Medical examination|Health check-up|open|--|" + shownDate(app("date")) + "|"));
        }
        return list;
    }

    boolean needsMedical() {
        for (Requirement r : requirements()) {
            if (r.isOpen() && r.category().equalsIgnoreCase("Health check-up")) return true;
        }
        return false;
    }

    /** The category-wise requirements (CategoryWiseDiscrepancyDetails), all or only the open ones. */
    Map<String, Object> requirementsJson(boolean openOnly) {
        List<Object> list = new ArrayList<>();
        int open = 0;
        for (Requirement r : requirements()) {
            if (r.isOpen()) open++;
            if (r.isOpen() || !openOnly) list.add(r.json(number));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appNo", number);
        m.put("totalDiscCount", requirements().size());
        m.put("openDiscCount", open);
        m.put("discDtlList", list);
        return m;
    }

    /** The status details (ATSDetails) with the open requirements. */
    Map<String, Object> details(String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appNo", number);
        m.put("policyNo", policyNo());
        String paid = shownDate(tracker("paymentDate", ""));
        m.put("paymentRcptDtTime", paid);
        m.put("paymentStatus", paid.isEmpty() ? "Pending" : "Received");
        m.put("underwritingDecision", tracker("underwriting", ""));
        m.put("latestDocUpldDateTime", "");
        m.put("dateOfApplication", shownDate(app("date")));
        m.put("policyStatus", tracker("policyStatus", "PS"));
        m.put("laDob", shownDate(app("dob")));
        m.put("customer", new LinkedHashMap<>());
        List<Object> categories = new ArrayList<>();
        categories.add(requirementsJson(true));
        m.put("categoryWiseDiscDtls", categories);
        m.put("instaUploadDocURL", base + "/buy/apptrackerhome.htm?appNumber=" + number);
        m.put("oldHoneyBeeURL", "");
        m.put("issuanceDate", shownDate(tracker("issuanceDate", "")));
        String[] dispatch = (tracker("dispatch", "NA") + "|||").split("\\|", -1);
        Map<String, Object> kit = new LinkedHashMap<>();
        kit.put("dispatchDate", dispatch[0]);
        kit.put("awbNumber", dispatch[1]);
        kit.put("dispatchMode", dispatch[2]);
        kit.put("dispatchType", dispatch[3]);
        m.put("csrDmsWelcomeKit", kit);
        return m;
    }

    /** One row of the list for a mobile number (AppDetails). */
    Map<String, Object> listRow() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("APPNUMBER", number);
        m.put("APPSTATUS", app("status"));
        m.put("CREATEDDATE", shownDate(app("date")));
        m.put("CUSTOMERNAME", name());
        m.put("PRODUCTCODE", app("product"));
        return m;
    }
}
