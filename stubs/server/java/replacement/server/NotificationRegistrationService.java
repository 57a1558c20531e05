package replacement.server;

/**
 * POST /Notification/register: a device's push registration (JSON with type, token, user, from,
 * role, app and imei, as the app's FcmDeviceRegistrationDetails builds it). The server keeps each
 * token it is sent, with the registration it came in, under "notification.token.&lt;token&gt;".
 */
class NotificationRegistrationService implements ReplacementServer.Service {

    static final String PREFIX = "notification.token.";

    private final ServerData data;

    NotificationRegistrationService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) {
        if (!"POST".equals(request.method)) return new ReplacementServer.Reply(405, "text/plain", "POST only");
        Object registration;
        try {
            registration = Json.parse(request.bodyText());
        } catch (RuntimeException e) {
            return new ReplacementServer.Reply(400, "application/json", "{\"status\":\"failed\",\"reason\":\"not JSON\"}");
        }
        String token = Json.str(registration, "token");
        if (token.isEmpty())
            return new ReplacementServer.Reply(400, "application/json", "{\"status\":\"failed\",\"reason\":\"no token\"}");
        data.set(PREFIX + token, Json.write(registration));
        return ReplacementServer.Reply.text("application/json", "{\"status\":\"registered\"}");
    }
}
