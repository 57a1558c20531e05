package replacement.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The web pages' document servlets and links (PDFGenerator, GenerateSlipServlet, ...): answers the
 * document the server holds for the requested path (data key "web.document." + path, as
 * "file name|title") as a one-page PDF with the title and the request's parameters, named in
 * Content-Disposition as the app reads it.
 */
class WebDocumentService implements ReplacementServer.Service {

    private final ServerData data;

    WebDocumentService(ServerData data) {
        this.data = data;
    }

    /** Routes every document path the data file names. */
    static void register(ReplacementServer server) {
        for (String key : server.data.props.stringPropertyNames()) {
            if (key.startsWith("web.document.")) {
                server.route(key.substring("web.document.".length()), new WebDocumentService(server.data));
            }
        }
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) {
        String document = data.get("web.document." + request.path);
        if (document == null) return null;
        String[] parts = document.split("\\|", 2);
        List<String> lines = new ArrayList<>();
        lines.add(parts.length > 1 ? parts[1] : parts[0]);
        request.query.forEach((k, v) -> lines.add(k + ": " + v));
        return new ReplacementServer.Reply(200, "application/pdf", pdf(lines))
                .header("Content-Disposition", "attachment; filename=" + parts[0]);
    }

    /** A plain one-page PDF showing the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
