/*
 * Sets the parent navigator's loading flag to false for a code resend request.
 */
package unnamed;

final class StopLoadingOnSendListener implements lyp {
    private final CodeEntryScreen screen;

    @Override
    public final void WC() {
        screen.setLoading(false);
    }

    StopLoadingOnSendListener(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
