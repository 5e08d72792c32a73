// Stand-in for the music API server's storage: the data set of data.json and what the calls change, as the API's JSON.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Entities are kept as the data file's objects; the API's models are built from them per call, for
 * the signed-in user (whether a track is in their music, an album followed, a post bookmarked ...).
 */
public final class ServerState {

    /** Thrown by a call: the HTTP status and message of the API's error answer. */
    public static class ApiError extends RuntimeException {
        public final int status;

        public ApiError(final int status, final String message) {
            super(message);
            this.status = status;
        }
    }

    /** A playlist: the user's own, a favorites (offline) one, or an editors' compilation. */
    static final class Pl {
        String id;
        String title;
        String owner;
        String type;
        String description;
        String color;
        String genre;
        String artist;
        String originalId;
        String coverId;
        Integer blockType;
        boolean readOnly;
        int seq;
        int stateSeq;
        int order;
        long updated;
        final List<String> tracks = new ArrayList<>();
    }

    static final int MAX_TITLE = 100;
    static final int MAX_DESCRIPTION = 500;
    static final int MAX_MESSAGE = 1000;
    private static final String[] COLORS = {"#f44336", "#3f51b5", "#009688", "#ff9800", "#9c27b0"};

    String base = "http://127.0.0.1/";

    final JsonObject data;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> artists = new LinkedHashMap<>();
    final Map<String, JsonObject> albums = new LinkedHashMap<>();
    final Map<String, JsonObject> tracks = new LinkedHashMap<>();
    final Map<String, JsonObject> genres = new LinkedHashMap<>();
    final Map<String, JsonObject> posts = new LinkedHashMap<>();
    final Map<String, JsonObject> tags = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> specials = new LinkedHashMap<>();
    final Map<String, String> lyrics = new HashMap<>();
    final Map<String, Pl> playlists = new LinkedHashMap<>();
    /** Each user's main saved playlist, "0" to that user (see mainSaved). */
    final Map<String, Pl> mainSaved = new HashMap<>();

    final Map<String, List<String>> my = new HashMap<>();
    final Map<String, List<String>> removed = new HashMap<>();
    final Map<String, List<String>> recent = new HashMap<>();
    final Map<String, Set<String>> followedAlbums = new HashMap<>();
    final Map<String, Set<String>> followedPlaylists = new HashMap<>();
    final Map<String, List<String>> bookmarks = new HashMap<>();
    final Map<String, Set<String>> subscriptions = new HashMap<>();
    final Map<String, String> tariffs = new HashMap<>();
    /** Carrier billing: the code last sent to each phone number (operator/sendcode), until confirmed. */
    final Map<String, String> operatorCodes = new HashMap<>();
    final Map<String, String> passKeys = new HashMap<>();
    /** The device (push) token each user signed in with. */
    final Map<String, String> pushTokens = new HashMap<>();
    final Map<String, String> secureKeys = new HashMap<>();
    final Map<String, byte[]> covers = new HashMap<>();
    final List<JsonObject> shares = new ArrayList<>();
    final List<byte[]> statistics = new ArrayList<>();
    final Map<String, String> lastFmSessions = new HashMap<>();
    final Map<String, Map<String, String>> nowPlaying = new HashMap<>();
    final List<Map<String, String>> scrobbles = new ArrayList<>();
    private final Random random = new Random(8);
    private int nextId = 1;
    private int seqCounter = 1;

