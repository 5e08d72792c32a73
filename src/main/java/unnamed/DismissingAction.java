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
        // The dialog closes before the action, and also when there is no action: its dismiss
        // message then comes before anything the action brings (a captcha answered with the
        // next captcha finds the first one gone).
        dialog.dismiss();
        if (action != null) action.WC();
    }
}
