/*
 * Shared identity rules for Track3 implementations: equality and hashing over the key, audio id
 * and owner id, and a cache key that prefers the release id.
 */
package unnamed;

import java.util.Arrays;

public final class TrackUtils {

    public static boolean tracksEqual(Track3 first, Object other) {
        if (first == other) {
            return true;
        }

        // Any Track3 qualifies, so tracks of different implementation classes are equal when the
        // key and both ids match.
        if (!(other instanceof Track3)) {
            return false;
        }

        final Track3 otherTrack = (Track3) other;
        return ObjectUtils.equals(first.getTrackKey(), otherTrack.getTrackKey())
                && first.getAudioId() == otherTrack.getAudioId()
                && first.getOwnerId() == otherTrack.getOwnerId();
    }

    public static int trackHash(Track3 first) {
        // Boxes the values into an array so the hash covers the same three fields that tracksEqual
        // compares.
        return Arrays.hashCode(new Object[]{
                first.getTrackKey(),
                first.getAudioId(),
                first.getOwnerId()
        });
    }

    public static String cacheKeyFor(String trackId, Track track) {
        // A nonzero release id wins, so release id 42 gives uma_release_42, while a null or 0
        // release id falls back to trackId.
        if (track.umaReleaseId != null && track.umaReleaseId != 0) {
            return "uma_release_" + track.umaReleaseId;
        }
        return trackId;
    }
}
