/*
 * Close-button action: tells the owner to report the dismissal, then dismisses its dialog when the
 * dialog field is non-null.
 */
package unnamed;

final class TextListCloseAction implements lyp {
    private final TextListDialog owner;

    TextListCloseAction(TextListDialog _owner) {
        owner = _owner;
    }

    @Override
    public final void WC() {
        owner.notifyDismissed();
        if (owner.dialog != null) owner.dialog.dismiss();
    }
}
