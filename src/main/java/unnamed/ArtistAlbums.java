/*
 * A value object whose four fields are final and set once in the constructor. Two instances are
 * equal when their ordered flags match and their album lists, artist ids and current album ids
 * compare equal through ObjectUtils.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Other albums of an album's artist, shown below the album's tracks. ordered marks a list whose
 * header offers the artist's full album list.
 */
public final class ArtistAlbums {
    /**
     * EMPTY holds no albums, an empty artist id, a null current album id, and is not ordered.
     */
    public static final ArtistAlbums EMPTY = new ArtistAlbums(Collections.<Album>emptyList(), "", null, false);

    public final List<Album> albums;
    public final String artistId;
    public final String currentAlbumId;
    public final boolean ordered;

    public ArtistAlbums(List<Album> albums, String artistId, String currentAlbumId, boolean ordered) {
        this.albums = albums;
        this.artistId = artistId;
        this.currentAlbumId = currentAlbumId;
        this.ordered = ordered;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArtistAlbums)) {
            return false;
        }
        ArtistAlbums that = (ArtistAlbums) o;
        return ordered == that.ordered && ObjectUtils.equals(albums, that.albums)
                && ObjectUtils.equals(artistId, that.artistId) && ObjectUtils.equals(currentAlbumId, that.currentAlbumId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances give equal hash
        // codes.
        return ObjectUtils.hashCode(albums, artistId, currentAlbumId, ordered);
    }
}
