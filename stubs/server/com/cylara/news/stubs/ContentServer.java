package com.cylara.news.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's content, config and weather APIs, which cannot be had here. It answers
 * the paths the repositories call, computing each answer from the request and the data files of
 * stubs/data (config.json, stories.json, places.json, scores.json). URLs in the config point back
 * at this server. Alert registrations are kept in memory and can be read back with received().
 * Start: see README.md ("Stand-ins").
 */
public final class ContentServer {
    private static final String API = "/apps/mobile/v8/";

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, List<String>> received = new HashMap<>();

    private ContentServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0: any free port) serving the data of dataDir. */
    public static ContentServer start(int port, File dataDir) throws IOException {
        return new ContentServer(port, dataDir);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The bodies posted to an alerts path ("register" or "unregister"), oldest first. */
    public synchronized List<String> received(String what) {
        return new ArrayList<>(received.getOrDefault(what, Collections.emptyList()));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        System.out.println("Content stand-in at " + start(port, data).baseUrl() + API + "config");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
        try {
            if (path.startsWith("/images/") || path.startsWith("/icons/")) { // every image (article art, brand logos, weather icons) is the one placeholder picture
                byte[] png = java.nio.file.Files.readAllBytes(new File(dataDir, "image.png").toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
                return;
            }
            JsonElement answer = path.startsWith(API) ? absolute(answer(path.substring(API.length()), query, base, exchange), base) : null;
            if (answer == null) send(exchange, 404, "{\"error\":\"no such path: " + path + "\"}");
            else send(exchange, 200, answer.toString());
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e + "\"}");
        }
    }

    private JsonElement answer(String path, Map<String, String> query, String base, HttpExchange exchange) throws IOException {
        String[] parts = path.split("/", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "config":
                String host = base.substring("http://".length()).replaceFirst(":\\d+$", "");
                return JsonParser.parseString(read("config.json").replace("${base}", base).replace("${host}", host));
            case "feed":
                return feed(rest, query);
            case "breaking":
                return page(stories(p -> kind(p).matches("BREAKING|BROADCAST|LIVE_EVENTS")), 1, 100, null, null);
            case "videos":
                return videos(rest, query);
            case "content":
                return content(rest, query.get("type"));
            case "search":
                return search(query.getOrDefault("query", ""), intOf(query.get("page"), 1));
            case "widget":
                return "news".equals(rest) ? newsWidget() : "weather".equals(rest)
                        ? weather(dbl(query.get("lat")), dbl(query.get("lng"))) : null;
            case "forecast":
                String[] at = query.getOrDefault("geocode", "0,0").split(",");
                return weather(dbl(at[0]), dbl(at.length > 1 ? at[1] : "0"));
            case "locations":
                return places(query.getOrDefault("query", ""));
            case "alerts":
                if (!"POST".equals(exchange.getRequestMethod())) return null;
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (this) {
                    received.computeIfAbsent(rest, k -> new ArrayList<>()).add(body);
                }
                JsonObject ok = new JsonObject();
                ok.addProperty(rest, received(rest).size());
                return ok;
            case "scores":
                return scores(query.get("team"));
            default:
                return null;
        }
    }

    /** A section's posts (home: every story and module; latest: every story, newest first), a page at a time. */
    private JsonElement feed(String section, Map<String, String> query) throws IOException {
        List<JsonObject> posts = stories(p -> !kind(p).matches("BREAKING|BROADCAST|LIVE_EVENTS") && (section.equals("home")
                || !kind(p).matches("PROMO|VIDEO_CAROUSEL|CONTINUING_COVERAGE|WEB_CARD")
                && (section.equals("latest") || section.equals(str(p, "section")))));
        if (section.equals("latest")) posts.sort(Comparator.comparing((JsonObject p) -> str(p, "date")).reversed());
        if (posts.isEmpty() && !section.equals("home") && !section.equals("latest")) return null;
        JsonArray sections = new JsonArray();
        for (JsonElement s : JsonParser.parseString(read("config.json")).getAsJsonObject()
                .getAsJsonObject("payload").getAsJsonArray("sections")) {
            JsonObject o = s.getAsJsonObject();
            if (section.equals("home") && !str(o, "id").equals(section)) {
                JsonObject data = new JsonObject();
                data.addProperty("title", str(o, "title"));
                data.addProperty("uri", str(o, "link"));
                data.addProperty("url", API + "feed/" + str(o, "id"));
                sections.add(data);
            }
        }
        return page(posts, intOf(query.get("page"), 1), intOf(query.get("size"), 20), section, sections);
    }

    private JsonElement videos(String id, Map<String, String> query) throws IOException {
        List<JsonObject> videos = stories(p -> kind(p).equals("VIDEO") && (id.equals("video") || id.equals(str(p, "section"))));
        JsonObject answer = page(videos, intOf(query.get("page"), 1), intOf(query.get("size"), 20), id, null);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("name", "videos:" + id);
        if (!videos.isEmpty()) pagination.addProperty("videoId", str(videos.get(0), "contentKey"));
        answer.getAsJsonObject("content").add("pagination", pagination);
        return answer;
    }

    /** A post by id or by the last segment of its title; "lead" adds its videos, its section's other stories and promo. */
    private JsonElement content(String slug, String type) throws IOException {
        List<JsonObject> found = stories(p -> str(p, "id").equals(slug) || slugOf(p).equals(slug));
        if (found.isEmpty()) return null;
        JsonObject post = found.get(0);
        String section = str(post, "section");
        List<JsonObject> related = stories(p -> kind(p).equals("VIDEO") && section.equals(str(p, "section")));
        related.sort(Comparator.comparing((JsonObject p) -> !str(p, "id").equals(str(post, "id")))); // the asked video first
        JsonObject answer = new JsonObject();
        answer.addProperty("networkObjectId", str(post, "id"));
        answer.add("articles", array(Collections.singletonList(post)));
        JsonObject lead = new JsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("body", str(post, "htmlContent"));
        lead.add("body", body);
        answer.add("lead", lead);
        JsonObject objects = new JsonObject();
        objects.add("objects", array(related));
        answer.add("items", objects);
        if (kind(post).equals("GALLERY")) {
            JsonObject wrapper = new JsonObject();
            wrapper.add("items", array(found));
            answer.add("contentWrapper", wrapper);
        }
        if ("lead".equals(type)) {
            List<JsonObject> items = new ArrayList<>(related);
            items.addAll(stories(p -> kind(p).equals("POST") && section.equals(str(p, "section")) && !str(p, "id").equals(str(post, "id"))));
            items.addAll(stories(p -> kind(p).equals("PROMO") && section.equals(str(p, "section"))));
            answer.add("content", page(items, 1, items.size() + 1, section, null).get("content"));
        }
        return answer;
    }

    /** Stories holding every word of the query in their title, summary or tags; none for no words. */
    private JsonElement search(String query, int page) throws IOException {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> hits = query.isBlank() ? new ArrayList<>() : stories(p -> {
            String text = (str(p, "title") + " " + str(p, "summary") + " " + p.get("tags")).toLowerCase(Locale.ROOT);
            for (String w : words) if (!text.contains(w)) return false;
            return !kind(p).equals("PROMO");
        });
        return page(hits, page, 20, "search", null);
    }

    /** The newest stories as the widget shows them; breaking items carry their eyebrow. */
    private JsonElement newsWidget() throws IOException {
        List<JsonObject> posts = stories(p -> !kind(p).matches("BROADCAST|LIVE_EVENTS|PROMO"));
        posts.sort(Comparator.comparing((JsonObject p) -> str(p, "date")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject p : posts.subList(0, Math.min(5, posts.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("url", API + "content/" + str(p, "id"));
            item.addProperty("title", str(p, "title"));
            item.addProperty("section", str(p, "section"));
            JsonObject image = new JsonObject();
            image.addProperty("url", "/images/" + str(p, "id") + ".jpg");
            item.add("image", image);
            if (kind(p).equals("VIDEO")) item.add("leadVideo", JsonParser.parseString("{\"url\":\"" + str(p, "contentKey") + "\"}"));
            if (kind(p).equals("BREAKING")) {
                item.add("eyebrow", JsonParser.parseString("{\"text\":\"Breaking\"}"));
                item.add("status", JsonParser.parseString("{\"state\":\"BREAKING_WITH_EYEBROW\"}"));
            }
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("contentItems", items);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** The weather of the place nearest to the coordinates, in Fahrenheit and Celsius. */
    private JsonElement weather(double lat, double lon) throws IOException {
        JsonObject place = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : JsonParser.parseString(read("places.json")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            double d = Math.pow(p.get("latitude").getAsDouble() - lat, 2) + Math.pow(p.get("longitude").getAsDouble() - lon, 2);
            if (d < best) {
                best = d;
                place = p;
            }
        }
        if (place == null) return null;
        JsonObject c = place.getAsJsonObject("conditions");
        JsonObject now = new JsonObject();
        now.addProperty("iconCode", str(c, "iconCode"));
        now.addProperty("weatherDescription", str(c, "weatherDescription"));
        for (String[] t : new String[][]{{"temperature", "temperature"}, {"high", "highTemperature"}, {"low", "lowTemperature"}, {"feelsLike", "feelsLike"}}) {
            int f = c.get(t[0]).getAsInt();
            now.addProperty(t[1], String.valueOf(f));
            now.addProperty(t[1] + "Celsius", String.valueOf(Math.round((f - 32) * 5 / 9.0)));
        }
        now.addProperty("precipitation", str(c, "precipitation"));
        now.addProperty("humidity", str(c, "humidity"));
        now.addProperty("windSpeed", str(c, "windSpeed"));
        JsonArray daily = new JsonArray();
        int day = 0;
        for (JsonElement e : place.getAsJsonArray("week")) {
            JsonArray w = e.getAsJsonArray();
            JsonObject d = new JsonObject();
            d.addProperty("day", String.valueOf(day++));
            d.addProperty("highTemperature", w.get(0).getAsString());
            d.addProperty("lowTemperature", w.get(1).getAsString());
            d.addProperty("iconCode", w.get(2).getAsString());
            d.addProperty("precipitation", w.get(3).getAsString());
            daily.add(d);
        }
        // the coming 12 hours: the temperature goes from now's to the day's high by hour 6, then on
        // towards its low; the chance of precipitation from now's towards tomorrow's
        JsonArray hourly = new JsonArray();
        int temp = c.get("temperature").getAsInt(), high = c.get("high").getAsInt(), low = c.get("low").getAsInt();
        int rain = c.get("precipitation").getAsInt(), next = place.getAsJsonArray("week").get(1).getAsJsonArray().get(3).getAsInt();
        for (int h = 0; h < 12; h++) {
            JsonObject hour = new JsonObject();
            hour.addProperty("temperature", String.valueOf(Math.round(h <= 6 ? temp + (high - temp) * h / 6.0 : high + (low - high) * (h - 6) / 6.0)));
            hour.addProperty("precipitation", String.valueOf(Math.round(rain + (next - rain) * h / 12.0)));
            hourly.add(hour);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("location", str(place, "name") + ", " + str(place, "region"));
        answer.add("currentConditions", now);
        answer.add("daily", daily);
        answer.add("hourly", hourly);
        return answer;
    }

    /** Places whose name starts with the query or whose zip code does. */
    private JsonElement places(String query) throws IOException {
        String q = query.toLowerCase(Locale.ROOT).trim();
        JsonArray found = new JsonArray();
        for (JsonElement e : JsonParser.parseString(read("places.json")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (q.isEmpty() || !(str(p, "name").toLowerCase(Locale.ROOT).startsWith(q) || str(p, "zipCode").startsWith(q))) continue;
            p.remove("conditions");
            p.remove("week");
            found.add(p);
        }
        return found;
    }

    /** The games (of one team's when asked) as one live-events post. */
    private JsonElement scores(String team) throws IOException {
        JsonArray events = new JsonArray();
        for (JsonElement e : JsonParser.parseString(read("scores.json")).getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            if (team == null || team.equalsIgnoreCase(str(g.getAsJsonObject("home"), "abbreviation"))
                    || team.equalsIgnoreCase(str(g.getAsJsonObject("away"), "abbreviation"))) events.add(g);
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", "scores" + (team == null ? "" : "-" + team));
        post.addProperty("kind", "LIVE_EVENTS");
        post.add("events", events);
        return page(Collections.singletonList(post), 1, 1, "scores", null);
    }

    private JsonObject page(List<JsonObject> posts, int page, int size, String name, JsonArray sections) {
        int from = Math.min((page - 1) * size, posts.size());
        JsonObject content = new JsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        content.add("body", body);
        content.add("items", array(posts.subList(from, Math.min(from + size, posts.size()))));
        if (sections != null) content.add("sections", sections);
        content.addProperty("page", page);
        content.addProperty("totalPages", Math.max(1, (posts.size() + size - 1) / size));
        content.addProperty("total", posts.size());
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        return answer;
    }

    private List<JsonObject> stories(Predicate<JsonObject> filter) throws IOException {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(read("stories.json")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("url")) p.addProperty("url", "/" + str(p, "section") + "/" + slugOf(p));
            if (filter.test(p)) posts.add(p);
        }
        for (JsonObject p : posts) { // a live-events post carries the games, a video carousel the videos
            if (kind(p).equals("LIVE_EVENTS")) p.add("events", JsonParser.parseString(read("scores.json")));
            if (kind(p).equals("VIDEO_CAROUSEL")) p.add("items", array(stories(v -> kind(v).equals("VIDEO"))));
        }
        return posts;
    }

    /** The answer with its server-relative links (url, imageUrl, ...) made absolute at this server, as the config's are. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e != null && e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) absolute(item, base);
        if (e != null && e.isJsonObject()) for (String key : new ArrayList<>(e.getAsJsonObject().keySet())) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (key.toLowerCase(Locale.ROOT).endsWith("url") && v.isJsonPrimitive() && v.getAsString().startsWith("/"))
                e.getAsJsonObject().addProperty(key, base + v.getAsString());
            else absolute(v, base);
        }
        return e;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static JsonArray array(List<JsonObject> items) {
        return new Gson().toJsonTree(items).getAsJsonArray();
    }

    private static String kind(JsonObject p) {
        return str(p, "kind");
    }

    private static String slugOf(JsonObject p) {
        return str(p, "title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOf(String s, int otherwise) {
        try {
            return s == null ? otherwise : Math.max(1, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static double dbl(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
