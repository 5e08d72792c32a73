/*
 * Ignores the value it receives and shows the generic error string as an activity message.
 */
package unnamed;

final class ShowErrorFallbackConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        owner.activity.showMessage(owner.getString(R.string.error_generic));
    }

    ShowErrorFallbackConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
