/*
 * Holds an artist entity, a timestamp and a SessionCache header.
 */
package unnamed;

public abstract class TimestampedArtistBase {
    SessionCache header;
    ArtistEntity artist;
    long timestamp;
}
