/*
 * Action that, when run, shows the SEIZED_IN_REGION dialog through the binder's activity dialog
 * manager; it holds only the binder.
 */
package unnamed;

final class SeizedInRegionAction implements Action {
    private final TrackRowStateBinder controller;

    SeizedInRegionAction(TrackRowStateBinder TrackRowStateBinder) {
        this.controller = TrackRowStateBinder;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED_IN_REGION);
    }
}
