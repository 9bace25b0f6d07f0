/*
 * Stand-in for the app's REST back end (content, account, profile and authorization API), its
 * image CDN, its health check and its OIDC sign-in service: a small HTTP server on 127.0.0.1
 * that answers from the JSON files in stubs/backend/data and keeps account state in memory; also
 * a sink for the app's analytics events.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static backend.BackendServer.Json.*;

/** Starts the server; routes each request to {@link Catalog} or {@link Accounts}. */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String url;
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject config;
    private final Catalog catalog;
    private final Accounts accounts;
    private final Oidc oidc;
    private final byte[] media = silentWav(2);
    /** One segment of a live channel: 2 s of silent AAC in ADTS frames (HLS packed audio). */
    private final byte[] segment = silentAdts(86);
    /** The one segment of an on-demand stream: the same audio after the ID3 timestamp (0) HLS packed audio starts with. */
    private final byte[] vodSegment = ByteBuffer.allocate(73 + segment.length).put(new byte[]{'I', 'D', '3', 4, 0, 0, 0, 0, 0, 63,
            'P', 'R', 'I', 'V', 0, 0, 0, 53, 0, 0}).put("com.apple.streaming.transportStreamTimestamp".getBytes(StandardCharsets.US_ASCII))
            .put(new byte[9]).put(segment).array();
    /** The one subtitle track (WebVTT) every on-demand video names. */
    private final byte[] subtitles;
    /** The last analytics payloads posted, oldest first. */
    private final JsonArray analytics = new JsonArray();

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        return new BackendServer(port, dataDir);
    }

    private BackendServer(int port, Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        // Segment reaches its hosts over https only, which this server cannot answer (a TLS client waits here
        // for its read timeout, 20 s, while Segment holds every event back). Its hosts are a local port where
        // nothing listens: refused at once, Segment runs on its built-in settings, which leave its upload
        // destination off.
        String segmentHost;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            segmentHost = "127.0.0.1:" + closed.getLocalPort();
        }
        Function<String, JsonElement> load = name -> {
            try {
                String text = Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8)
                        .replace("${server}", url).replace("${segmentHost}", segmentHost);
                return JsonParser.parseString(text);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + name, e);
            }
        };
        config = load.apply("config.json").getAsJsonObject();
        catalog = new Catalog(url, load.apply("catalog.json").getAsJsonObject(), load.apply("lists.json").getAsJsonArray(),
                load.apply("pages.json").getAsJsonObject().getAsJsonArray("pages"));
        accounts = new Accounts(url, load.apply("accounts.json").getAsJsonArray(), catalog);
        oidc = new Oidc(accounts);
        config.add("sitemap", catalog.sitemap());
        subtitles = Files.readAllBytes(dataDir.resolve("subtitles.vtt"));
        routes();
        http.createContext("/", this::handle);
        // Threads as needed: a worker may wait for good on a client's open connection for its next request
        // line, so over a class of app tests a fixed pool of 8 ran dry and the back end stopped answering.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public String url() {
        return url;
    }

    /** The API base URL (BuildConfig.API_URLS). */
    public String apiUrl() {
        return url + "/api/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("backend.port", 8089);
        Path data = Path.of(System.getProperty("backend.data", "stubs/backend/data"));
        BackendServer server = start(port, data);
        System.out.println("Back end stand-in listening on " + server.url() + " (API base " + server.apiUrl() + ")");
    }

    private void routes() {
        Catalog c = catalog;
        Accounts a = accounts;
        Oidc o = oidc;
        JsonElement health = config.remove("health");
        // App config, pages, health check.
        on("GET", "/api/config", r -> {
            a.optionalAuth(r);
            // Setting backend.oidc=false: the config turns the OIDC sign-in off (the app's legacy sign-in).
            if (System.getProperty("backend.oidc") == null) {
                return config;
            }
            JsonObject copy = config.deepCopy();
            copy.getAsJsonObject("featureFlags").addProperty("featureFlagOIDCEnabled", Boolean.getBoolean("backend.oidc"));
            return copy;
        });
        on("GET", "/api/page", r -> c.page(r, a.optionalAuth(r)));
        on("GET", "/(api/)?health", r -> health);
        // Content.
        on("GET", "/api/items/{}", r -> c.itemDetail(r, r.p(0), a.optionalAuth(r)));
        on("GET", "/api/items/{}/children", r -> c.children(r, r.p(0)));
        on("GET", "/api/items/{}/related", r -> c.related(r, r.p(0)));
        on("GET", "/api/items/{}/videos", r -> c.videos(r, r.p(0), a.optionalAuth(r)));
        on("GET", "/api/items/{}/next", r -> c.next(r, r.p(0), null));
        on("GET", "/api/lists/{}", r -> c.list(r, r.p(0)));
        on("GET", "/api/recommendations/{}", r -> c.recommendations(r, r.p(0)));
        on("GET", "/api/channels/{}", r -> c.channels(r, r.p(0)));
        on("GET", "/api/channels/{}/liveStreams", r -> c.liveStreams(r, r.p(0), a.optionalAuth(r)));
        on("GET", "/api/schedules", r -> c.schedules(r, false));
        on("GET", "/api/next-schedules", r -> c.schedules(r, true));
        on("GET", "/api/schedules/{}", r -> c.scheduleDetail(r.p(0)));
        on("GET", "/api/search", r -> c.search(r, a.optionalAuth(r)));
        // Authorization.
        on("POST", "/api/authorization/anonymous-sso", a::anonymous);
        on("POST", "/api/authorization", a::signIn);
        on("GET", "/api/authorization", a::loginForm);
        on("POST", "/api/authorization/form", a::loginForm);
        on("POST", "/api/authorization/sso", o::singleSignOn);
        on("POST", "/api/authorization/exchange", o::exchange);
        on("POST", "/api/authorization/profile", a::profileToken);
        on("POST", "/api/authorization/refresh", a::refresh);
        on("GET", "/api/authorization/logout", a::signOut);
        on("POST", "/api/authorization/device/code", a::deviceCode);
        on("POST", "/api/authorization/device", a::deviceToken);
        // Account.
        on("GET", "/api/account", a::account);
        on("PATCH", "/api/account", a::updateAccount);
        on("PUT", "/api/account/password", r -> a.setSecret(r, "password", ".{6,}", "The password must have at least 6 characters"));
        on("PUT", "/api/account/pin", r -> a.setSecret(r, "pin", "\\d{4}", "The PIN must have 4 digits"));
        on("POST", "/api/request-password-reset", a::passwordReset);
        on("GET", "/api/account/devices", a::devices);
        on("PUT", "/api/account/devices/{}/name", r -> a.renameDevice(r, r.p(0)));
        on("DELETE", "/api/account/devices/{}", r -> a.deleteDevice(r, r.p(0)));
        on("POST", "/api/account/devices/authorization", a::authorizeDevice);
        on("POST", "/api/account/profiles", a::createProfile);
        on("PATCH", "/api/account/profiles/{}", r -> a.updateProfile(r, r.p(0)));
        on("DELETE", "/api/account/profiles/{}", r -> a.deleteProfile(r, r.p(0)));
        on("GET", "/api/account/items/{}/videos", r -> c.videos(r, r.p(0), a.profile(r)));
        // Profile.
        on("GET", "/api/account/profile", a::profileDetail);
        on("GET", "/api/account/profile/watched", a::watchedMap);
        on("PUT", "/api/account/profile/watched/{}", r -> a.setWatched(r, r.p(0)));
        on("DELETE", "/api/account/profile/watched", a::deleteWatched);
        on("PUT", "/api/account/profile/(bookmarks|follows)/{}", r -> a.mark(r, r.p(0), r.p(1), true));
        on("DELETE", "/api/account/profile/(bookmarks|follows)/{}", r -> a.mark(r, r.p(0), r.p(1), false));
        on("PUT", "/api/account/profile/ratings/{}", r -> a.rate(r, r.p(0)));
        on("GET", "/api/account/profile/{}/list", r -> a.userList(r, r.p(0)));
        on("GET", "/api/account/profile/watched/{}", r -> a.watched(r, r.p(0)));
        on("GET", "/api/account/profile/lists", a::userLists);
        on("GET", "/api/account/profile/items/{}/next", r -> c.next(r, r.p(0), a.profile(r)));
        on("GET", "/api/account/profile/items/{}/cta", r -> c.cta(r.p(0), a.profile(r)));
        // OIDC provider.
        on("GET", "/oidc/.well-known/openid-configuration", r -> o.discovery());
        on("(GET|POST)", "/oidc/authorize", o::authorize);
        on("POST", "/oidc/token", o::token);
        on("POST", "/oidc/device", o::deviceCode);
        on("(GET|POST)", "/oidc/activate", o::activate);
        on("GET", "/oidc/jwks", r -> obj("keys", new JsonArray()));
        on("GET", "/oidc/logout", r -> Res.html(200, "<p>Signed out.</p>"));
        // CDN images, media files, static pages, analytics sink.
        on("GET", "/cdn/images/{}", r -> Res.of(200, "image/png", image(r.p(0))));
        on("GET", "/media/{}", r -> media(r.p(0)));
        on("GET", "/subtitles/{}", r -> r.p(0).endsWith(".m3u8") ? hls(vodPlaylist(r.p(0).replace(".m3u8", ".vtt")))
                : Res.of(200, "text/vtt", subtitles));
        on("GET", "/static/{}", r -> Res.html(200, "<html><body><h1>" + esc(r.p(0)) + "</h1><p>This service is unavailable right now.</p></body></html>"));
        // The SDK's analytics API (DefaultApi posts a Payload to its base URL): keeps the last 100, a GET reads them back.
        on("POST", "/analytics", r -> {
            JsonObject payload = r.json();
            check(payload.has("events") && payload.get("events").isJsonArray(), 400, "A payload with events is required");
            analytics.add(payload);
            if (analytics.size() > 100) {
                analytics.remove(0);
            }
            return null;
        });
        on("GET", "/analytics", r -> analytics);
    }

    private void on(String method, String path, Handler handler) {
        // The CDN serves the same anonymous GETs as the API (the app sends its config and page loads there).
        String regex = path.replace("{}", "([^/]+)");
        if (method.equals("GET") && path.startsWith("/api/")) {
            regex = "/(?:api|cdn)/" + regex.substring("/api/".length());
        }
        routes.add(new Route(Pattern.compile(method), Pattern.compile(regex), handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            res = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(req.path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (route.method.matcher(req.method).matches()) {
                    for (int i = 1; i <= m.groupCount(); i++) {
                        if (m.group(i) != null && !m.group(i).endsWith("/")) {
                            req.params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                        }
                    }
                    Object out;
                    synchronized (this) {
                        out = route.handler.handle(req);
                    }
                    res = out instanceof Res ? (Res) out
                            : out == null ? Res.of(204, "application/json", new byte[0])
                            : Res.of(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
                    break;
                }
            }
            if (res == null) {
                throw pathKnown ? new HttpError(405, "Method not allowed") : new HttpError(404, "Not found: " + req.path);
            }
        } catch (HttpError e) {
            JsonObject body = e.body != null ? e.body : obj("message", e.getMessage());
            if (e.body == null && e.code != null) {
                body.addProperty("code", e.code);
            }
            res = Res.of(e.status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.of(500, "application/json", GSON.toJson(obj("code", 500, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        boolean empty = res.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    /** A solid-colour 16x9 PNG whose colour comes from the image name. */
    private static byte[] image(String name) {
        BufferedImage img = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.7f));
        g.fillRect(0, 0, 16, 9);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * The files under /media/: a channel's sliding playlist and its segments; an on-demand stream (HLS: a master
     * playlist naming its audio and, as a subtitles rendition, the WebVTT its video's subtitles link names), its
     * audio playlist and segment; else the item's progressive file (downloads).
     */
    private Res media(String name) {
        if (name.startsWith("live-")) {
            return hls(livePlaylist());
        } else if (name.startsWith("seg-")) {
            return Res.of(200, "audio/aac", segment);
        } else if (name.endsWith(".audio.m3u8")) {
            return hls(vodPlaylist(name.replace(".audio.m3u8", ".aac")));
        } else if (name.endsWith(".m3u8")) {
            String id = name.replace(".m3u8", "");
            return hls(("#EXTM3U\n#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"CombinedLanguageSubtitles\",LANGUAGE=\"da\","
                    + "URI=\"/subtitles/" + id + ".m3u8\"\n#EXT-X-STREAM-INF:BANDWIDTH=64000,CODECS=\"mp4a.40.2\",SUBTITLES=\"subs\"\n"
                    + id + ".audio.m3u8\n").getBytes(StandardCharsets.UTF_8));
        }
        return name.endsWith(".aac") ? Res.of(200, "audio/aac", vodSegment) : Res.of(200, "audio/wav", media);
    }

    private static Res hls(byte[] playlist) {
        return Res.of(200, "application/vnd.apple.mpegurl", playlist);
    }

    /** An on-demand HLS media playlist of one 2 s segment. */
    private static byte[] vodPlaylist(String segment) {
        return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\n" + segment
                + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A live channel's HLS media playlist: the last six 2 s segments by the wall clock, with no
     * ENDLIST, so the window slides and its default position is the live edge.
     */
    private static byte[] livePlaylist() {
        long last = System.currentTimeMillis() / 2000;
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:")
                .append(last - 5).append('\n');
        for (long seq = last - 5; seq <= last; seq++) {
            m3u8.append("#EXTINF:2.0,\nseg-").append(seq).append(".aac\n");
        }
        return m3u8.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Silent AAC-LC, 44.1 kHz mono: each 11-byte ADTS frame (7-byte header, 4-byte payload) holds 1024 samples. */
    private static byte[] silentAdts(int frames) {
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x18, 0x20, 0x07};
        ByteBuffer b = ByteBuffer.allocate(frame.length * frames);
        for (int i = 0; i < frames; i++) {
            b.put(frame);
        }
        return b.array();
    }

    /** A silent mono 8 kHz 16-bit PCM WAV file of the given length. */
    private static byte[] silentWav(int seconds) {
        int data = 8000 * 2 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return b.array();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    interface Handler {
        Object handle(Req req) throws IOException;
    }

    private record Route(Pattern method, Pattern pattern, Handler handler) {
    }

    /** One request: method, path, path parameters, query and form parameters, headers, body. */
    static final class Req {
        final String method;
        final String path;
        final List<String> params = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange ex;
        final String body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replaceAll("/+$", "").replace("//", "/");
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String p(int i) {
            return params.get(i);
        }

        /** A query (or form) parameter; null when absent or empty. */
        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        int qInt(String name, int def) {
            String v = q(name);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Invalid " + name + ": " + v);
            }
        }

        /** A comma-separated (or repeated) parameter as a list. */
        List<String> csv(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                Arrays.stream(v.split(",")).map(String::trim).filter(s -> !s.isEmpty()).forEach(out::add);
            }
            return out;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            try {
                JsonElement e = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                if (!e.isJsonObject()) {
                    throw new HttpError(400, "Body must be a JSON object");
                }
                return e.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw new HttpError(400, "Invalid JSON body");
            }
        }
    }

    /** A raw response. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res of(int status, String type, byte[] body) {
            return new Res(status, type, body);
        }

        static Res html(int status, String html) {
            return new Res(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Res redirect(String location) {
            Res r = new Res(302, "text/plain", new byte[0]);
            r.headers.put("Location", location);
            return r;
        }
    }

    /** An error answer: a ServiceError body {code, message}, or the given body. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Integer code;
        final JsonObject body;

        HttpError(int status, String message) {
            this(status, status, message, null);
        }

        HttpError(int status, Integer code, String message, JsonObject body) {
            super(message);
            this.status = status;
            this.code = code;
            this.body = body;
        }
    }

    /** Small JSON builders. */
    static final class Json {
        static JsonObject obj(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) {
                o.add((String) kv[i], el(kv[i + 1]));
            }
            return o;
        }

        static JsonElement el(Object v) {
            if (v instanceof JsonElement) {
                return (JsonElement) v;
            }
            if (v instanceof Iterable) {
                JsonArray a = new JsonArray();
                for (Object x : (Iterable<?>) v) {
                    a.add(el(x));
                }
                return a;
            }
            return GSON.toJsonTree(v);
        }

        static void check(boolean ok, int status, String message) {
            check(ok, status, status, message);
        }

        static void check(boolean ok, int status, Integer code, String message) {
            if (!ok) {
                throw new HttpError(status, code, message, null);
            }
        }

        /** The first object of the array whose key equals the value (ignoring case), else null. */
        static JsonObject find(JsonArray array, String key, String value) {
            for (JsonElement e : array) {
                if (value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }

        static String str(JsonObject o, String key) {
            JsonElement e = o == null ? null : o.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        static List<String> strs(JsonElement e) {
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            }
            return out;
        }
    }
}
