package replacement.server;

/** The paths the replacement server answers, and the service behind each. */
final class Services {

    private Services() {
    }

    static void register(ReplacementServer server) {
        server.route("/InstaWebServices/services/VersionCheck", new VersionService(server.data));
        server.route("/buy/PartnerIntegrator", new PartnerIntegratorService(server.data));
        server.route("/InstaWebServices/services/ApplnAuthentication", new EDocService(server.data));
        server.route("/InstaWebServices/services/UpdateSFTPDetails", new EDocService(server.data));
    }
}
