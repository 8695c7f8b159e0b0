// Stand-in for the Valtatec SDK's message server (POST /sync/5): answers from data files, not the real service.
//
// Run: java stubs/sdk/ValtatecApiStub.java <port> <dataDir>   (listens on 127.0.0.1 only; port 0 picks one)
// The SDK's Config.apiUrl points at http://127.0.0.1:<port>. Per client (the "client" query parameter)
// the data folder holds <client>.properties (secret = the base64url HMAC key, syncver = the server's
// definitions version) and <client>.messages.json (the messages a device gets while its syncver is older).
// A request must carry the SDK's signature: base64url(HMAC-SHA1(key, path-and-query-before-&signature + body)).
// GET /sync/5/log?device=<id> lists the message types that device has sent, oldest first.

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * main binds the server to the loopback address and sends every request to serve, which answers
 * 404 for an unknown route, 403 for a client name that fails the [A-Za-z0-9_.-]+ check or has no
 * properties file, 401 for a wrong signature and 500 with the exception text. A signed POST
 * appends each "type" value in the body to that device's in-memory log, which the GET route reads;
 * messages come back only while the device's syncver is below the client's, both defaulting to 0.
 */
public class ValtatecApiStub {

    static Path data;
    static final Map<String, List<String>> received = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        if (args.length != 2) throw new IllegalArgumentException("usage: java ValtatecApiStub.java <port> <dataDir>");
        data = Path.of(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", ValtatecApiStub::serve);
        server.start();
        System.out.println("ValtatecApiStub on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + data);
    }

    static void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        try {
            String path = ex.getRequestURI().getRawPath(), query = ex.getRequestURI().getRawQuery();
            Map<String, String> q = query(query);
            if (ex.getRequestMethod().equals("GET") && path.equals("/sync/5/log")) {
                out = json(received.getOrDefault(q.get("device"), List.of()));
            } else if (ex.getRequestMethod().equals("POST") && path.equals("/sync/5")) {
                String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
                Properties client = client(q.get("client"));
                if (client == null) { code = 403; out = "{\"result\":\"UNKNOWN_CLIENT\"}"; }
                else if (!sign(client.getProperty("secret"), path + "?" + query.substring(0, Math.max(0, query.indexOf("&signature="))) + body).equals(q.get("signature"))) {
                    code = 401; out = "{\"result\":\"BAD_SIGNATURE\"}";
                } else {
                    List<String> log = received.computeIfAbsent(q.get("device"), k -> new ArrayList<>());
                    Matcher m = Pattern.compile("\"type\":\"([^\"]+)\"").matcher(body);
                    while (m.find()) log.add(m.group(1));
                    long serverVersion = Long.parseLong(client.getProperty("syncver", "0"));
                    long deviceVersion = Long.parseLong(q.getOrDefault("syncver", "0"));
                    Path messages = data.resolve(q.get("client") + ".messages.json");
                    String list = deviceVersion < serverVersion && Files.exists(messages) ? Files.readString(messages).trim() : "[]";
                    out = "{\"result\":\"OK\",\"syncver\":\"" + serverVersion + "\",\"messages\":" + list + "}";
                }
            } else { code = 404; out = "{\"result\":\"NOT_FOUND\"}"; }
        } catch (Exception e) {
            code = 500; out = "{\"result\":\"ERROR\",\"message\":" + json(List.of(String.valueOf(e))) + "}";
        }
        byte[] bytes = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static Properties client(String name) throws IOException {
        if (name == null || !name.matches("[A-Za-z0-9_.-]+")) return null;
        Path file = data.resolve(name + ".properties");
        if (!Files.exists(file)) return null;
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(file, UTF_8)) { p.load(r); }
        return p;
    }

    static String sign(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(Base64.getUrlDecoder().decode(secret), "HmacSHA1"));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(UTF_8)));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(part.substring(0, i), UTF_8), URLDecoder.decode(part.substring(i + 1), UTF_8));
        }
        return q;
    }

    static String json(List<String> list) {
        StringBuilder sb = new StringBuilder("[");
        for (String s : list) sb.append(sb.length() > 1 ? "," : "").append('"').append(s.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        return sb.append(']').toString();
    }
}
