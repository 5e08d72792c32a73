package unnamed;

/**
 * Shows the SEIZED_BY_FORBIDDEN_COUNTRY dialog and keeps no state besides the controller.
 */
final class SeizedByForbiddenCountryAction implements Action {
    private final TrackStateBinder2 controller;

    SeizedByForbiddenCountryAction(TrackStateBinder2 TrackStateBinder2) {
        this.controller = TrackStateBinder2;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED_BY_FORBIDDEN_COUNTRY);
    }
}
