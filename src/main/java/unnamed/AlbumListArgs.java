/*
 * Holds the arguments of the album list screen: the artist, an optional current album, whether
 * singles are included, an optional title, and whether main-artist or secondary albums are loaded,
 * plus a holder for the loaded albums.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public final class AlbumListArgs extends ScreenArgs {

    /**
     * Starts as null; the first loaded page is stored here and later pages are appended to it.
     */
    @NonNull final ValueHolder<List<Album>> albumsChangeable = new ValueHolder<>(null);
    @NonNull final String artistId;
    @Nullable final String currentAlbumId;
    final boolean withSingles;
    @Nullable final String title;
    final boolean mainArtistAlbums;

    public AlbumListArgs(@NonNull final String artistId, @Nullable final String currentAlbumId, final boolean withSingles,
                         @Nullable final String title, final boolean mainArtistAlbums) {
        this.artistId = artistId;
        this.currentAlbumId = currentAlbumId;
        this.withSingles = withSingles;
        this.title = title;
        this.mainArtistAlbums = mainArtistAlbums;
    }

    public AlbumListArgs(@NonNull final String artistId, @Nullable final String currentAlbumId) {
        this(artistId, currentAlbumId, false, null, true);
    }

}
