/*
 * Click handler for the share-to-message row. It dismisses the share dialog, then any dialog
 * fragments on the activity, and opens ShareToMessageScreen with a SubscriptionsState wrapping the
 * target factory.
 */
package unnamed;

final class ShareToMessageAction implements Action {

    private final DialogManager manager;
    private final lu dialog;
    private final TargetFactory event;

    ShareToMessageAction(DialogManager manager, lu dialog, TargetFactory event) {
        this.manager = manager;
        this.dialog = dialog;
        this.event = event;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        UiHelper.dismissDialogFragments(manager.activity);
        manager.activity.activityHolder.open(ShareToMessageScreen.class, new SubscriptionsState(event));
    }
}
