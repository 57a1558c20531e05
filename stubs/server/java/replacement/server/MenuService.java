package replacement.server;

/**
 * GET /buy/GetMenu.htm?role=: the side menu of a role, as the JSON the app's menu tasks parse
 * ({"div":{"div":[{"ul":{"li":[{"a":{content, href, onclick}, "div":{"ul":{"li":...}}}]}}]}}),
 * from menu.&lt;ROLE&gt; in data.properties. A role without a menu gets 404.
 */
class MenuService implements ReplacementServer.Service {

    private final ServerData data;

    MenuService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) {
        String menu = data.get("menu." + request.query.getOrDefault("role", "").toUpperCase());
        return menu == null ? null : ReplacementServer.Reply.text("application/json", menu);
    }
}
