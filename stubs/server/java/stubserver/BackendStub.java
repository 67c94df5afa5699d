package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend: the gateway (/gate/{user,car,market,barrier,app}-server/...),
 * the OSS image upload host and the renvivex library's API (/app/..., /wap/...). A plain HTTP server
 * on 127.0.0.1 and a free port, run in the test's (or the start command's) JVM. Records live in
 * memory, seeded from every JSON file of stubs/server/data (test resources): seed.json and one file
 * a part of the app, merged (see seed()); "${base}" in the seed becomes the server's URL.
 *
 * Requests are routed by path: the collection is the path without the server prefix and without a
 * verb-ish last segment (an id, list/page, add/update/... ). Reads (GET, list/page, get*, query*,
 * find*) return the stored records whose fields match the query and JSON-body parameters, paged as
 * BaseList {list,total,current,page,pageSize} when asked for a page; writes store what was sent.
 * Seed keys "aliases" (path -> collection), "shapes" (collection -> page|array|one|object) and
 * "idReplies" (collections whose writes answer the id text) cover the endpoints the rule can't tell;
 * "renvivexRoutes" does the same for the renvivex paths (see renvivex()).
 * Special cases: login, token refresh, oss auth + upload (bytes served back at GET /key), ocr.
 */
public final class BackendStub {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    private static HttpServer server;
    private static String baseUrl;
    private static JsonObject config;
    private static final Map<String, JsonElement> store = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(100000);

    private BackendStub() {
    }

