package replacement.server;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

/**
 * eDoc: SOAP authenticate (ApplnAuthentication) tells whether the server holds an application
 * (keys app.&lt;appNo&gt;.*), and SOAP updateDetails (UpdateSFTPDetails) stores a document image sent
 * for a held application under edoc.upload.dir/&lt;appNo&gt;/, never over an earlier upload, and counts
 * it per application and document name (app.&lt;appNo&gt;.upload.&lt;docName&gt;). Both answer "E00"
 * when done, else an error code and message.
 */
class EDocService implements ReplacementServer.Service {

    private final ServerData data;

    EDocService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) throws Exception {
        Soap.Call call = Soap.parse(request.body);
        String appNo = "authenticate".equals(call.method) ? call.arg("applicationNo") : call.arg("appNo");
        if (!"authenticate".equals(call.method) && !"updateDetails".equals(call.method)) {
            return Soap.fault("Unknown operation " + call.method);
        }
        if (appNo == null || data.get("app." + appNo.trim() + ".status") == null) {
            return Soap.text(call, "E01: No application " + appNo);
        }
        return Soap.text(call, "authenticate".equals(call.method) ? "E00" : store(appNo.trim(), call));
    }

    /** Saves the file sent (filesNames: the upload file name, then the document name) and counts it. */
    private synchronized String store(String appNo, Soap.Call call) throws Exception {
        List<String> names = call.all("filesNames");
        byte[] content;
        try {
            content = Base64.getMimeDecoder().decode(call.arg("fileContent") == null ? "" : call.arg("fileContent"));
        } catch (IllegalArgumentException e) {
            return "E02: The file content is not Base64";
        }
        if (names.size() < 2 || content.length == 0) return "E02: No file sent";
        File folder = new File(data.get("edoc.upload.dir"), appNo);
        folder.mkdirs();
        // The app's file names restart on each upload screen, so a name already kept gets a number.
        String name = new File(names.get(0)).getName();
        File file = new File(folder, name);
        for (int n = 2; file.exists(); n++) file = new File(folder, n + "_" + name);
        Files.write(file.toPath(), content);
        String countKey = "app." + appNo + ".upload." + names.get(1);
        data.set(countKey, String.valueOf(Integer.parseInt(data.get(countKey, "0")) + 1));
        return "E00";
    }
}
