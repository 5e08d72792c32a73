/*
 * Action that, when run, shows the SEIZED_BY_SERVICE_RULE dialog through the binder's activity
 * dialog manager; it holds only the binder.
 */
package unnamed;

final class SeizedByServiceRuleAction implements Action {
    private final TrackRowStateBinder controller;

    SeizedByServiceRuleAction(TrackRowStateBinder controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.activity.dialogManager.showDialog(DialogType.SEIZED_BY_SERVICE_RULE);
    }
}