    ServerState(final JsonObject data) {
        this.data = data;
        index(users, "users");
        index(artists, "artists");
        index(albums, "albums");
        index(tracks, "tracks");
        index(genres, "genres");
        index(posts, "posts");
        index(tags, "tags");
        index(categories, "categories");
        index(specials, "specials");
        for (final Map.Entry<String, JsonElement> e : data.getAsJsonObject("lyrics").entrySet()) {
            lyrics.put(e.getKey(), e.getValue().getAsString());
        }
        int order = 0;
        for (final JsonElement e : data.getAsJsonArray("playlists")) {
            final JsonObject o = e.getAsJsonObject();
            final Pl p = new Pl();
            p.id = o.get("id").getAsString();
            p.title = o.get("title").getAsString();
            p.owner = o.get("owner").getAsString();
            p.type = o.get("type").getAsString();
            p.description = str(o, "description");
            p.genre = str(o, "genre");
            p.artist = str(o, "artist");
            p.blockType = o.has("block_type") ? o.get("block_type").getAsInt() : null;
            p.readOnly = o.has("read_only") && o.get("read_only").getAsBoolean();
            p.color = COLORS[order % COLORS.length];
            p.order = order++;
            p.tracks.addAll(strings(o.getAsJsonArray("tracks")));
            touch(p);
            playlists.put(p.id, p);
        }
        for (final Map.Entry<String, JsonElement> e : data.getAsJsonObject("my").entrySet()) {
            my.put(e.getKey(), new ArrayList<>(strings(e.getValue().getAsJsonArray())));
        }
        for (final Map.Entry<String, JsonElement> e : data.getAsJsonObject("subscriptions").entrySet()) {
            subscriptions.put(e.getKey(), new LinkedHashSet<>(strings(e.getValue().getAsJsonArray())));
        }
    }

