/*
 * Describes a catalog playlist list for one artist, carrying the artist id and an already-fetched
 * playlist collection, and answers the PlaylistListSource queries that differ from the base
 * defaults.
 */
package unnamed;

import java.util.Collection;

public final class ArtistPlaylistsSource extends PlaylistListSource {

    private final Integer blockType;
    private final String artistId;
    private final Collection<PlaylistInfo> playlists;

    public ArtistPlaylistsSource(final String artistId, final Collection<PlaylistInfo> playlists) {
        this.artistId = artistId;
        // Block type is always null here, unlike the genre source, which receives one from its
        // caller.
        this.blockType = null;
        this.playlists = playlists;
    }

    @Override
    public final Integer getBlockType() {
        return blockType;
    }

    @Override
    public final String getArtistId() {
        return artistId;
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
