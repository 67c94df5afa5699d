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
import java.math.BigDecimal;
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
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend: the gateway (/gate/{user,car,market,barrier,app}-server/...),
 * the OSS image upload host and the renvivex library's API (/app/..., /wap/...). A plain HTTP server
 * on 127.0.0.1 and a free port, run in the test's (or the start command's) JVM. Records live in
 * memory, seeded from every JSON file of stubs/server/data (test resources): seed.json and one file
 * a part of the app, merged (see seed()); "${base}" in the seed becomes the server's URL, and dates
 * relative to the run's day for the records that filters from "now" compare against: "${date:N}" the
 * day N days from today (yyyy-MM-dd), "${month:N}" the month N months from this one (yyyy-MM),
 * "${year:N}" the year N years from this one (yyyy); a pattern after N formats it, e.g. "${month:-1:yyyy}"
 * and "${month:-1:M}" the year and the month number of last month.
 *
 * Requests are routed by path: the collection is the path without the server prefix and without a
 * verb-ish last segment (an id, list/page, add/update/... ). Reads (GET, list/page, get*, query*,
 * find*) return the stored records whose fields match the query and JSON-body parameters (in the
 * order of the field "order" names, "sort" asc or desc), paged as
 * BaseList {list,total,current,page,pageSize} when asked for a page; writes change the record they
 * name or store a new one (see write()). Seed keys cover what the rule can't tell, per path:
 * "aliases" (path -> collection, or {to, match, set} for writes naming records by other fields, a
 * list sent naming any of its values, and setting fields: the state the backend moves them to, or
 * what it works out from the request, a spec as in evaluate(); "also": {to, match, set} (or a list)
 * for the records of another collection the write changes too, see also()),
 * "shapes" (path or collection -> a reply spec, see evaluate(): page|array|one|count|object or a
 * template such as {"pageBean": "page"}), "params" (path or collection -> {parameter: field or
 * [fields]}; "field>=" or "field<=" takes the parameter as a lower or upper date bound of the field,
 * see within(), "field>=days" a number of days back from today as its lower bound; an empty parameter
 * leaves a field another one gives), "codes" (see matches()), "defaults" (path or collection -> {parameter: value} for a parameter the request
 * leaves out, as the backend's own default), "derived" (collection or path -> {field: spec} a write works out: a serial number,
 * the time, a field of another record, see derive()), "replies" (path -> the field of the written record
 * its write answers) and "idReplies" (paths or collections whose
 * writes answer the id text); a path ending in an id is named "{parent}/{id}"; "renvivexRoutes" does the same for the renvivex paths (see renvivex()).
 * Special cases: login, token refresh, oss auth + upload (bytes served back at GET /key; a picture
 * of the seed folder, *.png, is served at GET /its file name), ocr; a path a test named with failing()
 * answers FAIL.
 */
public final class BackendStub {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");
    private static final Pattern DATED = Pattern.compile("\\$\\{(date|month|year):([-+]?\\d+)(?::([^}]+))?}");

    private static HttpServer server;
    private static String baseUrl;
    private static JsonObject config;
    private static final Map<String, JsonElement> store = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(100000);
    /** Paths (without the gateway's server prefix) that answer FAIL until the next start(). */
    private static final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** A parameter value that no record holds (a "match" whose request parameter is missing). */
    private static final String NONE = "\u0000none";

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