    /** Reads data.json from stubs/server/stubserver (from the working directory) or from the class path. */
    static ServerState load() throws IOException {
        final File file = new File("stubs/server/stubserver/data.json");
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                return new ServerState(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        InputStream in = ServerState.class.getResourceAsStream("/stubserver/data.json");
        if (in == null) {
            in = ServerState.class.getResourceAsStream("data.json");
        }
        if (in == null) {
            throw new IOException("data.json not found in stubs/server/stubserver nor on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new ServerState(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    private void index(final Map<String, JsonObject> map, final String key) {
        for (final JsonElement e : data.getAsJsonArray(key)) {
            map.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
    }

    // ---- helpers ----

    static String str(final JsonObject o, final String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static List<String> strings(final JsonArray array) {
        final List<String> list = new ArrayList<>();
        if (array != null) {
            for (final JsonElement e : array) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    static JsonArray array(final Iterable<? extends JsonElement> items) {
        final JsonArray array = new JsonArray();
        for (final JsonElement e : items) {
            array.add(e);
        }
        return array;
    }

    static JsonArray stringArray(final Iterable<String> items) {
        final JsonArray array = new JsonArray();
        for (final String s : items) {
            array.add(s);
        }
        return array;
    }

    static <T> List<T> page(final List<T> list, final Integer offset, final Integer count) {
        final int from = Math.min(Math.max(offset == null ? 0 : offset, 0), list.size());
        final int to = count == null || count < 0 ? list.size() : Math.min(list.size(), from + count);
        return new ArrayList<>(list.subList(from, to));
    }

    static boolean matches(final String text, final String query) {
        return query == null || query.trim().isEmpty()
                || (text != null && text.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT)));
    }

    static <T> List<T> ids(final Map<String, T> map, final List<String> ids) {
        final List<T> list = new ArrayList<>();
        for (final String id : ids) {
            if (map.containsKey(id)) {
                list.add(map.get(id));
            }
        }
        return list;
    }

    <T> T need(final Map<String, T> map, final String id, final String what) {
        final T value = id == null ? null : map.get(id);
        if (value == null) {
            throw new ApiError(map == users ? 464 : 404, what + " not found: " + id);
        }
        return value;
    }

    private static <T> List<T> of(final Map<String, List<T>> map, final String user) {
        return map.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private static <T> Set<T> setOf(final Map<String, Set<T>> map, final String user) {
        return map.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    String newId(final String prefix) {
        return prefix + "n" + (nextId++);
    }

    void touch(final Pl p) {
        p.seq = seqCounter++;
        p.stateSeq = p.seq;
        p.updated = System.currentTimeMillis() / 1000;
    }

    String image(final String id) {
        return base + "img/" + id;
    }

    // ---- sign-in ----

    /** Exchanges a sign-in token for a pass key; a token no user holds is refused. */
    JsonObject signIn(final String accessToken, final String socialUserId) {
        for (final JsonObject u : users.values()) {
            if (accessToken != null && strings(u.getAsJsonArray("tokens")).contains(accessToken)) {
                final String vkId = u.get("vk_id").getAsString();
                if (socialUserId != null && !socialUserId.isEmpty() && !socialUserId.equals(vkId)) {
                    break;
                }
                final String id = u.get("id").getAsString();
                final String passKey = "pk-" + UUID.randomUUID();
                passKeys.put(passKey, id);
                final JsonObject answer = new JsonObject();
                answer.addProperty("vk_id", u.get("vk_id").getAsLong());
                answer.addProperty("pass_key", passKey);
                answer.add("user", user(id, id));
                return answer;
            }
        }
        throw new ApiError(461, "Invalid sign-in token");
    }

    /** The user of a pass key; a missing or unknown key is 461. */
    String userOf(final String passKey) {
        final String user = passKey == null ? null : passKeys.get(passKey);
        if (user == null) {
            throw new ApiError(461, "Authorization required");
        }
        return user;
    }

    String secureKey(final String user) {
        return secureKeys.computeIfAbsent(user, k -> {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 32; i++) {
                sb.append(Integer.toHexString(random.nextInt(16)));
            }
            return sb.toString();
        });
    }

    void requireTariff(final String user) {
        if (!tariffs.containsKey(user)) {
            throw new ApiError(471, "No tariff");
        }
    }

    /** The operator's offer for a number of its data (operator_tariffs) and its service; 471 for any other number. */
    JsonObject operatorOffer(final String operator, final String phone, final String serviceId) {
        final JsonObject offer = data.getAsJsonObject("operator_tariffs").getAsJsonObject(operator);
        if (!strings(offer.getAsJsonArray("phones")).contains(phone)
                || serviceId != null && !serviceId.equals(offer.get("serviceid").getAsString())) {
            throw new ApiError(471, "No tariff is available for this phone number");
        }
        return offer;
    }

    /** Sends (keeps) a new 4-digit code for the phone number. */
    void sendOperatorCode(final String phone) {
        operatorCodes.put(phone, String.format(Locale.ROOT, "%04d", random.nextInt(10000)));
    }

    // ---- models ----

    JsonObject user(final String id, final String me) {
        final JsonObject u = need(users, id, "User");
        final JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", u.get("name").getAsString());
        o.addProperty("avatar", image("u" + id));
        o.addProperty("avatar_small", image("u" + id + "s"));
        o.addProperty("sex", u.has("sex") ? u.get("sex").getAsInt() : 0);
        o.addProperty("is_group", isGroup(id));
        o.addProperty("verified", isGroup(id));
        o.addProperty("i_follow", me != null && setOf(subscriptions, me).contains(id));
        o.addProperty("profile_link", base + "profile/" + id);
        o.addProperty("description", str(u, "description"));
        o.addProperty("age", u.has("age") ? u.get("age").getAsInt() : 0);
        return o;
    }

    boolean isGroup(final String id) {
        final JsonObject u = users.get(id);
        return u != null && u.has("group") && u.get("group").getAsBoolean();
    }

    JsonObject artist(final String id) {
        final JsonObject a = need(artists, id, "Artist");
        final JsonObject o = new JsonObject();
        o.addProperty("artistid", id);
        o.addProperty("name", a.get("name").getAsString());
        o.addProperty("avatar", image("a" + id));
        o.add("genres", a.get("genres"));
        o.add("gradient", a.get("gradient"));
        return o;
    }

    String artistOf(final String trackId) {
        return tracks.get(trackId).get("artist").getAsString();
    }

    JsonArray artistList(final List<String> ids) {
        final JsonArray array = new JsonArray();
        for (final String id : ids) {
            array.add(artist(id));
        }
        return array;
    }

    Pl favorites(final String user, final boolean create) {
        for (final Pl p : playlists.values()) {
            if (p.owner.equals(user) && "favorites".equals(p.type)) {
                return p;
            }
        }
        if (!create) {
            return null;
        }
        final Pl p = newPlaylist(user, "favorites", "Saved", null);
        return p;
    }

    /**
     * The user's main saved playlist, which the app keeps as playlist "0": every track the user
     * saved, whichever of the user's saved (favorites) playlists it was saved to.
     */
    Pl mainSaved(final String user) {
        return mainSaved.computeIfAbsent(user, owner -> {
            final Pl p = new Pl();
            p.id = "0";
            p.owner = owner;
            p.type = "favorites";
            p.title = "";
            p.color = COLORS[0];
            touch(p);
            return p;
        });
    }

    /** Saving to any saved playlist of the user saves the tracks in the main one too. */
    void saveInMain(final String user, final List<String> ids) {
        final Pl main = mainSaved(user);
        final int before = main.tracks.size();
        for (final String id : ids) {
            if (!main.tracks.contains(id)) {
                main.tracks.add(id);
            }
        }
        if (main.tracks.size() != before) {
            touch(main);
        }
    }

    Pl newPlaylist(final String user, final String type, final String title, final String color) {
        final Pl p = new Pl();
        p.id = newId("p");
        p.owner = user;
        p.type = type;
        p.title = title;
        p.color = color != null ? color : COLORS[playlists.size() % COLORS.length];
        p.order = -1 - playlists.size();
        touch(p);
        playlists.put(p.id, p);
        return p;
    }

    JsonObject track(final String id, final String me) {
        final JsonObject t = need(tracks, id, "Track");
        final JsonObject album = albums.get(t.get("album").getAsString());
        final String artistId = t.get("artist").getAsString();
        final List<String> featured = strings(t.getAsJsonArray("featured"));
        final StringBuilder artistTitle = new StringBuilder(artists.get(artistId).get("name").getAsString());
        for (final String f : featured) {
            artistTitle.append(", ").append(artists.get(f).get("name").getAsString());
        }
        final int length = t.get("length").getAsInt();
        final Pl fav = me == null ? null : mainSaved.get(me);
        final JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("state", 0);
        o.addProperty("title", t.get("title").getAsString());
        o.addProperty("artist_title", artistTitle.toString());
        o.addProperty("audio_id", t.get("audio_id").getAsLong());
        o.addProperty("owner_id", t.get("owner_id").getAsLong());
        o.addProperty("album_name", album.get("title").getAsString());
        o.addProperty("albumid", album.get("id").getAsString());
        o.addProperty("img", image(album.get("id").getAsString()));
        o.addProperty("length", length);
        o.addProperty("cached", fav != null && fav.tracks.contains(id));
        o.addProperty("favorite_id", fav != null && fav.tracks.contains(id) ? id : null);
        o.addProperty("my", me != null && of(my, me).contains(id));
        o.addProperty("extra_duration_string", String.format(Locale.ROOT, "%d:%02d", length / 60, length % 60));
        if (t.has("lyrics_id")) {
            o.addProperty("lyrics_id", t.get("lyrics_id").getAsInt());
        }
        o.addProperty("track_num", t.get("track_num").getAsInt());
        o.addProperty("explicit", t.has("explicit") && t.get("explicit").getAsBoolean());
        o.add("main_artists", artistList(Collections.singletonList(artistId)));
        o.add("featured_artists", artistList(featured));
        return o;
    }

    JsonArray trackList(final List<String> ids, final String me) {
        final JsonArray array = new JsonArray();
        for (final String id : ids) {
            array.add(track(id, me));
        }
        return array;
    }

    /** Track ids by id or by the "ownerId_audioId" key; an unknown one is 404. */
    String trackId(final String idOrKey) {
        if (tracks.containsKey(idOrKey)) {
            return idOrKey;
        }
        for (final JsonObject t : tracks.values()) {
            if (idOrKey.equals(t.get("owner_id").getAsString() + "_" + t.get("audio_id").getAsString())) {
                return t.get("id").getAsString();
            }
        }
        throw new ApiError(404, "Track not found: " + idOrKey);
    }

    List<String> trackIds(final String joined) {
        final List<String> list = new ArrayList<>();
        if (joined != null) {
            for (final String part : joined.split(",")) {
                if (!part.trim().isEmpty()) {
                    list.add(trackId(part.trim()));
                }
            }
        }
        return list;
    }

    List<String> albumTracks(final String albumId) {
        return strings(need(albums, albumId, "Album").getAsJsonArray("tracks"));
    }

    boolean isSingle(final JsonObject album) {
        return album.has("single") && album.get("single").getAsBoolean();
    }

    JsonObject album(final String id, final String me, final List<String> trackPage) {
        final JsonObject a = need(albums, id, "Album");
        final String artistId = a.get("artist").getAsString();
        final List<String> all = strings(a.getAsJsonArray("tracks"));
        final Set<String> featured = new LinkedHashSet<>();
        for (final String t : all) {
            featured.addAll(strings(tracks.get(t).getAsJsonArray("featured")));
        }
        final JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", a.get("title").getAsString());
        o.addProperty("album_release_year", a.get("year").getAsInt());
        o.addProperty("img", image(id));
        o.addProperty("artist", artists.get(artistId).get("name").getAsString());
        o.add("genres", a.get("genres"));
        o.addProperty("track_count", all.size());
        o.addProperty("multiple_artists", !featured.isEmpty());
        o.add("tracks", trackList(trackPage, me));
        o.addProperty("is_single", isSingle(a));
        o.addProperty("album_parts", 1);
        o.addProperty("explicit", false);
        o.add("main_artists", artistList(Collections.singletonList(artistId)));
        o.add("featured_artists", artistList(new ArrayList<>(featured)));
        o.addProperty("followed", me != null && setOf(followedAlbums, me).contains(id));
        o.addProperty("released", true);
        o.addProperty("compilation", false);
        o.addProperty("contractor_name", "Stand-in Records");
        return o;
    }

    JsonArray albumList(final List<String> ids, final String me) {
        final JsonArray array = new JsonArray();
        for (final String id : ids) {
            array.add(album(id, me, Collections.<String>emptyList()));
        }
        return array;
    }

    static JsonObject imageObject(final String url) {
        final JsonObject resizable = new JsonObject();
        resizable.addProperty("url", url);
        final JsonObject o = new JsonObject();
        o.add("resizable_image", resizable);
        return o;
    }

    Pl playlistOf(final String id) {
        return need(playlists, id, "Playlist");
    }

    JsonObject playlist(final Pl p, final String me) {
        final JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("title", p.title);
        o.addProperty("type", p.type);
        o.addProperty("color", p.color);
        o.addProperty("seq_num", p.seq);
        o.addProperty("state_seq_num", p.stateSeq);
        o.addProperty("read_only", p.readOnly || me == null || !me.equals(p.owner));
        o.addProperty("explicit", false);
        o.addProperty("count", p.tracks.size());
        if (p.coverId != null) {
            o.add("cover", imageObject(image("cover" + p.coverId)));
        } else {
            o.add("cover", imageObject(image(p.id)));
        }
        final JsonArray thumbs = new JsonArray();
        final Set<String> albumIds = new LinkedHashSet<>();
        for (final String t : p.tracks) {
            albumIds.add(tracks.get(t).get("album").getAsString());
        }
        for (final String a : page(new ArrayList<>(albumIds), 0, 4)) {
            thumbs.add(imageObject(image(a)));
        }
        o.add("thumbs", thumbs);
        o.addProperty("following", me != null && setOf(followedPlaylists, me).contains(p.id));
        o.addProperty("description", p.description);
        o.addProperty("original_playlist_id", p.originalId);
        o.addProperty("order", p.order);
        o.addProperty("author", users.get(p.owner).get("name").getAsString());
        o.add("owner", user(p.owner, me));
        o.addProperty("update_timestamp", p.updated);
        return o;
    }

    JsonArray playlistList(final List<Pl> list, final String me) {
        final JsonArray array = new JsonArray();
        for (final Pl p : list) {
            array.add(playlist(p, me));
        }
        return array;
    }

    /** Compilations: playlists of the editors (groups) with a genre or an artist. */
    List<Pl> compilations(final String genreId, final String artistId, final Integer blockType) {
        final List<Pl> list = new ArrayList<>();
        for (final Pl p : playlists.values()) {
            if (p.genre == null || (genreId != null && !genreId.equals(p.genre))
                    || (artistId != null && !artistId.equals(p.artist))
                    || (blockType != null && p.blockType != null && !blockType.equals(p.blockType))) {
                continue;
            }
            list.add(p);
        }
        return list;
    }

    static JsonArray trackRefs(final Pl p) {
        final JsonArray refs = new JsonArray();
        int seq = 0;
        for (final String t : p.tracks) {
            final JsonObject ref = new JsonObject();
            ref.addProperty("id", t);
            ref.addProperty("seq_no", seq++);
            refs.add(ref);
        }
        return refs;
    }

    /** A playlist as the promo item shape (also used for specials). */
    JsonObject promo(final String id, final String title, final String albumId, final String playlistId, final int type,
                     final List<String> trackIds, final String text, final String me) {
        final JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("overlay_text", title);
        o.addProperty("html", text);
        o.addProperty("img_url", image(id));
        o.addProperty("type", type);
        o.addProperty("background_color", "#3f51b5");
        o.addProperty("album_id", albumId);
        o.addProperty("resource_url", base + "promo/" + id);
        o.add("tracks", trackList(trackIds, me));
        o.addProperty("title", title);
        o.addProperty("playlist_id", playlistId);
        o.addProperty("overlay_text_color", "#ffffff");
        return o;
    }

    JsonObject special(final String id, final String me) {
        final JsonObject s = need(specials, id, "Special");
        final JsonObject o = promo(id, s.get("title").getAsString(), str(s, "album"), str(s, "playlist"), 5,
                strings(s.getAsJsonArray("tracks")), str(s, "text"), me);
        // The page's sections (their first page), the titles, and the VK profile its button follows.
        o.add("albums", albumList(page(strings(s.getAsJsonArray("albums")), 0, 10), me));
        o.add("playlists", playlistList(page(ids(playlists, strings(s.getAsJsonArray("playlists"))), 0, 10), me));
        o.add("artists", artistList(page(strings(s.getAsJsonArray("artists")), 0, 10)));
        for (final String key : new String[] {"albums_title", "playlists_title", "artist_title", "vk_profile", "action_type", "action_btn", "link_color"}) {
            if (s.has(key)) {
                o.add(key, s.get(key));
            }
        }
        o.addProperty("subscribed", me != null && s.has("vk_profile") && setOf(subscriptions, me).contains(str(s, "vk_profile")));
        return o;
    }

    /** A feed post of the data set, its ids resolved, for the user me. */
    JsonObject post(final String id, final String me) {
        final JsonObject p = posts.get(id);
        if (p == null) {
            throw new ApiError(473, "Post not found: " + id);
        }
        // A post's title is its text (the app shows it as the post's text; the actor carries the author).
        final JsonObject o = feedBlock(id, p.get("action").getAsInt(), str(p, "text"));
        o.addProperty("text", str(p, "text"));
        o.addProperty("timestamp", p.get("timestamp").getAsLong());
        o.add("actor", user(p.get("actor").getAsString(), me));
        final JsonArray photos = new JsonArray();
        for (final String photo : strings(p.getAsJsonArray("photos"))) {
            final JsonObject ph = new JsonObject();
            ph.addProperty("width", 640);
            ph.addProperty("height", 480);
            ph.addProperty("photo", image(photo));
            ph.addProperty("large_photo", image(photo + "-large"));
            photos.add(ph);
        }
        o.add("photos", photos);
        o.addProperty("can_be_bookmarked", true);
        o.addProperty("bookmarked", me != null && of(bookmarks, me).contains(id));
        o.addProperty("can_reshare", true);
        o.add("tracks", trackList(strings(p.getAsJsonArray("tracks")), me));
        o.add("playlists", playlistList(ids(playlists, strings(p.getAsJsonArray("playlists"))), me));
        return o;
    }

    JsonObject feedBlock(final String id, final int action, final String title) {
        final JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("action", action);
        o.addProperty("title", title);
        o.addProperty("timestamp", System.currentTimeMillis() / 1000);
        o.addProperty("background_color", "#3f51b5");
        // Every entry has a track list (empty when it holds none): the home screen gathers them all.
        o.add("tracks", new JsonArray());
        return o;
    }

    JsonObject genreBanner(final JsonObject g) {
        final JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsString());
        o.addProperty("title", g.get("title").getAsString());
        o.addProperty("subtitle", str(g, "subtitle"));
        o.addProperty("image", image(g.get("id").getAsString()));
        return o;
    }

    /** Posts sorted newest first, paged by ref (the offset of the next page as text). */
    JsonObject referencedPosts(final List<String> postIds, final Integer count, final String ref, final String me) {
        final List<String> sorted = new ArrayList<>(postIds);
        sorted.sort((a, b) -> Long.compare(posts.get(b).get("timestamp").getAsLong(), posts.get(a).get("timestamp").getAsLong()));
        int offset = 0;
        if (ref != null && !ref.isEmpty()) {
            try {
                offset = Integer.parseInt(ref);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Bad ref: " + ref);
            }
        }
        final List<String> pageIds = page(sorted, offset, count == null ? 20 : count);
        final JsonArray items = new JsonArray();
        for (final String id : pageIds) {
            items.add(post(id, me));
        }
        final JsonObject o = new JsonObject();
        o.add("items", items);
        final int next = offset + pageIds.size();
        o.add("ref", next < sorted.size() ? new JsonPrimitive(String.valueOf(next)) : new JsonPrimitive(""));
        return o;
    }

    /** Albums sorted by how many users have their tracks in their music (the most first). */
    List<String> popularAlbums(final String genreTitle) {
        final List<String> list = new ArrayList<>();
        final Map<String, Integer> score = new HashMap<>();
        for (final JsonObject a : albums.values()) {
            if (genreTitle != null && !strings(a.getAsJsonArray("genres")).contains(genreTitle)) {
                continue;
            }
            final String id = a.get("id").getAsString();
            int n = 0;
            for (final List<String> music : my.values()) {
                for (final String t : strings(a.getAsJsonArray("tracks"))) {
                    if (music.contains(t)) {
                        n++;
                    }
                }
            }
            score.put(id, n);
            list.add(id);
        }
        list.sort((a, b) -> score.get(b) - score.get(a));
        return list;
    }

    /** Tracks sorted by how many users have them in their music. */
    List<String> popularTracks(final String genreTitle, final String artistId) {
        final List<String> list = new ArrayList<>();
        final Map<String, Integer> score = new HashMap<>();
        for (final JsonObject t : tracks.values()) {
            final String id = t.get("id").getAsString();
            final JsonObject album = albums.get(t.get("album").getAsString());
            if ((genreTitle != null && !strings(album.getAsJsonArray("genres")).contains(genreTitle))
                    || (artistId != null && !artistId.equals(t.get("artist").getAsString())
                    && !strings(t.getAsJsonArray("featured")).contains(artistId))) {
                continue;
            }
            int n = 0;
            for (final List<String> music : my.values()) {
                n += music.contains(id) ? 1 : 0;
            }
            score.put(id, n);
            list.add(id);
        }
        list.sort((a, b) -> score.get(b) - score.get(a));
        return list;
    }

    static List<String> shuffled(final List<String> list, final Boolean shuffle) {
        final List<String> copy = new ArrayList<>(list);
        if (Boolean.TRUE.equals(shuffle)) {
            Collections.shuffle(copy, new Random());
        }
        return copy;
    }

    List<String> myMusic(final String user) {
        return of(my, user);
    }

    List<String> removedOf(final String user) {
        return of(removed, user);
    }

    List<String> recentOf(final String user) {
        return of(recent, user);
    }

    Set<String> followedAlbumsOf(final String user) {
        return setOf(followedAlbums, user);
    }

    /** The user's own playlists, in the user's order. */
    List<Pl> ownPlaylistsOf(final String user) {
        final List<Pl> own = new ArrayList<>();
        for (final Pl p : playlists.values()) {
            if (p.owner.equals(user)) {
                own.add(p);
            }
        }
        own.sort((a, b) -> a.order - b.order);
        return own;
    }

    Set<String> followedPlaylistsOf(final String user) {
        return setOf(followedPlaylists, user);
    }

    List<String> bookmarksOf(final String user) {
        return of(bookmarks, user);
    }

    Set<String> subscriptionsOf(final String user) {
        return setOf(subscriptions, user);
    }

    List<String> friendsOf(final String user) {
        final JsonObject friends = data.getAsJsonObject("friends");
        return friends.has(user) ? strings(friends.getAsJsonArray(user)) : new ArrayList<>();
    }

    /** The tariff answer: active holds the user's tariff if a test gave one or an operator's code confirmed it, else nothing ("no tariff"). */
    JsonObject tariffsInfo(final String user) {
        final JsonArray active = new JsonArray();
        final JsonArray available = new JsonArray();
        final List<JsonElement> listed = new ArrayList<>();
        data.getAsJsonArray("available_tariffs").forEach(listed::add);
        // An operator's tariff is listed once the user has it (it is offered by phone number).
        for (final Map.Entry<String, JsonElement> e : data.getAsJsonObject("operator_tariffs").entrySet()) {
            final JsonObject t = e.getValue().getAsJsonObject().getAsJsonObject("tariff");
            if (t.get("tariff_id").getAsString().equals(tariffs.get(user))) {
                listed.add(t);
            }
        }
        for (final JsonElement e : listed) {
            final JsonObject t = e.getAsJsonObject().deepCopy();
            final boolean mine = t.get("tariff_id").getAsString().equals(tariffs.get(user));
            t.addProperty("restore_purchase", !mine);
            t.addProperty("suspended", false);
            t.addProperty("status_title", mine ? "Active" : "Not connected");
            t.addProperty("auto_renew", mine);
            t.addProperty("paid_state", mine ? "paid" : "not_paid");
            t.addProperty("cancellable", mine);
            t.addProperty("platform", "android");
            if (mine) {
                // A running tariff ends in 30 days (the app shows its end and counts its days).
                final long end = System.currentTimeMillis() / 1000 + TimeUnit.DAYS.toSeconds(30);
                t.addProperty("end_time", end);
                t.addProperty("internal_end_time", end);
            }
            (mine ? active : available).add(t);
        }
        final JsonObject o = new JsonObject();
        o.add("active", active);
        o.add("available", available);
        // Background listening without a tariff is limited as the data says (the app lets a tariff through).
        final JsonObject background = data.getAsJsonObject("background_listening");
        o.add("dark_side", background.get("dark_side"));
        o.addProperty("used_limit", 0);
        o.add("background_limit_minutes", background.get("background_limit_minutes"));
        return o;
    }
}
