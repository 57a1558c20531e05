package replacement.server;

/**
 * SOAP checkVer: answers the current version it is configured with, as
 * "name$$dd/MM/yyyy release date$$code$$message" (the form AppUpdateAsyncTask reads).
 */
class VersionService implements ReplacementServer.Service {

    private final ServerData data;

    VersionService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) throws Exception {
        Soap.Call call = Soap.parse(request.body);
        if (!"checkVer".equals(call.method)) return Soap.fault("Unknown operation " + call.method);
        if (!"android".equalsIgnoreCase(call.arg("flag"))) return Soap.fault("Unknown platform " + call.arg("flag"));
        return Soap.text(call, data.get("version.name") + "$$" + data.get("version.date") + "$$"
                + data.get("version.code") + "$$" + data.get("version.message"));
    }
}
