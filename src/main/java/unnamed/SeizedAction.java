/*
 * Action that, when run, shows the SEIZED dialog through the binder's activity dialog manager; it
 * holds only the binder.
 */
package unnamed;

final class SeizedAction implements Action {
    private final TrackRowStateBinder controller;

    SeizedAction(TrackRowStateBinder TrackRowStateBinder) {
        this.controller = TrackRowStateBinder;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED);
    }
}
