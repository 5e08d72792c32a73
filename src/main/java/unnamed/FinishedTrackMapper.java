package unnamed;

/**
 * The player is back at position 0 of the same track (a repeat): the track is played again, so it
 * is emitted again for a new scrobble.
 */
final class FinishedTrackMapper implements Function2<Integer, ScrobblingTrack> {
    private final ScrobblingTrack track;

    FinishedTrackMapper(ScrobblingTrack track) {
        this.track = track;
    }

    @Override
    public final ScrobblingTrack apply(Integer position) {
        return track;
    }
}
