/*
 * Action that, when run, shows the SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK dialog through the
 * binder's activity dialog manager; it holds no other state.
 */
package unnamed;

final class SeizedByTrackSuspendAction implements Action {
    private final TrackRowStateBinder controller;

    SeizedByTrackSuspendAction(TrackRowStateBinder TrackRowStateBinder) {
        this.controller = TrackRowStateBinder;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK);
    }
}
