/*
 * Puts the resend screen into its loading state; it runs when the resend request is subscribed to.
 */
package unnamed;

final class ResendEnableCallback implements Callback {
    private final ResendCodeScreen screen;

    @Override
    public final void invoke() {
        screen.setLoading(true);
    }

    ResendEnableCallback(ResendCodeScreen resendCodeScreen) {
        screen = resendCodeScreen;
    }
}