    /** Makes {@code path} (e.g. "reportquery/top") answer FAIL, without data, as the backend does when it can't serve it, until the next start(). */
    public static void failing(String path) {
        failing.add(path);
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
            Matcher m = DATED.matcher(new String(Files.readAllBytes(p), StandardCharsets.UTF_8).replace("${base}", baseUrl));
            StringBuilder text = new StringBuilder();
            while (m.find()) {
                int n = Integer.parseInt(m.group(2));
                TemporalAccessor t = m.group(1).equals("date") ? LocalDate.now().plusDays(n)
                        : m.group(1).equals("month") ? YearMonth.now().plusMonths(n) : Year.now().plusYears(n);
                m.appendReplacement(text, m.group(3) == null ? t.toString() : DateTimeFormatter.ofPattern(m.group(3)).format(t));
            }
            m.appendTail(text);
            merge(config, JsonParser.parseString(text.toString()).getAsJsonObject());
        }
        for (String key : new String[]{"aliases", "shapes", "derived", "params", "defaults", "codes", "replies", "renvivex", "renvivexRoutes"}) {
            if (!config.has(key)) config.add(key, new JsonObject());
        }
        if (!config.has("idReplies")) config.add("idReplies", new JsonArray());
        store.clear();
        files.clear();
        try (DirectoryStream<Path> pictures = Files.newDirectoryStream(folder, "*.png")) {
            for (Path p : pictures) files.put(p.getFileName().toString(), Files.readAllBytes(p));
        }
        tokens.clear();
        failing.clear();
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
            } else if (type.startsWith("application/x-www-form-urlencoded") && !looksLikeJson(body)) {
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
                    if (e.getValue().isJsonArray()) params.putIfAbsent(e.getKey(), joined(e.getValue().getAsJsonArray()));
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
        if (failing.contains(rest)) return fail("500", "系统繁忙");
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
            rest = parent + "/{id}";
            if (method.equals("GET")) {
                params.put("id", last);
                return config.getAsJsonObject("shapes").has(rest) ? ok(read(rest, coll, lower, params))
                        : find(coll, last) != null ? ok(find(coll, last)) : fail("404", "记录不存在");
            }
            if (method.equals("DELETE")) {
                JsonObject rec = find(coll, last);
                if (rec != null) list(coll).remove(rec);
                return ok(JsonNull.INSTANCE);
            }
            params.put("id", last);
            return write(rest, coll, "update", params, json);
        }
        boolean exactList = lower.equals("list") || lower.equals("page");
        String verb = startsWith(lower, "add", "create", "save", "insert") ? "add"
                : startsWith(lower, "update", "edit", "modify", "audit", "review", "check", "done", "confirm",
                "set", "submit", "bind", "change", "delete") ? "update" : null;
        boolean read = exactList || startsWith(lower, "get", "query", "find") || config.getAsJsonObject("shapes").has(rest)
                || lower.endsWith("list") || lower.endsWith("page") || lower.endsWith("query") || lower.startsWith("statics")
                || (method.equals("GET") && verb == null);
        boolean byId = lower.startsWith("find") || lower.contains("byid");
        String coll = alias(rest, exactList || byId || (verb != null && !read) ? parent : rest);
        if (read) return ok(read(rest, coll, lower, params));
        if (method.equals("DELETE") || lower.startsWith("delete")) {
            JsonObject rec = find(coll, params.get("id"));
            if (rec != null) list(coll).remove(rec);
            return ok(JsonNull.INSTANCE);
        }
        return write(rest, coll, verb == null && (method.equals("PUT") || method.equals("PATCH")) ? "update" : verb, params, json);
    }

    // ---------------------------------------------------------------- generic records

    /**
     * A read: the shape configured for the route (else for the collection), else one guessed from
     * the path and the paging parameters. Seed key "params" renames request parameters to record
     * fields per route or collection (a list of fields: any of them may match).
     */
    private static JsonElement read(String route, String coll, String last, Map<String, String> params) {
        JsonObject shapes = config.getAsJsonObject("shapes");
        JsonElement spec = shapes.has(route) ? shapes.get(route) : shapes.get(coll);
        if (spec == null) {
            JsonElement all = store.get(coll);
            spec = new JsonPrimitive(all != null && all.isJsonObject() ? "object"
                    : last.contains("byid") || last.contains("detail") || last.startsWith("find") ? "one"
                    : last.equals("page") || last.equals("list") || params.containsKey("page") || params.containsKey("pageNum") ? "page"
                    : "array");
        }
        return evaluate(spec, coll, renamed(route, coll, params));
    }

    /**
     * Works out a configured reply or field from the records and the request. A spec is a shape
     * name for the records of {@code coll} that match the parameters ("page", "array", "one",
     * "count", or "object" for a collection held as one object); an object with "from" reads
     * another collection (its "match" maps record fields to the parameters that must name them, or to
     * a list of parameters of which the first given one names them; its "where" adds fixed values,
     * "shape" defaults to "one", "field" picks one field of the record (of each record of a list, see picked()), "each" adds to every record
     * found the fields its specs work out from that record's fields (a spec's "named": parameter, under the field seed key
     * "params" renames it to, gives the coded fields it finds, seed key "codes", in the form the request gives that parameter, by names or by codes; a page
     * is filtered, ordered and paged after that, so a worked-out field, "order.status" say, filters and orders it too), "group" sums them up, see grouped(),
     * and "rank" numbers them in order, see ranked());
     * {"now": pattern} is the current time; {"serial": format} formats the parameter id (else a new
     * number); {"value": v} is v; {"param": name} is that parameter (name a spec in turn: the parameter it names);
     * {"cut": field, "by": parameter, "to": {value: n}} the first n characters of the field, n given for the parameter's value
     * (a date cut to the period asked); {"join": name, "with": separator} the values of that list parameter joined by the separator; {"minus": [a, b]} is a - b, {"times": [a, b, ...]} their product, {"min": [a, b, ...]} the least;
     * any other object is a template whose fields are specs in turn (e.g. {"pageBean": "page"}).
     */
    private static JsonElement evaluate(JsonElement spec, String coll, Map<String, String> params) {
        if (spec.isJsonPrimitive()) return shape(spec.getAsString(), coll, params);
        if (!spec.isJsonObject()) return spec;
        JsonObject o = spec.getAsJsonObject();
        if (o.has("now")) return new JsonPrimitive(new SimpleDateFormat(o.get("now").getAsString()).format(new Date()));
        if (o.has("serial")) {
            String id = String.valueOf(params.get("id"));
            return new JsonPrimitive(String.format(o.get("serial").getAsString(), id.matches("\\d+") ? Long.parseLong(id) : nextId.incrementAndGet()));
        }
        if (o.has("value")) return o.get("value").deepCopy();
        if (o.has("param")) {
            JsonElement name = o.get("param").isJsonObject() ? evaluate(o.get("param"), coll, params) : o.get("param");
            return name.isJsonPrimitive() && params.containsKey(name.getAsString()) ? new JsonPrimitive(params.get(name.getAsString())) : JsonNull.INSTANCE;
        }
        if (o.has("cut")) {
            String value = params.get(o.get("cut").getAsString()), by = params.get(o.get("by").getAsString());
            JsonElement to = by == null ? null : o.getAsJsonObject("to").get(by);
            return value == null || to == null ? JsonNull.INSTANCE : new JsonPrimitive(value.substring(0, Math.min(to.getAsInt(), value.length())));
        }
        if (o.has("join")) return params.containsKey(o.get("join").getAsString()) ? new JsonPrimitive(String.join(o.get("with").getAsString(), params.get(o.get("join").getAsString()).split(","))) : JsonNull.INSTANCE;
        if (o.has("minus") || o.has("times") || o.has("min")) {
            JsonArray terms = o.getAsJsonArray(o.has("minus") ? "minus" : o.has("times") ? "times" : "min");
            double r = o.has("times") ? 1 : 0;
            for (int i = 0; i < terms.size(); i++) {
                JsonElement t = evaluate(terms.get(i), coll, params);
                double v = t.isJsonPrimitive() ? t.getAsDouble() : 0;
                r = o.has("times") ? r * v : i == 0 ? v : o.has("min") ? Math.min(r, v) : r - v;
            }
            return number(r);
        }
        if (o.has("from")) {
            Map<String, String> wanted = new LinkedHashMap<>();
            if (o.has("match")) {
                for (Map.Entry<String, JsonElement> m : o.getAsJsonObject("match").entrySet()) {
                    String value = first(params, m.getValue());
                    wanted.put(m.getKey(), value == null || value.isEmpty() ? NONE : value);
                }
            } else {
                wanted.putAll(params);
            }
            if (o.has("where")) {
                for (Map.Entry<String, JsonElement> w : o.getAsJsonObject("where").entrySet()) wanted.put(w.getKey(), w.getValue().getAsString());
            }
            String shaped = o.has("shape") ? o.get("shape").getAsString() : "one";
            boolean late = o.has("each") && !o.has("group") && shaped.equals("page");
            JsonElement found = o.has("group") ? grouped(o, wanted) : shape(late ? "array" : shaped, o.get("from").getAsString(), wanted);
            if (o.has("each")) found = each(found.deepCopy(), o.getAsJsonObject("each"), params);
            if (late) {
                List<JsonElement> hits = new ArrayList<>();
                Set<String> joined = carried(found.getAsJsonArray());
                for (JsonObject rec : objects(found.getAsJsonArray())) {
                    if (matches(rec, wanted, false, joined, config.getAsJsonObject("codes").getAsJsonObject(o.get("from").getAsString()))) hits.add(rec);
                }
                found = paged(shaped, hits, wanted);
            }
            if (o.has("rank")) ranked(found.getAsJsonArray(), o.getAsJsonObject("rank"));
            if (!o.has("field")) return found;
            if (found.isJsonArray()) return picked(found.getAsJsonArray(), o.get("field").getAsString());
            return found.isJsonObject() && found.getAsJsonObject().has(o.get("field").getAsString())
                    ? found.getAsJsonObject().get(o.get("field").getAsString()) : JsonNull.INSTANCE;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) out.add(e.getKey(), evaluate(e.getValue(), coll, params));
        return out;
    }

    private static JsonElement shape(String shape, String coll, Map<String, String> params) {
        JsonElement all = store.get(coll);
        if (shape.equals("object") || all != null && all.isJsonObject()) return all == null ? JsonNull.INSTANCE : all.deepCopy();
        List<JsonElement> hits = new ArrayList<>();
        Set<String> carried = carried(list(coll));
        JsonObject codes = config.getAsJsonObject("codes").getAsJsonObject(coll);
        for (JsonElement e : list(coll)) {
            if (!params.containsValue(NONE) && (!e.isJsonObject() || matches(e.getAsJsonObject(), params, shape.equals("one"), carried, codes))) hits.add(inForm(e, codes, params::get));
        }
        if ("true".equals(params.get("desc"))) {
            hits.sort(Comparator.comparing((JsonElement e) -> e.isJsonObject() && e.getAsJsonObject().has("createTime")
                    ? String.valueOf(e.getAsJsonObject().get("createTime")) : "").reversed());
        }
        return paged(shape, hits, params);
    }

    /**
     * The hits in the reply shape: their count, the first one, all of them, or a page of them as BaseList;
     * in the order of their "order" field when the request gives one and a "sort" of asc or desc.
     */
    private static JsonElement paged(String shape, List<JsonElement> hits, Map<String, String> params) {
        String by = params.get("order"), sort = params.get("sort");
        if (by != null && !by.isEmpty() && ("asc".equals(sort) || "desc".equals(sort))) {
            Comparator<JsonElement> order = Comparator.comparing((JsonElement e) -> e.isJsonObject() && e.getAsJsonObject().get(by) instanceof JsonPrimitive
                    ? e.getAsJsonObject().get(by).getAsString() : "", BackendStub::compared);
            hits.sort(sort.equals("desc") ? order.reversed() : order);
        }
        if (shape.equals("count")) return new JsonPrimitive(hits.size());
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

    /**
     * A "from" spec's "group": the records found, one a value of that field (with the first one's
     * fields; with a group {field: spec}, one a set of the values the specs work out from the request's and the record's
     * fields, each held in the row under its field), "count" naming the field that counts them and "sum" ({field: spec}) the fields that
     * add up what each spec works out from each record's fields; in the spec's "shape" (a page, say).
     */
    private static JsonElement grouped(JsonObject o, Map<String, String> wanted) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        String count = o.has("count") ? o.get("count").getAsString() : null;
        JsonObject sums = o.has("sum") ? o.getAsJsonObject("sum") : new JsonObject();
        for (JsonObject rec : objects(shape("array", o.get("from").getAsString(), wanted).getAsJsonArray())) {
            JsonObject keys = new JsonObject();
            if (o.get("group").isJsonObject()) {
                Map<String, String> both = new LinkedHashMap<>(wanted);
                both.putAll(primitives(rec));
                for (Map.Entry<String, JsonElement> k : o.getAsJsonObject("group").entrySet()) keys.add(k.getKey(), evaluate(k.getValue(), null, both));
            }
            JsonElement by = o.get("group").isJsonObject() ? keys : rec.get(o.get("group").getAsString());
            JsonObject g = groups.computeIfAbsent(by != null && by.isJsonPrimitive() ? by.getAsString() : String.valueOf(by), k -> {
                JsonObject first = rec.deepCopy();
                for (Map.Entry<String, JsonElement> key : keys.entrySet()) first.add(key.getKey(), key.getValue());
                if (count != null) first.addProperty(count, 0);
                for (String f : sums.keySet()) first.addProperty(f, BigDecimal.ZERO);
                return first;
            });
            if (count != null) g.addProperty(count, g.get(count).getAsLong() + 1);
            for (Map.Entry<String, JsonElement> f : sums.entrySet()) {
                JsonElement v = evaluate(f.getValue(), null, primitives(rec));
                if (v.isJsonPrimitive()) g.addProperty(f.getKey(), g.get(f.getKey()).getAsBigDecimal().add(v.getAsBigDecimal()));
            }
        }
        return paged(o.has("shape") ? o.get("shape").getAsString() : "array", new ArrayList<>(groups.values()), wanted);
    }

    /** A "from" spec's "rank" ({field: by}): the records in order of their "by" field, highest first, numbered 1, 2, ... in field. */
    private static void ranked(JsonArray records, JsonObject rank) {
        for (Map.Entry<String, JsonElement> r : rank.entrySet()) {
            List<JsonObject> sorted = objects(records);
            sorted.sort(Comparator.comparingDouble((JsonObject rec) -> rec.has(r.getValue().getAsString()) ? rec.get(r.getValue().getAsString()).getAsDouble() : 0).reversed());
            for (int i = 0; i < sorted.size(); i++) sorted.get(i).addProperty(r.getKey(), i + 1);
            while (records.size() > 0) records.remove(0);
            for (JsonObject rec : sorted) records.add(rec);
        }
    }

    /** Two values of a field: numbers (a rate's % aside) as numbers, and before text. */
    private static int compared(String x, String y) {
        boolean nx = x.matches("-?\\d+(\\.\\d+)?%?"), ny = y.matches("-?\\d+(\\.\\d+)?%?");
        return nx && ny ? Double.compare(Double.parseDouble(x.replace("%", "")), Double.parseDouble(y.replace("%", ""))) : nx != ny ? (nx ? -1 : 1) : x.compareTo(y);
    }

    private static JsonPrimitive number(double r) {
        return r == Math.rint(r) ? new JsonPrimitive((long) r) : new JsonPrimitive(r);
    }

    /**
     * A write. It changes the records the request names: by the record fields that an alias's
     * "match" maps to request parameters (whatever the path's verb), else by "id", else by
     * "{collection}Id" (for parking-order: parkingOrderId). An add, or a write that names no record,
     * stores a new record; an update naming a record that doesn't exist fails. What is sent keeps the types of the collection's
     * records (see typed()).
     */
    private static JsonElement write(String route, String coll, String verb, Map<String, String> params, JsonElement json) {
        JsonObject sent = json.isJsonObject() ? json.getAsJsonObject().deepCopy() : toObject(params);
        JsonElement single = store.get(coll);
        if (single != null && single.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) single.getAsJsonObject().add(e.getKey(), e.getValue().deepCopy());
            return ok(single);
        }
        sent = typed(sent, objects(list(coll))).getAsJsonObject();
        JsonElement alias = config.getAsJsonObject("aliases").get(route);
        if (alias != null && alias.isJsonObject() && alias.getAsJsonObject().has("set")) {
            for (Map.Entry<String, JsonElement> e : alias.getAsJsonObject().getAsJsonObject("set").entrySet()) {
                sent.add(e.getKey(), e.getValue().isJsonObject() ? evaluate(e.getValue(), coll, params) : e.getValue().deepCopy());
            }
        }
        Map<String, String> key = key(route, coll, params);
        if (key == null) return fail("400", "缺少参数");
        boolean names = alias != null && alias.isJsonObject() && alias.getAsJsonObject().has("match");
        if (key.isEmpty() || "add".equals(verb) && !names) return also(alias, params, sent, add(route, coll, sent));
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject rec : objects(list(coll))) {
            boolean all = true;
            for (Map.Entry<String, String> k : key.entrySet()) {
                JsonElement have = rec.get(k.getKey());
                all &= have != null && have.isJsonPrimitive() && Arrays.asList(k.getValue().split(",")).contains(have.getAsString());
            }
            if (all) named.add(rec);
        }
        if (named.isEmpty()) return "update".equals(verb) || names ? fail("404", "记录不存在") : also(alias, params, sent, add(route, coll, sent));
        for (JsonObject rec : named) {
            JsonObject held = inForm(sent, config.getAsJsonObject("codes").getAsJsonObject(coll), f -> rec.get(f) instanceof JsonPrimitive ? rec.get(f).getAsString() : null).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : held.entrySet()) {
                if (!e.getKey().equals("id") && !key.containsKey(e.getKey())) rec.add(e.getKey(), e.getValue().deepCopy());
            }
            if (!route.equals(coll)) derive(rec, config.getAsJsonObject("derived").getAsJsonObject(route), coll, true);
        }
        return also(alias, params, named.get(0), reply(route, coll, named.get(0)));
    }

    /**
     * An alias's "also" ({to, match, set}, or a list of them): the records of another collection a
     * write changes too, as the backend keeps them in step. It follows the write, with the written
     * record's fields beside the request's as parameters; a "match" field "a|b" is either field, and
     * "when" ({parameter: value, or a comma list of them}) keeps it to the writes that carry those values. With "add": true a
     * write that matches none stores a new record of the "set" fields (a row a list joins, say).
     */
    private static JsonElement also(JsonElement alias, Map<String, String> request, JsonObject written, JsonElement reply) {
        if (alias == null || !alias.isJsonObject() || !alias.getAsJsonObject().has("also")) return reply;
        Map<String, String> params = primitives(written);
        params.putAll(request);
        JsonElement specs = alias.getAsJsonObject().get("also");
        for (JsonElement s : specs.isJsonArray() ? specs.getAsJsonArray() : single(specs)) {
            JsonObject spec = s.getAsJsonObject();
            boolean applies = true;
            if (spec.has("when")) {
                for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("when").entrySet()) applies &= Arrays.asList(w.getValue().getAsString().split(",")).contains(params.get(w.getKey()));
            }
            String coll = spec.get("to").getAsString();
            boolean none = applies;
            for (JsonObject rec : objects(applies ? list(coll) : new JsonArray())) {
                boolean all = true;
                for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject("match").entrySet()) {
                    String want = first(params, m.getValue());
                    boolean hit = false;
                    for (String field : m.getKey().split("\\|")) {
                        JsonElement have = rec.get(field);
                        hit |= want != null && !want.isEmpty() && have != null && have.isJsonPrimitive() && have.getAsString().equals(want);
                    }
                    all &= hit;
                }
                if (all) for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("set").entrySet()) rec.add(f.getKey(), evaluate(f.getValue(), coll, params));
                none &= !all;
            }
            if (none && spec.has("add") && spec.get("add").getAsBoolean()) {
                JsonObject rec = new JsonObject();
                for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("set").entrySet()) rec.add(f.getKey(), evaluate(f.getValue(), coll, params));
                add(coll, coll, rec);
            }
        }
        return reply;
    }

    /** The record fields (and values) a write names its records by: empty when none, null when a "match" lacks its value. */
    private static Map<String, String> key(String route, String coll, Map<String, String> params) {
        Map<String, String> key = new LinkedHashMap<>();
        JsonElement alias = config.getAsJsonObject("aliases").get(route);
        if (alias != null && alias.isJsonObject() && alias.getAsJsonObject().has("match")) {
            for (Map.Entry<String, JsonElement> m : alias.getAsJsonObject().getAsJsonObject("match").entrySet()) {
                String value = first(params, m.getValue());
                if (value == null || value.isEmpty()) return null;
                key.put(m.getKey(), value);
            }
            return key;
        }
        String own = coll.substring(coll.lastIndexOf('/') + 1).replaceAll("[^A-Za-z]", "").toLowerCase() + "id";
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue() != null && !p.getValue().isEmpty() && (p.getKey().equals("id") || p.getKey().toLowerCase().equals(own))) {
                key.put("id", p.getValue());
            }
        }
        return key;
    }

    private static JsonElement add(String route, String coll, JsonObject rec) {
        if (!rec.has("id") || rec.get("id").isJsonNull()) rec.addProperty("id", nextId.incrementAndGet());
        if (!rec.has("createTime")) rec.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        derive(rec, config.getAsJsonObject("derived").getAsJsonObject(coll), coll, false);
        derive(rec, config.getAsJsonObject("derived").getAsJsonObject(route), coll, false);
        list(coll).add(rec);
        return reply(route, coll, rec);
    }

    /**
     * Seed key "derived": the fields a write works out (see evaluate(), with the record's fields as
     * parameters), named by collection or path. An add fills what was left empty; a change through
     * a path other than the collection's own sets them (a time the action stamps, say).
     */
    private static void derive(JsonObject rec, JsonObject fields, String coll, boolean always) {
        if (fields == null) return;
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            JsonElement have = rec.get(f.getKey());
            if (always || have == null || have.isJsonNull() || isEmptyText(have)) rec.add(f.getKey(), evaluate(f.getValue(), coll, primitives(rec)));
        }
    }

    private static JsonElement reply(String route, String coll, JsonObject rec) {
        JsonElement field = config.getAsJsonObject("replies").get(route);
        if (field != null) return ok(rec.get(field.getAsString()));
        for (JsonElement e : config.getAsJsonArray("idReplies")) {
            if (e.getAsString().equals(route) || e.getAsString().equals(coll)) return ok(new JsonPrimitive(rec.get("id").getAsString()));
        }
        return ok(rec);
    }

    /**
     * What the app sends keeps the types the collection's records hold: "" in a field that holds a
     * number in another record (at any depth) is stored as null, as a typed backend would.
     */
    private static JsonElement typed(JsonElement sent, List<JsonObject> like) {
        if (!sent.isJsonObject()) return sent;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) {
            boolean number = false;
            List<JsonObject> inner = new ArrayList<>();
            for (JsonObject l : like) {
                JsonElement v = l.get(e.getKey());
                if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) number = true;
                if (v != null && v.isJsonObject()) inner.add(v.getAsJsonObject());
            }
            JsonElement v = e.getValue();
            out.add(e.getKey(), number && isEmptyText(v) ? JsonNull.INSTANCE : typed(v, inner));
        }
        return out;
    }

    /**
     * A parameter filters only on fields the collection's records carry: equal (any of a comma
     * list), or contained for non-numeric text; a record without the field fails when another record
     * carries it; a field "a.b" is field b of the object in field a. A parameter renamed to "a|b" (a search text) is contained in either field. For a single-record read an
     * xxxId that no record carries means the record's id. Seed key "codes" (collection -> {field: {code: name}}) names a
     * state that some requests give by its code and others by its name: one state either way; a read answers it in the form
     * the request gives that field (see inForm()), and a write stores it in the form the record holds.
     */
    private static boolean matches(JsonObject rec, Map<String, String> params, boolean one, Set<String> carried, JsonObject codes) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            String key = p.getKey(), want = p.getValue();
            if (want == null || want.isEmpty() || key.equals("page") || key.equals("pageSize") || key.equals("pageNum")) continue;
            if (key.endsWith(">=") || key.endsWith("<=")) {
                if (!within(rec, key, want, carried)) return false;
                continue;
            }
            boolean known = false, hit = false;
            for (String field : key.split("\\|")) {
                JsonElement have = field(rec, field);
                if (!carried.contains(field) && one && field.endsWith("Id")) have = rec.get("id");
                else if (!carried.contains(field)) continue;
                known = true;
                if (have == null || have.isJsonNull()) continue;
                if (have.isJsonObject()) hit = true;
                JsonObject named = codes == null ? null : codes.getAsJsonObject(field);
                for (JsonElement h : have.isJsonArray() ? have.getAsJsonArray() : single(have)) {
                    if (h.isJsonPrimitive() && valueMatches(named(named, h.getAsString()), named == null ? want
                            : String.join(",", Arrays.stream(want.split(",")).map(w -> named(named, w.trim())).toArray(String[]::new)), key.contains("|"))) hit = true;
                }
            }
            if (known && !hit) return false;
        }
        return true;
    }

    private static String named(JsonObject codes, String value) {
        return codes != null && codes.has(value) ? codes.get(value).getAsString() : value;
    }

    /** The code of a state named by its name (seed key "codes"), else the value as it is. */
    private static String coded(JsonObject codes, String value) {
        for (Map.Entry<String, JsonElement> c : codes.entrySet()) if (c.getValue().getAsString().equals(value)) return c.getKey();
        return value;
    }

    /**
     * The record (a copy when it changes) with its coded fields (seed key "codes") in the form that {@code form} gives
     * for each: by names when that value has a capital letter, by codes when it is digits; as it is otherwise.
     */
    private static JsonElement inForm(JsonElement rec, JsonObject codes, Function<String, String> form) {
        if (codes == null || !rec.isJsonObject()) return rec;
        JsonObject out = rec.getAsJsonObject();
        for (Map.Entry<String, JsonElement> c : codes.entrySet()) {
            JsonElement have = out.get(c.getKey());
            String want = String.valueOf(form.apply(c.getKey())), value = !(have instanceof JsonPrimitive) ? null : want.matches(".*[A-Z].*")
                    ? named(c.getValue().getAsJsonObject(), have.getAsString()) : want.matches("[\\d, ]+") ? coded(c.getValue().getAsJsonObject(), have.getAsString()) : null;
            if (value == null || value.equals(have.getAsString())) continue;
            if (out == rec) out = out.deepCopy();
            out.addProperty(c.getKey(), value);
        }
        return out;
    }

    /** A field of the record, or ("a.b") field b of the record it holds in a. */
    private static JsonElement field(JsonObject rec, String name) {
        int dot = name.indexOf('.');
        JsonElement in = dot < 0 ? rec : rec.get(name.substring(0, dot));
        return in != null && in.isJsonObject() ? in.getAsJsonObject().get(name.substring(dot + 1)) : null;
    }

    /**
     * A date bound ("field>=" or "field<=", see seed key "params"): the record's date and the
     * parameter compared digit by digit, as far as the parameter goes (so 2026-12-15 as an upper
     * bound takes in 2026-12-15 18:00:00). A record without the date fails when another one has it.
     */
    private static boolean within(JsonObject rec, String key, String want, Set<String> carried) {
        String field = key.substring(0, key.length() - 2);
        if (!carried.contains(field)) return true;
        JsonElement have = rec.get(field);
        String date = have == null || !have.isJsonPrimitive() ? "" : have.getAsString().replaceAll("\\D", ""), bound = want.replaceAll("\\D", "");
        int c = date.substring(0, Math.min(date.length(), bound.length())).compareTo(bound);
        return !date.isEmpty() && (key.endsWith(">=") ? c >= 0 : c <= 0);
    }

    /** Equal to the value (or one of a comma list), or containing it: text, or any field of a search text ({@code search}). */
    private static boolean valueMatches(String have, String want, boolean search) {
        for (String w : want.split(",")) {
            if (have.equalsIgnoreCase(w.trim())) return true;
        }
        return (search || !have.matches("-?[\\d.]+")) && have.toLowerCase().contains(want.toLowerCase());
    }

    /** The fields that some record of the list holds a value in ("a.b" for field b of an object it holds in a). */
    private static Set<String> carried(JsonArray records) {
        Set<String> fields = new HashSet<>();
        for (JsonElement e : records) {
            if (!e.isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (!f.getValue().isJsonNull()) fields.add(f.getKey());
                if (f.getValue().isJsonObject()) for (Map.Entry<String, JsonElement> g : f.getValue().getAsJsonObject().entrySet()) if (!g.getValue().isJsonNull()) fields.add(f.getKey() + "." + g.getKey());
            }
        }
        return fields;
    }

    /**
     * The request's parameters, with the seed's "defaults" for those it leaves out, under the record
     * fields seed key "params" names for the route or collection.
     */
    private static Map<String, String> renamed(String route, String coll, Map<String, String> params) {
        JsonObject defaults = config.getAsJsonObject("defaults");
        JsonObject given = defaults.has(route) ? defaults.getAsJsonObject(route) : defaults.getAsJsonObject(coll);
        Map<String, String> out = new LinkedHashMap<>(params);
        if (given != null) {
            for (Map.Entry<String, JsonElement> d : given.entrySet()) out.putIfAbsent(d.getKey(), d.getValue().getAsString());
        }
        JsonObject all = config.getAsJsonObject("params");
        JsonObject names = all.has(route) ? all.getAsJsonObject(route) : all.getAsJsonObject(coll);
        if (names == null) return out;
        for (Map.Entry<String, JsonElement> n : names.entrySet()) {
            String value = out.remove(n.getKey());
            if (value == null) continue;
            List<String> fields = new ArrayList<>();
            for (JsonElement f : n.getValue().isJsonArray() ? n.getValue().getAsJsonArray() : single(n.getValue())) fields.add(f.getAsString());
            String field = String.join("|", fields);
            if (field.endsWith(">=days")) {
                field = field.substring(0, field.length() - 4);
                value = value.matches("\\d+") ? LocalDate.now().minusDays(Long.parseLong(value)).toString() : "";
            }
            out.merge(field, value, (had, now) -> now.isEmpty() ? had : now);
        }
        return out;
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
     * {data:{value:[records]}, sort:[values]} ("group") or answers the first hit ("one"); with "flat" the
     * fields of an object reply sit in the envelope itself, beside code and message.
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
            Set<String> carried = carried(data.getAsJsonArray());
            for (JsonElement e : data.getAsJsonArray()) if (!e.isJsonObject() || matches(e.getAsJsonObject(), wanted, false, carried, null)) hits.add(e);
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
        if (route.has("flat") && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) reply.add(e.getKey(), e.getValue());
        } else {
            reply.add("data", data);
        }
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    /** The value of the parameter a "match" names, or of the first given one of the list it names. */
    private static String first(Map<String, String> params, JsonElement names) {
        String value = null;
        for (JsonElement name : names.isJsonArray() ? names.getAsJsonArray() : single(names)) {
            if (value == null || value.isEmpty()) value = params.get(name.getAsString());
        }
        return value;
    }

    /** Each record of a reply (a list, a page's list or one record) gets the fields the specs work out from its own fields. */
    private static JsonElement each(JsonElement found, JsonObject specs, Map<String, String> request) {
        JsonElement records = found.isJsonObject() && found.getAsJsonObject().has("list") ? found.getAsJsonObject().get("list") : found;
        for (JsonElement r : records.isJsonArray() ? records.getAsJsonArray() : single(records)) {
            if (!r.isJsonObject()) continue;
            Map<String, String> own = primitives(r.getAsJsonObject());
            for (Map.Entry<String, JsonElement> f : specs.entrySet()) {
                JsonElement v = evaluate(f.getValue(), null, own), by = f.getValue().isJsonObject() ? f.getValue().getAsJsonObject().get("named") : null;
                if (by != null) v = inForm(v, config.getAsJsonObject("codes").getAsJsonObject(f.getValue().getAsJsonObject().get("from").getAsString()), c -> request.get(by.getAsString()));
                r.getAsJsonObject().add(f.getKey(), v);
            }
        }
        return found;
    }

    /** A "field" of a list: that field of each record that has it (not empty). */
    private static JsonArray picked(JsonArray records, String field) {
        JsonArray out = new JsonArray();
        for (JsonObject r : objects(records)) {
            JsonElement v = r.get(field);
            if (v != null && v.isJsonPrimitive() && !isEmptyText(v)) out.add(v);
        }
        return out;
    }

    private static List<JsonObject> objects(JsonArray records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private static Map<String, String> primitives(JsonObject rec) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) if (e.getValue().isJsonPrimitive()) out.put(e.getKey(), e.getValue().getAsString());
        return out;
    }

    private static String joined(JsonArray values) {
        List<String> out = new ArrayList<>();
        for (JsonElement v : values) if (v.isJsonPrimitive()) out.add(v.getAsString());
        return String.join(",", out);
    }

    private static boolean isEmptyText(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().isEmpty();
    }

    private static boolean looksLikeJson(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") || text.startsWith("[");
    }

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

    /** The collection a route reads and writes: seed key "aliases" maps a path to one ("to" when it also has a "match"). */
    private static String alias(String rest, String coll) {
        JsonObject aliases = config.getAsJsonObject("aliases");
        JsonElement to = aliases.has(rest) ? aliases.get(rest) : aliases.get(coll);
        if (to != null && to.isJsonObject()) to = to.getAsJsonObject().get("to");
        return to != null ? to.getAsString() : coll;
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
