/*
 * Click handler for the share-to-wall row. It dismisses the share dialog and the activity's dialog
 * fragments, then opens CommentEditorScreen with the state returned by the target factory's
 * create(null).
 */
package unnamed;

final class ShareWallConfirmAction implements Action {

    private final DialogManager manager;
    private final lu dialog;
    private final TargetFactory event;

    ShareWallConfirmAction(DialogManager manager, lu dialog, TargetFactory event) {
        this.manager = manager;
        this.dialog = dialog;
        this.event = event;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        UiHelper.dismissDialogFragments(manager.activity);
        manager.activity.activityHolder.open(CommentEditorScreen.class, event.create(null));
    }
}
