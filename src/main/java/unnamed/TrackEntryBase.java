/*
 * Links a user id and a track id to a track, with a nullable Integer sortKey.
 */
package unnamed;

public abstract class TrackEntryBase {
    String userId;
    String trackId;
    Integer sortKey;
    Track track;
    OfflineState artistRef;
    ByteRangeList albumRef;
}
