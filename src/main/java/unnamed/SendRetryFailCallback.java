/*
 * Turns off the error screen's loading state when the code verification retry ends.
 */
package unnamed;

final class SendRetryFailCallback implements UiAction {
    private final ErrorScreen owner;

    @Override
    public final void run() {
        owner.setLoading(false);
    }

    SendRetryFailCallback(ErrorScreen owner) {
        this.owner = owner;
    }
}
