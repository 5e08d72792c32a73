/*
 * Bundles an album with its main and featured artists. The constructor builds one join object per
 * artist, each holding the album's id and that artist's id in its state, and keeps main-artist and
 * featured-artist links in separate lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AlbumWithArtists {
    public final AlbumEntity album;

    //The list of every single <code>Artist</code> in this <code>Album</code>.
    public final List<ArtistEntity> mainArtists;
    public final List<ArtistEntity> featuredArtists;

    //The objects that link every <code>Artist</code> and <code>Album</code> together.
    public final List<AlbumMainArtist> mainArtistLinks = new ArrayList<>();
    public final List<AlbumFeaturedArtist> featuredArtistLinks = new ArrayList<>();

    /**
     * Both artist lists must be non-null because each is iterated. An empty list just leaves its
     * link list empty. The lists are stored as given, not copied.
     */
    public AlbumWithArtists(AlbumEntity album, List<ArtistEntity> mainArtists, List<ArtistEntity> featuredArtists) {
        this.album = album;
        this.mainArtists = mainArtists;
        this.featuredArtists = featuredArtists;

        //Build the joining objects.
        for(ArtistEntity artist : mainArtists) {
            AlbumMainArtist album_artist = new AlbumMainArtist();
            // The ids are read once, here, so each link keeps the ids the album and artist held
            // when this object was built. For example, two main artists and one featured artist
            // give two main links and one featured link.
            album_artist.state.set(AlbumMainArtist.albumIdProperty, album.getId());
            album_artist.state.set(AlbumMainArtist.artistIdProperty, artist.getId());
            mainArtistLinks.add(album_artist);
        }

        for(ArtistEntity artist : featuredArtists) {
            AlbumFeaturedArtist album_artist = new AlbumFeaturedArtist();
            album_artist.state.set(AlbumFeaturedArtist.albumIdProperty, album.getId());
            album_artist.state.set(AlbumFeaturedArtist.artistIdProperty, artist.getId());
            featuredArtistLinks.add(album_artist);
        }
    }

    /**
     * Used by the sync and bundle classes to reach the album entity, for example to read its id
     * for a link.
     */
    public final AlbumEntity getAlbum() {
        return album;
    }
}