    /** Starts the server (once; later calls reseed and return the same URL), e.g. http://127.0.0.1:40123 */
    public static synchronized String start() {
        try {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", BackendStub::handle);
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            }
            seed();
            return baseUrl;
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The records of one collection (a copy). */
    public static synchronized JsonElement records(String collection) {
        JsonElement e = store.get(collection);
        return e == null ? new JsonArray() : e.deepCopy();
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    /**
     * Reads every JSON file of the seed folder (seed.json first, then the parts' files by name) into one
     * configuration: their objects are merged key by key, and a list (a collection's records,
     * idReplies) named in two files holds the entries of both.
     */
    private static void seed() throws IOException, URISyntaxException {
        URL main = BackendStub.class.getResource("/seed.json");
        Path folder = main != null ? Paths.get(main.toURI()).getParent() : Paths.get("stubs/server/data");
        List<Path> paths = new ArrayList<>();
        try (DirectoryStream<Path> json = Files.newDirectoryStream(folder, "*.json")) {
            for (Path p : json) paths.add(p);
        }
        paths.sort(Comparator.comparing((Path p) -> !p.getFileName().toString().equals("seed.json")).thenComparing(Path::toString));
        config = new JsonObject();
        for (Path p : paths) {
            String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8).replace("${base}", baseUrl);
            merge(config, JsonParser.parseString(text).getAsJsonObject());
        }
        store.clear();
        files.clear();
        tokens.clear();
        for (Map.Entry<String, JsonElement> e : config.getAsJsonObject("collections").entrySet()) {
            store.put(e.getKey(), e.getValue().deepCopy());
        }
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement have = into.get(e.getKey());
            if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) {
                merge(have.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    // ---------------------------------------------------------------- dispatch

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("/+", "/");
            Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, byte[]> parts = new LinkedHashMap<>();
            JsonElement json = JsonNull.INSTANCE;
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), parts);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
            } else if (body.length > 0) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException notJson) {
                    json = JsonNull.INSTANCE;
                }
            }
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            }
            JsonElement reply;
            if (path.startsWith("/gate/")) {
                String rest = trim(path.replaceFirst("^/gate/[^/]+", ""));
                synchronized (BackendStub.class) {
                    reply = api(method, rest, params, json, parts);
                }
            } else if (path.startsWith("/app/") || path.startsWith("/wap/")) {
                reply = renvivex(trim(path), params);
            } else if (method.equals("POST") && parts.containsKey("key") && parts.containsKey("file")) {
                String key = new String(parts.get("key"), StandardCharsets.UTF_8);
                files.put(key, parts.get("file"));
                reply = ok(new JsonPrimitive(key));
            } else if (files.containsKey(trim(path))) {
                send(ex, 200, files.get(trim(path)), "application/octet-stream");
                return;
            } else {
                send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            send(ex, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static JsonElement api(String method, String rest, Map<String, String> params, JsonElement json,
                                   Map<String, byte[]> parts) throws Exception {
        if (rest.equals("account/admin_login")) return login(params);
        if (rest.equals("account/refresh_token")) return refresh(params);
        if (rest.startsWith("oss/oss_auth")) return ossAuth(rest);
        if (rest.startsWith("ocr/")) return ocr(rest.substring(4), parts.get("file"));

        int cut = rest.lastIndexOf('/');
        String parent = cut < 0 ? "" : rest.substring(0, cut);
        String last = rest.substring(cut + 1);
        String lower = last.toLowerCase();
        if (lower.matches("\\d+")) {
            String coll = alias(rest, parent);
            if (method.equals("GET")) {
                JsonObject rec = find(coll, last);
                return rec != null ? ok(rec) : fail("404", "记录不存在");
            }
            if (method.equals("DELETE")) {
                JsonObject rec = find(coll, last);
                if (rec != null) list(coll).remove(rec);
                return ok(JsonNull.INSTANCE);
            }
            params.put("id", last);
            return update(coll, params, json);
        }
        boolean exactList = lower.equals("list") || lower.equals("page");
        String verb = startsWith(lower, "add", "create", "save", "insert") ? "add"
                : startsWith(lower, "update", "edit", "modify", "audit", "review", "check", "done", "confirm",
                "set", "submit", "bind", "change", "delete") ? "update" : null;
        boolean read = exactList || startsWith(lower, "get", "query", "find")
                || lower.endsWith("list") || lower.endsWith("page") || lower.endsWith("query") || lower.startsWith("statics")
                || (method.equals("GET") && verb == null);
        boolean byId = lower.startsWith("find") || lower.contains("byid");
        String coll = alias(rest, exactList || byId || (verb != null && !read) ? parent : rest);
        if (read) return ok(read(coll, lower, params));
        if (method.equals("DELETE") || lower.startsWith("delete")) {
            JsonObject rec = find(coll, params.get("id"));
            if (rec != null) list(coll).remove(rec);
            return ok(JsonNull.INSTANCE);
        }
        if ("update".equals(verb) || method.equals("PUT") || method.equals("PATCH")) return update(coll, params, json);
        return add(coll, json.isJsonObject() ? json.getAsJsonObject().deepCopy() : toObject(params));
    }

    // ---------------------------------------------------------------- generic records

    private static JsonElement read(String coll, String last, Map<String, String> params) {
        JsonElement all = store.get(coll);
        String shape = config.getAsJsonObject("shapes").has(coll) ? config.getAsJsonObject("shapes").get(coll).getAsString()
                : all != null && all.isJsonObject() ? "object"
                : last.contains("byid") || last.contains("detail") || last.startsWith("find") ? "one"
                : last.equals("page") || last.equals("list") || params.containsKey("page") || params.containsKey("pageNum") ? "page"
                : "array";
        if (shape.equals("object")) return all == null ? JsonNull.INSTANCE : all;
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : list(coll)) {
            if (!e.isJsonObject() || matches(e.getAsJsonObject(), params, shape.equals("one"))) hits.add(e);
        }
        if (shape.equals("one")) return hits.isEmpty() ? JsonNull.INSTANCE : hits.get(0);
        if (shape.equals("array")) return toArray(hits);
        int page = toInt(params.containsKey("page") ? params.get("page") : params.get("pageNum"), 1);
        int size = toInt(params.get("pageSize"), 0);
        int from = size > 0 ? Math.min((Math.max(page, 1) - 1) * size, hits.size()) : 0;
        int to = size > 0 ? Math.min(from + size, hits.size()) : hits.size();
        JsonObject baseList = new JsonObject();
        baseList.add("list", toArray(hits.subList(from, to)));
        baseList.addProperty("total", hits.size());
        baseList.addProperty("current", page);
        baseList.addProperty("page", page);
        baseList.addProperty("pageSize", size);
        return baseList;
    }

    private static JsonElement add(String coll, JsonObject rec) {
        if (!rec.has("id") || rec.get("id").isJsonNull()) rec.addProperty("id", nextId.incrementAndGet());
        if (!rec.has("createTime")) rec.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        list(coll).add(rec);
        return reply(coll, rec);
    }

    private static JsonElement update(String coll, Map<String, String> params, JsonElement json) {
        JsonObject sent = json.isJsonObject() ? json.getAsJsonObject() : toObject(params);
        JsonElement single = store.get(coll);
        if (single != null && single.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) single.getAsJsonObject().add(e.getKey(), e.getValue().deepCopy());
            return ok(single);
        }
        JsonObject rec = find(coll, params.get("id"));
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (rec == null && p.getKey().endsWith("Id")) rec = find(coll, p.getValue());
        }
        if (rec == null) return add(coll, sent.deepCopy());
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            if (!e.getKey().equals("id")) rec.add(e.getKey(), e.getValue().deepCopy());
        }
        return reply(coll, rec);
    }

    private static JsonElement reply(String coll, JsonObject rec) {
        for (JsonElement e : config.getAsJsonArray("idReplies")) {
            if (e.getAsString().equals(coll)) return ok(new JsonPrimitive(rec.get("id").getAsString()));
        }
        return ok(rec);
    }

    /**
     * A parameter filters only when the record has that field: equal (any of a comma list), or
     * contained for non-numeric text; for a single-record read an xxxId the record lacks means its id.
     */
    private static boolean matches(JsonObject rec, Map<String, String> params, boolean one) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            String key = p.getKey(), want = p.getValue();
            if (want == null || want.isEmpty() || key.equals("page") || key.equals("pageSize") || key.equals("pageNum")) continue;
            JsonElement have = rec.get(key);
            if (have == null && one && key.endsWith("Id")) have = rec.get("id");
            if (have == null || have.isJsonNull() || have.isJsonObject()) continue;
            boolean hit = false;
            for (JsonElement h : have.isJsonArray() ? have.getAsJsonArray() : single(have)) {
                if (h.isJsonPrimitive() && valueMatches(h.getAsString(), want)) hit = true;
            }
            if (!hit) return false;
        }
        return true;
    }

    private static boolean valueMatches(String have, String want) {
        for (String w : want.split(",")) {
            if (have.equalsIgnoreCase(w.trim())) return true;
        }
        return !have.matches("-?[\\d.]+") && have.toLowerCase().contains(want.toLowerCase());
    }

    // ---------------------------------------------------------------- special cases

    private static JsonElement login(Map<String, String> params) throws Exception {
        String name = params.get("name"), password = String.valueOf(params.get("password"));
        for (JsonElement e : list("account")) {
            JsonObject account = e.getAsJsonObject();
            if (!account.get("name").getAsString().equals(name)) continue;
            String plain = account.get("password").getAsString();
            if (!password.equalsIgnoreCase(md5(md5(plain, false), false)) && !password.equalsIgnoreCase(md5(md5(plain, true), true))) break;
            JsonObject data = account.deepCopy();
            data.remove("password");
            issueTokens(data, account.get("id").getAsLong());
            return ok(data);
        }
        return fail("401", "用户名或密码错误");
    }

    private static JsonElement refresh(Map<String, String> params) {
        Long id = tokens.remove("refresh:" + params.get("refreshToken"));
        if (id == null) return fail("401", "登录已过期");
        JsonObject data = new JsonObject();
        data.addProperty("name", params.get("name"));
        issueTokens(data, id);
        return ok(data);
    }

    private static void issueTokens(JsonObject data, long accountId) {
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(token, accountId);
        tokens.put("refresh:" + refresh, accountId);
        data.addProperty("token", token);
        data.addProperty("refreshToken", refresh);
    }

    private static JsonElement ossAuth(String rest) {
        JsonObject oss = new JsonObject();
        oss.addProperty("accessid", "stub-access-id");
        oss.addProperty("policy", "stub-policy");
        oss.addProperty("signature", "stub-signature");
        oss.addProperty("dir", "upload/");
        oss.addProperty("fileName", rest.startsWith("oss/oss_auth/") ? rest.substring(13) : null);
        oss.addProperty("host", baseUrl + "/");
        oss.addProperty("expire", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        return ok(oss);
    }

    /** The image itself carries the answer: a JSON object is the recognised data, else a VIN in its bytes. */
    private static JsonElement ocr(String kind, byte[] image) {
        String text = image == null ? "" : new String(image, StandardCharsets.ISO_8859_1).trim();
        if (text.startsWith("{")) return ok(JsonParser.parseString(new String(image, StandardCharsets.UTF_8)));
        Matcher m = VIN.matcher(text);
        if (!m.find()) return fail("3000", "识别失败");
        JsonObject vin = new JsonObject();
        vin.addProperty("vin", m.group());
        if (kind.equals("vin")) return ok(vin);
        JsonObject data = new JsonObject();
        data.add("font", vin);
        return ok(data);
    }

    /**
     * renvivex envelope: code "0" is success; the seeded data of the path, lists filtered by the form.
     * Seed key "renvivexRoutes" (path -> {data, params, group, one}) reads another path's records
     * ("data"), renames form fields to record fields ("params"), groups the hits by a field into
     * {data:{value:[records]}, sort:[values]} ("group") or answers the first hit ("one").
     */
    private static JsonElement renvivex(String path, Map<String, String> params) {
        JsonObject reply = new JsonObject();
        JsonObject routes = config.has("renvivexRoutes") ? config.getAsJsonObject("renvivexRoutes") : new JsonObject();
        JsonObject route = routes.has(path) ? routes.getAsJsonObject(path) : new JsonObject();
        String source = route.has("data") ? route.get("data").getAsString() : path;
        JsonElement data = config.getAsJsonObject("renvivex").get(source);
        if (data == null) {
            reply.addProperty("code", "9999");
            reply.addProperty("message", "接口不存在");
            return reply;
        }
        if (data.isJsonArray()) {
            Map<String, String> wanted = new LinkedHashMap<>(params);
            if (route.has("params")) {
                for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("params").entrySet()) {
                    String value = wanted.remove(e.getKey());
                    if (value != null) wanted.put(e.getValue().getAsString(), value);
                }
            }
            List<JsonElement> hits = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) if (!e.isJsonObject() || matches(e.getAsJsonObject(), wanted, false)) hits.add(e);
            if (route.has("group")) {
                String field = route.get("group").getAsString();
                JsonObject groups = new JsonObject();
                JsonArray sort = new JsonArray();
                for (JsonElement e : hits) {
                    String key = e.getAsJsonObject().get(field).getAsString();
                    if (!groups.has(key)) {
                        groups.add(key, new JsonArray());
                        sort.add(key);
                    }
                    groups.getAsJsonArray(key).add(e);
                }
                JsonObject grouped = new JsonObject();
                grouped.add("data", groups);
                grouped.add("sort", sort);
                data = grouped;
            } else if (route.has("one") && route.get("one").getAsBoolean()) {
                data = hits.isEmpty() ? JsonNull.INSTANCE : hits.get(0);
            } else {
                data = toArray(hits);
            }
        }
        reply.addProperty("code", "0");
        reply.addProperty("message", "成功");
        reply.add("data", data);
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonArray list(String coll) {
        JsonElement e = store.get(coll);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            store.put(coll, e);
        }
        return e.getAsJsonArray();
    }

    private static JsonObject find(String coll, String id) {
        if (id == null) return null;
        for (JsonElement e : list(coll)) {
            JsonElement have = e.getAsJsonObject().get("id");
            if (have != null && !have.isJsonNull() && have.getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String alias(String rest, String coll) {
        JsonObject aliases = config.getAsJsonObject("aliases");
        return aliases.has(rest) ? aliases.get(rest).getAsString() : aliases.has(coll) ? aliases.get(coll).getAsString() : coll;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("code", "200");
        o.addProperty("message", "成功");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAIL");
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private static boolean startsWith(String s, String... prefixes) {
        for (String p : prefixes) if (s.startsWith(p)) return true;
        return false;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonArray toArray(List<JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement o : items) a.add(o);
        return a;
    }

    private static JsonObject toObject(Map<String, String> params) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> p : params.entrySet()) o.addProperty(p.getKey(), p.getValue());
        return o;
    }

    private static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return dflt;
        }
    }

    private static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private static String md5(String s, boolean upper) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return upper ? sb.toString().toUpperCase() : sb.toString();
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            map.merge(k, v, (a, b) -> a + "," + b);
        }
        return map;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, byte[]> parts) {
        byte[] delim = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                byte[] value = new byte[next - 2 - (headerEnd + 4)];
                System.arraycopy(body, headerEnd + 4, value, 0, value.length);
                parts.put(name.group(1), value);
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
