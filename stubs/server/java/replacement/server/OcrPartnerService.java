package replacement.server;

import java.util.Map;

/**
 * PartnerIntegration.htm: the OCR partner form post (selectedVal names the field that holds the
 * partner JSON, Blowfish-encrypted and Base64-encoded). Decrypts it with the app's key, keeps the
 * proposal under ocr.partner.N and answers the page that opens the proposal with its reference.
 */
class OcrPartnerService implements ReplacementServer.Service {

    private final ServerData data;

    OcrPartnerService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) throws Exception {
        Map<String, String> form = request.form();
        String field = form.get("selectedVal");
        String encoded = field == null ? null : form.get(field);
        if (encoded == null || encoded.isEmpty()) return page(400, "No partner data was sent.");
        String json;
        Object proposal;
        try {
            json = PartnerIntegratorService.decrypt(data.get("ocr.blowfish.key"), encoded);
            proposal = Json.parse(json);
        } catch (Exception e) {
            return page(400, "The partner data could not be read.");
        }
        Object productId = Json.at(proposal, "productSelection", "productId");
        if (!(productId instanceof String) || ((String) productId).isEmpty()) {
            return page(400, "No product was chosen.");
        }
        String reference;
        synchronized (data) {
            int count = Integer.parseInt(data.get("ocr.partner.count", "0")) + 1;
            reference = "OCR" + count;
            data.set("ocr.partner.count", String.valueOf(count));
            data.set("ocr.partner." + count, json);
        }
        return page(200, "Proposal " + reference + " for " + Json.at(proposal, "proposerInfos", "frstNm") + " "
                + Json.at(proposal, "proposerInfos", "lstNm") + ": " + Json.at(proposal, "productSelection", "productName")
                + " (" + productId + ")");
    }

    private static ReplacementServer.Reply page(int status, String message) {
        String escaped = message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return new ReplacementServer.Reply(status, "text/html; charset=utf-8",
                "<html><body><h3>" + escaped + "</h3></body></html>");
    }
}
