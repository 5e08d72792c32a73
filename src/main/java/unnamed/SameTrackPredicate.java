/*
 * Compares a track's id with the stored track's id and wraps the boolean with lyf.di, for use by
 * TrackList.filterTracks.
 */
package unnamed;

final class SameTrackPredicate implements lyx {

    private final Track track;

    @Override
    public final Object bJ(final Object trackObject) {
        final Track currentTrack = (Track) trackObject;
        final Track trackToMove = track;
        return lyf.di(currentTrack.getId().equals(trackToMove.getId()));
    }

    SameTrackPredicate(final Track track) {
        this.track = track;
    }
}
