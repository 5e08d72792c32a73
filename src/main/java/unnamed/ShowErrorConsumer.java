/*
 * On any emitted value, shows the generic error message through the owner's activity.
 */
package unnamed;

final class ShowErrorConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        owner.activity.showMessage(owner.getString(R.string.error_generic));
    }

    ShowErrorConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
