/*
 * Fetches an album's tracks for the shuffle flag it receives. It calls the album list's service
 * with its album id, 0 and that flag, then pairs the flag with the album's tracks via
 * PairWithTracks.
 */
package unnamed;

final class AlbumTracksLoader implements lyx {

    AlbumTracksLoader(AlbumTrackList trackList) {
        this.albumList = trackList;
    }

    @Override
    public final Object bJ(Object object) {
        AlbumTrackList trackList = this.albumList;
        Boolean shuffleMode = (Boolean) object;
        return trackList.trackListService
                       .getAlbumTracks(trackList.key, 0, shuffleMode)
                       .first()
                       .toSingle()
                       .G(new PairWithTracks(shuffleMode));
    }

    private final AlbumTrackList albumList;
}
