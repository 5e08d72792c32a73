package unnamed;

final class DismissingAction implements lyp {
    private final lyp action;
    private final lu dialog;

    DismissingAction(lyp _action, lu _dialog) {
        action = _action;
        dialog = _dialog;
    }

    @Override
    public final void WC() {
        if (action != null) action.WC();
        // The dialog closes after the action, and also when there is no action.
        dialog.dismiss();
    }
}
