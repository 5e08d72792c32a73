/*
 * Pairs an album id with an artist id as two plain strings.
 */
package unnamed;

public abstract class AlbumArtistLinkBase {
    String albumId;
    String artistId;
}
