/*
 * Pairs an artist id with a track id as two strings.
 */
package unnamed;

public abstract class ArtistTrackLinkBase {
    String artistId;
    String trackId;
}
