/*
 * Clears the resend screen's loading state; it runs after the resend request terminates, whether
 * it succeeded or failed.
 */
package unnamed;

final class ResendDisableCallback implements Callback {
    private final ResendCodeScreen screen;

    @Override
    public final void invoke() {
        screen.setLoading(false);
    }

    ResendDisableCallback(ResendCodeScreen resendCodeScreen) {
        screen = resendCodeScreen;
    }
}
