/*
 * Action that, when run, shows the SEIZED_BY_TIME dialog through the binder's activity dialog
 * manager; it holds only the binder.
 */
package unnamed;

final class SeizedByTimeAction implements Action {
    private final TrackRowStateBinder controller;

    SeizedByTimeAction(TrackRowStateBinder TrackRowStateBinder) {
        this.controller = TrackRowStateBinder;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED_BY_TIME);
    }
}
