/*
 * Turns on the error screen's loading state when the service retry request is subscribed.
 */
package unnamed;

final class RetryServiceOkCallback implements UiAction {
    private final ErrorScreen owner;

    @Override
    public final void run() {
        owner.setLoading(true);
    }

    RetryServiceOkCallback(ErrorScreen owner) {
        this.owner = owner;
    }
}
