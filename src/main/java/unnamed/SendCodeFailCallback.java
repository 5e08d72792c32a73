/*
 * Turns off the error screen's loading state when the plain send-code retry ends.
 */
package unnamed;

final class SendCodeFailCallback implements UiAction {
    private final ErrorScreen owner;

    @Override
    public final void run() {
        owner.setLoading(false);
    }

    SendCodeFailCallback(ErrorScreen owner) {
        this.owner = owner;
    }
}
