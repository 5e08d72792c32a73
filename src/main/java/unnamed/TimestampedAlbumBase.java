/*
 * Holds a Profile, a timestamp and a SessionCache header.
 */
package unnamed;

public abstract class TimestampedAlbumBase {
    Profile album;
    long timestamp;
    SessionCache header;
}
