package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds main and featured artist link entities for one track at construction time.
 */
public final class TrackWithArtists {
    public final TrackEntity track;

    //The list of every single <code>Artist</code> in this <code>Track</code>.
    public final List<Artist2> mainArtists;
    public final List<Artist2> featuredArtists;

    //The objects that link every <code>Artist</code> and <code>Track</code> together.
    public final List<TrackMainArtist> mainArtistLinks = new ArrayList<>();
    public final List<TrackFeaturedArtist> featuredArtistLinks = new ArrayList<>();

    public TrackWithArtists(TrackEntity track, List<Artist2> mainArtists, List<Artist2> featuredArtists) {
        this.track = track;
        this.mainArtists = mainArtists;
        this.featuredArtists = featuredArtists;

        //Build the joining objects.
        for(Artist2 artist : mainArtists) {
            TrackMainArtist track_artist = new TrackMainArtist();
            track_artist.state.set(TrackMainArtist.trackIdKey, track.getId());
            track_artist.state.set(TrackMainArtist.artistIdKey, artist.getId());
            mainArtistLinks.add(track_artist);
        }

        // An artist in both lists gets one main link and one featured link.
        for(Artist2 artist : featuredArtists) {
            TrackFeaturedArtist track_artist = new TrackFeaturedArtist();
            track_artist.state.set(TrackFeaturedArtist.trackIdKey, track.getId());
            track_artist.state.set(TrackFeaturedArtist.artistIdKey, artist.getId());
            featuredArtistLinks.add(track_artist);
        }
    }

    public final TrackEntity getTrack() {
        return track;
    }
}
