package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 (a free
 * port) that keeps its state in memory, seeded from stubs/server/seed.json, and answers the paths the
 * app calls from the request and that state.
 *
 * The app speaks three reply forms, and each route answers in the form of the stack that calls it:
 * the old API (/api/...: int code, 1 is success; "retObj" or "retArr"; the session in the _uid_ and
 * _token_ parameters, 44003 when it is not valid), the new API (/voice/api/... through HttpClient:
 * "resCode" "0000" is success; "data" or "resultList"; the session in the uid and token headers,
 * 1801 when it is not valid) and Retrofit (/voice/api/... through ApiService: the same replies,
 * with the user in the userId parameter).
 *
 * Start it alone: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendServer
 */
public class BackendServer {

    /** One request, as the routes read it. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JSONObject json = new JSONObject();
        /** The body as sent (a stored file's bytes). */
        public byte[] body = new byte[0];
        /** The user the session names, once checked; 0 for a request without one. */
        public long uid;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A value from the parameters or, for a JSON body, from the body. */
        public String get(String key) {
            String value = params.get(key);
            if (value == null && json.containsKey(key)) {
                value = json.getString(key);
            }
            return value;
        }

        public long getLong(String key) {
            String value = get(key);
            return value == null || value.isEmpty() ? 0 : (long) Double.parseDouble(value);
        }

        public int getInt(String key) {
            return (int) getLong(key);
        }

        public boolean oldApi() {
            return path.startsWith("/api/");
        }
    }

    /** What a route does with a request: its reply, in the form of the stack that calls it. */
    public interface Route {
        Object answer(Req req);
    }

    /** A whole reply, as a route may build it (a page); any other value a route returns is its payload. */
    public static class Reply extends JSONObject {
    }

    /** A reply that the route refuses with the given code and message. */
    public static class Refused extends RuntimeException {
        final String code;

        public Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final State state;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private HttpServer server;

    public BackendServer(State state) {
        this.state = state;
        Routes.register(this);
    }

    /** A path any caller may use; the others need the session. */
    public void open(String path, Route route) {
        routes.put(path, route);
        open.put(path, true);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts a server seeded from stubs/server/seed.json. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer(new State(seed()));
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    /** The seed data, read anew (the routes change what they are given). */
    public static JSONObject seed() throws IOException {
        return JSON.parseObject(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start();
        System.out.println("backend stand-in on " + backend.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        parse(exchange.getRequestURI().getRawQuery(), req.params);
        exchange.getRequestHeaders().forEach((key, values) -> req.headers.put(key.toLowerCase(), values.get(0)));
        req.body = exchange.getRequestBody().readAllBytes();
        String body = new String(req.body, StandardCharsets.UTF_8);
        String type = req.headers.getOrDefault("content-type", "");
        if (type.contains("json") && !body.isEmpty()) {
            req.json = JSON.parseObject(body);
        } else if (!body.isEmpty() && !type.contains("octet-stream")) {
            parse(body, req.params);
        }
        Object reply;
        synchronized (state) {
            reply = answer(req);
        }
        boolean file = reply instanceof byte[];
        byte[] bytes = file ? (byte[]) reply : JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        // one request a connection: a kept-alive connection's next request could wait unread
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Object answer(Req req) {
        Route route = routes.get(req.path);
        if (route == null) {
            return refuse(req, "404", "no such path: " + req.path);
        }
        if (!open.containsKey(req.path)) {
            long uid = session(req);
            if (uid == 0) {
                return refuse(req, req.oldApi() ? "44003" : "1801", "登录已失效，请重新登录");
            }
            req.uid = uid;
            JSONObject user = state.users.get(uid);
            if (user.containsKey("disabled") && !req.oldApi()) {
                Reply reply = refuse(req, "2105", user.getString("disabled"));
                reply.put("msg", State.block(user));
                return reply;
            }
        } else {
            req.uid = session(req);
        }
        try {
            Object reply = route.answer(req);
            // a stored file goes back as its bytes
            return reply instanceof Reply || reply instanceof byte[] ? reply : ok(req, reply);
        } catch (Refused refused) {
            return refuse(req, refused.code, refused.getMessage());
        }
    }

    /** The user whose session the request carries, or 0. */
    private long session(Req req) {
        if (req.oldApi()) {
            return state.userOfToken(req.getLong("_uid_"), req.get("_token_"));
        }
        if (req.headers.containsKey("token")) {
            return state.userOfToken(Long.parseLong(req.headers.get("uid")), req.headers.get("token"));
        }
        // Retrofit's requests name their user in userId and carry no token.
        long userId = req.getLong("userId");
        return state.users.containsKey(userId) ? userId : 0;
    }

    /** A success reply: a list as retArr / resultList, anything else as retObj / data. */
    public static Reply ok(Req req, Object payload) {
        Reply reply = new Reply();
        if (req.oldApi()) {
            reply.put("code", 1);
            reply.put("msg", "ok");
            reply.put(payload instanceof List ? "retArr" : "retObj", payload);
        } else {
            reply.put("resCode", "0000");
            reply.put("resDesc", "ok");
            reply.put(payload instanceof List ? "resultList" : "data", payload);
        }
        return reply;
    }

    /** A page of a list, with the paging fields both forms read. */
    public static Reply page(Req req, List<?> all, int pageIndex, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, pageIndex) * pageSize);
        List<?> items = pageSize <= 0 ? all : all.subList(from, Math.min(all.size(), from + pageSize));
        Reply reply = ok(req, new JSONArray(new ArrayList<>(items)));
        int pages = pageSize <= 0 ? 1 : (all.size() + pageSize - 1) / pageSize;
        reply.put("pageIndex", pageIndex);
        reply.put("pageSize", pageSize);
        reply.put("outTotalPage", pages);
        reply.put("outTotalCount", all.size());
        reply.put("currentPage", pageIndex);
        reply.put("resultCount", all.size());
        return reply;
    }

    public static Reply refuse(Req req, String code, String msg) {
        Reply reply = new Reply();
        if (req.oldApi()) {
            reply.put("code", Integer.parseInt(code));
            reply.put("msg", msg);
        } else {
            reply.put("resCode", code);
            reply.put("resDesc", msg);
        }
        return reply;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
