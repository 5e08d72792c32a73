package unnamed;

final class DeadTrackClickAction implements lyp {
    private final TrackRowStateBinder owner;

    DeadTrackClickAction(TrackRowStateBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void WC() {
        // Row click for DEAD tracks, which shows a fixed message resource.
        owner.activity.showMessage(owner.activity.getString(2131755210));
    }
}
