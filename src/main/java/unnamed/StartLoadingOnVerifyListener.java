/*
 * Sets the parent navigator's loading flag to true for a code verification request.
 */
package unnamed;

final class StartLoadingOnVerifyListener implements lyp {
    private final CodeEntryScreen screen;

    @Override
    public final void WC() {
        screen.setLoading(true);
    }

    StartLoadingOnVerifyListener(CodeEntryScreen screen) {
        this.screen = screen;
    }
}
