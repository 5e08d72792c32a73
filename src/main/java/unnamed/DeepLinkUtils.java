/*
 * Static helpers for deep-link Uris. They test whether a Uri is an accepted deep link and map its
 * host to a DeepLinkType. They also read the "id" query value on behalf of DeepLinkType's
 * callbacks, and build the Uris for store playlists, the main page, the full player and track
 * downloads. SUPPORTED_HOSTS lists the same seventeen host strings as the DeepLinkType constants,
 * so the two must be kept in step.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class DeepLinkUtils {
    private static final Uri PLAYER_FULL_URI = Uri.parse("boom://player_full");
    private static final List<String> SUPPORTED_HOSTS = Arrays.asList(new String[]{"album", "playlist", "user_playlist", "post",
            "newalbums", "promopage", "bookmarks", "store", "tariffs", "compilation", "main", "megafonlisten",
            "store_playlist", "player_full", "artist", "special", "tele2music"});

    /**
     * True for any entry point other than OK and VK. Those two require the network of the same
     * name, so network VK with entry point OK gives false.
     */
    public static boolean isSourceCompatible(SocialAccount.Network2 network, EntryPoint entryPoint) {
        return (entryPoint != EntryPoint.OK && entryPoint != EntryPoint.VK) || (network == SocialAccount.Network2.VK && entryPoint == EntryPoint.VK) || (network == SocialAccount.Network2.OK && entryPoint == EntryPoint.OK);
    }

    /**
     * Strips one leading slash, e.g. "/123" gives "123". An empty or null path, or one not
     * starting with a slash, gives null.
     */
    public static String getPathWithoutSlash(Uri uri) {
        if (TextUtils.isEmpty(uri.getPath()) || uri.getPath().charAt(0) != '/') {
            return null;
        }
        return uri.getPath().substring(1);
    }

    public static Uri getStorePlaylistUri(String playlistId) {
        return Uri.parse("boom://store_playlist/" + playlistId + "?from=" + EntryPoint.VK.from).buildUpon().build();
    }

    public static boolean isSupportedDeepLink(Uri data) {
        // Both the scheme and the host must match. The host test is case-sensitive, because
        // List.contains compares with String.equals.
        return ObjectUtils.equals(data.getScheme(), "boom") && SUPPORTED_HOSTS.contains(data.getHost());
    }

    /**
     * The type and id arguments are added as the "type" and "id" query parameters.
     */
    public static lgr buildDeepLinkUrl(String type, String id) {
        return lgr.jN("http://app.example/deeplink").ano().bl("type", type).bl("id", id).anq();
    }

    /**
     * Returns the first constant in declaration order whose linkType equals the host. An unknown
     * host logs a warning and returns null, so callers must handle null.
     */
    public static DeepLinkType parseLinkType(Uri uri) {
        String host = uri.getHost();
        for (DeepLinkType deepLinkType : DeepLinkType.values()) {
            if (ObjectUtils.equals(deepLinkType.linkType, host)) {
                return deepLinkType;
            }
        }
        Logger.warn("Unknown deepLink :" + uri.toString());
        return null;
    }

    /**
     * Each id becomes its own repeated "id" parameter, which getDownloadTrackIds reads back in
     * order. An empty list builds a Uri with no query.
     */
    public static Uri buildDownloadTracksUri(List<String> ids) {
        Uri.Builder builder = Uri.parse("boom://downloadTracks").buildUpon();
        for (String id : ids) {
            builder.appendQueryParameter("id", id);
        }
        return builder.build();
    }

    public static List<String> getDownloadTrackIds(Uri uri) {
        return uri.getQueryParameters("id");
    }

    public static boolean isDownloadTracksUri(Uri uri) {
        // Only the host is checked, not the scheme.
        return ObjectUtils.equals(uri.getHost(), "downloadTracks");
    }

    /**
     * The consumer runs only when an id is present; otherwise the call does nothing.
     */
    public static void consumeId(String url, lyq<String> consumer) {
        String id = lgr.jN(url).jK("id");
        if (id != null) {
            consumer.bK(id);
        }
    }

    /**
     * When the id is absent, returns false without calling the function.
     */
    public static boolean mapId(String url, lyx<String, Boolean> function) {
        String id = lgr.jN(url).jK("id");
        if (id != null) {
            return function.bJ(id).booleanValue();
        }
        return false;
    }

    /**
     * The tab index goes into the path, e.g. 2 gives path "/2". The SHORTCUT entry point's from
     * value becomes the "from" parameter.
     */
    public static Uri getMainPageUri(int tabIndex) {
        Uri.Builder builder = Uri.parse("boom://main/" + tabIndex).buildUpon();
        builder.appendQueryParameter("from", EntryPoint.SHORTCUT.from);
        return builder.build();
    }

    /**
     * The Uri is parsed once in the static field, and every call returns that same instance.
     */
    public static Uri getPlayerFullUri() {
        return PLAYER_FULL_URI;
    }
}
