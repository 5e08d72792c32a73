/*
 * Header back tap: forwards to the activity's onBackPressed and leaves navigation to the activity.
 */
package unnamed;

final class TermsBackClickListener implements lyp {
    private final TermsScreen screen;

    @Override
    public final void WC() {
        screen.activity.onBackPressed();
    }

    TermsBackClickListener(TermsScreen screen) {
        this.screen = screen;
    }
}
