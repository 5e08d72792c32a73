package unnamed;

/**
 * Shows the SEIZED_IN_REGION dialog and keeps no state besides the controller.
 */
final class SeizedInRegionAction implements Action {
    private final TrackStateBinder2 controller;

    SeizedInRegionAction(TrackStateBinder2 TrackStateBinder2) {
        this.controller = TrackStateBinder2;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED_IN_REGION);
    }
}
