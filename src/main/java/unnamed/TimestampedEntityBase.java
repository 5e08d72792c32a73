/*
 * Holds an album entity, a timestamp and a SessionCache header.
 */
package unnamed;

public abstract class TimestampedEntityBase {
    SessionCache header;
    AlbumEntity source;
    long timestamp;
}
