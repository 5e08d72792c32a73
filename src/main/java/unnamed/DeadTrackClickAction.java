/*
 * Shows the track-unavailable error message; the row binder sets it as the row click for DEAD
 * tracks.
 */
package unnamed;

final class DeadTrackClickAction implements lyp {
    private final TrackRowStateBinder owner;

    DeadTrackClickAction(TrackRowStateBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void WC() {
        owner.activity.showMessage(owner.activity.getString(R.string.error_track_unavailable));
    }
}
