/*
 * Stand-in for the content side of the app's back end (items, lists, pages, channels, schedules,
 * search, video files): builds the catalogue from catalog.json, lists.json and pages.json.
 */
package backend;

import static backend.BackendServer.Json.*;
import static backend.BackendServer.enc;

import backend.BackendServer.HttpError;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Catalog {

    static final ZoneId ZONE = ZoneId.of("Europe/Copenhagen");
    private static final List<String> RATINGS = List.of("A", "7", "11", "15");
    private static final List<String> PLAYABLE = List.of("movie", "episode", "program", "channel", "event", "trailer");
    private static final List<String> USER_LISTS = List.of("ContinueWatching", "Bookmarks", "Watched", "Rated", "Library", "Entitlements", "Follows");

    private final String url;
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final Map<String, List<String>> children = new LinkedHashMap<>();
    private final Map<String, List<String>> trailers = new LinkedHashMap<>();
    private final Map<String, List<String>> regions = new LinkedHashMap<>();
    private final Map<String, List<String[]>> grid = new LinkedHashMap<>();
    private final Map<String, JsonObject> lists = new LinkedHashMap<>();
    private final List<JsonObject> pages = new ArrayList<>();

    Catalog(String url, JsonObject catalog, JsonArray listData, JsonArray pageData) {
        this.url = url;
        for (JsonElement e : catalog.getAsJsonArray("shows")) {
            JsonObject s = e.getAsJsonObject();
            String showId = str(s, "id");
            JsonObject show = add(showId, "show", str(s, "title"), s, null);
            JsonArray seasons = s.getAsJsonArray("seasons");
            int episodes = 0;
            for (int si = 0; si < seasons.size(); si++) {
                JsonObject sd = seasons.get(si).getAsJsonObject();
                String seasonId = showId + "-" + (si + 1);
                JsonObject season = add(seasonId, "season", str(s, "title") + ": " + str(sd, "title"), s, showId);
                season.addProperty("seasonNumber", si + 1);
                JsonArray eps = sd.getAsJsonArray("episodes");
                for (int ei = 0; ei < eps.size(); ei++) {
                    JsonArray ep = eps.get(ei).getAsJsonArray();
                    JsonObject item = add(seasonId + "-" + (ei + 1), "episode", ep.get(0).getAsString(), s, seasonId);
                    item.addProperty("duration", ep.get(1).getAsInt());
                    item.addProperty("seasonNumber", si + 1);
                    item.addProperty("episodeNumber", ei + 1);
                    item.addProperty("episodeName", ep.get(0).getAsString());
                    item.addProperty("seasonId", seasonId);
                    item.addProperty("contextualTitle", "S" + (si + 1) + " E" + (ei + 1) + " " + ep.get(0).getAsString());
                    item.addProperty("shortDescription", str(s, "title") + ", season " + (si + 1) + ", episode " + (ei + 1));
                }
                season.addProperty("episodeCount", eps.size());
                episodes += eps.size();
            }
            show.addProperty("episodeCount", episodes);
        }
        for (JsonElement e : catalog.getAsJsonArray("movies")) {
            JsonObject m = e.getAsJsonObject();
            add(str(m, "id"), "movie", str(m, "title"), m, null).add("duration", m.get("duration"));
            for (String title : strs(m.get("trailers"))) {
                String trailerId = str(m, "id") + "-trailer-" + (trailers.getOrDefault(str(m, "id"), List.of()).size() + 1);
                add(trailerId, "trailer", title, obj("classification", str(m, "classification")), null);
                trailers.computeIfAbsent(str(m, "id"), k -> new ArrayList<>()).add(trailerId);
            }
        }
        for (JsonElement e : catalog.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "id");
            JsonObject channel = add(id, "channel", str(c, "title"), c, null);
            channel.add("customFields", obj("hlsURL", url + "/media/live-" + id + ".m3u8", "CHANNEL_GROUPS", str(c, "groups"),
                    "BrandingChannelShort", str(c, "shortCode"), "channelHexColour", "#1E88E5"));
            List<String[]> day = new ArrayList<>();
            for (JsonElement slot : c.getAsJsonArray("schedule")) {
                String start = slot.getAsJsonArray().get(0).getAsString();
                String ref = slot.getAsJsonArray().get(1).getAsString();
                if (!items.containsKey(ref)) {
                    String programId = "pr-" + ref.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
                    if (!items.containsKey(programId)) {
                        add(programId, "program", ref, obj("description", ref + " on " + str(c, "title"), "genres", List.of("program"),
                                "classification", "A"), null).addProperty("broadcastChannel", str(c, "title"));
                    }
                    ref = programId;
                }
                day.add(new String[] {start, ref});
            }
            grid.put(id, day);
        }
        for (JsonElement e : catalog.has("sports") ? catalog.getAsJsonArray("sports") : new JsonArray()) {
            // Sports events, teams, persons and competitions; an event's times are minutes from now.
            JsonObject s = e.getAsJsonObject();
            JsonObject it = add(str(s, "id"), str(s, "type"), str(s, "title"), s, null);
            if (s.has("startsIn")) {
                ZonedDateTime start = ZonedDateTime.now(ZONE).plusMinutes(s.get("startsIn").getAsLong());
                it.addProperty("eventStartDate", start.toOffsetDateTime().toString());
                it.addProperty("eventEndDate", start.plusMinutes(s.get("minutes").getAsLong()).toOffsetDateTime().toString());
            }
            if (s.has("relationships")) {
                it.add("relationships", s.get("relationships"));
            }
        }
        for (JsonElement e : listData) {
            lists.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        pageData.forEach(e -> pages.add(e.getAsJsonObject()));
    }

    private JsonObject add(String id, String type, String title, JsonObject src, String parent) {
        JsonObject it = new JsonObject();
        it.addProperty("id", id);
        it.addProperty("type", type);
        it.addProperty("title", title);
        it.addProperty("path", "/" + type + "/" + id);
        // The catalogue's own key, which the analytics events (Segment's urn, Nielsen's asset id) name items by.
        it.addProperty("customId", id);
        if (PLAYABLE.contains(type)) {
            it.addProperty("watchPath", "/watch/" + id);
        }
        String desc = str(src, "description");
        it.addProperty("shortDescription", desc);
        it.addProperty("description", desc);
        it.add("genres", src.has("genres") ? src.get("genres") : new JsonArray());
        String rating = src.has("classification") ? str(src, "classification") : "A";
        it.add("classification", obj("code", rating, "name", rating));
        if (src.has("releaseYear")) {
            it.add("releaseYear", src.get("releaseYear"));
        }
        JsonObject images = new JsonObject();
        for (String kind : List.of("tile", "poster", "wallpaper", "hero3x1", "hero4x3", "hero7x1", "square", "logo")) {
            images.addProperty(kind, url + "/cdn/images/" + id + "-" + kind + ".png");
        }
        it.add("images", images);
        JsonArray credits = new JsonArray();
        for (JsonElement c : src.has("credits") ? src.getAsJsonArray("credits") : new JsonArray()) {
            JsonObject credit = c.getAsJsonObject().deepCopy();
            credit.addProperty("path", "/person/" + slug(str(credit, "name")));
            credits.add(credit);
        }
        it.add("credits", credits);
        it.add("offers", src.has("offers") ? src.get("offers") : el(List.of(obj("availability", "Available", "deliveryType", "StreamOrDownload"))));
        it.add("customFields", obj("ClassificationRating", rating));
        if (parent == null && src.has("customFields")) {
            src.getAsJsonObject("customFields").entrySet().forEach(f -> it.getAsJsonObject("customFields").add(f.getKey(), f.getValue()));
        }
        if (parent != null) {
            JsonObject p = items.get(parent);
            String showId = "show".equals(str(p, "type")) ? parent : str(p, "showId");
            it.addProperty("showId", showId);
            it.addProperty("showTitle", str(items.get(showId), "title"));
            children.computeIfAbsent(parent, k -> new ArrayList<>()).add(id);
        }
        regions.put(id, strs(src.get("regions")));
        items.put(id, it);
        return it;
    }

    private static String slug(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    JsonObject require(String id) {
        JsonObject it = items.get(id);
        if (it == null) {
            throw new HttpError(404, "Item not found: " + id);
        }
        return it;
    }

    /** A summary: the item without its detail-only fields. */
    JsonObject summary(JsonObject item) {
        JsonObject s = item.deepCopy();
        s.remove("credits");
        s.remove("description");
        return s;
    }

    private Predicate<JsonObject> visible(Req r) {
        String max = r.q("max_rating");
        List<String> types = r.csv("item_type");
        return it -> (max == null || !RATINGS.contains(max) || RATINGS.indexOf(it.getAsJsonObject("classification").get("code").getAsString()) <= RATINGS.indexOf(max))
                && (types.isEmpty() || types.contains(str(it, "type")));
    }

    /** An ItemList holding one page of the given items, with paging. */
    JsonObject itemList(String id, String title, String path, String api, List<JsonObject> all, Req r, int defaultSize) {
        List<JsonObject> sorted = new ArrayList<>(all.stream().filter(visible(r)).collect(Collectors.toList()));
        String orderBy = r.q("order_by");
        if (orderBy != null) {
            Comparator<JsonObject> cmp = orderBy.startsWith("a-z") || orderBy.equals("title")
                    ? Comparator.comparing(it -> str(it, "title"))
                    : Comparator.comparing(it -> it.has("releaseYear") ? it.get("releaseYear").getAsInt() : 0);
            sorted.sort("desc".equals(r.q("order")) ? cmp.reversed() : cmp);
        }
        int size = Math.max(1, r.qInt("page_size", defaultSize));
        int page = Math.max(1, r.qInt("page", 1));
        int from = Math.min(sorted.size(), (page - 1) * size);
        List<JsonObject> slice = sorted.subList(from, Math.min(sorted.size(), from + size)).stream().map(this::summary).collect(Collectors.toList());
        String base = api + (api.contains("?") ? "&" : "?") + "page_size=" + size + "&page=";
        JsonObject paging = obj("page", page, "size", size, "total", (sorted.size() + size - 1) / size,
                "next", from + size < sorted.size() ? base + (page + 1) : null);
        List<String> types = sorted.stream().map(it -> str(it, "type")).distinct().collect(Collectors.toList());
        return obj("id", id, "title", title, "path", path, "size", sorted.size(), "items", slice, "paging", paging,
                "itemTypes", types, "images", new JsonObject(), "themes", new JsonArray(), "customFields", new JsonObject());
    }

    private List<JsonObject> ofIds(List<String> ids) {
        return ids.stream().map(items::get).filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    private List<JsonObject> listItems(JsonObject list) {
        if (list.has("items")) {
            return ofIds(strs(list.get("items")));
        }
        JsonObject f = list.getAsJsonObject("filter");
        return items.values().stream().filter(it -> (!f.has("type") || str(f, "type").equals(str(it, "type")))
                && (!f.has("genre") || strs(it.get("genres")).contains(str(f, "genre"))
                && ("show".equals(str(it, "type")) || "movie".equals(str(it, "type"))))).collect(Collectors.toList());
    }

    JsonObject list(Req r, String id) {
        JsonObject list = lists.get(id);
        if (list == null) {
            throw new HttpError(404, "List not found: " + id);
        }
        JsonObject out = itemList(id, str(list, "title"), "/list/" + id, "lists/" + id, listItems(list), r, 24);
        out.addProperty("tagline", str(list, "tagline"));
        return out;
    }

    /** The channels of a list, only those of ?channel_group= (their CHANNEL_GROUPS custom field) when given. */
    JsonObject channels(Req r, String id) {
        JsonObject list = lists.get(id);
        check(list != null, 404, "List not found: " + id);
        String group = r.q("channel_group");
        List<JsonObject> channels = listItems(list).stream().filter(it -> "channel".equals(str(it, "type")) && (group == null
                || List.of(str(it.getAsJsonObject("customFields"), "CHANNEL_GROUPS").split(",")).contains(group))).collect(Collectors.toList());
        return itemList(id, str(list, "title"), "/list/" + id, "channels/" + id, channels, r, 24);
    }

    JsonObject children(Req r, String id) {
        JsonObject it = require(id);
        return itemList(id + "-children", str(it, "title"), str(it, "path"), "items/" + id + "/children", ofIds(children.getOrDefault(id, List.of())), r, 24);
    }

    private String root(JsonObject it) {
        return it.has("showId") ? str(it, "showId") : str(it, "id");
    }

    private List<JsonObject> relatedTo(JsonObject item) {
        List<String> genres = strs(items.get(root(item)).get("genres"));
        return items.values().stream().filter(it -> List.of("movie", "show").contains(str(it, "type")) && !root(it).equals(root(item))
                && strs(it.get("genres")).stream().anyMatch(genres::contains)).collect(Collectors.toList());
    }

    JsonObject related(Req r, String id) {
        JsonObject it = require(id);
        return itemList(id + "-related", "More like this", null, "items/" + id + "/related", relatedTo(it), r, r.qInt("item_limit", 12));
    }

    JsonObject recommendations(Req r, String id) {
        String content = r.q("content_id");
        if (content != null) {
            return related(r, content);
        }
        return items.containsKey(id) ? related(r, id) : list(r, id);
    }

    /** An ItemDetail; shows and seasons carry their seasons/episodes, episodes their season and show. */
    JsonObject detail(JsonObject item, String expand, String selectSeason, Req r) {
        JsonObject d = item.deepCopy();
        String type = str(item, "type");
        String id = str(item, "id");
        d.addProperty("totalUserRatings", 0);
        d.add("trailers", el(ofIds(trailers.getOrDefault(id, List.of())).stream().map(this::summary).collect(Collectors.toList())));
        if ("show".equals(type)) {
            List<String> seasons = children.getOrDefault(id, List.of());
            d.add("seasons", itemList(id + "-seasons", "Seasons", str(item, "path"), "items/" + id + "/children", ofIds(seasons), r, 24));
            String pick = selectSeason == null ? null : "last".equals(selectSeason) || "latest".equals(selectSeason)
                    ? seasons.get(seasons.size() - 1) : seasons.contains(selectSeason) ? selectSeason : seasons.get(0);
            if (pick != null || "all".equals(expand)) {
                d.add("season", detail(items.get(pick == null ? seasons.get(0) : pick), null, null, r));
            }
        } else if ("season".equals(type)) {
            d.add("episodes", itemList(id + "-episodes", "Episodes", str(item, "path"), "items/" + id + "/children", ofIds(children.getOrDefault(id, List.of())), r, 24));
            // Expanded, the parent show comes with its seasons (the season selector lists them).
            d.add("show", "all".equals(expand) || "parent".equals(expand) ? detail(items.get(str(item, "showId")), null, null, r) : summary(items.get(str(item, "showId"))));
        } else if ("episode".equals(type)) {
            d.add("season", summary(items.get(str(item, "seasonId"))));
            d.add("show", summary(items.get(str(item, "showId"))));
        }
        return d;
    }

    JsonObject itemDetail(Req r, String id, Accounts.Auth auth) {
        return detail(require(id), r.q("expand"), r.q("select_season"), r);
    }

    /** The next item to play after the given one: the next episode of a show, else nothing. */
    JsonObject next(Req r, String id, Accounts.Auth auth) {
        JsonObject it = require(id);
        JsonObject next = null;
        if ("show".equals(str(it, "type")) || "season".equals(str(it, "type"))) {
            List<String> eps = episodes(id);
            next = eps.stream().filter(e -> auth == null || !auth.fullyWatched(e)).findFirst().map(items::get).orElse(null);
        } else if ("episode".equals(str(it, "type"))) {
            List<String> eps = episodes(str(it, "showId"));
            int i = eps.indexOf(id);
            next = i + 1 < eps.size() ? items.get(eps.get(i + 1)) : null;
        }
        String first = auth == null ? null : auth.firstWatched(id);
        return obj("next", next == null ? null : detail(next, null, null, r), "firstWatchedDate", first);
    }

    /** The caption code of the item's play button: watch_live for a channel, resume for a started item, else watch. */
    JsonObject cta(String id, Accounts.Auth auth) {
        JsonObject w = auth.watched(id);
        boolean started = w != null && !w.get("isFullyWatched").getAsBoolean() && w.get("position").getAsInt() > 0;
        return obj("captionCode", "channel".equals(str(require(id), "type")) ? "watch_live" : started ? "resume" : "watch");
    }

    List<String> episodes(String showOrSeason) {
        List<String> out = new ArrayList<>();
        for (String c : children.getOrDefault(showOrSeason, List.of())) {
            if ("episode".equals(str(items.get(c), "type"))) {
                out.add(c);
            } else {
                out.addAll(episodes(c));
            }
        }
        return out;
    }

    private void checkGeo(Req r, String id, Accounts.Auth auth) {
        String geo = auth != null && auth.geo != null ? auth.geo : r.q("geoLocation") != null ? r.q("geoLocation") : "dk";
        List<String> allowed = regions.getOrDefault(id, List.of());
        if (!allowed.isEmpty() && !allowed.contains(geo)) {
            throw new HttpError(403, "Item " + id + " is not available in this region");
        }
    }

    /** The video files of a playable item; 403 when the item is geo-blocked where the caller is. */
    JsonArray videos(Req r, String id, Accounts.Auth auth) {
        JsonObject it = require(id);
        if (!PLAYABLE.contains(str(it, "type"))) {
            throw new HttpError(404, "Item " + id + " has no videos");
        }
        checkGeo(r, id, auth);
        List<String> delivery = r.csv("delivery");
        JsonArray out = new JsonArray();
        for (String kind : delivery.isEmpty() ? List.of("Stream") : delivery) {
            if (!kind.equals("Stream") && !kind.equals("Download") && !kind.equals("ProgressiveDownload") && !kind.equals("StreamOrDownload")) {
                continue;
            }
            boolean live = "channel".equals(str(it, "type"));
            // On-demand streams are HLS and carry the subtitles as a text rendition; downloads are a progressive file.
            boolean hls = live || kind.equals("Stream");
            out.add(obj("name", str(it, "title"), "url", url + "/media/" + (live ? "live-" + id : id) + (hls ? ".m3u8" : ".wav"),
                    "deliveryType", kind, "format", hls ? "video/hls" : "audio/wav",
                    "resolution", r.q("resolution") != null ? r.q("resolution") : "HD", "accessService", "StandardVideo",
                    "isStreamLive", "channel".equals(str(it, "type")), "subtitles", "channel".equals(str(it, "type")) ? List.of()
                            : List.of(obj("language", "CombinedLanguageSubtitles", "link", url + "/subtitles/" + id + ".vtt"))));
        }
        return out;
    }

    JsonArray liveStreams(Req r, String id, Accounts.Auth auth) {
        JsonObject it = require(id);
        if (!"channel".equals(str(it, "type"))) {
            throw new HttpError(404, "Not a channel: " + id);
        }
        checkGeo(r, id, auth);
        return el(List.of(obj("url", url + "/media/live-" + id + ".m3u8"))).getAsJsonArray();
    }

    // ---- Schedules: each channel repeats its day of slots on every date (Copenhagen time). ----

    private List<JsonObject> day(String channel, LocalDate date) {
        List<String[]> slots = grid.get(channel);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) {
            ZonedDateTime start = date.atTime(LocalTime.parse(slots.get(i)[0])).atZone(ZONE);
            ZonedDateTime end = i + 1 < slots.size() ? date.atTime(LocalTime.parse(slots.get(i + 1)[0])).atZone(ZONE) : date.plusDays(1).atStartOfDay(ZONE);
            JsonObject it = items.get(slots.get(i)[1]);
            JsonObject si = obj("id", str(it, "id"), "title", str(it, "title"), "description", str(it, "description"), "path", str(it, "path"),
                    "watchPath", str(it, "watchPath"), "seasonNumber", it.get("seasonNumber"), "episodeNumber", it.get("episodeNumber"),
                    "broadcastChannel", str(items.get(channel), "title"), "broadcastChannelStart", start.toInstant().toString(), "prdNumber", str(it, "id"),
                    "category", String.join(",", strs(it.get("genres"))), "classificationRating", str(it.getAsJsonObject("classification"), "code"),
                    "offers", it.get("offers"), "images", it.get("images"));
            String id = channel + "_" + start.toLocalDateTime().toString().replaceAll("[^0-9]", "").substring(0, 12);
            out.add(obj("id", id, "channelId", channel, "startDate", start.toInstant().toString(), "endDate", end.toInstant().toString(),
                    "live", false, "item", si));
        }
        return out;
    }

    private List<JsonObject> around(String channel, LocalDate date) {
        List<JsonObject> out = new ArrayList<>();
        for (int d = -1; d <= 1; d++) {
            out.addAll(day(channel, date.plusDays(d)));
        }
        return out;
    }

    private static Instant at(JsonObject s, String key) {
        return Instant.parse(str(s, key));
    }

    private List<String> channelIds(Req r) {
        List<String> ids = r.csv("channels");
        for (String id : ids) {
            if (!grid.containsKey(id)) {
                throw new HttpError(404, "Channel not found: " + id);
            }
        }
        return ids.isEmpty() ? new ArrayList<>(grid.keySet()) : ids;
    }

    /** schedules (a time window: date, hour (UTC, as the app sends them), duration in hours, intersect) or next-schedules (from date/hour/minute on, limit). */
    JsonArray schedules(Req r, boolean next) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        LocalDate date = r.q("date") != null ? LocalDate.parse(r.q("date").substring(0, 10)) : now.toLocalDate();
        int hour = r.qInt("hour", next ? now.getHour() : 0);
        int minute = r.qInt("minute", next && r.q("date") == null ? now.getMinute() : 0);
        Instant from = date.atTime(hour, minute).atZone(ZoneOffset.UTC).toInstant();
        Instant to = next ? Instant.MAX : from.plusSeconds(3600L * r.qInt("duration", 24));
        boolean intersect = !"false".equals(r.q("intersect"));
        int limit = r.qInt("limit", next ? 2 : Integer.MAX_VALUE);
        JsonArray out = new JsonArray();
        for (String channel : channelIds(r)) {
            List<JsonObject> picked = around(channel, date).stream()
                    .filter(s -> next || intersect ? at(s, "endDate").isAfter(from) : !at(s, "startDate").isBefore(from))
                    .filter(s -> at(s, "startDate").isBefore(to)).limit(limit).collect(Collectors.toList());
            out.add(obj("channelId", channel, "startDate", from.toString(), "endDate", next ? null : to.toString(), "schedules", picked));
        }
        return out;
    }

    JsonObject scheduleDetail(String id) {
        Matcher m = Pattern.compile("(.+)_(\\d{8})(\\d{4})").matcher(id);
        if (!m.matches() || !grid.containsKey(m.group(1))) {
            throw new HttpError(404, "Schedule not found: " + id);
        }
        LocalDate date = LocalDate.parse(m.group(2).replaceFirst("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
        JsonObject s = day(m.group(1), date).stream().filter(x -> id.equals(str(x, "id"))).findFirst()
                .orElseThrow(() -> new HttpError(404, "Schedule not found: " + id));
        JsonObject item = items.get(str(s.getAsJsonObject("item"), "id")).deepCopy();
        item.addProperty("channelPath", "/channel/" + m.group(1));
        s.add("item", item);
        s.remove("live");
        return s;
    }

    // ---- Search ----

    private boolean matches(JsonObject it, String term) {
        String t = term.toLowerCase(Locale.ROOT);
        StringBuilder text = new StringBuilder(str(it, "title")).append(' ').append(str(it, "description")).append(' ')
                .append(String.join(" ", strs(it.get("genres")))).append(' ').append(str(it, "showTitle"));
        it.getAsJsonArray("credits").forEach(c -> text.append(' ').append(str(c.getAsJsonObject(), "name")));
        return text.toString().toLowerCase(Locale.ROOT).contains(t);
    }

    JsonObject search(Req r, Accounts.Auth auth) {
        String term = r.q("term");
        if (term == null || term.isBlank()) {
            throw new HttpError(400, "A search term is required");
        }
        int max = r.qInt("max_results", 20);
        List<String> include = r.csv("include");
        List<JsonObject> found = items.values().stream().filter(visible(r)).filter(it -> matches(it, term)).collect(Collectors.toList());
        Predicate<String> included = group -> include.isEmpty() || include.contains(group);
        List<JsonObject> playable = found.stream().filter(it -> included.test("playable") && List.of("movie", "episode", "program").contains(str(it, "type")))
                .collect(Collectors.toList());
        List<JsonObject> series = found.stream().filter(it -> included.test("series") && "show".equals(str(it, "type"))).collect(Collectors.toList());
        Map<String, JsonObject> people = new LinkedHashMap<>();
        for (JsonObject it : items.values()) {
            for (JsonElement c : it.getAsJsonArray("credits")) {
                String name = str(c.getAsJsonObject(), "name");
                if (included.test("people") && name.toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT)) && people.size() < max) {
                    people.putIfAbsent(name, obj("name", name, "path", "/person/" + slug(name)));
                }
            }
        }
        String api = "search?term=" + enc(term);
        return obj("term", term, "total", playable.size() + series.size() + people.size(), "people", people.values(),
                "playable", itemList("search-playable", "Programmes", "/" + api, api, playable, r, max),
                "series", itemList("search-series", "Series", "/" + api, api, series, r, max));
    }

    // ---- Pages ----

    JsonArray sitemap() {
        JsonArray out = new JsonArray();
        for (JsonObject p : pages) {
            out.add(obj("id", str(p, "id"), "path", str(p, "path"), "title", str(p, "title"), "key", str(p, "key"),
                    "template", str(p, "template"), "isStatic", "Static".equals(str(p, "template")), "isSystemPage", p.has("key")));
        }
        return out;
    }

    /** Builds the page at ?path= from its row templates; item and list pages are filled from the path's id. */
    JsonObject page(Req r, Accounts.Auth auth) {
        String path = r.q("path");
        if (path == null) {
            throw new HttpError(400, "A page path is required");
        }
        path = path.split("\\?")[0];
        JsonObject page = null;
        String param = null;
        for (JsonObject p : pages) {
            String pattern = str(p, "path");
            if (pattern.equals(path)) {
                page = p;
                break;
            }
            Matcher m = Pattern.compile(pattern.replace("{id}", "([^/]+)")).matcher(path);
            if (pattern.contains("{") && m.matches()) {
                page = p;
                param = m.group(1);
                break;
            }
        }
        if (page == null) {
            throw new HttpError(404, "Page not found: " + path);
        }
        JsonObject item = null;
        JsonObject list = null;
        String title = str(page, "title");
        if (param != null && str(page, "path").startsWith("/list/")) {
            list = list(r, param);
            title = str(list, "title");
        } else if (param != null) {
            JsonObject it = require(param);
            if (page.has("itemType") && !str(page, "itemType").equals(str(it, "type"))) {
                throw new HttpError(404, "Page not found: " + path);
            }
            String expand = r.q("item_detail_expand");
            String select = r.q("item_detail_select_season");
            item = detail(it, expand, select == null && "show".equals(str(it, "type")) ? "first" : select, r);
            title = str(it, "title");
        } else if (page.has("item")) {
            // A page about one item at a fixed path (a sports event, team, person or competition).
            item = detail(require(str(page, "item")), null, null, r);
        }
        int pageSize = r.qInt("list_page_size", 12);
        int prefetch = r.qInt("max_list_prefetch", Integer.MAX_VALUE);
        JsonArray entries = new JsonArray();
        int lists = 0;
        JsonArray defs = page.has("entries") ? page.getAsJsonArray("entries") : new JsonArray();
        for (int i = 0; i < defs.size(); i++) {
            JsonObject def = defs.get(i).getAsJsonObject();
            JsonObject e = obj("id", str(page, "id") + "-" + (i + 1), "type", str(def, "type"), "template", str(def, "template"),
                    "title", str(def, "title"), "customFields", new JsonObject(), "images", new JsonObject());
            String listId = "@param".equals(str(def, "list")) ? param : str(def, "list");
            if ("ItemDetailEntry".equals(str(def, "type"))) {
                e.add("item", def.has("item") ? detail(require(str(def, "item")), null, null, r) : item);
            }
            if (def.has("text")) {
                e.addProperty("text", str(def, "text"));
            }
            for (String key : List.of("customFields", "people", "images")) {
                if (def.has(key)) {
                    e.add(key, def.get(key));
                }
            }
            if (listId != null) {
                Req sized = paged(r, def.has("pageSize") ? def.get("pageSize").getAsInt() : pageSize);
                JsonObject l;
                if (USER_LISTS.contains(listId)) {
                    l = obj("id", listId, "title", str(def, "title"), "path", null, "size", 0, "items", new JsonArray(),
                            "paging", obj("page", 1, "size", pageSize, "total", 0, "next", null), "listMeta", obj("isProfileList", true));
                } else if (listId.equals("related")) {
                    l = itemList(str(item, "id") + "-related", str(def, "title"), null, "items/" + str(item, "id") + "/related", relatedTo(item), sized, pageSize);
                } else if (listId.equals("schedule")) {
                    List<JsonObject> today = day(str(item, "id"), LocalDate.now(ZONE)).stream()
                            .map(s -> items.get(str(s.getAsJsonObject("item"), "id"))).collect(Collectors.toList());
                    l = itemList(str(item, "id") + "-schedule", str(def, "title"), str(item, "path"), "schedules?channels=" + str(item, "id"), today, sized, pageSize);
                } else {
                    l = list(sized, listId);
                }
                if (!USER_LISTS.contains(listId) && ++lists > prefetch) {
                    l.add("items", new JsonArray());
                }
                if (e.get("title").isJsonNull()) {
                    e.add("title", l.get("title"));
                }
                e.add("list", l);
            } else if ("ListEntry".equals(str(def, "type")) || "UserEntry".equals(str(def, "type"))) {
                // A list or user entry always holds a list: the search page's rows and the account rows get an empty one.
                e.add("list", itemList(str(e, "id"), str(def, "title"), null, "", List.of(), r, pageSize));
            }
            entries.add(e);
        }
        return obj("id", str(page, "id") + (param == null ? "" : "-" + param), "path", path, "title", title, "key", str(page, "key"),
                "template", str(page, "template"), "isStatic", "Static".equals(str(page, "template")), "isSystemPage", page.has("key"),
                "entries", entries, "item", item, "list", list,
                "metadata", obj("keywords", List.of()),
                "customFields", new JsonObject());
    }

    /** The request with page=1 and page_size=size for the first page of an embedded list. */
    private static Req paged(Req r, int size) {
        Req copy = r;
        copy.query.put("page", new ArrayList<>(List.of("1")));
        copy.query.put("page_size", new ArrayList<>(List.of(String.valueOf(size))));
        return copy;
    }
}
