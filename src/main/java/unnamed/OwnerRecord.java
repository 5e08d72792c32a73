/*
 * Ties a feed entity to its tracks, playlists and promos. The constructor builds one link per
 * member that pairs the feed's id with the member's id. It also writes the single album, playlist
 * and promo onto the feed entity itself. The owner and all three lists must be non-null, since
 * each list is iterated and every link reads the owner's id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OwnerRecord {
    //The feed object
    public final FeedEntity owner;

    //The activity's linked things.

    public final List<TrackWithArtists> tracks;
    public final List<PlaylistEntry> playlists;
    public final List<PromoBundle> promos;

    //Parts of the activity.
    public final AlbumWithArtists album;
    public final PlaylistEntry playlist;
    public final PromoBundle promo;

    //The joining objects

    public final List<FeedTrack> trackLinks;
    public final List<FeedPlaylist> playlistLinks;
    public final List<FeedPromo> promoLinks;

    /**
     * Only album, playlist and promo may be null; each then clears the matching field on the
     * owner.
     */
    public OwnerRecord(FeedEntity owner,
                       List<? extends TrackWithArtists> tracks,
                       List<PlaylistEntry> playlists,
                       PlaylistEntry playlist,
                       List<PromoBundle> promos,
                       AlbumWithArtists album,
                       PromoBundle promo) {
        this.owner = owner;

        //Containers

        this.tracks = (List<TrackWithArtists>) tracks;
        this.playlist = playlist;
        this.playlists = playlists;
        this.promo = promo;
        this.promos = promos;

        //Build objects linking the activity to the individual members.

        this.trackLinks = new ArrayList<>();
        // Each link takes the ids as they are at this moment; a track with a changed id later is
        // not reflected here.
        for(TrackWithArtists trackObj : this.tracks) {
            FeedTrack tLink = new FeedTrack();
            tLink.setFeedId(this.owner.getId());
            tLink.setTrackId(trackObj.getTrack().getId());
            trackLinks.add(tLink);
        }

        this.playlistLinks = new ArrayList<>();
        for(PlaylistEntry playlistObj : this.playlists) {
            FeedPlaylist plLink = new FeedPlaylist();
            plLink.setFeedId(this.owner.getId());
            // Playlist and promo links read the public entity field of each bundle rather than a
            // getter.
            plLink.setPlaylistId(playlistObj.playlist.getId());
            playlistLinks.add(plLink);
        }

        this.promoLinks = new ArrayList<>();
        for(PromoBundle promoObj : this.promos) {
            FeedPromo promoLink = new FeedPromo();
            promoLink.setFeedId(this.owner.getId());
            promoLink.setPromoId(promoObj.promo.getId());
            promoLinks.add(promoLink);
        }

        // The album is assigned only after the link lists are built; no link is made for it, it is
        // only written onto the owner below.
        this.album = album;

        // This constructor mutates the passed FeedEntity. A null album, playlist or promo sets
        // that field on the owner to null, replacing any value it held.
        this.owner.setAlbum(this.album == null ? null : this.album.getAlbum());
        this.owner.setPlaylist(this.playlist == null ? null : this.playlist.playlist);
        this.owner.setSpecial(this.promo == null ? null : this.promo.promo);
    }
}
