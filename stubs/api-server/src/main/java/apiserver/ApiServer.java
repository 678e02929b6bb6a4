/*
 * A stand-in for the app's API servers, for local runs and tests. It is not the real service:
 * one small HTTP server on 127.0.0.1 that answers every Retrofit endpoint the app calls (both the
 * old BaseResult layer and the new ResponseResultBean layer), the AI chat stream and the h5/account
 * web pages, from seed.json, and keeps in memory what the app changes (accounts, cart, orders,
 * contacts, favourites, messages, transfers, volunteer forms). Payment always stays unpaid.
 * Requests carry their original path and query and the header "X-Original-Host: <host>".
 * Start: java apiserver.ApiServer [port]   (default 8765); in code: ApiServer.start(0).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String OK_CODE = "200";

    /** What a route answers: a JSON body (usually an envelope), or raw text with its own type. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Raw {
        final String type;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(String type, String body) {
            this.type = type;
            this.body = body;
        }
    }

    /** One request: method, original host, path (no leading slash), all parameters in one map. */
    static final class Req {
        String method, host, path, token;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, String> setCookies = new LinkedHashMap<>();
        JsonElement json = JsonNull.INSTANCE;
        HttpExchange ex;

        String get(String... keys) {
            for (String k : keys) {
                String v = vars.containsKey(k) ? vars.get(k) : p.get(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        int num(String def, String... keys) {
            try {
                return (int) Double.parseDouble(get(keys) == null ? def : get(keys));
            } catch (NumberFormatException e) {
                return Integer.parseInt(def);
            }
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();

    private ApiServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer s = new ApiServer(http, new Store(loadSeed()));
        Routes.register(s);
        http.createContext("/", s::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        log("api stand-in listening on http://127.0.0.1:" + s.port());
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to a phone (also printed in the log), for tests. */
    public String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    }

    static void log(String line) {
        System.out.println("[api] " + line);
        System.out.flush();
    }

    /** seed.json beside the sources: system property apiserver.seed, else looked up from the working dir. */
    private static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("apiserver.seed");
        List<Path> tries = new ArrayList<>();
        if (prop != null) tries.add(Paths.get(prop));
        tries.add(Paths.get("stubs/api-server/seed.json"));
        tries.add(Paths.get("seed.json"));
        tries.add(Paths.get("../stubs/api-server/seed.json"));
        for (Path p : tries) {
            if (Files.isRegularFile(p)) {
                return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        InputStream in = ApiServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed.json not found (set -Dapiserver.seed=PATH)");
        try (InputStream i = in) {
            return JsonParser.parseString(new String(i.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers a route; "host|path" routes win over plain ones; {name} segments become vars. */
    void on(String key, Handler h) {
        for (String k : key.split(",")) {
            k = k.trim();
            if (k.contains("{")) patterns.add(new Object[]{k.split("/"), h});
            else exact.put(k, h);
        }
    }

    private Handler find(Req r, String path) {
        Handler h = exact.get(r.host + "|" + path);
        if (h == null) h = exact.get(path);
        if (h != null) return h;
        String[] seg = (r.host + "|" + path).split("/");
        String[] plain = path.split("/");
        for (Object[] pt : patterns) {
            String[] ps = (String[]) pt[0];
            String[] cand = ps[0].contains("|") ? seg : plain;
            if (ps.length != cand.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < ps.length && match; i++) {
                if (ps[i].startsWith("{")) vars.put(ps[i].substring(1, ps[i].length() - 1), cand[i]);
                else match = ps[i].equals(cand[i]);
            }
            if (match) {
                r.vars.putAll(vars);
                return (Handler) pt[1];
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("X-Original-Host");
        if (host == null) host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
        String path = ex.getRequestURI().getRawPath();
        r.path = URLDecoder.decode(path.replaceAll("^/+", ""), "UTF-8");
        parseQuery(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        parseBody(body, ct, r);
        r.token = token(ex);
        Object out;
        try {
            Handler h = find(r, r.path);
            // A base URL with a context path (e.g. /stuapp_web/) adds leading segments: drop them one by one.
            String rest = r.path;
            while (h == null && rest.contains("/")) {
                rest = rest.substring(rest.indexOf('/') + 1);
                h = find(r, rest);
            }
            if (h == null && (r.host.startsWith("h5.") || r.host.startsWith("account.")) && r.method.equals("GET")) {
                out = Routes.page(r);
            } else if (h == null) {
                log("UNKNOWN " + r.method + " " + r.host + "/" + r.path + " " + r.p);
                out = fail("404", "stand-in has no endpoint " + r.path);
            } else {
                out = h.handle(r);
            }
        } catch (Routes.NoLogin e) {
            out = fail("8001", e.getMessage());
        } catch (Exception e) {
            log("ERROR " + r.path + ": " + e);
            out = fail("500", "stand-in error: " + e.getMessage());
        }
        log(r.method + " " + r.host + "/" + r.path + (r.p.isEmpty() ? "" : " " + r.p)
                + (out instanceof JsonObject && ((JsonObject) out).has("result") ? " -> " + ((JsonObject) out).get("result") : ""));
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw("application/json; charset=utf-8", out instanceof String ? (String) out : GSON.toJson(out));
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        // Persistent login cookies (an empty value drops the cookie), so every client's cookie jar can load them.
        r.setCookies.forEach((k, v) -> ex.getResponseHeaders().add("Set-Cookie", k + "=" + v + "; Path=/; Max-Age=" + (v.isEmpty() ? 0 : 2592000)));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        byte[] bytes = raw.body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t != null && !t.isEmpty()) return t;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer st-")) return auth.substring(7);
        for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : c.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && (kv[0].equals("account_token") || kv[0].equals("stuapp_token"))) return kv[1];
            }
        }
        return null;
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            String[] a = kv.split("=", 2);
            try {
                into.put(URLDecoder.decode(a[0], "UTF-8"), a.length > 1 ? URLDecoder.decode(a[1], "UTF-8") : "");
            } catch (Exception ignored) {
            }
        }
    }

    private static void parseBody(byte[] body, String ct, Req r) {
        if (body.length == 0) return;
        String text = new String(body, StandardCharsets.UTF_8);
        if (ct.contains("multipart/")) {
            String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (name.equals(head)) continue;
                r.p.put(name, head.contains("filename=") ? "(file)" : part.substring(split + 4).replaceAll("\r\n$", ""));
            }
        } else if (text.trim().startsWith("{") || text.trim().startsWith("[")) {
            try {
                r.json = JsonParser.parseString(text);
                if (r.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } catch (RuntimeException ignored) {
            }
        } else {
            parseQuery(text, r.p);
        }
    }

    // ---- result formats the app reads: BaseResult / ResponseResultBean {result, code, msg, resultData}

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", true);
        o.addProperty("code", OK_CODE);
        o.addProperty("msg", "success");
        o.add("resultData", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", false);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("resultData", JsonNull.INSTANCE);
        return o;
    }

    /** Page of "rows" (CourseEntity, ArticleEntity, RowsPageResponseBean ...). */
    static JsonObject rows(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.num("10", "pageSize", "size", "rows"));
        int page = Math.max(1, r.num("1", "pageNumber", "pageNum", "current", "page"));
        JsonObject o = new JsonObject();
        o.addProperty("pageNumber", page);
        o.addProperty("pageSize", size);
        o.addProperty("startRow", (page - 1) * size);
        o.addProperty("endRow", Math.min(all.size(), page * size));
        o.addProperty("total", all.size());
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.add("rows", slice(all, page, size));
        return o;
    }

    /** Page of "records" (RecodePageResponseBean, OrderListEntity ...). */
    static JsonObject records(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.num("10", "pageSize", "size"));
        int page = Math.max(1, r.num("1", "pageNumber", "pageNum", "current", "page"));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", page);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.add("records", slice(all, page, size));
        return o;
    }

    static JsonArray slice(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) a.add(all.get(i));
        return a;
    }
}
