/*
 * Action that, when run, shows the SEIZED_BY_FORBIDDEN_COUNTRY dialog through the binder's
 * activity dialog manager; it holds no other state.
 */
package unnamed;

final class SeizedByForbiddenCountryAction implements Action {
    private final TrackRowStateBinder controller;

    SeizedByForbiddenCountryAction(TrackRowStateBinder TrackRowStateBinder) {
        this.controller = TrackRowStateBinder;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED_BY_FORBIDDEN_COUNTRY);
    }
}
