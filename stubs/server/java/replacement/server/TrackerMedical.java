package replacement.server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app tracker's medical test booking: slots, the booking an application has, the state of a
 * pincode, the centres or home visit that serve it, and the booking itself. Settings and centres are
 * the data's "tracker.medical.*", "tracker.states", "tracker.pincode.&lt;pin&gt;" and
 * "tracker.centre.&lt;id&gt;" (name|address 1|address 2|city|pincode|state|mobile); a booking is kept
 * under "tracker.app.&lt;number&gt;.medical.*".
 */
final class TrackerMedical {

    private static final DateTimeFormatter SLASHED = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TYPED = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.ENGLISH);
    private static final String[] CENTRE_FIELDS = {"CNTRMASTER_DIAGNOSTIC_CENTER", "CNTRMASTER_DC_ADDRESS1",
            "CNTRMASTER_DC_ADDRESS2", "CNTRMASTER_DC_CITY", "CNTRMASTER_DC_PINCODE", "CNTRMASTER_DC_STATE",
            "CNTRMASTER_DC_MOBILENO"};

    private final ServerData data;

    TrackerMedical(ServerData data) {
        this.data = data;
    }

    /** The answer to a medical event, or null when the event is not one of them. */
    String handle(String event, Map<String, String> params, TrackerApplication app) {
        switch (event) {
            case "MedicalApptData":
            case "MedicalPrePopMis":
            case "getStateandCity":
            case "MedicalEligibility":
            case "okMedicalCheck":
                break;
            default:
                return null;
        }
        if (!app.needsMedical()) return TrackerService.error("No medical test is required for this application.", "MedicalException");
        Map<String, Object> m = new LinkedHashMap<>();
        switch (event) {
            case "MedicalApptData":
                m.put("availableTime", data.get("tracker.medical.times", ""));
                m.put("minDateString", SLASHED.format(firstDay()));
                m.put("maxDateString", SLASHED.format(lastDay()));
                return Json.write(m);
            case "MedicalPrePopMis":
                return Json.write(booking(app));
            case "getStateandCity": {
                String state = data.get("tracker.pincode." + params.getOrDefault("pincode", ""));
                if (state == null) return TrackerService.error("Please enter a valid pincode.", "PincodeException");
                m.put("state", state);
                m.put("stateMasterValue", states().indexOf(state) + 1);
                return Json.write(m);
            }
            case "MedicalEligibility":
                return Json.write(eligibility(params.getOrDefault("pinCode", "")));
            default:
                return book(app, params);
        }
    }

    private LocalDate firstDay() {
        return LocalDate.now().plusDays(1);
    }

    private LocalDate lastDay() {
        return LocalDate.now().plusDays(Integer.parseInt(data.get("tracker.medical.days", "30")));
    }

    private List<String> states() {
        return Arrays.asList(data.get("tracker.states", "").split(","));
    }

    private List<String> times() {
        return Arrays.asList(data.get("tracker.medical.times", "").split(","));
    }

    /** The centres of a pincode, each as its fields in CENTRE_FIELDS order with its id first. */
    private List<String[]> centres(String pincode) {
        List<String[]> list = new ArrayList<>();
        synchronized (data) {
            for (String key : new java.util.TreeSet<>(data.props.stringPropertyNames())) {
                if (!key.startsWith("tracker.centre.")) continue;
                String[] f = (key.substring("tracker.centre.".length()) + "|" + data.get(key)).split("\\|", -1);
                if (f.length == 8 && f[5].equals(pincode)) list.add(f);
            }
        }
        return list;
    }

    private String visitType(String pincode) {
        if (!centres(pincode).isEmpty()) return "Center Visit";
        return Arrays.asList(data.get("tracker.medical.homeVisit", "").split(",")).contains(pincode) ? "Home Visit" : "";
    }

    private Map<String, Object> eligibility(String pincode) {
        Map<String, Object> m = new LinkedHashMap<>();
        String visitType = visitType(pincode);
        m.put("visitType", visitType);
        m.put("defaultMsg", visitType.isEmpty() ? "Medical tests are not available at this pincode." : "");
        List<Object> centres = new ArrayList<>();
        for (String[] f : centres(pincode)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("CNTRMASTER_SRNO", f[0]);
            for (int i = 0; i < CENTRE_FIELDS.length; i++) c.put(CENTRE_FIELDS[i], f[i + 1]);
            centres.add(c);
        }
        m.put("centreList", centres);
        List<Object> states = new ArrayList<>();
        for (String state : states()) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("paramValue", String.valueOf(states.size() + 1));
            s.put("paramName", state);
            states.add(s);
        }
        Map<String, Object> business = new LinkedHashMap<>();
        business.put("permstates", states);
        m.put("businessParametersJson", business);
        return m;
    }

    private String book(TrackerApplication app, Map<String, String> p) {
        String pincode = p.getOrDefault("pinCode", "");
        String visitType = visitType(pincode);
        LocalDate date = null;
        try {
            date = LocalDate.parse(p.getOrDefault("dateOfAppointment", ""), TYPED);
        } catch (Exception ignored) {
            // stays null
        }
        String time = p.getOrDefault("timeOfAppointment", "");
        String[] centre = null;
        for (String[] f : centres(pincode)) if (f[0].equals(p.get("centreId"))) centre = f;
        String problem = visitType.isEmpty() || !visitType.equals(p.get("visitType")) ? "Medical tests are not available at this pincode."
                : date == null || date.isBefore(firstDay()) || date.isAfter(lastDay()) ? "Please choose a date within the next days offered."
                : !times().contains(time) ? "Please choose one of the times offered."
                : visitType.equals("Center Visit") && centre == null ? "Please choose a centre at this pincode."
                : visitType.equals("Home Visit") && (p.getOrDefault("line1", "").isEmpty() || p.getOrDefault("city", "").isEmpty()
                        || p.getOrDefault("state", "").isEmpty()) ? "Please enter the address for the home visit." : null;
        if (problem != null) return "failure#" + problem;
        String rescheduled = "1".equals(p.get("rescheduleFlag")) && !app.tracker("medical.status", "").isEmpty()
                ? "APPOINTMENT RESCHEDULED" : "APPOINTMENT CONFIRMED";
        app.setTracker("medical.status", rescheduled);
        app.setTracker("medical.visitType", visitType);
        app.setTracker("medical.date", SLASHED.format(date));
        app.setTracker("medical.time", time);
        app.setTracker("medical.pincode", pincode);
        app.setTracker("medical.centre", centre == null ? "" : String.join("|", centre));
        for (String key : new String[]{"line1", "line2", "line3", "landmark", "city", "state"}) {
            app.setTracker("medical." + key, visitType.equals("Home Visit") ? p.getOrDefault(key, "") : "");
        }
        return "success#" + TrackerApplication.SHOWN.format(date);
    }

    /** The booking an application has (MedicalPrePopMisData); its fields are empty when there is none. */
    private Map<String, Object> booking(TrackerApplication app) {
        String status = app.tracker("medical.status", "");
        String[] centre = (app.tracker("medical.centre", "") + "||||||||").split("\\|", -1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("misId", status.isEmpty() ? "" : "MIS" + app.number);
        m.put("applicationNumber", status.isEmpty() ? "" : app.number);
        m.put("centerDetails", centre[1]);
        m.put("calls", new ArrayList<>());
        m.put("visitType", app.tracker("medical.visitType", ""));
        m.put("centerAddress", (centre[2] + " " + centre[3]).trim());
        m.put("centerContactNo", centre[7]);
        m.put("centerCity", centre[4]);
        String line1 = app.tracker("medical.line1", ""), line2 = app.tracker("medical.line2", ""),
                line3 = app.tracker("medical.line3", ""), city = app.tracker("medical.city", "");
        m.put("custAddress", String.join(" ", line1, line2, line3).trim());
        m.put("custCity", city);
        m.put("custPinCode", app.tracker("medical.pincode", ""));
        m.put("custState", app.tracker("medical.state", ""));
        m.put("custAddLine1", line1);
        m.put("custAddLine2", line2);
        m.put("custAddLine3", line3);
        m.put("custAddLandmark", app.tracker("medical.landmark", ""));
        m.put("additional_Medical_Flag", "NO");
        for (String key : new String[]{"alternate_Center", "alternate_Slot_Date", "alternate_Slot_Time",
                "appointment_Rescheduled_over_phone"}) m.put(key, "");
        m.put("customer_Final_Status", status);
        m.put("customer_appointment_date", app.tracker("medical.date", ""));
        m.put("customer_appointment_time", app.tracker("medical.time", ""));
        m.put("home_Visit_Eligible_Non_eligible", app.tracker("medical.visitType", "").equals("Home Visit") ? "Eligible" : "");
        m.put("medical_Done_Date", "");
        m.put("no_of_Calls", status.isEmpty() ? "0" : "1");
        for (String key : new String[]{"report_Upload_Date", "service_Provider_Name", "slot_Confirmation_Flag",
                "slot_Decline_Remarks", "tests_Done", "tests_Pending"}) m.put(key, "");
        return m;
    }
}
