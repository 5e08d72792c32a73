/*
 * Groups a promo with its action button info, tracks, playlists and albums, building one link per
 * member that pairs the promo's id with that member's id. All three lists and the promo must be
 * non-null, since each list is iterated and every link reads promo.getId().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PromoBundle {
    public final Promo promo;
    public final ActionButtonEntity promoInfo;

    public final List<TrackWithArtists> tracks;
    public final List<PlaylistEntry> playlists;
    public final List<AlbumWithArtists> albums;

    //The joiner objects
    public final List<PromoTrack> trackLinks;
    public final List<PromoPlaylist> playlistLinks;
    public final List<PromoAlbum> albumLinks;

    /**
     * The wildcard track and album lists are cast to the field types unchecked; the lists are
     * kept, not copied.
     */
    public PromoBundle(Promo promo,
                  ActionButtonEntity promoInfo,
                  List<? extends TrackWithArtists> tracks,
                  List<PlaylistEntry> playlists,
                  List<? extends AlbumWithArtists> albums) {
        this.promo = promo;
        this.promoInfo = promoInfo;

        this.tracks = (List<TrackWithArtists>) tracks;
        this.playlists = playlists;
        this.albums = (List<AlbumWithArtists>) albums;

        this.trackLinks = new ArrayList<>();

        for(TrackWithArtists track : this.tracks) {
            PromoTrack trackLink = new PromoTrack();
            trackLink.setPromoId(promo.getId());
            trackLink.setTrackId(track.getTrack().getId());
            trackLinks.add(trackLink);
        }

        this.playlistLinks = new ArrayList<>();

        for(PlaylistEntry playlist : this.playlists) {
            PromoPlaylist playlistLink = new PromoPlaylist();
            playlistLink.setPromoId(promo.getId());
            // Playlist links read the public playlist field of each entry, while tracks and albums
            // go through their getters.
            playlistLink.setPlaylistId(playlist.playlist.getId());
            playlistLinks.add(playlistLink);
        }

        this.albumLinks = new ArrayList<>();

        for(AlbumWithArtists album : this.albums) {
            PromoAlbum albumLink = new PromoAlbum();
            albumLink.setPromoId(promo.getId());
            albumLink.setAlbumId(album.getAlbum().getId());
            albumLinks.add(albumLink);
        }

        // Mutates the passed promo: its action button is set to promoInfo, which is stored here
        // as-is, null included.
        this.promo.setActionButton(promoInfo);
    }
}
