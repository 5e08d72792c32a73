/*
 * Sets the parent navigator's loading flag to true for a code resend request.
 */
package unnamed;

final class StartLoadingOnSendListener implements lyp {
    private final CodeEntryScreen screen;

    @Override
    public final void WC() {
        screen.setLoading(true);
    }

    StartLoadingOnSendListener(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
