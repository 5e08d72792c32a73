/*
 * Holds a playlist entity, a timestamp and a SessionCache header.
 */
package unnamed;

public abstract class TimestampedPlaylistBase {
    long timestamp;
    SessionCache header;
    PlaylistEntity playlist;
}
