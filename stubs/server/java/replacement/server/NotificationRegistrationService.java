package replacement.server;

/**
 * POST /Notification/register: a device's push registration, the JSON body
 * {type, token, user, from, role, app, imei}. The server keeps the token it is sent as the user's
 * (notification.token.&lt;user&gt;), to push messages to; a body without a token is refused.
 */
class NotificationRegistrationService implements ReplacementServer.Service {

    private final ServerData data;

    NotificationRegistrationService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) {
        if (!"POST".equals(request.method)) return null;
        Object body;
        try {
            body = Json.parse(request.bodyText());
        } catch (RuntimeException e) {
            body = null;
        }
        String token = Json.str(body, "token");
        if (token.isEmpty()) {
            return new ReplacementServer.Reply(400, "application/json", "{\"status\":\"no token\"}");
        }
        data.set("notification.token." + Json.str(body, "user"), token);
        return ReplacementServer.Reply.text("application/json", "{\"status\":\"registered\"}");
    }
}
