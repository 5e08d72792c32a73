/*
 * Turns on the error screen's loading state when the send-code retry starts.
 */
package unnamed;

final class SendCodeOkCallback implements UiAction {
    private final ErrorScreen owner;

    @Override
    public final void run() {
        owner.setLoading(true);
    }

    SendCodeOkCallback(ErrorScreen owner) {
        this.owner = owner;
    }
}
