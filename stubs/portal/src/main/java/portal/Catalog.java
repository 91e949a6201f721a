package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import portal.PortalServer.Call;
import portal.PortalServer.Raw;
import portal.PortalServer.Refusal;
import portal.PortalServer.Top;

import static portal.Accounts.one;
import static portal.Accounts.str;

/** Channels, EPG, VOD columns and items, people, matches, favourites and the sister hosts' files. */
final class Catalog {
    static final String NO_DATA = "portal100022";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final JsonObject data;
    private final Accounts accounts;
    private final Map<String, JsonObject> vod = new LinkedHashMap<>();
    private final Map<String, JsonObject> people = new LinkedHashMap<>();
    private final List<JsonObject> channels;
    private final List<JsonObject> columns;
    private final List<JsonObject> matches;
    private int nextId = 1;

    Catalog(JsonObject data, Accounts accounts) {
        this.data = data;
        this.accounts = accounts;
        channels = objects("channels");
        columns = objects("columns");
        matches = objects("matches");
        objects("vod").forEach(v -> vod.put(str(v, "contentId"), v));
        objects("people").forEach(p -> people.put(str(p, "puId"), p));
    }

    private List<JsonObject> objects(String key) {
        return objects0(data, key);
    }

    void routes(PortalServer s) {
        s.on("v6/getLiveData", this::liveData);
        s.on("liveSearchByName", c -> {
            List<JsonObject> l = filter(channels, ch -> matches(c.s("value"), str(ch, "name"), str(ch, "alias"), str(ch, "number")));
            return liveList(c, l, c.i("pageNum", 1), c.i("pageSize", 0));
        });
        s.on("v3/getProgram", this::epg);
        s.on("getAllbackProgram", c -> {
            JsonObject o = one("totalSize", channels.size());
            o.add("channelList", json(map(channels, ch -> channel(c, ch))));
            return o;
        });
        s.on("getBaseTime", c -> new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        s.on("v3/getColumnContents", c -> {
            List<JsonObject> kids = c.s("columnCode").isEmpty() ? filter(columns, k -> k.get("parent").getAsInt() == 0) // the root
                    : children(column(c.s("columnCode")));
            return new Top(one("childColumnList", map(kids, k -> childColumn(c, k, 1))), "totalSize", String.valueOf(kids.size()));
        });
        s.on("getRecommendColumnContents", c -> {
            JsonObject col = column(c.s("columnCode"));
            if (children(col).isEmpty() && col.get("parent").getAsInt() != 0) {
                col = column(str(col, "parent")); // a column without sub-columns: its first-level column's list
            }
            List<JsonObject> kids = children(col);
            JsonObject o = one("columnList", map(kids, k -> childColumn(c, k, 1)));
            o.add("parentPosterList", posters(c, "column" + str(col, "id")));
            o.addProperty("totalSize", kids.size());
            o.addProperty("firstLevelColumnName", str(col, "name"));
            return o;
        });
        s.on("getNextColumns", c -> nextColumns(c, children(column(c.s("columnCode")))));
        s.on("getHome", c -> {
            JsonObject o = nextColumns(c, filter(columns, k -> k.get("parent").getAsInt() == 0));
            o.addProperty("freeVersion", "1");
            return o;
        });
        s.on("v3/getShelveData", this::shelve);
        s.on("v4/getItemData", c -> one("assetData", assetData(c, item(c.s("contentId")))));
        s.on("v3/getRecommends", this::recommends);
        s.on("v3/getColumnRecommendResource", c -> {
            JsonObject o = new JsonObject();
            o.add("channelList", json(map(channels, ch -> channel(c, ch))));
            o.add("assetList", json(map(new ArrayList<>(vod.values()), v -> asset(c, v))));
            return o;
        });
        s.on("v3/searchByName", this::searchByName);
        s.on("blSearchByName", this::searchByName);
        s.on("v3/searchByContent", this::similar);
        s.on("blSearchByContent", this::similar);
        s.on("searchResourceOrPerson", this::searchResourceOrPerson);
        s.on("v3/filterGenre", c -> genres());
        s.on("v3/filterByContent", this::filterByContent);
        s.on("getPerson", this::person);
        s.on("getItemByPerson", this::itemByPerson);
        s.on("v2/addFavorite", this::addFavorite);
        s.on("getFavorite", this::favourites);
        s.on("delFavorite", c -> {
            remove(accounts.need(c).favourites, c.p.get("delList"));
            return null;
        });
        s.on("addSubscribe", c -> {
            Accounts.Account a = accounts.need(c);
            item(c.s("contentId"));
            int id = nextId++;
            a.subscriptions.put(id, new String[]{c.s("contentId"), c.s("type")});
            return one("subscribeId", id);
        });
        s.on("getSubscribe", this::subscriptions);
        s.on("delSubscribe", c -> {
            remove(accounts.need(c).subscriptions, c.p.get("delList"));
            return null;
        });
        s.on("v4/startPlayLive", this::startPlayLive);
        s.on("v6/startPlayBTV", this::startPlayBtv);
        s.on("v10/startPlayVOD", this::startPlayVod);
        s.on("v15/getSlbInfo", this::slbInfo);
        s.on("v14/getSlbInfo", this::slbInfo);
        s.on("epg/v3/getFootballMatch", c -> one("teamList", map(filter(matches, m -> (c.s("date").isEmpty()
                || date(m).equals(c.s("date").replace("-", ""))) && same(c.s("match"), m, "matchId") && same(c.s("gameId"), m, "gameId")), m -> match(c, m))));
        s.on("epg/v2/getAllMatch", c -> one("teamList", map(limit(filter(matches, m -> (same(c.s("match"), m, "matchId")
                || same(c.s("match"), m, "matchName")) && same(c.s("gameId"), m, "gameId")), c.i("pageSize", 0)), m -> match(c, m)))); // the category screen names its competition
        s.on("epg/v4/getNearestMatch", this::nearest);
        s.on("epg/v5/getNearestMatch", this::nearest);
        s.on("epg/v2/getShelveMatch", this::shelveMatch);
        s.on("epg/v2/getScoreboard", this::scoreboard);
        s.on("epg/v2/getTeamEvent", this::teamEvents);
        s.on("epg/v2/getMatchDetail", this::matchDetail);
        s.on("epg/v2/getLineUps", this::lineups);
        s.path("/notice/api/get_notice", c -> Raw.json(data.get("notice")));
        // the offer stands only above the version that the app sends; its url and spareUrl are paths on the upgrade host
        // (the host that was asked), where a package made here is served with its MD5 (hex) in the header that ContentMd5Task
        // reads (the JDK server sends it as "Content-md5": Android's HttpURLConnection finds it, the JVM's under Robolectric not);
        // a Range "bytes=<from>-" is answered with the rest (206), or 416 from the end on, as a file host does
        JsonObject upgrade = data.getAsJsonObject("upgrade");
        String apk = ("Brasil IPTV " + str(upgrade, "versionName") + " upgrade package (stand-in)\n").repeat(1500);
        byte[] apkBytes = apk.getBytes(StandardCharsets.UTF_8);
        for (String url : new String[]{str(upgrade, "url"), str(upgrade, "spareUrl")}) {
            s.path(url, c -> {
                int from = c.range.matches("bytes=\\d+-") ? Integer.parseInt(c.range.replaceAll("\\D", "")) : 0;
                Raw r = from >= apkBytes.length ? new Raw(416, "text/plain", new byte[0])
                        : new Raw(from > 0 ? 206 : 200, "application/vnd.android.package-archive", Arrays.copyOfRange(apkBytes, from, apkBytes.length));
                r.headers.put("Content-Md5", PortalServer.md5(apk));
                return r;
            });
        }
        s.prefix("/upgrade", c -> {
            if (!above(str(upgrade, "versionName"), c.s("v"))) {
                return Raw.json(new JsonObject());
            }
            JsonObject offer = upgrade.deepCopy();
            offer.addProperty("url", "http://" + c.host + str(upgrade, "url"));
            offer.addProperty("spareUrl", "http://" + c.host + str(upgrade, "spareUrl"));
            offer.addProperty("md5", PortalServer.md5(apk));
            return Raw.json(offer);
        });
        s.path("/api/subs/terminal/metadata", this::subtitles);
        s.prefix("/epg/v2/live/app/", this::epgFile);
        s.prefix("/files/", this::file);
        // The H5 host's single page: the app opens its routes after "#/" (brasiltv-activity, invite, download, ...).
        s.path("/", c -> new Raw(200, "text/html;charset=utf-8",
                "<!doctype html><html><head><meta charset=\"utf-8\"><title>Brasil TV</title></head><body><div id=\"app\"></div></body></html>"
                        .getBytes(StandardCharsets.UTF_8)));
    }

    // ---- helpers ----

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T t : l) {
            if (p.test(t)) {
                r.add(t);
            }
        }
        return r;
    }

    static <T> List<JsonObject> map(List<T> l, java.util.function.Function<T, JsonObject> f) {
        List<JsonObject> r = new ArrayList<>();
        l.forEach(t -> r.add(f.apply(t)));
        return r;
    }

    static JsonArray json(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** Page pageNo (from 1) of pageSize items; pageSize 0 or less is everything. */
    static <T> List<T> page(List<T> l, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            return l;
        }
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * pageSize);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + pageSize));
    }

    static <T> List<T> limit(List<T> l, int n) {
        return n > 0 && l.size() > n ? l.subList(0, n) : l;
    }

    static String fold(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    /** True when the query is empty or any field contains it, ignoring case and accents. */
    static boolean matches(String query, String... fields) {
        String q = fold(query).trim();
        if (q.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (fold(f).contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** Whether dotted version a is above b (a missing or unreadable part counts 0). */
    static boolean above(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        try {
            return Integer.parseInt(parts[i].trim());
        } catch (RuntimeException none) {
            return 0;
        }
    }

    private static boolean any(String v) {
        return v.isEmpty() || v.equalsIgnoreCase("all") || v.equals("0") || v.equals("-1");
    }

    private static boolean same(String wanted, JsonObject o, String key) {
        return wanted.isEmpty() || wanted.equals("all") || wanted.equals(str(o, key)); // "all": every competition
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> l = new ArrayList<>();
        JsonElement a = o.get(key);
        if (a != null && a.isJsonArray()) {
            a.getAsJsonArray().forEach(e -> l.add(e.getAsString()));
        }
        return l;
    }

    private JsonArray posters(Call c, String id) {
        JsonObject p = one("name", id);
        p.addProperty("fileType", "1");
        p.addProperty("fileUrl", "http://" + c.host + "/files/poster/" + id + ".png");
        p.addProperty("size", "1x1");
        JsonArray a = new JsonArray();
        a.add(p);
        return a;
    }

    // ---- live ----

    private JsonObject channelByCode(String code) {
        for (JsonObject ch : channels) {
            if (str(ch, "channelCode").equals(code)) {
                return ch;
            }
        }
        throw new Refusal(NO_DATA, "No such channel: " + code);
    }

    private String licence(Call c, String id) {
        return accounts.paid(c) ? licence(c.session.token, id) : "";
    }

    static String licence(String token, String id) {
        return "stub-licence-" + PortalServer.md5(token + id).substring(0, 16);
    }

    private JsonObject liveAddress(Call c, JsonObject ch) {
        JsonObject a = one("quality", str(ch, "quality"));
        a.addProperty("tag", "main");
        a.addProperty("playCode", str(ch, "channelCode") + "_" + str(ch, "quality"));
        String code = str(ch, "channelCode");
        boolean free = c.session != null && !filter(columns, k -> "1".equals(str(k, "free")) && strings(k, "channels").contains(code)).isEmpty();
        a.addProperty("license", free ? licence(c.session.token, code) : licence(c, code)); // a free group's channel plays signed in
        a.addProperty("cdnType", "1");
        a.addProperty("avFormat", "hls");
        return a;
    }

    private JsonObject channel(Call c, JsonObject ch) {
        JsonObject o = one("channelCode", str(ch, "channelCode"));
        o.addProperty("name", str(ch, "name"));
        o.addProperty("alias", str(ch, "alias"));
        o.addProperty("fixedChannelNumber", str(ch, "number"));
        o.addProperty("quality", str(ch, "quality"));
        o.addProperty("restricted", ch.has("restricted") ? str(ch, "restricted") : "0");
        o.addProperty("supportVideoType", "1");
        o.addProperty("supportBusiness", ch.has("business") ? str(ch, "business") : "Live"); // "TVOD": catch-up
        o.add("posterList", posters(c, str(ch, "channelCode")));
        JsonArray la = new JsonArray();
        la.add(liveAddress(c, ch));
        o.add("liveAddressList", la);
        return o;
    }

    private JsonObject liveList(Call c, List<JsonObject> l, int pageNo, int pageSize) {
        JsonObject o = one("dataVersion", "1");
        o.addProperty("expireTimeStr", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() + 86_400_000L)));
        o.addProperty("channelListTotalSize", l.size());
        o.addProperty("apkNumberSwitch", "0");
        o.add("channelList", json(map(page(l, pageNo, pageSize), ch -> channel(c, ch))));
        return o;
    }

    private Object liveData(Call c) {
        List<String> codes = c.s("columnIndex").isEmpty() ? List.of() : strings(column(c.s("columnIndex")), "channels");
        return liveList(c, codes.isEmpty() ? channels : filter(channels, ch -> codes.contains(str(ch, "channelCode"))),
                c.i("pageNo", 1), c.i("pageSize", 0));
    }

    private static String dayOf(JsonObject o) {
        return LocalDate.now().plusDays(o.has("day") ? o.get("day").getAsInt() : 0).format(DAY);
    }

    private List<JsonObject> programmes(String channelCode, String day) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : objects("programmes")) {
            if (str(p, "channel").equals(channelCode) && dayOf(p).equals(day)) {
                String d = dayOf(p);
                JsonObject e = one("contentId", channelCode + "_" + d + str(p, "start"));
                e.addProperty("programName", str(p, "name"));
                e.addProperty("startTime", d + str(p, "start") + "00");
                e.addProperty("endTime", d + str(p, "end") + "00");
                e.addProperty("remark", str(p, "desc")); // what the EPG panel shows as the programme's description
                e.addProperty("type", "0"); // "1" marks the app's own stored copy
                e.addProperty("desc", str(p, "desc"));
                l.add(e);
            }
        }
        l.sort(Comparator.comparing(e -> str(e, "startTime")));
        return l;
    }

    /** EPG of one channel: its catch-up week, today and six days back ("day" moves nothing; the match screen sends a group id). */
    private Object epg(Call c) {
        JsonObject ch = channelByCode(c.s("channelCode"));
        JsonObject o = one("channelCode", str(ch, "channelCode"));
        o.addProperty("name", str(ch, "name"));
        o.addProperty("alias", str(ch, "alias"));
        o.addProperty("channelNumber", str(ch, "number"));
        o.addProperty("supportBusiness", ch.has("business") ? str(ch, "business") : "Live");
        o.addProperty("tags", str(ch, "tags"));
        o.addProperty("keyWords", str(ch, "tags"));
        o.addProperty("restricted", ch.has("restricted") ? str(ch, "restricted") : "0");
        List<JsonObject> window = new ArrayList<>();
        for (int back = 6; back >= 0; back--) {
            window.addAll(programmes(str(ch, "channelCode"), LocalDate.now().minusDays(back).format(DAY)));
        }
        o.add("programList", json(window));
        return o;
    }

    /** The EPG host's file for today and the week ahead: every channel's programmes; 304 when the caller's md5 is current. */
    private Object epgFile(Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject ch : channels) {
            JsonObject o = one("channelCode", str(ch, "channelCode"));
            List<JsonObject> week = new ArrayList<>();
            for (int day = 0; day < 7; day++) {
                week.addAll(programmes(str(ch, "channelCode"), LocalDate.now().plusDays(day).format(DAY)));
            }
            o.add("programList", json(week));
            a.add(o);
        }
        Raw r = Raw.json(a);
        return PortalServer.md5(new String(r.body, StandardCharsets.UTF_8)).equalsIgnoreCase(c.s("md5")) ? new Raw(304, r.type, new byte[0]) : r;
    }

    private Object startPlayLive(Call c) {
        JsonObject ch = channelByCode(c.s("channelCode"));
        JsonObject o = one("name", str(ch, "name"));
        JsonArray la = new JsonArray();
        la.add(liveAddress(c, ch));
        o.add("liveAddressList", la);
        return o;
    }

    /** Catch-up: the licence list is empty unless a test made the account paid. */
    private Object startPlayBtv(Call c) {
        channelByCode(c.s("channelCode"));
        JsonArray lic = new JsonArray();
        if (accounts.paid(c)) {
            // the licence names the recording it opens (media_code), as the player reads it
            JsonObject l = one("license", "media_code=" + c.s("channelCode") + "_" + c.s("contentId") + "&licence="
                    + licence(c, c.s("channelCode") + c.s("contentId")));
            l.addProperty("tag", "main");
            lic.add(l);
        }
        JsonObject u = new JsonObject();
        u.add("licenseList", lic);
        JsonArray urls = new JsonArray();
        urls.add(u);
        return one("totalPlayUrlList", urls);
    }

    /** Episodes and their files; licenceList is empty unless a test made the account paid. */
    private Object startPlayVod(Call c) {
        String id = c.s("contentId");
        JsonObject v = vod.get(id.contains("_") ? id.substring(0, id.indexOf('_')) : id);
        if (v == null) {
            throw new Refusal(NO_DATA, "No such content: " + id);
        }
        JsonArray eps = new JsonArray();
        int n = v.has("episodes") ? v.get("episodes").getAsInt() : 1;
        for (int i = 1; i <= n; i++) {
            String pid = str(v, "contentId") + "_" + i;
            if (id.contains("_") && !id.equals(pid)) {
                continue;
            }
            // one file per quality and audio that the title lists (else one HD file named as the episode)
            List<String> qualities = v.has("qualities") ? strings(v, "qualities") : List.of("HD");
            List<String> audios = v.has("audios") ? strings(v, "audios") : List.of("");
            JsonArray tl = new JsonArray();
            for (String quality : qualities) {
                JsonArray ml = new JsonArray();
                for (String audio : audios) {
                    String fid = v.has("qualities") ? pid + "_" + quality + "_" + audio : pid;
                    JsonArray lic = new JsonArray();
                    if (accounts.paid(c)) {
                        JsonObject l = one("license", licence(c, fid));
                        l.addProperty("tag", "main");
                        lic.add(l);
                    }
                    JsonObject m = one("contentId", fid);
                    m.addProperty("terminalType", "1");
                    m.addProperty("type", "1");
                    m.addProperty("quality", quality);
                    if (!audio.isEmpty()) {
                        m.addProperty("audioInfo", audio);
                    }
                    m.addProperty("videoType", "hls");
                    m.add("licenseList", lic);
                    ml.add(m);
                }
                JsonObject q = one("quality", quality);
                q.add("movieList", ml);
                tl.add(q);
            }
            JsonObject e = one("episodeNumber", i);
            e.addProperty("programContentId", pid);
            e.add("totalMovieList", tl);
            e.add("subtitleList", subtitleList(c, str(v, "contentId")));
            eps.add(e);
        }
        return one("episodeList", eps);
    }

    private Object slbInfo(Call c) {
        JsonArray cdn = new JsonArray();
        for (JsonObject x : objects("cdn")) {
            JsonObject o = x.deepCopy();
            JsonObject u = one("url", "http://" + c.host + "/files/cdn/" + str(x, "cdn_id_mark"));
            u.addProperty("tag", str(x, "tag"));
            JsonArray ul = new JsonArray();
            ul.add(u);
            o.add("url_list", ul);
            cdn.add(o);
        }
        JsonObject o = one("invalidTime", "86400"); // the lines hold a day, in seconds as the app reads it (it asks again after half)
        o.addProperty("error_code", 0);
        o.addProperty("play_params", "");
        o.add("cdn_list", cdn);
        return o;
    }

    // ---- VOD ----

    private JsonObject item(String id) {
        JsonObject v = vod.get(id);
        if (v == null) {
            throw new Refusal(NO_DATA, "No such content: " + id);
        }
        return v;
    }

    private String names(JsonObject v, String key) {
        List<String> n = new ArrayList<>();
        strings(v, key).forEach(id -> n.add(people.containsKey(id) ? str(people.get(id), "name") : id));
        return String.join(",", n);
    }

    private boolean hasSubtitles(String id) {
        return !filter(objects("subtitles"), s -> str(s, "content").equals(id)).isEmpty();
    }

    private JsonObject asset(Call c, JsonObject v) {
        String id = str(v, "contentId");
        boolean series = "series".equals(str(v, "type"));
        int n = v.has("episodes") ? v.get("episodes").getAsInt() : 1;
        JsonObject o = one("contentId", id);
        o.addProperty("name", str(v, "name"));
        o.addProperty("alias", str(v, "alias"));
        o.addProperty("type", series ? "0" : "1"); // the app's codes: "0" series, "1" film
        o.addProperty("programType", series ? "0" : "1");
        o.addProperty("contentType", v.has("contentType") ? str(v, "contentType") : "0"); // the app reads "1" as a time-shifted title and "3" as a 4K one
        o.addProperty("moreAudio", strings(v, "audios").size() > 1 ? 1 : 0);
        o.addProperty("moreSubtitle", hasSubtitles(id) ? 1 : 0);
        o.addProperty("score", v.get("score").getAsFloat());
        o.addProperty("volumnCount", v.has("total") ? v.get("total").getAsInt() : n); // a series still being released plans more than it has out
        o.addProperty("updateCount", n);
        o.addProperty("actorDisplay", names(v, "actors"));
        o.addProperty("director", names(v, "directors"));
        o.addProperty("duration", str(v, "duration"));
        o.addProperty("viewpoint", str(v, "description"));
        o.addProperty("updateTime", str(v, "year") + "-01-01 00:00:00");
        o.addProperty("shelveTime", str(v, "year") + "-01-01 00:00:00");
        o.addProperty("tags", str(v, "tags"));
        o.addProperty("description", str(v, "description"));
        o.add("posterList", posters(c, id));
        return o;
    }

    private Integer idOf(Map<Integer, String[]> m, String contentId) {
        for (Map.Entry<Integer, String[]> e : m.entrySet()) {
            if (e.getValue()[0].equals(contentId)) {
                return e.getKey();
            }
        }
        return null;
    }

    private JsonObject assetData(Call c, JsonObject v) {
        String id = str(v, "contentId");
        JsonObject o = asset(c, v);
        o.addProperty("descriptionCompt", str(v, "description"));
        o.addProperty("releaseTime", str(v, "year"));
        o.addProperty("originalCountry", str(v, "country"));
        o.addProperty("keyWords", str(v, "tags"));
        o.addProperty("contentTag", "");
        Integer fav = c.session == null ? null : idOf(c.session.account.favourites, id);
        Integer sub = c.session == null ? null : idOf(c.session.account.subscriptions, id);
        o.addProperty("hasFavorite", fav != null ? "1" : "0");
        o.addProperty("favoriteId", fav != null ? fav : 0);
        o.addProperty("hasSubscribe", sub != null ? "1" : "0");
        o.addProperty("subscribeId", sub != null ? sub : 0);
        JsonArray eps = new JsonArray();
        for (int i = 1; i <= o.get("updateCount").getAsInt(); i++) {
            JsonObject e = one("contentId", id + "_" + i);
            e.addProperty("seriesNumber", i);
            e.addProperty("hasPositive", "1");
            e.addProperty("hasTrailer", "0");
            e.addProperty("viewPoint", str(v, "name") + " " + i);
            eps.add(e);
        }
        o.add("simpleProgramList", eps);
        o.add("sameSeasonSeriesList", new JsonArray());
        return o;
    }

    private JsonObject column(String codeOrId) {
        for (JsonObject k : columns) {
            if (str(k, "code").equals(codeOrId) || str(k, "id").equals(codeOrId)) {
                return k;
            }
        }
        throw new Refusal(NO_DATA, "No such column: " + codeOrId);
    }

    private List<JsonObject> children(JsonObject col) {
        return filter(columns, k -> k.get("parent").getAsInt() == col.get("id").getAsInt());
    }

    /** A column's own items, or else those of its sub-columns. */
    private List<JsonObject> columnAssets(JsonObject col) {
        Set<String> ids = new LinkedHashSet<>(strings(col, "items"));
        if (ids.isEmpty()) {
            children(col).forEach(k -> ids.addAll(strings(k, "items")));
        }
        List<JsonObject> l = new ArrayList<>();
        ids.forEach(id -> l.add(item(id)));
        return l;
    }

    private JsonObject childColumn(Call c, JsonObject k, int depth) {
        JsonObject o = one("id", k.get("id").getAsInt());
        o.addProperty("parentId", k.get("parent").getAsInt());
        o.addProperty("code", str(k, "code"));
        o.addProperty("name", str(k, "name"));
        o.addProperty("alias", str(k, "alias"));
        o.addProperty("free", k.has("free") ? str(k, "free") : "0");
        o.addProperty("restricted", k.has("restricted") ? str(k, "restricted") : "0");
        o.addProperty("recommendNum", k.has("recommendNum") ? k.get("recommendNum").getAsInt() : 0);
        o.add("posterList", posters(c, "column" + str(k, "id")));
        if (depth > 0) {
            o.add("childColumnList", json(map(children(k), x -> childColumn(c, x, depth - 1))));
        }
        return o;
    }

    private JsonObject nextColumns(Call c, List<JsonObject> kids) {
        List<JsonObject> l = page(kids, c.i("pageNo", 1), c.i("pageSize", 0));
        JsonArray rl = new JsonArray();
        for (JsonObject k : l) {
            JsonObject o = one("columnId", k.get("id").getAsInt());
            o.addProperty("code", str(k, "code"));
            o.addProperty("name", str(k, "name"));
            o.addProperty("alias", str(k, "alias"));
            o.addProperty("style", k.has("style") ? str(k, "style") : "1");
            o.add("posterList", posters(c, "column" + str(k, "id")));
            o.add("assetList", json(map(columnAssets(k), v -> asset(c, v))));
            JsonArray ag = new JsonArray();
            if (k.has("style")) {
                ag.add(o.deepCopy()); // a styled column (person: a round poster that opens its category) comes as an aggregation
            }
            o.add("aggregationList", ag);
            rl.add(o);
        }
        JsonObject o = one("recommendList", rl);
        o.addProperty("version", "1");
        o.addProperty("totalSize", kids.size());
        return o;
    }

    private Object shelve(Call c) {
        List<JsonObject> all = columnAssets(column(c.s("columnId")));
        JsonObject o = one("version", "1");
        o.addProperty("channelListTotalSize", 0);
        o.addProperty("assetListTotalSize", all.size());
        o.add("channelList", new JsonArray());
        o.add("assetList", json(map(page(all, c.i("pageNo", 1), c.i("pageSize", 0)), v -> asset(c, v))));
        o.addProperty("hasFavorite", "0");
        o.addProperty("favoriteId", 0);
        o.addProperty("freshTime", 0);
        return o;
    }

    private Object recommends(Call c) {
        Set<String> wanted = new LinkedHashSet<>();
        JsonElement w = c.p.get("recommendCodeList");
        if (w != null && w.isJsonArray()) {
            w.getAsJsonArray().forEach(e -> wanted.add(e.getAsString()));
        } else if (w != null) {
            wanted.addAll(List.of(w.getAsString().split(",")));
        }
        JsonArray rl = new JsonArray();
        for (JsonObject r : objects("recommends")) {
            if (wanted.isEmpty() || wanted.contains(str(r, "recommendCode"))) {
                JsonObject o = one("recommendCode", str(r, "recommendCode"));
                o.addProperty("scheduleName", str(r, "scheduleName"));
                o.addProperty("changeSeconds", r.get("changeSeconds").getAsInt());
                o.add("contentList", json(map(strings(r, "items"), id -> content(c, id))));
                rl.add(o);
            }
        }
        return one("recommendList", rl);
    }

    /** A recommend slot's entry: a title, or ("column" + id) a column, of type 3 with the column's specialFlag (a topic) and restricted flag. */
    private JsonObject content(Call c, String id) {
        if (!id.startsWith("column")) {
            return asset(c, item(id));
        }
        JsonObject k = column(id.substring(6));
        JsonObject o = one("contentId", str(k, "id"));
        o.addProperty("name", str(k, "name"));
        o.addProperty("columnAlias", str(k, "alias"));
        o.addProperty("type", "3");
        o.addProperty("specialFlag", str(k, "specialFlag"));
        o.addProperty("restricted", k.has("restricted") ? str(k, "restricted") : "0");
        o.add("posterList", posters(c, id));
        return o;
    }

    private List<JsonObject> byName(String q) {
        return filter(new ArrayList<>(vod.values()), v -> matches(q, str(v, "name"), str(v, "alias")));
    }

    private Object searchByName(Call c) {
        List<JsonObject> hits = byName(c.s("value"));
        JsonObject item = one("itemList", map(page(hits, c.i("pageNo", 1), c.i("pageSize", 0)), v -> asset(c, v)));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject o = one("totalSize", hits.size());
        o.add("searchItemList", items);
        return o;
    }

    /** Items like the given one: same type or a shared tag, best score first. */
    private Object similar(Call c) {
        JsonObject v = item(c.s("contentId"));
        Set<String> tags = new TreeSet<>(List.of(str(v, "tags").split(",")));
        List<JsonObject> l = filter(new ArrayList<>(vod.values()), x -> x != v
                && (str(x, "type").equals(str(v, "type")) || List.of(str(x, "tags").split(",")).stream().anyMatch(tags::contains)));
        l.sort(Comparator.comparing((JsonObject x) -> x.get("score").getAsFloat()).reversed());
        return one("assetList", map(limit(l, c.i("rows", 10)), x -> asset(c, x)));
    }

    private Object searchResourceOrPerson(Call c) {
        String q = c.s("value");
        int no = c.i("pageNum", 1);
        int size = c.i("pageSize", 0);
        List<JsonObject> hits = byName(q);
        List<JsonObject> movies = filter(hits, v -> !"series".equals(str(v, "type")));
        List<JsonObject> series = filter(hits, v -> "series".equals(str(v, "type")));
        List<JsonObject> ps = filter(new ArrayList<>(people.values()), p -> matches(q, str(p, "name")));
        JsonObject o = new JsonObject();
        JsonObject r = one("totalSize", movies.size());
        r.add("programList", json(map(page(movies, no, size), v -> asset(c, v))));
        o.add("programResult", r);
        r = one("totalSize", series.size());
        r.add("seriesList", json(map(page(series, no, size), v -> asset(c, v))));
        o.add("seriesResult", r);
        r = one("totalSize", ps.size());
        r.add("personList", json(map(page(ps, no, size), p -> person(c, p, 2))));
        o.add("personResult", r);
        r = one("totalSize", hits.size());
        r.add("resourceList", json(map(page(hits, no, size), v -> asset(c, v))));
        o.add("resourceResult", r);
        return o;
    }

    private Object genres() {
        Set<String> countries = new TreeSet<>();
        Set<String> tags = new TreeSet<>();
        Set<String> years = new TreeSet<>(Comparator.reverseOrder());
        Set<String> langs = new TreeSet<>();
        Set<String> decades = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject v : vod.values()) {
            countries.add(str(v, "country"));
            tags.addAll(List.of(str(v, "tags").split(",")));
            years.add(str(v, "year"));
            langs.add(str(v, "language"));
            decades.add(str(v, "year").substring(0, 3) + "0");
        }
        JsonObject o = new JsonObject();
        o.add("originalCountry", PortalServer.GSON.toJsonTree(countries));
        o.add("tags", PortalServer.GSON.toJsonTree(tags));
        o.add("year", PortalServer.GSON.toJsonTree(years));
        JsonArray audio = new JsonArray();
        langs.forEach(l -> {
            JsonObject f = one("key", l);
            f.addProperty("value", l);
            audio.add(f);
        });
        o.add("audio", audio);
        JsonArray fix = new JsonArray();
        decades.forEach(d -> {
            JsonObject f = one("key", d + "s");
            f.addProperty("value", d + "-" + (Integer.parseInt(d) + 9));
            fix.add(f);
        });
        o.add("fixYear", fix);
        return o;
    }

    private static boolean inYears(String wanted, String year) {
        if (any(wanted)) {
            return true;
        }
        int i = wanted.indexOf('-');
        return i > 0 ? year.compareTo(wanted.substring(0, i)) >= 0 && year.compareTo(wanted.substring(i + 1)) <= 0 : wanted.equals(year);
    }

    /**
     * Filters by type (the id of the tab's column: the titles under it), genre tag, year or year range and country;
     * "language" is the language of the answer, as in the other calls.
     */
    private Object filterByContent(Call c) {
        String type = c.s("type");
        String genre = c.s("genre");
        Set<String> under = new HashSet<>();
        if (!any(type)) {
            List<JsonObject> cols = new ArrayList<>(List.of(column(type)));
            for (int i = 0; i < cols.size(); i++) {
                under.addAll(strings(cols.get(i), "items"));
                cols.addAll(children(cols.get(i)));
            }
        }
        List<JsonObject> l = filter(new ArrayList<>(vod.values()), v -> (any(type) || under.contains(str(v, "contentId")))
                && (any(genre) || List.of(str(v, "tags").split(",")).contains(genre))
                && inYears(c.s("year"), str(v, "year"))
                && (any(c.s("area")) || c.s("area").equalsIgnoreCase(str(v, "country"))));
        l.sort("1".equals(c.s("sortType")) ? Comparator.comparing((JsonObject x) -> x.get("score").getAsFloat()).reversed()
                : Comparator.comparing((JsonObject x) -> str(x, "year")).reversed());
        JsonObject o = one("assetList", map(page(l, c.i("pageNo", 1), c.i("pageSize", 0)), v -> asset(c, v)));
        o.addProperty("totalSize", l.size());
        return o;
    }

    private JsonObject person(Call c, JsonObject p, int type) {
        JsonObject o = one("puId", str(p, "puId"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("birthPlace", str(p, "birthPlace"));
        o.addProperty("birthTime", str(p, "birthTime"));
        o.addProperty("awards", "");
        o.addProperty("introduction", str(p, "introduction"));
        o.addProperty("icon", "http://" + c.host + "/files/poster/" + str(p, "puId") + ".png");
        o.addProperty("personType", type);
        return o;
    }

    private Object person(Call c) {
        JsonObject v = item(c.s("contentId"));
        JsonObject o = new JsonObject();
        o.add("directorList", json(map(filter(strings(v, "directors"), people::containsKey), id -> person(c, people.get(id), 1))));
        o.add("actorDisplayList", json(map(filter(strings(v, "actors"), people::containsKey), id -> person(c, people.get(id), 2))));
        return o;
    }

    private Object itemByPerson(Call c) {
        String id = c.s("puId");
        String type = c.s("type"); // "1" films, "0" series
        List<JsonObject> l = filter(new ArrayList<>(vod.values()), v -> (strings(v, "actors").contains(id) || strings(v, "directors").contains(id))
                && (type.isEmpty() || type.equals("series".equals(str(v, "type")) ? "0" : "1")));
        JsonObject o = one("version", "1");
        o.addProperty("totalSize", l.size());
        o.add("itemList", json(map(page(l, c.i("pageNum", 1), c.i("pageSize", 0)), v -> asset(c, v))));
        return o;
    }

    // ---- favourites and follows, kept per user in memory ----

    /** A favourite is a VOD item or, by its code, a live channel. */
    private JsonObject favouriteItem(Call c, String contentId) {
        if (vod.containsKey(contentId)) {
            return asset(c, vod.get(contentId));
        }
        JsonObject ch = channel(c, channelByCode(contentId));
        JsonObject o = one("contentId", contentId);
        o.add("name", ch.get("name"));
        o.addProperty("type", "live");
        o.add("posterList", ch.get("posterList"));
        o.addProperty("supportVideoType", "1");
        return o;
    }

    private Object addFavorite(Call c) {
        Accounts.Account a = accounts.need(c);
        JsonArray out = new JsonArray();
        JsonElement ids = c.p.get("contentIdList");
        List<String> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        } else if (ids != null) {
            list.add(ids.getAsString());
        }
        for (String id : list) {
            favouriteItem(c, id);
            Integer fid = idOf(a.favourites, id);
            if (fid == null) {
                fid = nextId++;
                a.favourites.put(fid, new String[]{id, c.s("type")});
            }
            JsonObject f = one("contentId", id);
            f.addProperty("favoriteId", fid);
            out.add(f);
        }
        return one("favoriteList", out);
    }

    private Object favourites(Call c) {
        Accounts.Account a = accounts.need(c);
        JsonArray l = new JsonArray();
        for (Map.Entry<Integer, String[]> e : a.favourites.entrySet()) {
            // "vodAndColumn" (the My-list page's query) asks for every favourite, VOD and column alike
            if (c.s("type").isEmpty() || c.s("type").equals("vodAndColumn") || c.s("type").equals(e.getValue()[1])) {
                JsonObject o = favouriteItem(c, e.getValue()[0]);
                o.addProperty("id", e.getKey());
                l.add(o);
            }
        }
        JsonObject o = one("favoriteList", l);
        o.addProperty("favoriteListTotalSize", l.size());
        return o;
    }

    private Object subscriptions(Call c) {
        Accounts.Account a = accounts.need(c);
        JsonArray l = new JsonArray();
        for (Map.Entry<Integer, String[]> e : a.subscriptions.entrySet()) {
            if (c.s("type").isEmpty() || c.s("type").equals(e.getValue()[1])) {
                JsonObject o = asset(c, item(e.getValue()[0]));
                o.addProperty("subscribeId", e.getKey());
                l.add(o);
            }
        }
        JsonObject o = one("favoriteListTotalSize", l.size());
        o.add("subscribeList", l);
        return o;
    }

    /** Removes by id (favourite/subscribe id) or by content id. */
    private static void remove(Map<Integer, String[]> m, JsonElement del) {
        if (del == null || !del.isJsonArray()) {
            return;
        }
        for (JsonElement e : del.getAsJsonArray()) {
            String s = e.getAsString();
            m.entrySet().removeIf(x -> String.valueOf(x.getKey()).equals(s) || x.getValue()[0].equals(s));
        }
    }

    // ---- matches ----

    private static String date(JsonObject m) {
        return dayOf(m);
    }

    private static String gameTime(JsonObject m) {
        String d = dayOf(m);
        String t = str(m, "time");
        return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6) + " " + t.substring(0, 2) + ":" + t.substring(2);
    }

    private JsonObject team(Call c, JsonObject m, String side) {
        String name = str(m, "team" + side.toUpperCase());
        JsonObject t = one("teamId", fold(name).replace(' ', '_'));
        t.addProperty("teamName", name);
        t.addProperty("teamAlias", name);
        t.addProperty("teamLogo", "http://" + c.host + "/files/poster/team_" + fold(name).replace(' ', '_') + ".png");
        t.add("teamEvent", events(m, side));
        return t;
    }

    private JsonArray events(JsonObject m, String side) {
        JsonArray a = new JsonArray();
        for (JsonObject e : objects0(m, "events")) {
            if (str(e, "team").equals(side)) {
                JsonObject o = one("eventTime", str(e, "time"));
                o.addProperty("eventType", str(e, "type"));
                o.addProperty("eventName", str(e, "name"));
                a.add(o);
            }
        }
        return a;
    }

    private static List<JsonObject> objects0(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement a = o.get(key);
        if (a != null && a.isJsonArray()) {
            a.getAsJsonArray().forEach(e -> l.add(e.getAsJsonObject()));
        }
        return l;
    }

    private JsonObject match(Call c, JsonObject m) {
        JsonObject o = one("gameId", str(m, "gameId"));
        o.addProperty("gameTime", gameTime(m));
        o.addProperty("matchId", str(m, "matchId"));
        o.addProperty("matchName", str(m, "matchName"));
        o.addProperty("matchAlias", str(m, "matchName"));
        o.addProperty("matchLogo", "http://" + c.host + "/files/poster/" + str(m, "matchId") + ".png");
        o.addProperty("score", str(m, "score"));
        o.addProperty("status", str(m, "status"));
        o.addProperty("playBackUrl", "");
        o.add("team_a", team(c, m, "a"));
        o.add("team_b", team(c, m, "b"));
        JsonArray chs = new JsonArray();
        if (!str(m, "channel").isEmpty()) {
            JsonObject ch = channelByCode(str(m, "channel"));
            JsonObject mc = one("channelCode", str(ch, "channelCode"));
            mc.addProperty("channelName", str(ch, "name"));
            mc.addProperty("epgName", str(m, "teamA") + " x " + str(m, "teamB"));
            chs.add(mc);
        }
        o.add("channelInfoList", chs);
        return o;
    }

    private JsonObject game(String id) {
        for (JsonObject m : matches) {
            if (str(m, "gameId").equals(id)) {
                return m;
            }
        }
        throw new Refusal(NO_DATA, "No such game: " + id);
    }

    private Object nearest(Call c) {
        List<JsonObject> l = filter(matches, m -> !"2".equals(str(m, "status")));
        l.sort(Comparator.comparing(Catalog::gameTime));
        return one("teamList", map(limit(l, c.i("pageSize", 0)), m -> match(c, m)));
    }

    private Object shelveMatch(Call c) {
        Map<String, JsonObject> leagues = new LinkedHashMap<>();
        int n = 1;
        for (JsonObject m : matches) {
            if (!leagues.containsKey(str(m, "matchId"))) {
                JsonObject o = one("matchId", str(m, "matchId"));
                o.addProperty("matchName", str(m, "matchName"));
                o.addProperty("matchAlias", str(m, "matchName"));
                o.addProperty("logo", "http://" + c.host + "/files/poster/" + str(m, "matchId") + ".png");
                o.addProperty("sort", String.valueOf(n++));
                leagues.put(str(m, "matchId"), o);
            }
        }
        return one("matchList", new ArrayList<>(leagues.values()));
    }

    /** The league table, computed from the finished games of the league. */
    private Object scoreboard(Call c) {
        String league = c.s("match");
        Map<String, int[]> table = new LinkedHashMap<>();
        String name = "";
        String id = league;
        for (JsonObject m : matches) {
            if (!str(m, "matchId").equals(league) && !str(m, "matchName").equals(league)) { // by id or, as the match screen sends it, name
                continue;
            }
            name = str(m, "matchName");
            id = str(m, "matchId");
            int[] a = table.computeIfAbsent(str(m, "teamA"), k -> new int[5]);
            int[] b = table.computeIfAbsent(str(m, "teamB"), k -> new int[5]);
            String[] sc = str(m, "score").split("-");
            if (!"2".equals(str(m, "status")) || sc.length != 2) {
                continue;
            }
            int ga = Integer.parseInt(sc[0].trim());
            int gb = Integer.parseInt(sc[1].trim());
            tally(a, ga, gb);
            tally(b, gb, ga);
        }
        if (table.isEmpty()) {
            throw new Refusal(NO_DATA, "No such league: " + league);
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(table.entrySet());
        rows.sort(Comparator.comparing((Map.Entry<String, int[]> e) -> points(e.getValue()))
                .thenComparing(e -> e.getValue()[3] - e.getValue()[4]).reversed());
        JsonArray teams = new JsonArray();
        for (Map.Entry<String, int[]> e : rows) {
            int[] r = e.getValue();
            JsonObject t = one("teamName", e.getKey());
            t.addProperty("logo", "");
            t.addProperty("gameCount", String.valueOf(r[0] + r[1] + r[2]));
            t.addProperty("winCount", String.valueOf(r[0]));
            t.addProperty("drawCount", String.valueOf(r[1]));
            t.addProperty("lossCount", String.valueOf(r[2]));
            t.addProperty("goalCount", String.valueOf(r[3]));
            t.addProperty("concedeCount", String.valueOf(r[4]));
            t.addProperty("goalDifference", String.valueOf(r[3] - r[4]));
            t.addProperty("point", String.valueOf(points(r)));
            t.addProperty("isLight", e.getKey().equals(c.s("teamAName")) || e.getKey().equals(c.s("teamBName")) ? "1" : "0");
            teams.add(t);
        }
        JsonObject o = one("matchId", id);
        o.addProperty("type", "1");
        o.addProperty("matchName", name);
        o.addProperty("matchAliasName", name);
        o.addProperty("seasonNum", String.valueOf(LocalDate.now().getYear()));
        o.add("teamList", teams);
        return o;
    }

    private static void tally(int[] r, int scored, int conceded) {
        r[scored > conceded ? 0 : scored == conceded ? 1 : 2]++;
        r[3] += scored;
        r[4] += conceded;
    }

    private static int points(int[] r) {
        return r[0] * 3 + r[1];
    }

    private Object teamEvents(Call c) {
        JsonObject m = game(c.s("gameId"));
        JsonObject o = new JsonObject();
        o.add("team_a", one("teamEvent", events(m, "a")));
        o.add("team_b", one("teamEvent", events(m, "b")));
        return o;
    }

    private Object matchDetail(Call c) {
        JsonObject m = game(c.s("gameId"));
        JsonObject st = new JsonObject();
        for (String side : new String[]{"a", "b"}) {
            JsonObject s = m.has("stat" + side.toUpperCase()) ? m.getAsJsonObject("stat" + side.toUpperCase()).deepCopy() : new JsonObject();
            s.addProperty("teamName", str(m, "team" + side.toUpperCase()));
            st.add("team_" + side, s);
        }
        Set<String> pair = Set.of(str(m, "teamA"), str(m, "teamB"));
        JsonArray hist = new JsonArray();
        for (JsonObject x : matches) {
            if (x != m && "2".equals(str(x, "status")) && pair.equals(Set.of(str(x, "teamA"), str(x, "teamB")))) {
                JsonObject h = one("team_a_name", str(x, "teamA"));
                h.addProperty("team_b_name", str(x, "teamB"));
                h.addProperty("score", str(x, "score"));
                h.addProperty("gameTime", gameTime(x));
                h.addProperty("league", str(x, "matchName"));
                hist.add(h);
            }
        }
        JsonObject o = one("statistics", st);
        o.add("historyList", hist);
        return o;
    }

    private Object lineups(Call c) {
        JsonObject m = game(c.s("gameId"));
        JsonObject o = new JsonObject();
        for (String side : new String[]{"a", "b"}) {
            List<JsonObject> players = map(strings(m, "lineup" + side.toUpperCase()), s -> {
                JsonObject p = one("number", s.substring(0, s.indexOf(' ')));
                p.addProperty("name", s.substring(s.indexOf(' ') + 1));
                p.addProperty("icon", "");
                return p;
            });
            if (players.isEmpty()) {
                continue; // no line-up known for this side yet
            }
            JsonObject t = new JsonObject();
            t.add("goalkeeper", players.get(0));
            JsonArray rows = new JsonArray(); // the formation's rows, up to five players each
            for (int i = 1; i < players.size(); i += 5) {
                rows.add(json(players.subList(i, Math.min(i + 5, players.size()))));
            }
            t.add("playerList", rows);
            o.add("team_" + side, t);
        }
        return o;
    }

    // ---- subtitle host and files ----

    private JsonArray subtitleList(Call c, String contentId) {
        JsonArray a = new JsonArray();
        for (JsonObject s : objects("subtitles")) {
            if (str(s, "content").equals(contentId)) {
                JsonObject f = one("url", "http://" + c.host + "/files/subs/" + contentId + "_" + str(s, "language") + ".srt");
                f.addProperty("fileType", "srt");
                f.addProperty("md5", PortalServer.md5(str(s, "text")));
                JsonArray fl = new JsonArray();
                fl.add(f);
                JsonObject t = one("language", str(s, "language"));
                t.addProperty("transLanguage", str(s, "transLanguage"));
                t.add("file", fl);
                a.add(t);
            }
        }
        return a;
    }

    /** Subtitle tracks of a programme (named in the body the app encrypts); a body naming none gets an empty list. */
    private Object subtitles(Call c) {
        String id = c.s("programId");
        return subtitleList(c, id.contains("_") ? id.substring(0, id.indexOf('_')) : id);
    }

    private Object file(Call c) {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1);
        if (c.path.startsWith("/files/poster/")) {
            return new Raw(200, "image/png", PNG);
        }
        if (c.path.startsWith("/files/subs/")) {
            for (JsonObject s : objects("subtitles")) {
                if (name.equals(str(s, "content") + "_" + str(s, "language") + ".srt")) {
                    return new Raw(200, "text/plain;charset=utf-8", str(s, "text").getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        // a title's file on a CDN line (cdn/<mark>/<contentId>.mp4): only with a licence given to a paid session
        if (c.path.startsWith("/files/cdn/") && name.endsWith(".mp4")
                && accounts.licensed(name.substring(0, name.length() - 4), c.s("license"))) {
            return new Raw(200, "video/mp4", ("sample media " + name).getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(404, "text/plain", new byte[0]);
    }
}
