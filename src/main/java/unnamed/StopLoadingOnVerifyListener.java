/*
 * Sets the parent navigator's loading flag to false for a code verification request.
 */
package unnamed;

final class StopLoadingOnVerifyListener implements lyp {
    private final CodeEntryScreen screen;

    @Override
    public final void WC() {
        screen.setLoading(false);
    }

    StopLoadingOnVerifyListener(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
