/*
 * Turns on the error screen's loading state when code verification retry starts.
 */
package unnamed;

final class SendRetryOkCallback implements UiAction {
    private final ErrorScreen owner;

    @Override
    public final void run() {
        owner.setLoading(true);
    }

    SendRetryOkCallback(ErrorScreen owner) {
        this.owner = owner;
    }
}
