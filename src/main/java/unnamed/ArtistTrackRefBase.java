/*
 * Holds an artist id and a track id as plain strings.
 */
package unnamed;

public abstract class ArtistTrackRefBase {
    String artistId;

    String trackId;
}
