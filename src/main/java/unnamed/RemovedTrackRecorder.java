/*
 * Order-change callback that appends a track id and its new adapter position to the fragment's two
 * parallel lists, keeping index i of each list matched.
 */
package unnamed;

final class RemovedTrackRecorder implements RxBiConsumer {
    private final TrackSelectionFragment fragment;

    RemovedTrackRecorder(TrackSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o, Object o2) {
        final String trackId = (String) o;
        final int position = (Integer) o2;
        fragment.selectedTrackIds.add(trackId);
        fragment.selectedPositions.add(position);
    }
}
