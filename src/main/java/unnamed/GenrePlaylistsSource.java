/*
 * Catalog playlist source for one genre: it holds the genre id, a block type and the
 * already-fetched playlists, all set at construction, and reports itself as catalog based.
 */
package unnamed;

import java.util.Collection;

public final class GenrePlaylistsSource extends PlaylistListSource {

    private final Integer blockType;
    private final String genreId;
    private final Collection<PlaylistInfo> playlists;

    public GenrePlaylistsSource(final String genreId, final Integer blockType,
                                final Collection<PlaylistInfo> playlists) {
        this.genreId = genreId;
        // blockType may be null; getBlockType returns it unchanged.
        this.blockType = blockType;
        this.playlists = playlists;
    }

    @Override
    public final Integer getBlockType() {
        return blockType;
    }

    @Override
    public final String getGenreId() {
        return genreId;
    }

    @Override
    public final Collection<PlaylistInfo> getPlaylists() {
        return playlists;
    }

    @Override
    public final boolean isCatalogBased() {
        return true;
    }
}
