package replacement.server;

/** The paths the replacement server answers, and the service behind each. */
final class Services {

    private Services() {
    }

    static void register(ReplacementServer server) {
        server.route("/InstaWebServices/services/VersionCheck", new VersionService(server.data));
        server.route("/buy/PartnerIntegrator", new PartnerIntegratorService(server.data));
        server.route("/IpruApi/experian", new LoginAssistantService(server.data));
        WebDocumentService.register(server);
        server.route("/buy/AuthenticateUser", new SignInService(server.data));
        server.route("/buy/GetMenu.htm", new MenuService(server.data));
        server.route("/Notification/register", new NotificationRegistrationService(server.data));
        server.route("/InstaWebServices/services/ApplnAuthentication", new EDocService(server.data));
        server.route("/InstaWebServices/services/UpdateSFTPDetails", new EDocService(server.data));
        TrackerService tracker = new TrackerService(server.data);
        for (String path : new String[]{TrackerService.OLD, TrackerService.NEW, TrackerService.OTP, TrackerService.LETTER}) {
            server.route(path, tracker);
        }
        server.route("/buy/PartnerIntegration.htm", new OcrPartnerService(server.data));
    }
}
