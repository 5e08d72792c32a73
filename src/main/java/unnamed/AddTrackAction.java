package unnamed;

final class AddTrackAction implements lyp {
    private final TrackMenuBuilder controller;
    private final TrackItem item;

    AddTrackAction(TrackMenuBuilder controller, TrackItem item) {this.controller = controller;
        this.item = item;
    }

    @Override
    public final void WC() {
        // Menu action that only delegates to UiHelper.addTrack.
        UiHelper.addTrack(controller.activity, item);
    }
}
