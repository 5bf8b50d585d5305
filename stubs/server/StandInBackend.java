// Stand-in for two backends that cannot be reached here: the usage backend
// (POST /api/per_app_per_day) and the SDK's event backend (addPackage,
// {pName}/AddUser, {pName}/{Uid}/AddSession, addFCMToken, AddNotification,
// CAKeyValue, CAOnlyValue). For local runs and tests: it keeps every request
// in memory, prints it to stdout and answers with a small JSON object.
// JDK only. Run: java stubs/server/StandInBackend.java [port] [host]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInBackend {
    private static final List<String[]> REQUESTS = new ArrayList<>(); // {path, body}
    private static final Set<String> PACKAGES = new HashSet<>();
    private static final Map<String, Set<String>> USERS = new HashMap<>();

    private final HttpServer server;

    private StandInBackend(HttpServer server) { this.server = server; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        StandInBackend b = start(host, port);
        System.out.println("StandInBackend listening on http://" + host + ":" + b.port() + "/");
    }

    public static StandInBackend start(int port) throws IOException { return start("127.0.0.1", port); }

    public static StandInBackend start(String host, int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(host, port), 0);
        s.createContext("/", StandInBackend::handle);
        s.start();
        return new StandInBackend(s);
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    /** Bodies received on paths ending with pathSuffix, oldest first. */
    public static List<String> received(String pathSuffix) {
        List<String> out = new ArrayList<>();
        synchronized (REQUESTS) {
            for (String[] r : REQUESTS) if (r[0].endsWith(pathSuffix)) out.add(r[1]);
        }
        return out;
    }

    public static void clear() {
        synchronized (REQUESTS) { REQUESTS.clear(); PACKAGES.clear(); USERS.clear(); }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println(method + " " + path + " " + body);
        int status = 200;
        String message = "ok";
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        String last = seg[seg.length - 1];
        synchronized (REQUESTS) {
            if (!method.equals("GET")) REQUESTS.add(new String[] {path, body});
            if (method.equals("POST") && last.equals("addPackage")) {
                String name = field(body, "package_name", "packageName", "name");
                if (!PACKAGES.add(name == null ? body : name)) { status = 409; message = "package exists"; }
            } else if (method.equals("POST") && last.equals("AddUser") && seg.length >= 2) {
                String id = field(body, "device_id", "deviceId");
                Set<String> ids = USERS.computeIfAbsent(seg[seg.length - 2], k -> new HashSet<>());
                if (!ids.add(id == null ? body : id)) { status = 400; message = "user exists"; }
            }
        }
        String json = "{\"status\":\"" + message + "\",\"path\":\"" + escape(path) + "\"}";
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** First of the given JSON string members that is present, or null. */
    private static String field(String json, String... keys) {
        for (String key : keys) {
            Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
            if (m.find()) return m.group(1);
        }
        return null;
    }

    private static String escape(String s) { return s.replace("\\", "\\\\").replace("\"", "\\\""); }
}
