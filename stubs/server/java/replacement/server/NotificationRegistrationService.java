package replacement.server;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        String body = request.bodyText();
        String token = field(body, "token");
        if (token == null || token.isEmpty()) {
            return new ReplacementServer.Reply(400, "application/json", "{\"status\":\"no token\"}");
        }
        data.set("notification.token." + field(body, "user"), token);
        return ReplacementServer.Reply.text("application/json", "{\"status\":\"registered\"}");
    }

    /** A string field of a flat JSON object; null when it is missing or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }
}
