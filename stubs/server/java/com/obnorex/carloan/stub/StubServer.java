// Stand-in for the app's backend (http://203.0.113.10/app/...): a small working server on this machine.
package com.obnorex.carloan.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes requests by path (the host is ignored: the app reaches it through the JVM's http proxy setting),
 * answers {success, message, data} computed from the request and the data in {@link #db}.
 */
public class StubServer {

    /** One endpoint: returns the object to answer as JSON (or byte[] for a file). */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A request's form fields (url-encoded or multipart) and uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The "jsonData" field that many screens send, as an object (empty when absent). */
        public JsonObject json() {
            String json = params.get("jsonData");
            return json == null || json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        }
    }

    public static final Gson GSON = new Gson();

    /** All data: the seed file, changed in memory by what is posted. */
    public final JsonObject db;
    /** The last SMS code sent to each mobile (the SMS gateway stand-in only prints it). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by the name in their URL. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new HashMap<>();
    private HttpServer server;

    public StubServer() {
        db = new JsonObject();
        seed("/stub-seed.json");
        UserRoutes.register(this);
        IntoRoutes.register(this);
        ApplyRoutes.register(this);
        CalculateRoutes.register(this);
        ValuationRoutes.register(this);
    }

    /** Adds the top-level entries of a seed file (a resource beside stub-seed.json) to {@link #db}. */
    public void seed(String resource) {
        InputStream in = StubServer.class.getResourceAsStream(resource);
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            db.add(entry.getKey(), entry.getValue());
        }
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route for every path that starts with the prefix. */
    public void routePrefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    public static JsonObject ok(String message, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return answer;
    }

    public static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    /** A field as text ("" when absent or null). */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The object's list under the key, created when absent (seeded applications lack some). */
    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static JsonArray apps(StubServer s) {
        return list(s.db, "apps");
    }

    static JsonObject app(StubServer s, String appId) {
        return find(apps(s), "appId", appId);
    }

    /** Moves an application to a new state and records it in its history. */
    static void move(JsonObject app, String state, String returnMsg) {
        JsonObject record = new JsonObject();
        record.addProperty("updateTime", now());
        record.addProperty("state", state);
        record.addProperty("returnMsg", returnMsg);
        list(app, "history").add(record);
        app.addProperty("beforeState", str(app, "state"));
        app.addProperty("state", state);
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        String type = "application/json;charset=UTF-8";
        try {
            Request request = new Request(path);
            parseQuery(exchange.getRequestURI().getRawQuery(), request);
            parseBody(exchange, request);
            Route route = routes.get(path);
            for (Map.Entry<String, Route> entry : prefixRoutes.entrySet()) {
                if (route == null && path.startsWith(entry.getKey())) {
                    route = entry.getValue();
                }
            }
            Object answer = route == null ? null : route.handle(request);
            if (answer == null) {
                status = 404;
                body = GSON.toJson(fail("not found: " + path)).getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = "image/jpeg";
            } else {
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            System.out.println("[stub] " + path + " " + request.params + " -> " + (body.length > 300 || answer instanceof byte[] ? body.length + " bytes" : new String(body, StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseQuery(String query, Request request) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            request.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseBody(HttpExchange exchange, Request request) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        byte[] body = buffer.toByteArray();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), request);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                request.files.put(name, content);
            } else {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts the stand-in alone: java ... com.obnorex.carloan.stub.StubServer [port] */
    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in listening on 127.0.0.1:" + stub.port());
    }
}
