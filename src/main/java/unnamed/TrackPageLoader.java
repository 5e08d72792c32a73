/*
 * Loads the track at the fixed offset given at construction, ignoring the start position it
 * receives, and takes the first track of the range through firstTrack.
 */
package unnamed;

final class TrackPageLoader implements Function2<Integer, Observable<TrackContainer>> {

    private final PlaybackController presenter;
    private final ItemHolder<TrackContainer> tracks;
    private final int offset;

    TrackPageLoader(final PlaybackController presenter, final ItemHolder<TrackContainer> tracks,
            final int offset) {
        this.presenter = presenter;
        this.tracks = tracks;
        this.offset = offset;
    }

    @Override
    public final Observable<TrackContainer> apply(final Integer startPosition) {
        return tracks
                .loadRange(offset, offset + (offset >= tracks.size() ? 100 : 0))
                .w(PlaybackController::firstTrack)
                .kb(1);
    }
}
