package replacement.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Replacement for the insurer's servers (a stand-in: the real ones can't be had here). One small
 * JDK-only HTTP server on localhost that answers the app's SOAP and JSON/form calls from what it is
 * sent and what it holds ({@link ServerData}, loaded from stubs/server/data.properties). The app's
 * base URL strings point at http://localhost:{@value #DEFAULT_PORT}.
 *
 * Run: java -cp target/test-classes replacement.server.ReplacementServer [port] [data file]
 */
public class ReplacementServer {

    public static final int DEFAULT_PORT = 18089;

    /** A service answering one path: returns the reply, or null for 404. */
    public interface Service {
        Reply handle(Request request) throws Exception;
    }

    /** What the server was sent. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body's form fields (application/x-www-form-urlencoded). */
        public Map<String, String> form() {
            return parseQuery(bodyText());
        }
    }

    /** What the server answers. */
    public static class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String contentType, String body) {
            this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply text(String contentType, String body) {
            return new Reply(200, contentType, body);
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static ReplacementServer shared;

    /** The one server of this JVM (the tests' server), on the default port with the default data file. */
    public static synchronized ReplacementServer shared() throws IOException {
        if (shared == null) shared = new ReplacementServer(DEFAULT_PORT, ServerData.load(null)).start();
        return shared;
    }

    private final HttpServer server;
    private final Map<String, Service> services = new LinkedHashMap<>();
    public final ServerData data;

    public ReplacementServer(int port, ServerData data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        Services.register(this);
    }

    /** Serves path (without query) with service. */
    public void route(String path, Service service) {
        services.put(path, service);
    }

    public ReplacementServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), readAll(exchange.getRequestBody()));
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            Service service = services.get(path);
            reply = service == null ? null : service.handle(request);
            if (reply == null) reply = new Reply(404, "text/plain", "Not found: " + path);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ServerData data = args.length > 1 ? ServerData.load(args[1]) : ServerData.load(null);
        new ReplacementServer(port, data).start();
        System.out.println("Replacement server on http://localhost:" + port);
    }
}
