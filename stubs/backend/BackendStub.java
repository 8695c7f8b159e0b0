// Stand-in for the app's HTTP backends (forecast, search, CMS, precipitation, wintersport, cinema, notifications, remote config): serves data files, not the real service.
//
// Run: java stubs/backend/BackendStub.java <port> <dataDir>   (listens on 127.0.0.1 only)
// Every base URL of the app may point at http://127.0.0.1:<port>/ with or without its own path
// (for example /v3/ or /v3/weeronline/snow/): routes are matched on the end of the request path.
// Answers come from the data folder and depend on the request's own parameters; "${BASE}" in a
// data file is replaced with this server's own root URL. Registrations and subscriptions are
// kept in memory for as long as the server runs.

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Runs a loopback HTTP server whose routes, registered in order by defineRoutes, are matched
 * against the end of the raw request path; the first route with the same method and a full match
 * answers. main sets data, registers the routes and fixes base from the bound port before the
 * server starts, because file() reads JSON from the data folder and inserts base into it. Handlers
 * return maps, lists or PNG bytes, and serve sends the bytes as image/png and passes everything
 * else through the small Json writer. A thrown Status keeps its code, argument, cast, null and
 * index errors become 400, and other exceptions become 500.
 */
public class BackendStub {

    static Path data;
    static String base;
    static final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    static final List<Route> routes = new ArrayList<>();

    record Route(String method, Pattern pattern, Handler handler) {}
    interface Handler { Object handle(Req r) throws Exception; }
    record Req(Matcher m, Map<String, String> q, Object body) {
        String g(int i) { return m.group(i) == null ? null : decode(m.group(i)); }
        String q(String k, String fallback) { return q.getOrDefault(k, fallback); }
    }

