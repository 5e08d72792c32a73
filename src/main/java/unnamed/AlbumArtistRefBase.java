/*
 * Holds an album id and an artist id as plain strings, with no methods.
 */
package unnamed;

public abstract class AlbumArtistRefBase {
    String albumId;
    String artistId;
}
