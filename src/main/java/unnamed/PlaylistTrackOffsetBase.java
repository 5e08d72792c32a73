/*
 * Links a track id to a playlist id at an int offset.
 */
package unnamed;

public abstract class PlaylistTrackOffsetBase {
    String playlistId;
    int offset;
    String trackId;
}
