/*
 * Fetches an artist's tracks for the shuffle flag it receives by calling getNotifications with the
 * artist id, 0 and that flag, then pairs the flag with the result in a SafePair.
 */
package unnamed;

final class ArtistTracksLoader implements lyx {

    ArtistTracksLoader(ArtistTrackList trackList) {
        this.artistList = trackList;
    }


    @Override
    public final Object bJ(Object o) {
        ArtistTrackList trackList = this.artistList;
        Boolean shuffleMode = (Boolean) o;
        return trackList.trackListService
                       .getNotifications((trackList.key).artistId, 0, shuffleMode)
                       .G(tracks -> new SafePair<>(shuffleMode, tracks));
    }

    private final ArtistTrackList artistList;
}
