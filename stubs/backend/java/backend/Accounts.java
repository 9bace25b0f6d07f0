/*
 * Stand-in for the account side of the app's back end: accounts, profiles (bookmarks, watched
 * state and resume points, ratings, follows), PIN, password, devices, device-code pairing, and the
 * authorization API issuing unsigned JWTs (alg none). State lives in memory while the server runs.
 */
package backend;

import static backend.BackendServer.Json.*;

import backend.BackendServer.HttpError;
import backend.BackendServer.Req;
import backend.BackendServer.Res;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Accounts {

    /** Lifetime of the tokens issued from now on (a test may shorten it to see them expire). */
    static long tokenSeconds() {
        return Long.getLong("backend.tokenSeconds", 3600);
    }

    /** Where the caller's device is, as its address tells (a test may move it): a signed-in account's country is verified. */
    static String geo() {
        return System.getProperty("backend.geo", "dk");
    }

    /** User list kind → the profile map it is built from (item id → state, oldest first). */
    private static final Map<String, String> KINDS = Map.of("ContinueWatching", "watched", "Watched", "watched", "Bookmarks", "bookmarks",
            "Rated", "ratings", "Follows", "follows");

    /** Who a valid token speaks for. */
    static final class Auth {
        final JsonObject claims;
        final JsonObject account;
        final JsonObject profile;
        final String geo;

        Auth(JsonObject claims, JsonObject account, JsonObject profile) {
            this.claims = claims;
            this.account = account;
            this.profile = profile;
            this.geo = str(claims, "geoLocation");
        }

        JsonObject watched(String itemId) {
            return profile == null ? null : profile.getAsJsonObject("watched").getAsJsonObject(itemId);
        }

        boolean fullyWatched(String itemId) {
            return watched(itemId) != null && watched(itemId).get("isFullyWatched").getAsBoolean();
        }

        String firstWatched(String itemId) {
            return watched(itemId) == null ? null : str(watched(itemId), "firstWatchedDate");
        }
    }

    final String url;
    final Catalog catalog;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Set<String> revokedSessions = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> deviceCodes = new ConcurrentHashMap<>();

    Accounts(String url, JsonArray data, Catalog catalog) {
        this.url = url;
        this.catalog = catalog;
        for (JsonElement e : data) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            for (JsonElement pe : a.getAsJsonArray("profiles")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject watched = new JsonObject();
                p.remove("watched").getAsJsonObject().entrySet().forEach(w -> watched.add(w.getKey(), watched(w.getKey(), w.getValue().getAsInt(), null)));
                p.add("watched", watched);
                for (String key : List.of("bookmarks", "follows")) {
                    JsonObject marks = new JsonObject();
                    strs(p.remove(key)).forEach(id -> marks.addProperty(id, now()));
                    p.add(key, marks);
                }
            }
            accounts.put(str(a, "id"), a);
        }
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    String randomId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b).replace('-', 'x').replace('_', 'y');
    }

    // ---- Tokens: unsigned JWTs. The payload JSON holds no '>', '?' or '~', so its base64 has
    // neither '+', '/', '-' nor '_', and plain and URL-safe base64 decoders both read it. ----

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    static String jwt(JsonObject claims) {
        String payload = BackendServer.GSON.toJson(claims).replace(">", "\\u003e").replace("?", "\\u003f").replace("~", "\\u007e");
        return b64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + b64(payload) + ".";
    }

    static JsonObject claims(String token) {
        try {
            String part = token.split("\\.")[1].replace('+', '-').replace('/', '_').replace("=", "");
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 401 without a code: the app reads it as a bad or expired token. */
    private static HttpError unauthorized(String message) {
        return new HttpError(401, null, message, null);
    }

    /** 401 with code 4: the app reads it as wrong credentials. */
    private static HttpError badCredentials() {
        return new HttpError(401, 4, "Invalid credentials", null);
    }

    /** An AccessToken {value, type, refreshable, expirationDate}; the JWT's sub is the scope. */
    private JsonObject token(JsonObject account, JsonObject profile, String scope, String sid, String deviceId) {
        long now = Instant.now().getEpochSecond();
        long seconds = tokenSeconds();
        String type = profile == null ? "UserAccount" : "UserProfile";
        JsonObject c = obj("sub", scope, "type", type, "aid", str(account, "id"), "pid", profile == null ? null : str(profile, "id"), "sid", sid,
                "iat", now, "exp", now + seconds, "geoLocation", geo(), "isCountryVerified", !account.has("anonymous"), "isDeviceAbroad", false,
                "isFallbackToken", false, "subscription", str(account, "subscription"), "consent", account.get("consent"),
                "anonymous", account.has("anonymous"), "deviceId", deviceId);
        return obj("value", jwt(c), "type", type, "refreshable", "Catalog".equals(scope), "expirationDate", Instant.ofEpochSecond(now + seconds).toString());
    }

    /** A new session: account tokens for the scopes (Catalog by default), plus the primary profile's Catalog token unless it has a PIN. */
    JsonArray signedIn(JsonObject account, List<String> scopes, String deviceId) {
        String sid = randomId(12);
        JsonArray out = new JsonArray();
        (scopes.isEmpty() ? List.of("Catalog") : scopes).forEach(scope -> out.add(token(account, null, scope, sid, deviceId)));
        JsonObject primary = account.getAsJsonArray("profiles").get(0).getAsJsonObject();
        if ((scopes.isEmpty() || scopes.contains("Catalog")) && !primary.get("pinEnabled").getAsBoolean()) {
            out.add(token(account, primary, "Catalog", sid, deviceId));
        }
        return out;
    }

    JsonArray signedIn(String accountId, Req r) {
        return signedIn(accounts.get(accountId), strs(r.json().get("scopes")), null);
    }

    private Auth verify(String token, boolean allowExpired) {
        JsonObject c = token == null ? null : claims(token);
        if (c == null || !c.has("aid") || !c.has("exp")) {
            throw unauthorized("Invalid access token");
        }
        if (!allowExpired && c.get("exp").getAsLong() < Instant.now().getEpochSecond()) {
            throw unauthorized("Access token expired");
        }
        String aid = str(c, "aid");
        JsonObject account = aid.startsWith("anon-") ? anonymousAccount(aid) : accounts.get(aid);
        if (account == null || revokedSessions.contains(str(c, "sid"))) {
            throw unauthorized("Session is not active");
        }
        JsonObject profile = str(c, "pid") == null ? null : find(account.getAsJsonArray("profiles"), "id", str(c, "pid"));
        if (str(c, "pid") != null && profile == null) {
            throw unauthorized("Profile no longer exists");
        }
        return new Auth(c, account, profile);
    }

    static String bearer(Req r) {
        String h = r.header("Authorization");
        return h == null ? null : h.replaceFirst("^Bearer ", "").trim();
    }

    /** The caller when a token is sent (401 if it is bad), else null. */
    Auth optionalAuth(Req r) {
        return bearer(r) == null ? null : verify(bearer(r), false);
    }

    /** The caller's account; scope Settings is asked for by the settings calls (403 code 1 otherwise). */
    Auth account(Req r, String scope) {
        Auth a = verify(bearer(r), false);
        check(scope == null || scope.equals(str(a.claims, "sub")), 403, 1, "A " + scope + " token is required");
        return a;
    }

    /** The caller's profile; a profile token is required. */
    Auth profile(Req r) {
        Auth a = verify(bearer(r), false);
        if (a.profile == null) {
            throw unauthorized("A profile token is required");
        }
        return a;
    }

    JsonObject byPassword(String email, String password) {
        JsonObject a = email == null ? null : accounts.values().stream().filter(x -> email.equalsIgnoreCase(str(x, "email"))).findFirst().orElse(null);
        return a != null && Objects.equals(password, str(a, "password")) ? a : null;
    }

    JsonObject get(String accountId) {
        return accountId == null ? null : accounts.get(accountId);
    }

    // ---- Authorization API ----

    JsonArray anonymous(Req r) {
        JsonObject body = r.json();
        String deviceId = str(body, "deviceId") != null ? str(body, "deviceId") : randomId(8);
        return signedIn(anonymousAccount("anon-" + deviceId), strs(body.get("scopes")), deviceId);
    }

    /** The account of an anonymous device, made on first use. */
    private JsonObject anonymousAccount(String id) {
        return accounts.computeIfAbsent(id, x -> obj("id", id, "anonymous", true, "subscription", "free", "consent", List.of(), "devices", List.of(),
                "profiles", List.of(obj("id", id + "-p", "name", "Guest", "color", "#9E9E9E", "pinEnabled", false, "segments", List.of(),
                        "bookmarks", new JsonObject(), "watched", new JsonObject(), "ratings", new JsonObject(), "follows", new JsonObject()))));
    }

    JsonArray signIn(Req r) {
        JsonObject body = r.json();
        JsonObject a = byPassword(str(body, "email"), str(body, "password"));
        if (a == null) {
            throw badCredentials();
        }
        return signedIn(a, strs(body.get("scopes")), null);
    }

    JsonArray profileToken(Req r) {
        Auth a = account(r, null);
        JsonObject body = r.json();
        JsonObject profile = find(a.account.getAsJsonArray("profiles"), "id", str(body, "profileId"));
        check(profile != null, 404, "Profile not found");
        if (profile.get("pinEnabled").getAsBoolean() && !Objects.equals(str(a.account, "pin"), str(body, "pin"))) {
            throw badCredentials();
        }
        JsonArray out = new JsonArray();
        List<String> scopes = strs(body.get("scopes"));
        (scopes.isEmpty() ? List.of("Catalog") : scopes).forEach(s -> out.add(token(a.account, profile, s, str(a.claims, "sid"), str(a.claims, "deviceId"))));
        return out;
    }

    /** A new token like the given one (which may have expired) while its session is active. */
    JsonObject refresh(Req r) {
        Auth a = verify(str(r.json(), "token"), true);
        return token(a.account, a.profile, str(a.claims, "sub"), str(a.claims, "sid"), str(a.claims, "deviceId"));
    }

    JsonObject signOut(Req r) {
        JsonObject c = bearer(r) == null ? null : claims(bearer(r));
        if (c != null && c.has("sid")) {
            revokedSessions.add(str(c, "sid"));
        }
        return obj("code", 0, "message", "Signed out");
    }

    /** TV pairing: a 6-character code that a signed-in account then authorizes. */
    JsonObject deviceCode(Req r) {
        JsonObject body = r.json();
        String code = randomId(6).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "7").substring(0, 6);
        deviceCodes.put(code, obj("code", code, "expirationDate", Instant.now().plusSeconds(600).toString(), "deviceId", str(body, "id") != null ? str(body, "id") : randomId(6),
                "name", str(body, "name") != null ? str(body, "name") : "TV", "accountId", null));
        return obj("code", code);
    }

    private JsonObject pendingCode(String code) {
        JsonObject p = code == null ? null : deviceCodes.get(code.toUpperCase(Locale.ROOT));
        check(p != null && Instant.parse(str(p, "expirationDate")).isAfter(Instant.now()), 404, "Unknown or expired code");
        return p;
    }

    JsonArray deviceToken(Req r) {
        JsonObject p = pendingCode(str(r.json(), "code"));
        check(str(p, "accountId") != null, 403, "Code not authorized yet");
        deviceCodes.remove(str(p, "code"));
        return signedIn(accounts.get(str(p, "accountId")), List.of(), str(p, "deviceId"));
    }

    // ---- Account API ----

    private static JsonObject summary(JsonObject p) {
        return obj("id", str(p, "id"), "name", str(p, "name"), "color", str(p, "color"), "pinEnabled", p.get("pinEnabled"), "segments", p.get("segments"));
    }

    private static int maxDevices(JsonObject a) {
        return a.has("maxRegisteredDevices") ? a.get("maxRegisteredDevices").getAsInt() : 5;
    }

    JsonObject account(Req r) {
        JsonObject a = account(r, null).account;
        JsonArray profiles = new JsonArray();
        a.getAsJsonArray("profiles").forEach(p -> profiles.add(summary(p.getAsJsonObject())));
        return obj("id", str(a, "id"), "email", str(a, "email"), "pinEnabled", a.has("pin"), "primaryProfileId", str(profiles.get(0).getAsJsonObject(), "id"),
                "profiles", profiles, "minRatingPlaybackGuard", a.get("minRatingPlaybackGuard"), "usedFreeTrial", false,
                "subscriptions", List.of(obj("code", str(a, "subscription"), "planId", str(a, "planId"), "isTrialPeriod", false)));
    }

    Object updateAccount(Req r) {
        JsonObject a = account(r, "Settings").account;
        r.json().entrySet().stream().filter(e -> List.of("minRatingPlaybackGuard", "firstName", "lastName", "trackingEnabled").contains(e.getKey()))
                .forEach(e -> a.add(e.getKey(), e.getValue()));
        return null;
    }

    /** PUT account/password and account/pin. */
    Object setSecret(Req r, String key, String pattern, String rule) {
        JsonObject a = account(r, "Settings").account;
        String value = str(r.json(), key);
        check(value != null && value.matches(pattern), 400, rule);
        a.addProperty(key, value);
        return null;
    }

    /** The addresses a reset link was asked for, oldest first (the stand-in sends no mail). */
    final List<String> resetRequests = Collections.synchronizedList(new ArrayList<>());

    Object passwordReset(Req r) {
        String email = str(r.json(), "email");
        check(email != null && email.matches("[^@\\s]+@[^@\\s]+"), 400, "A valid e-mail address is required");
        resetRequests.add(email);
        return null;
    }

    JsonObject devices(Req r) {
        JsonObject a = account(r, null).account;
        return obj("devices", a.get("devices"), "registrationsRemaining", maxDevices(a) - a.getAsJsonArray("devices").size());
    }

    private static JsonObject device(JsonObject account, String id) {
        JsonObject d = find(account.getAsJsonArray("devices"), "id", id);
        check(d != null, 404, "Device not found: " + id);
        return d;
    }

    JsonObject renameDevice(Req r, String id) {
        JsonObject d = device(account(r, null).account, id);
        check(r.q("name") != null && !r.q("name").isBlank(), 400, "A device name is required");
        d.addProperty("name", r.q("name").trim());
        return d;
    }

    Object deleteDevice(Req r, String id) {
        JsonObject a = account(r, null).account;
        a.getAsJsonArray("devices").remove(device(a, id));
        return null;
    }

    Object authorizeDevice(Req r) {
        JsonObject a = account(r, null).account;
        JsonObject p = pendingCode(str(r.json(), "code"));
        JsonArray devices = a.getAsJsonArray("devices");
        if (find(devices, "id", str(p, "deviceId")) == null) {
            check(devices.size() < maxDevices(a), 403, 2, "Device registration limit reached");
            devices.add(obj("id", str(p, "deviceId"), "name", str(p, "name"), "type", "tv_android", "registrationDate", now()));
        }
        p.addProperty("accountId", str(a, "id"));
        return find(devices, "id", str(p, "deviceId"));
    }

    private static void checkName(JsonObject a, String name, JsonObject self) {
        check(name != null && name.trim().length() >= 2 && name.trim().length() <= 20, 400, "A profile name has 2 to 20 characters");
        JsonObject same = find(a.getAsJsonArray("profiles"), "name", name.trim());
        check(same == null || same == self, 400, 3, "A profile with this name exists");
    }

    JsonObject createProfile(Req r) {
        JsonObject a = account(r, null).account;
        JsonObject body = r.json();
        checkName(a, str(body, "name"), null);
        check(a.getAsJsonArray("profiles").size() < 6, 403, "No more profiles can be added");
        JsonObject p = obj("id", "p" + randomId(4), "name", str(body, "name").trim(), "color", "#4CAF50",
                "pinEnabled", body.has("pinEnabled") && body.get("pinEnabled").getAsBoolean(), "segments", body.has("segments") ? body.get("segments") : new JsonArray(),
                "bookmarks", new JsonObject(), "watched", new JsonObject(), "ratings", new JsonObject(), "follows", new JsonObject());
        a.getAsJsonArray("profiles").add(p);
        return summary(p);
    }

    private static JsonObject ownProfile(JsonObject a, String id) {
        JsonObject p = find(a.getAsJsonArray("profiles"), "id", id);
        check(p != null, 404, "Profile not found: " + id);
        return p;
    }

    Object updateProfile(Req r, String id) {
        JsonObject a = account(r, null).account;
        JsonObject p = ownProfile(a, id);
        JsonObject body = r.json();
        if (str(body, "name") != null) {
            checkName(a, str(body, "name"), p);
            p.addProperty("name", str(body, "name").trim());
        }
        List.of("pinEnabled", "segments", "color").stream().filter(k -> body.has(k) && !body.get(k).isJsonNull()).forEach(k -> p.add(k, body.get(k)));
        return null;
    }

    Object deleteProfile(Req r, String id) {
        JsonObject a = account(r, null).account;
        JsonObject p = ownProfile(a, id);
        check(a.getAsJsonArray("profiles").get(0) != p, 403, "The primary profile cannot be deleted");
        a.getAsJsonArray("profiles").remove(p);
        return null;
    }

    // ---- Profile API ----

    JsonObject profileDetail(Req r) {
        Auth a = profile(r);
        JsonObject d = summary(a.profile);
        List.of("bookmarks", "ratings", "follows").forEach(k -> d.add(k, a.profile.get(k)));
        return d;
    }

    JsonObject watchedMap(Req r) {
        return profile(r).profile.getAsJsonObject("watched");
    }

    JsonObject watched(Req r, String itemId) {
        catalog.require(itemId);
        JsonObject w = profile(r).watched(itemId);
        check(w != null, 404, "Not watched: " + itemId);
        return w;
    }

    private JsonObject watched(String itemId, int position, JsonObject before) {
        JsonObject item = catalog.items.get(itemId);
        int duration = item != null && item.has("duration") ? item.get("duration").getAsInt() : 0;
        return obj("itemId", itemId, "position", position, "isFullyWatched", duration > 0 && position >= duration * 0.95,
                "firstWatchedDate", before == null ? now() : str(before, "firstWatchedDate"), "lastWatchedDate", now());
    }

    /** Stores a resume point (position in seconds). */
    JsonObject setWatched(Req r, String itemId) {
        JsonObject watched = profile(r).profile.getAsJsonObject("watched");
        catalog.require(itemId);
        int position = r.qInt("position", -1);
        check(position >= 0, 400, "A position in seconds is required");
        watched.add(itemId, watched(itemId, position, (JsonObject) watched.remove(itemId)));
        return watched.getAsJsonObject(itemId);
    }

    /** Removes the given items from the watched state, or all of it when no ids are given. */
    Object deleteWatched(Req r) {
        JsonObject watched = profile(r).profile.getAsJsonObject("watched");
        List<String> ids = r.csv("item_ids");
        (ids.isEmpty() ? List.copyOf(watched.keySet()) : ids).forEach(watched::remove);
        return null;
    }

    /** Adds or removes a bookmark or a follow. */
    Object mark(Req r, String key, String itemId, boolean add) {
        JsonObject marks = profile(r).profile.getAsJsonObject(key);
        catalog.require(itemId);
        marks.remove(itemId);
        if (add) {
            marks.addProperty(itemId, now());
        }
        return add && "bookmarks".equals(key) ? obj("itemId", itemId) : null;
    }

    JsonObject rate(Req r, String itemId) {
        JsonObject ratings = profile(r).profile.getAsJsonObject("ratings");
        catalog.require(itemId);
        int value = r.qInt("rating", -1);
        check(value >= 0 && value <= 10, 400, "A rating from 0 to 10 is required");
        ratings.remove(itemId);
        ratings.addProperty(itemId, value);
        return obj("itemId", itemId, "value", value);
    }

    /** A user list (ContinueWatching, Watched, Bookmarks, Rated, Follows), newest first, paged. */
    private JsonObject userList(Req r, JsonObject profile, String name) {
        String kind = KINDS.keySet().stream().filter(k -> k.equalsIgnoreCase(name.replace("-", ""))).findFirst()
                .orElseThrow(() -> new HttpError(404, "List not found: " + name));
        JsonObject watched = profile.getAsJsonObject("watched");
        List<String> ids = new ArrayList<>(profile.getAsJsonObject(KINDS.get(kind)).keySet());
        Collections.reverse(ids);
        List<JsonObject> listed = ids.stream().filter(id -> !"ContinueWatching".equals(kind)
                || !watched.getAsJsonObject(id).get("isFullyWatched").getAsBoolean() && watched.getAsJsonObject(id).get("position").getAsInt() > 0)
                .map(catalog.items::get).filter(Objects::nonNull).collect(Collectors.toList());
        JsonObject list = catalog.itemList(kind, kind.replaceAll("([a-z])([A-Z])", "$1 $2"), null,
                "account/profile/" + kind.replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase(Locale.ROOT) + "/list", listed, r, 24);
        list.add("listMeta", obj("isProfileList", true));
        if ("ContinueWatching".equals(kind)) {
            JsonObject inclusions = new JsonObject();
            listed.stream().filter(it -> it.has("seasonId")).forEach(it -> inclusions.add(str(it, "id"), obj("episode", catalog.summary(it),
                    "season", catalog.summary(catalog.items.get(str(it, "seasonId"))), "show", catalog.summary(catalog.items.get(str(it, "showId"))))));
            list.add("listData", obj("continueWatching", obj("itemInclusions", inclusions)));
        }
        return list;
    }

    JsonObject userList(Req r, String name) {
        return userList(r, profile(r).profile, name);
    }

    JsonArray userLists(Req r) {
        JsonObject p = profile(r).profile;
        JsonArray out = new JsonArray();
        (r.csv("ids").isEmpty() ? List.of("ContinueWatching", "Bookmarks", "Watched") : r.csv("ids")).forEach(id -> out.add(userList(r, p, id)));
        return out;
    }

    /**
     * The legacy sign-in page (GET authorization): correct credentials send the browser back to the
     * app's clientRedirectUrl with refreshable account and profile tokens in the fragment.
     */
    Res loginForm(Req r) {
        String back = r.q("clientRedirectUrl") != null ? r.q("clientRedirectUrl") : url + "/static/signed-in";
        JsonObject account = byPassword(r.q("email"), r.q("password"));
        if (account == null) {
            return Oidc.form("/api/authorization/form", Map.of("clientRedirectUrl", back), r.q("email") == null ? null : "Wrong e-mail or password");
        }
        StringBuilder fragment = new StringBuilder();
        signedIn(account, List.of(), null).forEach(t -> fragment.append(fragment.length() == 0 ? "#Refreshable" : "&Refreshable")
                .append(str(t.getAsJsonObject(), "type")).append('=').append(str(t.getAsJsonObject(), "value")));
        return Res.redirect(back + fragment);
    }
}