    static class Status extends RuntimeException { final int code; Status(int code, String msg) { super(msg); this.code = code; } }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) throw new IllegalArgumentException("usage: java BackendStub.java <port> <dataDir>");
        data = Path.of(args[1]).toAbsolutePath().normalize();
        defineRoutes();
        // Port 0 picks a free port; the line printed below names the one in use.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", BackendStub::serve);
        server.start();
        System.out.println("BackendStub on " + base + " serving " + data);
    }

    static void on(String method, String tail, Handler h) {
        routes.add(new Route(method, Pattern.compile("^(?:/.*)?/" + tail + "$"), h));
    }

    static void defineRoutes() {
        // Map and radar tiles: a solid-colour PNG made here (routes end in .png).
        on("GET", ".+\\.png", r -> png(r.m.group()));

        // Forecast API (ForecastApi, DayLightApi).
        on("GET", "[a-z]{2}/forecast", r -> {
            Map<?, ?> f = (Map<?, ?>) need(file("forecast/" + num(r.q.get("geoAreaId")) + ".json"));
            List<?> list = (List<?>) f.get(r.q("interval", "1H"));
            if (list == null) return List.of();
            int from = num(r.q("offsetStart", "0")), to = num(r.q("offsetEnd", String.valueOf(list.size() - 1)));
            return list.subList(Math.min(Math.max(from, 0), list.size()), Math.min(Math.max(to + 1, from), list.size()));
        });
        on("GET", "advice(?:/(golden|photography))?", r -> {
            Map<?, ?> advice = (Map<?, ?>) need(keyed("advice.json", num(r.q.get("geoAreaId"))));
            return need(advice.get(r.g(1) == null ? "default" : r.g(1)));
        });
        on("GET", "daylight", r -> {
            return first((List<?>) need(keyed("daylight.json", num(r.q.get("geoAreaId")))), Math.max(1, num(r.q("days", "7"))));
        });
        on("GET", "map", BackendStub::weatherMap);

        // Precipitation API (radarApi base URL); layer URLs are relative to the radar tile prefix.
        on("GET", "v4/nowcast/exact-timeseries/([^/]+)/([^/]+)", r -> {
            Map<String, Object> out = new LinkedHashMap<>(need(nearest((List<?>) need(file("precipitation.json")), dbl(r.g(1)), dbl(r.g(2)), 25)));
            out.keySet().removeAll(List.of("latitude", "longitude"));
            return out;
        });
        on("GET", "v4/nowcast/tiles/radar/next3hours/([^/]+)/([^/]+)/([^/]+)/([^/]+)/([^/]+)", r -> {
            List<Object> layers = new ArrayList<>();
            for (Object o : (List<?>) need(file("radar.json"))) {
                Map<?, ?> t = (Map<?, ?>) o;
                layers.add(map("time", t.get("time"), "timestamp", t.get("timestamp"), "url", "/radar/next3hours/" + r.g(1) + "/" + t.get("timestamp") + ".png"));
            }
            return map("layers", layers, "boundingbox",
                    map("north", dbl(r.g(2)), "east", dbl(r.g(5)), "south", dbl(r.g(4)), "west", dbl(r.g(3))));
        });

        // Wintersport (Retrofit WinterSportApi and Ktorfit WintersportApi), one file per resort.
        for (String part : List.of("snowForecast", "resortData", "snowHistory")) {
            on("GET", "(\\d+)/" + part, r -> need(((Map<?, ?>) need(file("wintersport/" + r.g(1) + ".json"))).get(part)));
        }

        // CMS (CmsApi, node-services) and the Contentful article highlights (Ktorfit ContentfulApi).
        on("GET", "contentful/v1/news/([^/]+)", r -> need(file("articles/" + slug(r.g(1)) + ".json")));
        on("GET", "contentful/v1/news", r -> {
            List<Map<String, Object>> list = news(r.q.get("lang"), r.q.get("tagSlug"));
            return first(list.subList(Math.min(Math.max(0, num(r.q("skip", "0"))), list.size()), list.size()), num(r.q("limit", "0")));
        });
        on("GET", "contentful/v1/getFrontEndTags", r -> {
            Map<Object, Object> tags = new LinkedHashMap<>();
            for (Map<String, Object> a : news(r.q.get("lang"), null)) for (Object t : tagsOf(a)) tags.putIfAbsent(tagSlug(t), t);
            return map("id", "frontEndTags", "type", "frontEndTags", "items",
                    map("id", "newsTags", "type", "newsTagList", "fields", map("newsTags", new ArrayList<>(tags.values()))));
        });
        // No live blog running (no data/liveblog.json entry for the language): an empty object.
        on("GET", "contentful/v1/liveBlog", r -> or(keyed("liveblog.json", r.q("lang", "nl")), map()));
        on("GET", "contentful/v1/country/(\\d+)", r -> need(file("country/" + r.g(1) + ".json")));
        on("GET", "delivery/v1/spaces/[^/]+/collections/([^/]+)/records", r -> {
            List<Object> articles = new ArrayList<>();
            for (Map<String, Object> a : news(r.q.get("name"), r.g(1))) {
                Map<?, ?> f = (Map<?, ?>) a.get("fields");
                Map<String, Object> fields = new LinkedHashMap<>();
                for (String k : List.of("title", "summary", "slug", "publicationDate", "mainImage")) if (f.containsKey(k)) fields.put(k, f.get(k));
                articles.add(map("id", a.get("id"), "fields", fields));
            }
            return map("weeronline", map("data", map("fields", map("collection", r.g(1), "articles", articles))));
        });

        // Cinema (VueApi).
        on("GET", "cinemas\\.json", r -> need(file("cinema/cinemas.json")));
        on("GET", "movies\\.json", r -> or(keyed("cinema/movies.json", num(r.q.get("filters[cinema_id]"))), List.of()));

        // Place search (Ktor SearchApiImpl: geosearch and geoid hosts).
        on("GET", "search/expanded", r -> {
            if (r.q.containsKey("page")) return need(placeById(num(r.q.get("page")))); // getLocation(locationId)
            String text = r.q("search", "").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>(places());
            found.removeIf(p -> !((String) p.get("name")).toLowerCase(Locale.ROOT).contains(text));
            return first(found, num(r.q("limit", "0")));
        });
        on("GET", "nearby", r -> {
            double lat = dbl(r.q.get("lat")), lon = dbl(r.q.get("lon")), radius = dbl(r.q("radius", "50"));
            List<Map<String, Object>> near = new ArrayList<>(places());
            near.removeIf(p -> km(lat, lon, p) > radius);
            near.sort(Comparator.comparingDouble(p -> km(lat, lon, p)));
            return first(near, num(r.q("limit", "10")));
        });

        // Older Rx Retrofit APIs (PlaceApi, WeatherTextApi, LegacyForecastApi, ...; nothing builds them now):
        // answered from data/legacy/<path with every other character than A-Z a-z 0-9 . - as '_'>.json, 404 when absent.
        on("GET", "((?:geodata|search|weather|text|resources)/v1/.+|v0/rain-info/.+|v1/list|news/v1/posts(?:/[^/]+)?|611/nl/json/\\d+|notification/v1/.+)",
                r -> need(file("legacy/" + r.m.group(1).replaceAll("[^A-Za-z0-9.-]", "_") + ".json")));

        // Notification hub (NotificationApiImpl), kept in memory.
        on("POST", "subscriber", r -> {
            Map<?, ?> b = body(r);
            String token = (String) need(b.get("token"), 400);
            String id = b.get("id") instanceof String s && devices.containsKey(s) ? s : UUID.randomUUID().toString();
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> d = devices.computeIfAbsent(id, k -> map("id", k, "created", now, "subscriptions", new ArrayList<>()));
            d.putAll(map("token", token, "lang", b.get("language"), "app", b.get("app"), "updated", now));
            return device(d);
        });
        on("GET", "subscriber/([^/]+)", r -> device(device(r.g(1))));
        on("GET", "notification/types", r -> or(keyed("notification-types.json", r.q("language", "nl")), List.of()));
        on("POST", "subscriber/([^/]+)/subscriptions", r -> {
            Map<String, Object> d = device(r.g(1));
            List<Object> subs = new ArrayList<>();
            for (Map.Entry<?, ?> e : body(r).entrySet()) {
                for (Object o : (List<?>) e.getValue()) {
                    Map<?, ?> s = (Map<?, ?>) o;
                    subs.add(map("alertType", or(s.get("alert_type"), e.getKey()), "location", or(s.get("location"), ""),
                            "geoid", s.get("geoid"), "id", s.get("id"), "lat", or(s.get("lat"), 0.0), "lon", or(s.get("lon"), 0.0)));
                }
            }
            d.put("subscriptions", subs);
            return map("status", "ok", "subscriptions", subs);
        });
        on("GET", "subscriber/([^/]+)/subscriptions", r -> {
            List<?> subs = (List<?>) device(r.g(1)).get("subscriptions");
            return map("status", "ok", "subscriptions", subs, "types", subs.stream().map(x -> ((Map<?, ?>) x).get("alertType")).distinct().toList());
        });
        on("PUT", "subscriber/([^/]+)/dynamicLocation", r -> {
            Map<String, Object> d = device(r.g(1));
            double lat = dbl(String.valueOf(body(r).get("lat"))), lon = dbl(String.valueOf(body(r).get("lon")));
            Map<String, Object> p = nearest(places(), lat, lon, 50);
            Map<String, Object> target = map("lat", lat, "lon", lon, "location", p == null ? "" : p.get("name"));
            d.put("locationTargetting", target);
            return map("status", "ok", "locationTargetting", target);
        });
        on("POST", "subscriber/([^/]+)/testnotification", r -> map("status", "ok", "user", device(r.g(1)).get("id")));

        // Remote config values (data/remoteconfig.json), all or one by key.
        on("GET", "remoteconfig/v1/values(?:/([^/]+))?", r -> {
            Map<?, ?> all = (Map<?, ?>) need(file("remoteconfig.json"));
            if (r.g(1) == null) return all;
            if (!all.containsKey(r.g(1))) throw new Status(404, "no remote config value " + r.g(1));
            return map(r.g(1), all.get(r.g(1)));
        });
    }

    // ---- request handling ----

    static void serve(HttpExchange ex) throws IOException {
        Object result;
        int code = 200;
        try {
            result = route(ex);
        } catch (Status s) {
            result = map("status", code = s.code, "title", s.getMessage());
        } catch (IllegalArgumentException | ClassCastException | NullPointerException | IndexOutOfBoundsException e) {
            result = map("status", code = 400, "title", "bad request: " + e);
        } catch (Exception e) {
            result = map("status", code = 500, "title", e.toString());
        }
        byte[] out = result instanceof byte[] b ? b : Json.write(result).getBytes(UTF_8);
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static Object route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
            byte[] in = ex.getRequestBody().readAllBytes();
            Object body = in.length == 0 ? null : Json.parse(new String(in, UTF_8));
            return route.handler.handle(new Req(m, query(ex.getRequestURI().getRawQuery()), body));
        }
        throw new Status(404, "no route for " + ex.getRequestMethod() + " " + path);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    static String decode(String s) { return URLDecoder.decode(s, UTF_8); }

    // ---- data helpers ----

    static Object file(String rel) throws IOException {
        Path p = data.resolve(rel).normalize();
        if (!p.startsWith(data) || !Files.isRegularFile(p)) return null;
        return Json.parse(Files.readString(p).replace("${BASE}", base));
    }

    /** The entry under key in a data file that maps keys to answers, or null. */
    static Object keyed(String file, Object key) throws IOException {
        Map<?, ?> all = (Map<?, ?>) file(file);
        return all == null ? null : all.get(String.valueOf(key));
    }

    static Object or(Object value, Object fallback) { return value == null ? fallback : value; }

    static <T> T need(T o) { return need(o, 404); }
    static <T> T need(T o, int code) {
        if (o == null) throw new Status(code, code == 404 ? "not found" : "missing value");
        return o;
    }
    static int num(String s) { return Integer.parseInt(need(s, 400).trim()); }
    static double dbl(String s) { return Double.parseDouble(need(s, 400).trim()); }
    static String slug(String s) {
        if (!s.matches("[A-Za-z0-9_-]+")) throw new Status(404, "no article " + s);
        return s;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> body(Req r) { return (Map<String, Object>) need(r.body, 400); }
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> places() throws IOException { return (List<Map<String, Object>>) need(file("places.json")); }

    static Map<String, Object> placeById(int id) throws IOException {
        for (Map<String, Object> p : places()) if (((Number) p.get("location_id")).intValue() == id) return p;
        return null;
    }

    /** The first n entries (all of them when n is 0 or less). */
    static <T> List<T> first(List<T> list, int n) { return n > 0 && n < list.size() ? list.subList(0, n) : list; }

    static double km(double lat, double lon, Map<?, ?> p) {
        double la = Math.toRadians(((Number) p.get("latitude")).doubleValue()), lo = Math.toRadians(((Number) p.get("longitude")).doubleValue());
        double a = Math.pow(Math.sin((la - Math.toRadians(lat)) / 2), 2)
                + Math.cos(la) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin((lo - Math.toRadians(lon)) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The entry closest to the coordinate, or null when none lies within maxKm. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> nearest(List<?> list, double lat, double lon, double maxKm) {
        Map<String, Object> best = null;
        double bestKm = maxKm;
        for (Object o : list) {
            double d = km(lat, lon, (Map<?, ?>) o);
            if (d <= bestKm) { best = (Map<String, Object>) o; bestKm = d; }
        }
        return best;
    }

    /** News entries for a language ("nl" matches locale "nl-NL"), optionally only those with the tag slug. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> news(String lang, String tag) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<?>) need(file("news.json"))) {
            Map<String, Object> a = (Map<String, Object>) o;
            Object locale = a.get("locale");
            if (lang != null && locale != null && !locale.toString().startsWith(lang)) continue;
            if (tag != null && tagsOf(a).stream().noneMatch(t -> tag.equals(tagSlug(t)))) continue;
            out.add(a);
        }
        return out;
    }

    static List<?> tagsOf(Map<String, Object> article) {
        Object tags = ((Map<?, ?>) article.get("fields")).get("tags");
        return tags instanceof List<?> l ? l : List.of();
    }
    static Object tagSlug(Object tag) { return ((Map<?, ?>) ((Map<?, ?>) tag).get("fields")).get("slug"); }

    static Map<String, Object> device(String id) { return need(devices.get(id)); }
    static Map<String, Object> device(Map<String, Object> d) {
        return map("id", d.get("id"), "token", d.get("token"), "updated", d.get("updated"), "created", d.get("created"), "lang", d.get("lang"));
    }

    /** WeatherMapResponse for a country: its places' daily forecasts, one map per day. */
    static Object weatherMap(Req r) throws IOException {
        int country = num(r.q.get("countryId")), days = Math.min(num(r.q("days", "3")), 31);
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> p : places()) if (((Number) p.get("country_id")).intValue() == country) in.add(p);
        if (in.isEmpty()) throw new Status(404, "no places in country " + country);
        List<Object> forecasts = new ArrayList<>();
        for (int day = 0; day < days; day++) {
            String time = null;
            List<Object> points = new ArrayList<>();
            for (Map<String, Object> p : in) {
                Map<?, ?> f = (Map<?, ?>) file("forecast/" + p.get("location_id") + ".json");
                List<?> daily = f == null || f.get("1D") == null ? List.of() : (List<?>) f.get("1D");
                if (day >= daily.size()) continue;
                Map<?, ?> entry = (Map<?, ?>) daily.get(day);
                time = (String) ((Map<?, ?>) entry.get("intervalStart")).get("formatted");
                points.add(map("coordinates", List.of(p.get("longitude"), p.get("latitude")), "geoAreaId", p.get("location_id"),
                        "weatherInfo", map("temperature", entry.get("temperature"), "weatherSymbol", entry.get("weatherSymbol"))));
            }
            if (time != null) forecasts.add(map(time, points));
        }
        // epsg4326 is read as bottom,top,right,left (see WeatherMapForecast.toBounds), padded by half a degree.
        DoubleSummaryStatistics lat = in.stream().mapToDouble(p -> ((Number) p.get("latitude")).doubleValue()).summaryStatistics();
        DoubleSummaryStatistics lon = in.stream().mapToDouble(p -> ((Number) p.get("longitude")).doubleValue()).summaryStatistics();
        String bounds = (lat.getMin() - 0.5) + "," + (lat.getMax() + 0.5) + "," + (lon.getMax() + 0.5) + "," + (lon.getMin() - 0.5);
        return map("forecasts", forecasts, "referenceLocation", map("epsg3857", null, "epsg4326", bounds));
    }

    // ---- PNG tiles ----

    static final Map<String, byte[]> pngCache = new HashMap<>();

    /** A solid-colour tile: translucent blue for radar, transparent for label layers, pale land otherwise. */
    static byte[] png(String path) throws IOException {
        int size = path.contains("@2x") ? 512 : 256;
        int[] rgba = path.contains("radar") || path.matches(".*/v2/\\d+/.*") ? new int[]{40, 110, 230, 120}
                : path.contains("-text") ? new int[]{0, 0, 0, 0} : new int[]{226, 232, 218, 255};
        String key = size + Arrays.toString(rgba);
        if (pngCache.containsKey(key)) return pngCache.get(key);
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), png = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + size * 4]; // filter byte 0, then RGBA pixels
            for (int x = 0; x < size * 4; x++) row[1 + x] = (byte) rgba[x % 4];
            for (int y = 0; y < size; y++) z.write(row);
        }
        DataOutputStream d = new DataOutputStream(png);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", new byte[]{0, 0, (byte) (size >> 8), (byte) size, 0, 0, (byte) (size >> 8), (byte) size, 8, 6, 0, 0, 0});
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        pngCache.put(key, png.toByteArray());
        return png.toByteArray();
    }

    static void chunk(DataOutputStream d, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(body);
        d.writeInt(body.length);
        d.writeBytes(type);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }

    // ---- minimal JSON: objects keep key order, integers stay Long, decimals are Double ----

    static final class Json {
        final String s;
        int i;
        Json(String s) { this.s = s; }
        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw new IllegalArgumentException("trailing JSON at " + j.i);
            return v;
        }
        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
        char next() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("JSON ends early");
            return s.charAt(i);
        }

        Object value() {
            char c = next();
            if (c == '{' || c == '[') {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                char close = c == '{' ? '}' : ']';
                i++;
                if (next() == close) { i++; return c == '{' ? m : l; }
                do {
                    if (c == '[') { l.add(value()); continue; }
                    String k = string();
                    if (next() != ':') throw new IllegalArgumentException("expected ':' at " + i);
                    i++;
                    m.put(k, value());
                } while (comma(close));
                return c == '{' ? m : l;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) { i += word.length(); return word.equals("null") ? null : word.equals("true"); }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }
        boolean comma(char close) {
            char c = next();
            i++;
            if (c == ',' || c == close) return c == ',';
            throw new IllegalArgumentException("expected ',' or '" + close + "' at " + (i - 1));
        }
        String string() {
            if (next() != '"') throw new IllegalArgumentException("expected a string at " + i);
            StringBuilder b = new StringBuilder();
            for (i++; ; ) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                int k = "ntrbf".indexOf(e);
                if (k >= 0) b.append("\n\t\r\b\f".charAt(k));
                else if (e == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                else b.append(e);
            }
        }

        static String write(Object o) { StringBuilder b = new StringBuilder(); write(b, o); return b.toString(); }
        static void write(StringBuilder b, Object o) {
            if (o instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (o instanceof Map<?, ?> m) {
                String sep = "{";
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    write(b.append(sep), String.valueOf(e.getKey()));
                    write(b.append(':'), e.getValue());
                    sep = ",";
                }
                b.append(m.isEmpty() ? "{}" : "}");
            } else if (o instanceof Collection<?> c) {
                String sep = "[";
                for (Object v : c) { write(b.append(sep), v); sep = ","; }
                b.append(c.isEmpty() ? "[]" : "]");
            } else {
                b.append(o); // null, Boolean, Long, Integer, Double
            }
        }
    }
}
