/*
 * Bundles a track with its main and featured artists. The constructor builds one join object per
 * artist, each holding the track's id and that artist's id in its state, and keeps main-artist and
 * featured-artist links in separate lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackWithArtists {
    public final TrackEntity track;

    //The list of every single <code>Artist</code> in this <code>Track</code>.
    public final List<ArtistEntity> mainArtists;
    public final List<ArtistEntity> featuredArtists;

    //The objects that link every <code>Artist</code> and <code>Track</code> together.
    public final List<TrackMainArtist> mainArtistLinks = new ArrayList<>();
    public final List<TrackFeaturedArtist> featuredArtistLinks = new ArrayList<>();

    /**
     * Both artist lists must be non-null because each is iterated. They are stored as given, and
     * an empty list leaves its link list empty.
     */
    public TrackWithArtists(TrackEntity track, List<ArtistEntity> mainArtists, List<ArtistEntity> featuredArtists) {
        this.track = track;
        this.mainArtists = mainArtists;
        this.featuredArtists = featuredArtists;

        //Build the joining objects.
        for(ArtistEntity artist : mainArtists) {
            TrackMainArtist track_artist = new TrackMainArtist();
            // The ids are read once, here. A track with two main artists and one featured artist
            // yields two main links and one featured link, each carrying the track's current id.
            track_artist.state.set(TrackMainArtist.trackIdKey, track.getId());
            track_artist.state.set(TrackMainArtist.artistIdKey, artist.getId());
            mainArtistLinks.add(track_artist);
        }

        for(ArtistEntity artist : featuredArtists) {
            TrackFeaturedArtist track_artist = new TrackFeaturedArtist();
            track_artist.state.set(TrackFeaturedArtist.trackIdKey, track.getId());
            track_artist.state.set(TrackFeaturedArtist.artistIdKey, artist.getId());
            featuredArtistLinks.add(track_artist);
        }
    }

    /**
     * Used by feed and promo bundles to read the track's id when building their own links.
     */
    public final TrackEntity getTrack() {
        return track;
    }
}
