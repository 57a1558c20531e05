package replacement.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * PartnerIntegrator: takes an application form sent by the app (form field "data": the partner
 * JSON, Blowfish/ECB/PKCS5Padding encrypted and Base64 encoded), checks it against the products,
 * advisors and rules the server holds, and keeps an accepted one under a new application number.
 * Answers the JSON the app reads (AppFormPartnerJSONResponse):
 * E04 personal info wrong, E05 sales details wrong, E06 benefit illustration wrong;
 * E00 accepted, E07 accepted with medicals, E08 accepted with a revised offer (heart/cancer cover).
 * An accepted application is kept in {@link ServerData} for the app tracker and eDoc: app.&lt;appNo&gt;.status,
 * .name, .dob and .date (dd/MM/yyyy), .mobile, .product and .medical (true/false).
 */
class PartnerIntegratorService implements ReplacementServer.Service {

    private final ServerData data;

    PartnerIntegratorService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) throws Exception {
        Object form;
        try {
            form = Json.parse(decrypt(data.get("partner.blowfish.key"), request.form().get("data")));
        } catch (Exception e) {
            return reply(rejected("E01", "The application could not be read."));
        }
        String productCode = Json.str(form, "productSelection", "productId");
        String product = "partner.product." + productCode + ".";
        LocalDate birth = date(Json.str(form, "proposerInfos", "dob"), "dd-MMMM-yyyy");
        int age = birth == null ? -1 : Period.between(birth, LocalDate.now()).getYears();

        if (Json.str(form, "proposerInfos", "frstNm").trim().isEmpty() || birth == null
                || Json.str(form, "proposerInfos", "gender").isEmpty()) {
            return reply(rejected("E04", "The proposer's name, date of birth or gender is missing."));
        }
        if (data.get(product + "name") != null && (age < number(product + "minAge") || age > number(product + "maxAge"))) {
            return reply(rejected("E04", "The proposer's age " + age + " is outside the product's age limits."));
        }
        String advisor = Json.str(form, "advisorCode");
        String sellersPinCode = Json.str(form, "sellersPinCode");
        if (!Arrays.asList(data.get("partner.advisors", "").split(",")).contains(advisor)
                || !sellersPinCode.isEmpty() && !sellersPinCode.matches("\\d{6}")) {
            return reply(rejected("E05", "Advisor code " + advisor + " is not active, or the seller's pincode is wrong."));
        }
        double sumAssured = parse(Json.str(form, "productSelection", "sumAssured"));
        if (data.get(product + "name") == null || !(sumAssured >= number(product + "minSumAssured"))
                || !(parse(Json.str(form, "productSelection", "policyTerm")) > 0)) {
            return reply(rejected("E06", "The benefit illustration is not valid for product " + productCode + "."));
        }

        String appNo = newApplicationNumber();
        double premium = premium(product, sumAssured);
        boolean joint = "Y".equals(Json.str(form, "jointLifeFlag"));
        boolean revisedOffer = "true".equals(data.get(product + "revisedOfferForTobacco"))
                && "1".equals(Json.str(form, "productSelection", "tobacco"));
        boolean medical = !revisedOffer && (age >= number("partner.medical.age")
                || sumAssured > number("partner.medical.sumAssured"));

        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("appNo", appNo);
        reply.put("transID", appNo);
        reply.put("responseCode", revisedOffer ? "E08" : medical ? "E07" : "E00");
        reply.put("BREDecision", revisedOffer ? "Revised Offer" : medical ? "Medical" : "Standard");
        reply.put("responseRemarks", "Application " + appNo + " created.");
        reply.put("isMedical", String.valueOf(medical));
        if (revisedOffer) {
            String revised = amount(sumAssured / 2);
            double revisedPremium = premium(product, sumAssured / 2);
            reply.put("ShowHncPopUp", true);
            reply.put("DeathBenefitHeart", revised);
            reply.put("DeathBenefitCancer", revised);
            reply.put("DeathBenefitHeartJL", joint ? revised : "");
            reply.put("DeathBenefitCancerJL", joint ? revised : "");
            reply.put("totalOldPremium", amount(premium));
            premium = revisedPremium;
        }
        reply.put("annualPremiumWithTax", amount(premium));
        reply.put("modalPremium", amount(premium / installments(Json.str(form, "productSelection", "premiumPayingFrequency"))));
        String host = request.headers.getOrDefault("host", "localhost:" + ReplacementServer.DEFAULT_PORT);
        String dob = birth.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH));
        reply.put("URL", "http://" + host + data.get("partner.url").replace("{appNo}", appNo).replace("{dob}", dob));

        String key = "app." + appNo + ".";
        data.set(key + "status", "Under process");
        data.set(key + "name", (Json.str(form, "proposerInfos", "frstNm") + " " + Json.str(form, "proposerInfos", "lstNm")).trim());
        data.set(key + "dob", dob);
        data.set(key + "mobile", Json.str(form, "proposerInfos", "mobNo"));
        data.set(key + "product", data.get(product + "name"));
        data.set(key + "date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)));
        data.set(key + "medical", String.valueOf(medical));
        return reply(reply);
    }

    /** The text that the app Blowfish-encrypted with the key and Base64-encoded (also OcrPartnerService's). */
    static String decrypt(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "Blowfish"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** The next number of the series in partner.appNo.next, with its prefix; the series moves on. */
    private synchronized String newApplicationNumber() {
        long next = (long) number("partner.appNo.next");
        data.set("partner.appNo.next", String.valueOf(next + 1));
        return data.get("partner.appNo.prefix") + next;
    }

    /** Annual premium with tax: the product's rate per thousand of sum assured, plus partner.tax.percent. */
    private double premium(String product, double sumAssured) {
        return Math.round(sumAssured / 1000 * number(product + "ratePerThousand") * (100 + number("partner.tax.percent"))) / 100.0;
    }

    private static int installments(String frequency) {
        switch (frequency.toLowerCase(Locale.ENGLISH)) {
            case "monthly": return 12;
            case "quarterly": return 4;
            case "half yearly": return 2;
            default: return 1;
        }
    }

    private static Map<String, Object> rejected(String code, String remarks) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("appNo", "");
        reply.put("transID", "");
        reply.put("responseCode", code);
        reply.put("responseRemarks", remarks);
        return reply;
    }

    private static ReplacementServer.Reply reply(Map<String, Object> reply) {
        return ReplacementServer.Reply.text("application/json; charset=utf-8", Json.write(reply));
    }

    private double number(String key) {
        return parse(data.get(key, ""));
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ENGLISH, "%.2f", value);
    }

    private static LocalDate date(String text, String format) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern(format, Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
