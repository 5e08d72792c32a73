package unnamed;

/**
 * Shows the SEIZED dialog and keeps no state besides the controller.
 */
final class SeizedAction implements Action {
    private final TrackStateBinder2 controller;

    SeizedAction(TrackStateBinder2 TrackStateBinder2) {
        this.controller = TrackStateBinder2;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED);
    }
}
