// Stand-in for the app's music API server and last.fm's API: a loopback HTTP server over the data set in data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves the paths of the app's API interfaces (MusicApi, PlaylistApi, SearchApi, FeedApi, ArtistApi,
 * TariffApi, BookmarkApi, ShareApi, SpecialApi, StatisticApi, VkFriendsApi, AuthTokenApi,
 * PlaylistCategoryApi) under {@link #baseUrl()}, last.fm's 2.0 calls under {@link #lastFmBaseUrl()},
 * track audio (short WAV files) under audio/, placeholder PNG images under img/ and the playlist
 * cover upload under upload/cover. Answers are {"server_time", "response"}; errors are the API's
 * error body {"status", "message", "datetime"} with the status as the HTTP code.
 */
public final class MusicApiServer {

    /** One endpoint: reads the call, answers the envelope's response. */
    interface Route {
        JsonElement handle(Call call);
    }

    /** A request: its parameters from the query string and the form body together. */
    final class Call {
        final String method;
        final String path;
        final Map<String, String> params;

        Call(final String method, final String path, final Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        String p(final String name) {
            final String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        String need(final String name) {
            final String value = p(name);
            if (value == null) {
                throw new ServerState.ApiError(400, "Missing parameter " + name);
            }
            return value;
        }

        Integer i(final String name) {
            final String value = p(name);
            try {
                return value == null ? null : Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw new ServerState.ApiError(400, "Bad number " + name + "=" + value);
            }
        }

        int i(final String name, final int otherwise) {
            final Integer value = i(name);
            return value == null ? otherwise : value;
        }

        Boolean b(final String name) {
            final String value = p(name);
            return value == null ? null : "true".equals(value) || "1".equals(value);
        }

        /** The signed-in user of pass_key (461 without one). */
        String user() {
            return state.userOf(p("pass_key"));
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    /** Paths that take an answer to a captcha (captcha_sig, captcha_key). */
    private static final List<String> CAPTCHA_PATHS = java.util.Arrays.asList("music/my/add", "music/track_urls", "search/composite");
    /** Apps whose User-Agent gives an older version are told to update (460); null: every version is served. */
    private String minimumAppVersion;
    /** The captcha the next captcha-taking call must answer; null: none is asked. */
    private String captchaSignature;
    private String captchaAnswer;
    /** How long each track's audio plays. */
    private volatile int audioSeconds = 2;
    private final ServerState state;
    private HttpServer server;
    private ExecutorService executor;

    public MusicApiServer() throws IOException {
        this.state = ServerState.load();
        routes();
    }

    /** Starts it on 127.0.0.1 on a free port. */
    public synchronized MusicApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(task -> {
            final Thread thread = new Thread(task, "music-api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        state.base = baseUrl();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            executor.shutdown();
        }
    }

    /** The music API's base URL, with the trailing slash (for the setting music.api.base_url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** last.fm's base URL (for the setting lastfm.api.base_url). */
    public String lastFmBaseUrl() {
        return baseUrl() + "lastfm/";
    }

    /** For tests only: gives the user (id of the data set, e.g. "1") the tariff; nothing else does. */
    public synchronized void giveTariff(final String userId, final String tariffId) {
        state.need(state.users, userId, "User");
        state.tariffs.put(userId, tariffId);
    }

    /** For tests to read: the carrier billing code last sent to the phone number (null if none is pending). */
    public synchronized String operatorCode(final String phone) {
        return state.operatorCodes.get(phone);
    }

    /** For tests only: apps older than the version (as in their User-Agent, e.g. "5.0") get 460. */
    public synchronized void setMinimumAppVersion(final String version) {
        minimumAppVersion = version;
    }

    /** For tests only: the next captcha-taking call is answered with a captcha to solve; returns its answer. */
    public synchronized String requireCaptcha() {
        final java.util.Random random = new java.util.Random();
        captchaSignature = Long.toHexString(random.nextLong());
        captchaAnswer = String.valueOf(10000 + random.nextInt(90000));
        return captchaAnswer;
    }

    /** For tests only: each track's audio plays for the seconds (2 unless set). */
    public void setAudioSeconds(final int seconds) {
        audioSeconds = seconds;
    }

    /** What last.fm received as scrobbles (each the call's parameters), for tests to read. */
    public synchronized List<Map<String, String>> scrobbles() {
        return new ArrayList<>(state.scrobbles);
    }

    /** For tests to read: the bodies of the statistics batches (statistic/{pass_key}), in order. */
    public synchronized List<byte[]> statistics() {
        return new ArrayList<>(state.statistics);
    }

    /** For tests to read: what was shared (user, what, id, target, text of each share). */
    public synchronized List<String> shares() {
        final List<String> shares = new ArrayList<>();
        for (final JsonObject share : state.shares) {
            shares.add(share.toString());
        }
        return shares;
    }

    /** For tests to read: the track last.fm's user was last said to be playing, or null. */
    public synchronized String nowPlaying(final String lastFmUser) {
        final Map<String, String> playing = state.nowPlaying.get(lastFmUser);
        return playing == null ? null : playing.get("track");
    }

    /** For tests to read: the device (push) token the user last signed in with, or null. */
    public synchronized String pushToken(final String userId) {
        return state.pushTokens.get(userId);
    }

    /** For tests to read: the ids of the user's own music (music/my), in order. */
    public synchronized List<String> myMusic(final String userId) {
        return new ArrayList<>(state.myMusic(userId));
    }

    /** For tests to read: the ids of the users the user follows (subscriptions). */
    public synchronized List<String> subscriptions(final String userId) {
        return new ArrayList<>(state.subscriptionsOf(userId));
    }

    /** For tests to read: the track ids of the user's own playlist titled title (null if none). */
    public synchronized List<String> playlistTracks(final String userId, final String title) {
        for (final ServerState.Pl p : state.playlists.values()) {
            if (p.owner.equals(userId) && p.title.equals(title)) {
                return new ArrayList<>(p.tracks);
            }
        }
        return null;
    }

    /** For tests to read: the uploaded image that the user's own playlist titled title has as its cover (null if none). */
    public synchronized byte[] playlistCover(final String userId, final String title) {
        for (final ServerState.Pl p : state.playlists.values()) {
            if (p.owner.equals(userId) && p.title.equals(title) && p.coverId != null) {
                return state.covers.get(p.coverId);
            }
        }
        return null;
    }

    /** For tests to read: the ids of the tracks the user played (music/recentTracks), latest first. */
    public synchronized List<String> recentTracks(final String userId) {
        return new ArrayList<>(state.recentOf(userId));
    }

    /** For tests to read: the titles of the user's own playlists, in the user's order. */
    public synchronized List<String> playlists(final String userId) {
        final List<String> titles = new ArrayList<>();
        for (final ServerState.Pl p : state.ownPlaylistsOf(userId)) {
            titles.add(p.title);
        }
        return titles;
    }

    /** For tests to read: the ids of the posts the user bookmarked, newest first. */
    public synchronized List<String> bookmarks(final String userId) {
        return new ArrayList<>(state.bookmarksOf(userId));
    }

    public static void main(final String[] args) throws IOException {
        final MusicApiServer server = new MusicApiServer().start();
        System.out.println("music API: " + server.baseUrl());
        System.out.println("last.fm:   " + server.lastFmBaseUrl());
        System.out.println("run the app with -Dmusic.api.base_url=" + server.baseUrl()
                + " -Dlastfm.api.base_url=" + server.lastFmBaseUrl());
    }

    // ---- HTTP ----

    private void serve(final HttpExchange exchange) throws IOException {
        try {
            final String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            final byte[] body = readAll(exchange.getRequestBody());
            final Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            final String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            final Call call = new Call(exchange.getRequestMethod(), path, params);
            if (System.getProperty("stubserver.log") != null) {
                System.out.println("stubserver: " + call.method + " " + path + " " + params);
            }
            if (path.startsWith("audio/")) {
                sendAudio(exchange, path.substring("audio/".length()));
            } else if (path.startsWith("img/")) {
                sendImage(exchange, path.substring("img/".length()));
            } else if (path.startsWith("lastfm/")) {
                lastFm(exchange, call);
            } else if (path.equals("upload/cover")) {
                final JsonObject answer;
                synchronized (this) {
                    answer = uploadCover(call, body);
                }
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("statistic/") && !path.equals("statistic/userid")) {
                synchronized (this) {
                    state.userOf(path.substring("statistic/".length()));
                    state.statistics.add(body);
                }
                final JsonObject answer = new JsonObject();
                answer.addProperty("status", "ok");
                answer.addProperty("count", state.statistics.size());
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                final Route route = routes.get(path);
                if (route == null) {
                    throw new ServerState.ApiError(404, "Unknown method " + path);
                }
                final JsonElement response;
                synchronized (this) {
                    checkAppVersion(exchange.getRequestHeaders().getFirst("User-Agent"));
                    if (captchaSignature != null && CAPTCHA_PATHS.contains(path)) {
                        checkCaptcha(call);
                    }
                    response = route.handle(call);
                }
                final JsonObject envelope = new JsonObject();
                envelope.addProperty("server_time", System.currentTimeMillis() / 1000);
                envelope.add("response", response);
                send(exchange, 200, "application/json", envelope.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (ServerState.ApiError e) {
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            final JsonObject error = new JsonObject();
            error.addProperty("status", e.status);
            error.addProperty("message", e.getMessage());
            error.addProperty("datetime", format.format(new Date()));
            if (e instanceof CaptchaNeeded) {
                error.addProperty("captcha_url", baseUrl() + "img/captcha-" + ((CaptchaNeeded) e).signature);
                error.addProperty("captcha_sig", ((CaptchaNeeded) e).signature);
            }
            send(exchange, e.status, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            final JsonObject error = new JsonObject();
            error.addProperty("status", 500);
            error.addProperty("message", String.valueOf(e));
            send(exchange, 500, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** 460 when the app's version (the User-Agent's first "name/version") is older than the minimum. */
    private void checkAppVersion(final String userAgent) {
        if (minimumAppVersion == null) {
            return;
        }
        final String version = userAgent == null || userAgent.indexOf('/') < 0 ? "0"
                : userAgent.substring(userAgent.indexOf('/') + 1).split("[ ;)]")[0];
        final String[] have = version.split("\\.");
        final String[] need = minimumAppVersion.split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            final int a = i < have.length && have[i].matches("\\d+") ? Integer.parseInt(have[i]) : 0;
            final int b = i < need.length ? Integer.parseInt(need[i]) : 0;
            if (a != b) {
                if (a < b) {
                    throw new ServerState.ApiError(460, "The app is obsolete, minimum version " + minimumAppVersion);
                }
                return;
            }
        }
    }

    /** A call without the right answer to the pending captcha is refused with it; the right one clears it. */
    private void checkCaptcha(final Call call) {
        if (captchaSignature.equals(call.p("captcha_sig")) && captchaAnswer.equals(call.p("captcha_key"))) {
            captchaSignature = null;
            captchaAnswer = null;
            return;
        }
        throw new CaptchaNeeded(captchaSignature);
    }

    /** The API's answer asking for a captcha: its image and signature go with the error. */
    static final class CaptchaNeeded extends ServerState.ApiError {
        final String signature;

        CaptchaNeeded(final String signature) {
            super(403, "Captcha needed");
            this.signature = signature;
        }
    }

    private static byte[] readAll(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(final String text, final Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (final String pair : text.split("&")) {
            final int eq = pair.indexOf('=');
            try {
                final String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                throw new ServerState.ApiError(400, "Bad parameter " + pair);
            }
        }
    }

    private static void send(final HttpExchange exchange, final int status, final String type, final byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + ("application/json".equals(type) ? "; charset=utf-8" : ""));
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A WAV of audioSeconds (8 kHz, 8 bit, mono) whose tone depends on the track; answers byte ranges. */
    private void sendAudio(final HttpExchange exchange, final String name) throws IOException {
        final String id;
        synchronized (this) {
            id = state.trackId(name.replaceFirst("\\.wav$", ""));
        }
        final int rate = 8000;
        final int samples = rate * audioSeconds;
        final double frequency = 220 + 20 * (Math.abs(id.hashCode()) % 20);
        final byte[] wav = new byte[44 + samples];
        final java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        header.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav[44 + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * frequency * i / rate));
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        final String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            final String[] parts = range.substring(6).split("-", -1);
            final int from = Integer.parseInt(parts[0]);
            final int to = parts[1].isEmpty() ? wav.length - 1 : Math.min(wav.length - 1, Integer.parseInt(parts[1]));
            if (from >= wav.length || from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + wav.length);
                send(exchange, 416, "audio/wav", new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + wav.length);
            final byte[] part = new byte[to - from + 1];
            System.arraycopy(wav, from, part, 0, part.length);
            send(exchange, 206, "audio/wav", part);
        } else {
            send(exchange, 200, "audio/wav", wav);
        }
    }

    /** An uploaded cover as sent, else a 16x16 PNG of one colour chosen by the name (any size suffix). */
    private void sendImage(final HttpExchange exchange, final String name) throws IOException {
        final String key = name.replaceFirst("_\\d+-\\d+$", "");
        final byte[] uploaded;
        synchronized (this) {
            uploaded = key.startsWith("cover") ? state.covers.get(key.substring("cover".length())) : null;
        }
        if (uploaded != null) {
            send(exchange, 200, "image/png".equals(sniff(uploaded)) ? "image/png" : "image/jpeg", uploaded);
            return;
        }
        final int rgb = key.hashCode() & 0xffffff | 0x404040;
        final int size = 16;
        final ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        final Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        final byte[] buffer = new byte[4096];
        final int length = deflater.deflate(buffer);
        deflater.end();
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        final java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13);
        ihdr.putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", ihdr.array(), ihdr.array().length);
        chunk(png, "IDAT", buffer, length);
        chunk(png, "IEND", new byte[0], 0);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void chunk(final ByteArrayOutputStream out, final String type, final byte[] data, final int length) {
        final byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        final CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data, 0, length);
        final java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(12 + length);
        b.putInt(length).put(typeBytes).put(data, 0, length).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }

    private static String sniff(final byte[] bytes) {
        return bytes.length > 4 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? "image/png" : "image/jpeg";
    }

    /** Keeps the image of a cover upload (the file part of a multipart body, or the whole body). */
    private JsonObject uploadCover(final Call call, final byte[] body) {
        final ServerState.Pl playlist = state.playlistOf(call.need("playlist_id"));
        byte[] image = body;
        final String text = new String(body, StandardCharsets.ISO_8859_1);
        if (text.startsWith("--")) {
            final String boundary = text.substring(0, text.indexOf("\r\n"));
            final int start = text.indexOf("\r\n\r\n") + 4;
            final int end = text.indexOf("\r\n" + boundary, start);
            if (start >= 4 && end > start) {
                image = java.util.Arrays.copyOfRange(body, start, end);
            }
        }
        if (image.length == 0) {
            throw new ServerState.ApiError(400, "No image");
        }
        final String id = state.newId("c");
        state.covers.put(id, image);
        final JsonObject answer = new JsonObject();
        answer.addProperty("upload_id", id);
        answer.addProperty("playlist_id", playlist.id);
        return answer;
    }

    // ---- last.fm ----

    private void lastFm(final HttpExchange exchange, final Call call) throws IOException {
        final JsonObject answer = new JsonObject();
        int status = 200;
        // This stub checks no api_key or api_sig on any last.fm call, while last.fm refuses signed
        // methods such as auth.getMobileSession, track.updateNowPlaying and track.scrobble unless
        // the signature is valid.
        synchronized (this) {
            final String method = call.p("method");
            final String sessionUser = call.p("sk") == null ? null : state.lastFmSessions.get(call.p("sk"));
            if ("auth.getMobileSession".equals(method)) {
                String key = null;
                for (final JsonObject u : state.users.values()) {
                    final JsonObject account = u.getAsJsonObject("lastfm");
                    if (account != null && account.get("username").getAsString().equals(call.p("username"))
                            && account.get("password").getAsString().equals(call.p("password"))) {
                        key = UUID.randomUUID().toString().replace("-", "");
                        state.lastFmSessions.put(key, call.p("username"));
                    }
                }
                if (key == null) {
                    status = 403;
                    answer.addProperty("error", 4);
                    answer.addProperty("message", "Authentication Failed - You do not have permissions to access the service");
                } else {
                    final JsonObject session = new JsonObject();
                    session.addProperty("name", call.p("username"));
                    session.addProperty("key", key);
                    session.addProperty("subscriber", 0);
                    answer.add("session", session);
                }
            } else if (!"track.updateNowPlaying".equals(method) && !"track.scrobble".equals(method)) {
                status = 400;
                answer.addProperty("error", 3);
                answer.addProperty("message", "Invalid Method - No method with that name in this package");
            } else if (sessionUser == null) {
                status = 403;
                answer.addProperty("error", 9);
                answer.addProperty("message", "Invalid session key - Please re-authenticate");
            } else if ("track.updateNowPlaying".equals(method)) {
                if (call.p("artist") == null || call.p("track") == null) {
                    status = 400;
                    answer.addProperty("error", 6);
                    answer.addProperty("message", "Invalid parameters - artist and track are required");
                } else {
                    state.nowPlaying.put(sessionUser, new LinkedHashMap<>(call.params));
                    final JsonObject playing = new JsonObject();
                    playing.addProperty("artist", call.p("artist"));
                    playing.addProperty("track", call.p("track"));
                    answer.add("nowplaying", playing);
                }
            } else {
                int accepted = 0;
                for (int i = -1; i < 50; i++) {
                    final String suffix = i < 0 ? "" : "[" + i + "]";
                    if (call.p("track" + suffix) == null) {
                        continue;
                    }
                    final Map<String, String> scrobble = new LinkedHashMap<>();
                    scrobble.put("user", sessionUser);
                    scrobble.put("artist", call.p("artist" + suffix));
                    scrobble.put("track", call.p("track" + suffix));
                    scrobble.put("album", call.p("album" + suffix));
                    scrobble.put("timestamp", call.p("timestamp" + suffix));
                    state.scrobbles.add(scrobble);
                    accepted++;
                }
                final JsonObject attr = new JsonObject();
                attr.addProperty("accepted", accepted);
                // This stub accepts every entry that has a track, even one with no artist or
                // timestamp, and always reports 0 ignored. Last.fm requires artist and timestamp
                // for each scrobble and can ignore some, counting them under ignored.
                attr.addProperty("ignored", 0);
                final JsonObject scrobbles = new JsonObject();
                scrobbles.add("@attr", attr);
                answer.add("scrobbles", scrobbles);
            }
        }
        send(exchange, status, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- the API ----

    private static JsonObject items(final JsonArray items) {
        final JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private static JsonObject counted(final JsonArray items, final int count) {
        final JsonObject o = items(items);
        o.addProperty("count", count);
        return o;
    }

    private static JsonPrimitive ok() {
        return new JsonPrimitive(true);
    }

    private JsonObject status(final String status) {
        final JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static void checkTitle(final String title) {
        if (title == null || title.trim().isEmpty()) {
            throw new ServerState.ApiError(472, "Unallowable playlist name");
        }
        if (title.length() > ServerState.MAX_TITLE) {
            throw new ServerState.ApiError(469, "Title is too long");
        }
    }

    /** The tracks a playlist source names: promo (a playlist), album, tracks (ids), my or favorites (playlists). */
    private List<String> sourceTracks(final Call call, final String user) {
        final String type = call.need("source_type");
        final String source = call.need("source_id");
        switch (type) {
            case "album":
                return state.albumTracks(source);
            case "tracks":
                return state.trackIds(source);
            case "promo":
            case "my":
            case "favorites":
                return new ArrayList<>(state.playlistOf(source).tracks);
            default:
                throw new ServerState.ApiError(400, "Unknown source_type " + type);
        }
    }

    private JsonObject tracksById(final List<String> ids, final String user) {
        final JsonObject o = new JsonObject();
        for (final String id : ids) {
            o.add(id, state.track(id, user));
        }
        return o;
    }

    private ServerState.Pl ownPlaylist(final String id, final String user) {
        final ServerState.Pl p = state.playlistOf(id);
        if (!p.owner.equals(user) || p.readOnly) {
            throw new ServerState.ApiError(467, "Not your playlist");
        }
        return p;
    }

    private List<ServerState.Pl> searchPlaylists(final String query, final String owner) {
        final List<ServerState.Pl> found = new ArrayList<>();
        for (final ServerState.Pl p : state.playlists.values()) {
            if (ServerState.matches(p.title + " " + p.description, query)
                    && (owner == null ? !"favorites".equals(p.type) : owner.equals(p.owner))) {
                found.add(p);
            }
        }
        return found;
    }

    private List<String> searchTracks(final List<String> ids, final String query, final boolean byPerformer) {
        final List<String> found = new ArrayList<>();
        for (final String id : ids) {
            final JsonObject t = state.tracks.get(id);
            final String artist = state.artists.get(t.get("artist").getAsString()).get("name").getAsString();
            if (ServerState.matches(byPerformer ? artist : t.get("title").getAsString() + " " + artist, query)) {
                found.add(id);
            }
        }
        return found;
    }

    private List<String> searchAlbums(final String query) {
        final List<String> found = new ArrayList<>();
        for (final JsonObject a : state.albums.values()) {
            if (ServerState.matches(a.get("title").getAsString() + " " + state.artists.get(a.get("artist").getAsString()).get("name").getAsString(), query)) {
                found.add(a.get("id").getAsString());
            }
        }
        return found;
    }

    private List<String> searchArtists(final String query) {
        final List<String> found = new ArrayList<>();
        for (final JsonObject a : state.artists.values()) {
            if (ServerState.matches(a.get("name").getAsString(), query)) {
                found.add(a.get("id").getAsString());
            }
        }
        return found;
    }

    private List<String> searchUsers(final String query, final boolean groups) {
        final List<String> found = new ArrayList<>();
        for (final String id : state.users.keySet()) {
            if (state.isGroup(id) == groups && ServerState.matches(state.users.get(id).get("name").getAsString(), query)) {
                found.add(id);
            }
        }
        return found;
    }

    private List<String> searchPosts(final String query, final String tag) {
        final List<String> found = new ArrayList<>();
        for (final JsonObject p : state.posts.values()) {
            if (ServerState.matches(p.get("title").getAsString() + " " + ServerState.str(p, "text"), query)
                    && (tag == null || ServerState.strings(p.getAsJsonArray("tags")).contains(tag))) {
                found.add(p.get("id").getAsString());
            }
        }
        return found;
    }

    private JsonArray userList(final List<String> ids, final String me) {
        final JsonArray array = new JsonArray();
        for (final String id : ids) {
            array.add(state.user(id, me));
        }
        return array;
    }

    private JsonObject userSearch(final Call call, final boolean groups) {
        final String user = call.user();
        final List<String> found = searchUsers(call.p("query"), groups);
        final List<String> subscribed = new ArrayList<>();
        final List<String> other = new ArrayList<>();
        for (final String id : found) {
            (state.subscriptionsOf(user).contains(id) ? subscribed : other).add(id);
        }
        final JsonObject o = new JsonObject();
        o.add("subscribed", userList(subscribed, user));
        o.add("other", counted(userList(ServerState.page(other, call.i("offset"), call.i("count")), user), other.size()));
        return o;
    }

    private List<String> audience(final List<String> ids, final String type) {
        final List<String> list = new ArrayList<>();
        for (final String id : ids) {
            if (type == null || "any".equals(type) || ("groups".equals(type) == state.isGroup(id))) {
                list.add(id);
            }
        }
        return list;
    }

    private String genreTitle(final String genreId) {
        return genreId == null ? null : state.need(state.genres, genreId, "Genre").get("title").getAsString();
    }

    /** One month's list (AlbumList / PlaylistList) in a list of months. */
    private static JsonArray months(final JsonArray items) {
        final JsonArray months = new JsonArray();
        final JsonObject month = items(items);
        // One group: this month (its name, as the app shows it over the group) and year.
        final java.time.LocalDate today = java.time.LocalDate.now();
        month.addProperty("month", today.getMonth().getDisplayName(java.time.format.TextStyle.FULL_STANDALONE, Locale.ENGLISH));
        month.addProperty("year", String.valueOf(today.getYear()));
        months.add(month);
        return months;
    }

    /** The main feed: blocks built from the data set for the user. */
    private JsonArray mainFeed(final String user, final String genreId) {
        final String genre = genreTitle(genreId);
        final String prefix = genreId == null ? "main" : genreId;
        final JsonArray blocks = new JsonArray();
        final JsonObject popular = state.feedBlock(prefix + "-popular", 9, "Popular now");
        popular.add("tracks", state.trackList(ServerState.page(state.popularTracks(genre, null), 0, 10), user));
        blocks.add(popular);
        final List<String> singles = new ArrayList<>();
        final List<String> albumIds = new ArrayList<>();
        for (final String id : state.popularAlbums(genre)) {
            if (state.isSingle(state.albums.get(id))) {
                singles.addAll(state.albumTracks(id));
            } else {
                albumIds.add(id);
            }
        }
        final JsonObject newAlbums = state.feedBlock(prefix + "-new", 12, "New releases");
        newAlbums.add("months", months(state.albumList(albumIds, user)));
        newAlbums.add("singles", state.trackList(singles, user));
        blocks.add(newAlbums);
        final JsonObject compilations = state.feedBlock(prefix + "-compilations", 13, "Compilations");
        compilations.add("months_compilations", months(state.playlistList(
                state.compilations(genreId, null, null), user)));
        blocks.add(compilations);
        final JsonObject popularAlbums = state.feedBlock(prefix + "-albums", 17, "Popular albums");
        popularAlbums.add("albums", state.albumList(albumIds, user));
        blocks.add(popularAlbums);
        if (genreId == null) {
            final JsonObject genres = state.feedBlock("main-genres", 16, "Genres");
            final JsonArray banners = new JsonArray();
            for (final JsonObject g : state.genres.values()) {
                banners.add(state.genreBanner(g));
            }
            genres.add("genre_positions", banners);
            blocks.add(genres);
        }
        final List<String> artistIds = new ArrayList<>();
        for (final JsonObject a : state.artists.values()) {
            if (genre == null || ServerState.strings(a.getAsJsonArray("genres")).contains(genre)) {
                artistIds.add(a.get("id").getAsString());
            }
        }
        final JsonObject artists = state.feedBlock(prefix + "-artists", 18, "Artists");
        artists.add("artists", state.artistList(artistIds));
        blocks.add(artists);
        // A block's header action (action_title) opens the block's whole list.
        for (final JsonElement block : blocks) {
            block.getAsJsonObject().addProperty("action_title", "Show all");
        }
        return blocks;
    }

    private JsonObject section(final int type, final String title) {
        final JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        return o;
    }

    private void routes() {
        // AuthTokenApi
        routes.put("authtoken", c -> {
            final JsonObject answer = state.signIn(c.need("access_token"), c.p("vk_user_id"));
            state.pushTokens.put(answer.getAsJsonObject("user").get("id").getAsString(), c.p("device_token"));
            return answer;
        });

        // MusicApi
        routes.put("music/my/add", c -> {
            final String user = c.user();
            final List<String> ids = state.trackIds(c.need("track_ids"));
            final List<String> music = state.myMusic(user);
            if (ids.size() == 1 && music.contains(ids.get(0))) {
                throw new ServerState.ApiError(468, "Track is already in your music");
            }
            final List<String> added = new ArrayList<>();
            for (final String id : ids) {
                if (!music.contains(id)) {
                    music.add(added.size(), id);
                    added.add(id);
                }
                state.removedOf(user).remove(id);
            }
            return items(state.trackList(added, user));
        });
        routes.put("music/my/remove", c -> {
            final String user = c.user();
            final List<String> ids = state.trackIds(c.need("track_ids"));
            if (c.p("playlist_id") != null) {
                final ServerState.Pl p = ownPlaylist(c.p("playlist_id"), user);
                p.tracks.removeAll(ids);
                state.touch(p);
            } else {
                for (final String id : ids) {
                    if (state.myMusic(user).remove(id)) {
                        state.removedOf(user).add(id);
                    }
                }
            }
            return status("ok");
        });
        routes.put("music/restore", c -> {
            final String user = c.user();
            final String id = state.trackId(c.need("track_id"));
            if (!state.removedOf(user).remove(id)) {
                throw new ServerState.ApiError(404, "Track was not removed: " + id);
            }
            if (!state.myMusic(user).contains(id)) {
                state.myMusic(user).add(0, id);
            }
            return ok();
        });
        routes.put("music/reorderLogTracks", c -> {
            final List<String> music = state.myMusic(c.user());
            final List<String> ids = state.trackIds(c.need("track_ids"));
            final String[] positions = c.need("positions").split(",");
            if (positions.length != ids.size()) {
                throw new ServerState.ApiError(400, "track_ids and positions differ in length");
            }
            for (int i = 0; i < ids.size(); i++) {
                if (!music.remove(ids.get(i))) {
                    throw new ServerState.ApiError(404, "Track not in your music: " + ids.get(i));
                }
                // A position of -1 drops the track (the edit screen's unselected tracks).
                final int position = Integer.parseInt(positions[i].trim());
                if (position >= 0) {
                    music.add(Math.min(music.size(), position), ids.get(i));
                }
            }
            return ok();
        });
        routes.put("music/track_urls", c -> {
            final String user = c.user();
            final JsonArray links = new JsonArray();
            for (final String id : state.trackIds(c.need("track_ids"))) {
                final JsonObject t = state.tracks.get(id);
                final JsonObject link = new JsonObject();
                link.addProperty("owner_id", t.get("owner_id").getAsLong());
                link.addProperty("id", t.get("audio_id").getAsLong());
                link.addProperty("url", state.base + "audio/" + id + ".wav");
                links.add(link);
                state.recentOf(user).remove(id);
                state.recentOf(user).add(0, id);
            }
            return links;
        });
        routes.put("music/album", c -> {
            final String user = c.user();
            final String id = c.need("album_id");
            final List<String> all = ServerState.shuffled(state.albumTracks(id), c.b("shuffle"));
            return state.album(id, user, ServerState.page(all, c.i("offset"), c.i("count")));
        });
        routes.put("music/artistAlbums", c -> {
            final String user = c.user();
            final String artist = state.need(state.artists, c.need("artist_id"), "Artist").get("id").getAsString();
            final boolean singles = c.i("with_singles", 0) == 1;
            final List<String> ids = new ArrayList<>();
            for (final JsonObject a : state.albums.values()) {
                final String id = a.get("id").getAsString();
                if (artist.equals(a.get("artist").getAsString()) && !id.equals(c.p("current_album_id"))
                        && (singles || !state.isSingle(a))) {
                    ids.add(id);
                }
            }
            return state.albumList(ServerState.page(ids, c.i("offset"), c.i("count")), user);
        });
        routes.put("music/artistOtherAlbums", c -> {
            final String user = c.user();
            final String artist = state.need(state.artists, c.need("artist_id"), "Artist").get("id").getAsString();
            final Set<String> ids = new LinkedHashSet<>();
            for (final JsonObject t : state.tracks.values()) {
                if (ServerState.strings(t.getAsJsonArray("featured")).contains(artist)) {
                    ids.add(t.get("album").getAsString());
                }
            }
            return state.albumList(ServerState.page(new ArrayList<>(ids), c.i("offset"), c.i("count")), user);
        });
        routes.put("music/similar", c -> {
            final String user = c.user();
            final String id = state.trackId(c.need("track_id"));
            final JsonObject album = state.albums.get(state.tracks.get(id).get("album").getAsString());
            final List<String> similar = new ArrayList<>();
            for (final String genre : ServerState.strings(album.getAsJsonArray("genres"))) {
                for (final String t : state.popularTracks(genre, null)) {
                    if (!t.equals(id) && !similar.contains(t)) {
                        similar.add(t);
                    }
                }
            }
            return state.trackList(ServerState.page(ServerState.shuffled(similar, c.b("shuffle")), c.i("offset"), c.i("count")), user);
        });
        routes.put("music/recentTracks", c -> {
            final String user = c.user();
            return state.trackList(ServerState.page(state.recentOf(user), c.i("offset"), c.i("count")), user);
        });
        routes.put("music/removeFromPlaybackHistory", c -> {
            final String user = c.user();
            return new JsonPrimitive(state.recentOf(user).remove(state.trackId(c.need("track_id"))));
        });
        routes.put("music/artist", c -> {
            c.user();
            return state.artist(c.need("artist_id"));
        });
        routes.put("music/topAlbums", c -> {
            final String user = c.user();
            return state.albumList(ServerState.page(state.popularAlbums(genreTitle(c.p("genre_id"))), c.i("offset"), c.i("count")), user);
        });
        routes.put("music/to_download", c -> {
            final String user = c.user();
            state.requireTariff(user);
            final JsonObject o = new JsonObject();
            o.addProperty("type", "favorites");
            o.addProperty("id", state.favorites(user, true).id);
            return o;
        });
        routes.put("music/lyrics", c -> {
            c.user();
            return new JsonPrimitive(state.need(state.lyrics, c.need("lyric_id"), "Lyrics"));
        });
        routes.put("music/playlist/get", c -> {
            final String user = c.user();
            final ServerState.Pl p = state.playlistOf(c.need("id"));
            return state.promo(p.id, p.title, null, p.id, 4, p.tracks, p.description, user);
        });
        routes.put("music/track", c -> state.track(state.trackId(c.need("track_id")), c.user()));
        routes.put("music/track_status", c -> {
            final String user = c.user();
            final String id = state.trackId(c.need("track_id"));
            final ServerState.Pl fav = state.mainSaved.get(user);
            final JsonObject o = new JsonObject();
            o.addProperty("my_id", state.myMusic(user).contains(id) ? id : null);
            o.addProperty("favorite_id", fav != null && fav.tracks.contains(id) ? id : null);
            return o;
        });
        routes.put("music/my", c -> {
            final String user = c.user();
            final List<String> ids;
            if (c.p("playlist_id") != null) {
                ids = state.playlistOf(c.p("playlist_id")).tracks;
            } else {
                final String owner = c.p("user_id") != null ? c.p("user_id") : user;
                state.need(state.users, owner, "User");
                ids = state.myMusic(owner);
            }
            return state.trackList(ServerState.page(ServerState.shuffled(ids, c.b("shuffle")), c.i("offset"), c.i("count")), user);
        });
        routes.put("music/albumFollow", c -> {
            final String user = c.user();
            final String id = state.need(state.albums, c.need("album_id"), "Album").get("id").getAsString();
            if (!state.followedAlbumsOf(user).add(id)) {
                throw new ServerState.ApiError(468, "Album is already followed");
            }
            return new JsonPrimitive(id);
        });
        routes.put("music/albumUnFollow", c -> {
            final String user = c.user();
            return new JsonPrimitive(state.followedAlbumsOf(user).remove(c.need("album_id")));
        });

        // PlaylistApi
        routes.put("playlists/meta", c -> {
            final String user = c.user();
            final String owner = c.p("owner_id") != null ? c.p("owner_id") : user;
            final String type = c.p("type");
            final List<ServerState.Pl> list = new ArrayList<>();
            for (final ServerState.Pl p : state.playlists.values()) {
                if ((p.owner.equals(owner) || (owner.equals(user) && state.followedPlaylistsOf(user).contains(p.id)))
                        && (type == null || type.equals(p.type)) && (owner.equals(user) || !"favorites".equals(p.type))) {
                    list.add(p);
                }
            }
            list.sort((a, b) -> a.order - b.order);
            if (owner.equals(user) && "favorites".equals(type)) {
                list.add(0, state.mainSaved(user));
            }
            return state.playlistList(ServerState.page(list, c.i("offset"), c.i("count")), user);
        });
        routes.put("playlists/tracks", c -> {
            final String user = c.user();
            return state.trackList(state.playlistOf(c.need("playlist_id")).tracks, user);
        });
        routes.put("playlists/metaById", c -> state.playlist(state.playlistOf(c.need("playlist_id")), c.user()));
        routes.put("feed/genre/compilation/get", c -> {
            final String user = c.user();
            return state.playlistList(ServerState.page(state.compilations(c.need("genre_id"), null, c.i("block_type")),
                    c.i("offset"), c.i("count")), user);
        });
        routes.put("artist/compilations", c -> {
            final String user = c.user();
            return state.playlistList(ServerState.page(state.compilations(null, c.need("artist_id"), c.i("block_type")),
                    c.i("offset"), c.i("count")), user);
        });
        routes.put("playlists/editPlaylist", c -> {
            final String user = c.user();
            final ServerState.Pl p = ownPlaylist(c.need("playlist_id"), user);
            if (c.params.containsKey("title")) {
                checkTitle(c.params.get("title"));
            }
            if (c.p("description") != null && c.p("description").length() > ServerState.MAX_DESCRIPTION) {
                throw new ServerState.ApiError(470, "Description is too long");
            }
            if (c.params.containsKey("title")) {
                p.title = c.params.get("title");
            }
            if (c.params.containsKey("description")) {
                p.description = c.p("description");
            }
            if (c.params.containsKey("track_ids")) {
                final List<String> ids = state.trackIds(c.params.get("track_ids"));
                p.tracks.clear();
                p.tracks.addAll(ids);
            }
            if (c.p("cover_upload_data") != null) {
                final String upload;
                try {
                    upload = new JsonParser().parse(c.p("cover_upload_data")).getAsJsonObject().get("upload_id").getAsString();
                } catch (RuntimeException e) {
                    throw new ServerState.ApiError(400, "Bad cover_upload_data");
                }
                state.need(state.covers, upload, "Cover upload");
                p.coverId = upload;
            }
            if (Boolean.TRUE.equals(c.b("delete_cover"))) {
                p.coverId = null;
            }
            state.touch(p);
            return state.playlist(p, user);
        });
        routes.put("playlists/tracks_meta", c -> {
            final String user = c.user();
            return state.trackList(state.trackIds(c.need("track_ids")), user);
        });
        routes.put("playlists/addFromSource", c -> {
            final String user = c.user();
            final String target = c.need("target_type");
            final List<String> ids = sourceTracks(c, user);
            final List<String> added = new ArrayList<>();
            if ("favorites".equals(target)) {
                state.requireTariff(user);
            }
            if ("my".equals(target) && c.p("target_id") == null) {
                for (final String id : ids) {
                    if (!state.myMusic(user).contains(id)) {
                        state.myMusic(user).add(added.size(), id);
                        added.add(id);
                    }
                }
            } else {
                final ServerState.Pl p = c.p("target_id") != null ? ownPlaylist(c.p("target_id"), user)
                        : state.favorites(user, true);
                if (!p.type.equals(target)) {
                    throw new ServerState.ApiError(400, "Target is not a " + target + " playlist");
                }
                for (final String id : ids) {
                    if (!p.tracks.contains(id)) {
                        p.tracks.add(id);
                        added.add(id);
                    }
                }
                state.touch(p);
                if ("favorites".equals(target)) {
                    state.saveInMain(user, ids);
                }
            }
            if (added.isEmpty() && !ids.isEmpty()) {
                throw new ServerState.ApiError(468, "All tracks are already there");
            }
            return tracksById(added, user);
        });
        routes.put("playlists/createFromSource", c -> {
            final String user = c.user();
            final String target = c.need("target_type");
            String name = c.params.get("target_name");
            // A playlist copied without a name keeps its source's title.
            if (name == null && java.util.Arrays.asList("my", "favorites", "promo").contains(c.p("source_type"))) {
                name = state.playlistOf(c.need("source_id")).title;
            }
            checkTitle(name);
            if ("favorites".equals(target)) {
                state.requireTariff(user);
            } else if (!"my".equals(target)) {
                throw new ServerState.ApiError(400, "Unknown target_type " + target);
            }
            final List<String> ids = sourceTracks(c, user);
            final ServerState.Pl p = state.newPlaylist(user, target, name, c.p("target_color"));
            p.tracks.addAll(new LinkedHashSet<>(ids));
            if ("favorites".equals(target)) {
                state.saveInMain(user, ids);
            }
            if (!"tracks".equals(c.p("source_type")) && !"album".equals(c.p("source_type"))) {
                p.originalId = c.p("source_id");
            }
            final JsonObject o = new JsonObject();
            o.add("meta", state.playlist(p, user));
            o.add("tracks", tracksById(p.tracks, user));
            return o;
        });
        routes.put("playlists/sync", c -> {
            final String user = c.user();
            final Map<String, Integer> known = new HashMap<>();
            if (c.p("client_data") != null) {
                try {
                    final JsonElement client = new JsonParser().parse(c.p("client_data"));
                    final JsonArray list = client.isJsonArray() ? client.getAsJsonArray()
                            : client.getAsJsonObject().has("playlists") ? client.getAsJsonObject().getAsJsonArray("playlists") : new JsonArray();
                    for (final JsonElement e : list) {
                        final JsonObject o = e.getAsJsonObject();
                        final JsonElement seq = o.has("state_seq_num") ? o.get("state_seq_num") : o.has("seq_num") ? o.get("seq_num") : o.get("seq_no");
                        known.put(o.get("id").getAsString(), seq == null || seq.isJsonNull() ? -1 : seq.getAsInt());
                        // The app sends its saved playlists with the tracks they hold now: those replace the server's.
                        final ServerState.Pl p = "0".equals(o.get("id").getAsString()) ? state.mainSaved(user) : state.playlists.get(o.get("id").getAsString());
                        if (p != null && p.owner.equals(user) && o.has("items")) {
                            final List<String> items = ServerState.strings(o.getAsJsonArray("items"));
                            if (!items.equals(p.tracks)) {
                                p.tracks.clear();
                                p.tracks.addAll(items);
                                state.touch(p);
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    throw new ServerState.ApiError(400, "Bad client_data");
                }
            }
            final JsonArray updates = new JsonArray();
            final List<ServerState.Pl> saved = new ArrayList<>(state.playlists.values());
            saved.add(0, state.mainSaved(user));
            for (final ServerState.Pl p : saved) {
                if (p.owner.equals(user) && "favorites".equals(p.type) && !Integer.valueOf(p.stateSeq).equals(known.get(p.id))) {
                    final JsonObject update = new JsonObject();
                    update.add("playlist", state.playlist(p, user));
                    update.add("tracks", ServerState.trackRefs(p));
                    updates.add(update);
                }
            }
            return updates;
        });
        routes.put("playlists/delete", c -> {
            final String user = c.user();
            final ServerState.Pl p = state.playlistOf(c.need("playlist_id"));
            if (state.followedPlaylistsOf(user).remove(p.id)) {
                return ok();
            }
            ownPlaylist(p.id, user);
            state.playlists.remove(p.id);
            return ok();
        });
        routes.put("playlists/follow", c -> {
            final String user = c.user();
            final ServerState.Pl p = state.playlistOf(c.need("playlist_id"));
            if (p.owner.equals(user) || !state.followedPlaylistsOf(user).add(p.id)) {
                throw new ServerState.ApiError(468, "Playlist is already in your music");
            }
            return new JsonPrimitive(p.id);
        });
        routes.put("playlists/similar", c -> {
            final String user = c.user();
            final ServerState.Pl p = state.playlistOf(c.need("playlist_id"));
            final Set<String> genres = new LinkedHashSet<>();
            for (final String t : p.tracks) {
                genres.addAll(ServerState.strings(state.albums.get(state.tracks.get(t).get("album").getAsString()).getAsJsonArray("genres")));
            }
            final List<ServerState.Pl> similar = new ArrayList<>();
            for (final ServerState.Pl other : state.playlists.values()) {
                if (other == p || "favorites".equals(other.type)) {
                    continue;
                }
                for (final String t : other.tracks) {
                    final JsonObject album = state.albums.get(state.tracks.get(t).get("album").getAsString());
                    if (!Collections.disjoint(genres, ServerState.strings(album.getAsJsonArray("genres")))) {
                        similar.add(other);
                        break;
                    }
                }
            }
            return state.playlistList(similar, user);
        });
        routes.put("playlists/track_ids", c -> {
            c.user();
            final JsonObject o = new JsonObject();
            for (final String id : c.need("playlist_ids").split(",")) {
                o.add(id.trim(), ServerState.trackRefs("0".equals(id.trim()) ? state.mainSaved(c.user()) : state.playlistOf(id.trim())));
            }
            return o;
        });
        routes.put("playlists/getCoverUploadServer", c -> {
            ownPlaylist(c.need("playlist_id"), c.user());
            final JsonObject o = new JsonObject();
            o.addProperty("url", state.base + "upload/cover?playlist_id=" + c.need("playlist_id"));
            return o;
        });
        routes.put("playlists/monthly-compilation", c -> {
            final String user = c.user();
            final JsonObject block = state.feedBlock("monthly-" + user, 13, "Your month");
            final List<ServerState.Pl> list = new ArrayList<>();
            final Set<String> genres = new LinkedHashSet<>();
            for (final String t : state.myMusic(user)) {
                genres.addAll(ServerState.strings(state.albums.get(state.tracks.get(t).get("album").getAsString()).getAsJsonArray("genres")));
            }
            for (final JsonObject g : state.genres.values()) {
                if (genres.contains(g.get("title").getAsString())) {
                    list.addAll(state.compilations(g.get("id").getAsString(), null, null));
                }
            }
            block.add("months_compilations", months(state.playlistList(list, user)));
            return block;
        });
        routes.put("playlists/reorder", c -> {
            final String user = c.user();
            final ServerState.Pl p = ownPlaylist(c.need("playlist_id"), user);
            final List<ServerState.Pl> own = state.ownPlaylistsOf(user);
            own.remove(p);
            int at = 0;
            if (c.p("after") != null) {
                at = own.indexOf(state.playlistOf(c.p("after"))) + 1;
                if (at == 0) {
                    throw new ServerState.ApiError(404, "Playlist not found: " + c.p("after"));
                }
            }
            own.add(at, p);
            for (int i = 0; i < own.size(); i++) {
                own.get(i).order = i;
            }
            return ok();
        });

        // SearchApi
        routes.put("search/audio", c -> {
            final String user = c.user();
            final boolean byPerformer = Boolean.TRUE.equals(c.b("by_performer"));
            final List<String> mine = searchTracks(state.myMusic(user), c.p("query"), byPerformer);
            final List<String> global = searchTracks(new ArrayList<>(state.tracks.keySet()), c.p("query"), byPerformer);
            final JsonObject o = new JsonObject();
            o.add("user", state.trackList(mine, user));
            o.add("global", counted(state.trackList(ServerState.page(global, c.i("offset"), c.i("count")), user), global.size()));
            return o;
        });
        routes.put("search/useraudio", c -> {
            final String user = c.user();
            return items(state.trackList(ServerState.page(searchTracks(state.myMusic(user), c.p("query"), false),
                    c.i("offset"), c.i("count")), user));
        });
        routes.put("search/tagTrends", c -> {
            c.user();
            final JsonArray array = new JsonArray();
            for (final JsonObject t : state.tags.values()) {
                final JsonObject o = t.deepCopy();
                o.addProperty("tag_feed_albums_title", "Albums: " + t.get("title").getAsString());
                array.add(o);
            }
            return array;
        });
        routes.put("search/tagFeedAlbums", c -> {
            final String user = c.user();
            final String tag = state.need(state.tags, c.need("tag_id"), "Tag").get("id").getAsString();
            final List<String> ids = new ArrayList<>();
            for (final JsonObject a : state.albums.values()) {
                if (ServerState.strings(a.getAsJsonArray("tags")).contains(tag)) {
                    ids.add(a.get("id").getAsString());
                }
            }
            return state.albumList(ServerState.page(ids, c.i("offset"), c.i("count")), user);
        });
        routes.put("search/hints", c -> {
            c.user();
            final JsonArray array = new JsonArray();
            for (final String hint : ServerState.strings(state.data.getAsJsonArray("hints"))) {
                if (ServerState.matches(hint, c.p("query"))) {
                    final JsonObject o = new JsonObject();
                    o.addProperty("text", hint);
                    array.add(o);
                }
            }
            return array;
        });
        routes.put("search/artists", c -> {
            c.user();
            return state.artistList(ServerState.page(searchArtists(c.p("query")), c.i("offset"), c.i("count")));
        });
        routes.put("search/audioSearchAlbums", c -> {
            final String user = c.user();
            return state.albumList(ServerState.page(searchAlbums(c.p("query")), c.i("offset"), c.i("count")), user);
        });
        routes.put("search/audioSearchPlaylists", c -> {
            final String user = c.user();
            return state.playlistList(ServerState.page(searchPlaylists(c.p("query"), c.p("owner_id")), c.i("offset"), c.i("count")), user);
        });
        routes.put("search/feed", c -> {
            final String user = c.user();
            return state.referencedPosts(searchPosts(c.p("query"), null), c.i("count"), c.p("ref"), user);
        });
        routes.put("search/tagsFeed", c -> {
            final String user = c.user();
            return state.referencedPosts(searchPosts(null, c.need("tagTrendId")), c.i("count"), c.p("ref"), user);
        });
        routes.put("search/trends", c -> {
            c.user();
            return items(ServerState.stringArray(ServerState.page(
                    ServerState.strings(state.data.getAsJsonArray("trends")), 0, c.i("count"))));
        });
        routes.put("search/users", c -> userSearch(c, false));
        routes.put("search/groups", c -> userSearch(c, true));
        routes.put("search/composite", c -> {
            final String user = c.user();
            final String query = c.p("query");
            final List<ServerState.Pl> playlists = new ArrayList<>();
            final List<ServerState.Pl> userPlaylists = new ArrayList<>();
            for (final ServerState.Pl p : searchPlaylists(query, null)) {
                (p.owner.equals(user) ? userPlaylists : playlists).add(p);
            }
            final JsonObject o = new JsonObject();
            o.add("groups", items(userList(searchUsers(query, true), user)));
            o.add("users", items(userList(searchUsers(query, false), user)));
            o.add("global_music", items(state.trackList(searchTracks(new ArrayList<>(state.tracks.keySet()), query, false), user)));
            o.add("user_music", items(state.trackList(searchTracks(state.myMusic(user), query, false), user)));
            o.add("albums", items(state.albumList(searchAlbums(query), user)));
            o.add("playlists", items(state.playlistList(playlists, user)));
            o.add("user_playlists", items(state.playlistList(userPlaylists, user)));
            o.add("artists", items(state.artistList(searchArtists(query))));
            final JsonArray posts = new JsonArray();
            for (final String id : searchPosts(query, null)) {
                posts.add(state.post(id, user));
            }
            o.add("posts", items(posts));
            return o;
        });

        // FeedApi
        routes.put("notes/get", c -> {
            final String user = c.user();
            final String owner = c.p("user_id") != null ? c.p("user_id") : user;
            state.need(state.users, owner, "User");
            final List<String> ids = new ArrayList<>();
            for (final JsonObject p : state.posts.values()) {
                if (owner.equals(p.get("actor").getAsString())) {
                    ids.add(p.get("id").getAsString());
                }
            }
            return state.referencedPosts(ids, c.i("count"), c.p("ref"), user);
        });
        routes.put("feed/social/get", c -> {
            final String user = c.user();
            final Set<String> followed = new LinkedHashSet<>(state.subscriptionsOf(user));
            followed.addAll(state.friendsOf(user));
            followed.add(user);
            final List<String> ids = new ArrayList<>();
            for (final JsonObject p : state.posts.values()) {
                if (followed.contains(p.get("actor").getAsString())) {
                    ids.add(p.get("id").getAsString());
                }
            }
            return state.referencedPosts(ids, c.i("count"), c.p("ref"), user);
        });
        routes.put("feed/genre/get", c -> items(mainFeed(c.user(), c.need("genre_id"))));
        routes.put("feed/main/get", c -> items(mainFeed(c.user(), null)));
        routes.put("feed/get_entry", c -> {
            final JsonObject o = new JsonObject();
            o.add("post", state.post(c.need("entry_id"), c.user()));
            return o;
        });

        // ArtistApi
        routes.put("artist/popularTracks", c -> {
            final String user = c.user();
            final String artist = state.need(state.artists, c.need("artist_id"), "Artist").get("id").getAsString();
            return state.trackList(ServerState.page(ServerState.shuffled(state.popularTracks(null, artist), c.b("shuffle")),
                    c.i("offset"), c.i("count")), user);
        });
        routes.put("artist/singles", c -> {
            final String user = c.user();
            final String artist = state.need(state.artists, c.need("artist_id"), "Artist").get("id").getAsString();
            final List<String> ids = new ArrayList<>();
            for (final JsonObject a : state.albums.values()) {
                if (state.isSingle(a) && artist.equals(a.get("artist").getAsString())) {
                    ids.addAll(ServerState.strings(a.getAsJsonArray("tracks")));
                }
            }
            return state.trackList(ServerState.page(ServerState.shuffled(ids, c.b("shuffle")), c.i("offset"), c.i("count")), user);
        });
        routes.put("artist/referenced-artists", c -> {
            c.user();
            final JsonObject artist = state.need(state.artists, c.need("artist_id"), "Artist");
            final List<String> related = new ArrayList<>();
            for (final JsonObject other : state.artists.values()) {
                if (other != artist && !Collections.disjoint(ServerState.strings(artist.getAsJsonArray("genres")),
                        ServerState.strings(other.getAsJsonArray("genres")))) {
                    related.add(other.get("id").getAsString());
                }
            }
            return state.artistList(ServerState.page(related, c.i("offset"), c.i("count")));
        });
        routes.put("artist/composite", c -> {
            final String user = c.user();
            final String artist = state.need(state.artists, c.need("artist_id"), "Artist").get("id").getAsString();
            final List<String> albumIds = new ArrayList<>();
            final List<String> singles = new ArrayList<>();
            for (final JsonObject a : state.albums.values()) {
                if (artist.equals(a.get("artist").getAsString())) {
                    if (state.isSingle(a)) {
                        singles.addAll(ServerState.strings(a.getAsJsonArray("tracks")));
                    } else {
                        albumIds.add(a.get("id").getAsString());
                    }
                }
            }
            final JsonArray sections = new JsonArray();
            final JsonObject head = section(0, state.artists.get(artist).get("name").getAsString());
            head.add("artist", state.artist(artist));
            sections.add(head);
            String latest = null;
            for (final JsonObject a : state.albums.values()) {
                if (artist.equals(a.get("artist").getAsString()) && (latest == null
                        || a.get("year").getAsInt() > state.albums.get(latest).get("year").getAsInt())) {
                    latest = a.get("id").getAsString();
                }
            }
            if (latest != null) {
                final JsonObject last = section(1, "Latest release");
                last.add("last_release", state.album(latest, user, state.albumTracks(latest)));
                sections.add(last);
            }
            final JsonObject popular = section(2, "Popular tracks");
            popular.add("tracks", state.trackList(ServerState.page(state.popularTracks(null, artist), 0, 5), user));
            sections.add(popular);
            final JsonObject albums = section(3, "Albums");
            albums.add("albums", state.albumList(albumIds, user));
            sections.add(albums);
            if (!singles.isEmpty()) {
                final JsonObject single = section(5, "Singles");
                single.add("tracks", state.trackList(singles, user));
                sections.add(single);
            }
            final JsonObject compilations = section(7, "Compilations");
            compilations.add("compilations", state.playlistList(state.compilations(null, artist, null), user));
            sections.add(compilations);
            final JsonObject similar = section(6, "Similar artists");
            final JsonArray related = new JsonArray();
            for (final JsonObject other : state.artists.values()) {
                if (!artist.equals(other.get("id").getAsString()) && !Collections.disjoint(
                        ServerState.strings(state.artists.get(artist).getAsJsonArray("genres")),
                        ServerState.strings(other.getAsJsonArray("genres")))) {
                    related.add(state.artist(other.get("id").getAsString()));
                }
            }
            similar.add("referenced_artists", related);
            sections.add(similar);
            final List<String> groups = ServerState.strings(state.artists.get(artist).getAsJsonArray("groups"));
            if (!groups.isEmpty()) {
                final JsonObject group = section(4, "Groups");
                group.add("groups", userList(groups, user));
                sections.add(group);
            }
            final List<JsonElement> list = new ArrayList<>();
            sections.forEach(list::add);
            return items(ServerState.array(ServerState.page(list, c.i("offset"), c.i("count"))));
        });

        // TariffApi: the state is "no tariff" until a test calls giveTariff.
        routes.put("securekey", c -> {
            final String user = c.user();
            state.requireTariff(user);
            final JsonObject o = new JsonObject();
            o.addProperty("key", state.secureKey(user));
            return o;
        });
        routes.put("tariff/down", c -> {
            final JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.add("tariffs", state.tariffsInfo(c.user()));
            o.addProperty("server_time", System.currentTimeMillis() / 1000);
            return o;
        });
        routes.put("tariff/payment_methods", c -> state.tariffsInfo(c.user()));
        routes.put("tariff/confirm_inapp", c -> {
            final String user = c.user();
            final JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("error_msg", "The purchase could not be confirmed");
            o.add("tariffs", state.tariffsInfo(user));
            o.addProperty("server_time", System.currentTimeMillis() / 1000);
            return o;
        });
        // Carrier billing: a number of the operator's data gets its offer, then a code (sendcode); the
        // code, confirmed, gives the operator's tariff; a wrong code is refused (error_kind 1), other numbers get 471.
        for (final String operator : new String[]{"megafon", "tele2"}) {
            routes.put(operator.equals("megafon") ? "tariff/megafon_available" : "tele2/tariff_available", c -> {
                c.user();
                final JsonObject offer = state.operatorOffer(operator, c.need("phone_number"), null);
                final JsonObject o = operatorAnswer(0, null);
                o.addProperty("is_code_sent", false);
                o.addProperty("code_resend_timeout", 0);
                for (final String field : new String[]{"serviceid", "price", "offer_title", "offer_text"}) {
                    o.add(field, offer.get(field));
                }
                return o;
            });
            routes.put(operator + "/sendcode", c -> {
                c.user();
                state.operatorOffer(operator, c.need("phone_number"), c.need("serviceid"));
                state.sendOperatorCode(c.need("phone_number"));
                final JsonObject o = operatorAnswer(0, null);
                o.addProperty("is_code_sent", true);
                o.addProperty("code_resend_timeout", 60);
                return o;
            });
            routes.put(operator + "/confirm", c -> {
                final String user = c.user();
                final String phone = c.need("phone_number");
                final JsonObject offer = state.operatorOffer(operator, phone, c.need("serviceid"));
                if (!c.need("code").equals(state.operatorCodes.get(phone))) {
                    return operatorAnswer(1, "Wrong code");
                }
                state.operatorCodes.remove(phone);
                state.tariffs.put(user, offer.getAsJsonObject("tariff").get("tariff_id").getAsString());
                final JsonObject o = operatorAnswer(0, null);
                o.add("payment_option", state.tariffsInfo(user).getAsJsonArray("active").get(0));
                return o;
            });
        }
        routes.put("subscription/cancel", c -> {
            final String user = c.user();
            if (!c.need("tariff_id").equals(state.tariffs.get(user))) {
                throw new ServerState.ApiError(471, "No such tariff");
            }
            state.tariffs.remove(user);
            return ok();
        });

        // BookmarkApi
        routes.put("bookmark/add", c -> {
            final String user = c.user();
            final String id = c.need("post_id");
            state.post(id, user);
            if (!state.bookmarksOf(user).contains(id)) {
                state.bookmarksOf(user).add(0, id);
            }
            final JsonObject o = new JsonObject();
            o.addProperty("result", true);
            return o;
        });
        routes.put("bookmark/remove", c -> {
            final JsonObject o = new JsonObject();
            o.addProperty("result", state.bookmarksOf(c.user()).remove(c.need("post_id")));
            return o;
        });
        routes.put("bookmark/get", c -> {
            final String user = c.user();
            final JsonObject o = new JsonObject();
            final JsonArray posts = new JsonArray();
            for (final String id : ServerState.page(state.bookmarksOf(user), 0, c.i("count"))) {
                posts.add(state.post(id, user));
            }
            o.add("items", posts);
            return o;
        });

        // ShareApi
        routes.put("feed/share_entry", c -> {
            final String user = c.user();
            state.post(c.need("entry_id"), user);
            final JsonObject o = share(c, user, "entry", c.need("entry_id"), "comment");
            o.addProperty("status", true);
            o.addProperty("message", "Shared");
            return o;
        });
        routes.put("music/sharetovk", c -> {
            final String user = c.user();
            share(c, user, "track", state.trackId(c.need("track_id")), "message");
            return ok();
        });
        routes.put("playlists/share", c -> {
            final String user = c.user();
            share(c, user, "playlist", state.playlistOf(c.need("playlist_id")).id, "message");
            return ok();
        });
        routes.put("share/album", c -> {
            final String user = c.user();
            share(c, user, "album", state.need(state.albums, c.need("album_id"), "Album").get("id").getAsString(), "message");
            return ok();
        });

        // SpecialApi
        routes.put("special", c -> state.special(c.need("special_id"), c.user()));
        routes.put("special/albums", c -> {
            final String user = c.user();
            final JsonObject s = state.need(state.specials, c.need("special_id"), "Special");
            return state.albumList(ServerState.page(ServerState.strings(s.getAsJsonArray("albums")), c.i("offset"), c.i("count")), user);
        });
        routes.put("special/playlists", c -> {
            final String user = c.user();
            final JsonObject s = state.need(state.specials, c.need("special_id"), "Special");
            return state.playlistList(ServerState.page(ServerState.ids(state.playlists, ServerState.strings(s.getAsJsonArray("playlists"))),
                    c.i("offset"), c.i("count")), user);
        });
        routes.put("special/artists", c -> {
            c.user();
            final JsonObject s = state.need(state.specials, c.need("special_id"), "Special");
            return state.artistList(ServerState.page(ServerState.strings(s.getAsJsonArray("artists")), c.i("offset"), c.i("count")));
        });

        // StatisticApi (statistic/{pass_key} is served in serve)
        routes.put("statistic/userid", c -> {
            final JsonObject o = new JsonObject();
            // 16 characters: the app puts the id into its batches' 16-byte header field.
            o.addProperty("statistic_user_id", UUID.nameUUIDFromBytes(c.need("push_token").getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 16));
            return o;
        });

        // VkFriendsApi
        routes.put("vkfriends/full", c -> {
            final String user = c.user();
            return items(userList(audience(state.friendsOf(user), c.p("type")), user));
        });
        routes.put("vkfriends", c -> {
            final String user = c.user();
            return userList(ServerState.page(audience(state.friendsOf(user), c.p("type")), 0, c.i("count")), user);
        });
        routes.put("subscriptions", c -> {
            final String user = c.user();
            return items(userList(audience(new ArrayList<>(state.subscriptionsOf(user)), c.p("type")), user));
        });
        routes.put("subscriptions/add", c -> {
            final String user = c.user();
            for (final String id : c.need("user_ids").split(",")) {
                state.need(state.users, id.trim(), "User");
                if (!id.trim().equals(user)) {
                    state.subscriptionsOf(user).add(id.trim());
                }
            }
            return ok();
        });
        routes.put("subscriptions/remove", c -> {
            final String user = c.user();
            for (final String id : c.need("user_ids").split(",")) {
                state.subscriptionsOf(user).remove(id.trim());
            }
            return ok();
        });

        // PlaylistCategoryApi
        routes.put("playlist-category", c -> {
            c.user();
            final JsonArray tiles = new JsonArray();
            int position = 0;
            for (final JsonObject cat : state.categories.values()) {
                final JsonObject o = new JsonObject();
                o.addProperty("id", cat.get("id").getAsString());
                o.addProperty("title", cat.get("title").getAsString());
                o.addProperty("icon", state.image("icon" + cat.get("icon").getAsString()));
                o.addProperty("color", cat.get("color").getAsString());
                o.addProperty("position", position++);
                o.addProperty("image", state.image(cat.get("id").getAsString()));
                tiles.add(o);
            }
            return items(tiles);
        });
        routes.put("playlist-category/playlists", c -> {
            final String user = c.user();
            final JsonObject cat = state.need(state.categories, c.need("playlist_category_id"), "Category");
            return state.playlistList(ServerState.ids(state.playlists, ServerState.strings(cat.getAsJsonArray("playlists"))), user);
        });
    }

    /** A carrier billing answer: its error kind (0: none) and the reason shown for an error. */
    private static JsonObject operatorAnswer(final int errorKind, final String reason) {
        final JsonObject o = new JsonObject();
        o.addProperty("error_kind", errorKind);
        o.addProperty("error_reason", reason);
        return o;
    }

    /** Records a share to a friend (or to the user's own wall without target_id); a too long text is 475. */
    private JsonObject share(final Call call, final String user, final String what, final String id, final String textParam) {
        final String text = call.p(textParam);
        if (text != null && text.length() > ServerState.MAX_MESSAGE) {
            throw new ServerState.ApiError(475, "Message is too long");
        }
        final String target = call.p("target_id");
        if (target != null) {
            state.need(state.users, target, "User");
        }
        final JsonObject o = new JsonObject();
        o.addProperty("user", user);
        o.addProperty("what", what);
        o.addProperty("id", id);
        o.addProperty("target", target);
        o.addProperty("text", text);
        state.shares.add(o);
        return new JsonObject();
    }
}
