/*
 * Hands the item to UiHelper.addTrack on the menu builder's activity and keeps no state beyond
 * those two references.
 */
package unnamed;

final class AddTrackAction implements lyp {
    private final TrackMenuBuilder controller;
    private final TrackContainer item;

    AddTrackAction(TrackMenuBuilder controller, TrackContainer item) {this.controller = controller;
        this.item = item;
    }

    @Override
    public final void WC() {
        UiHelper.addTrack(controller.activity, item);
    }
}
