package unnamed;

/**
 * The header back button uses the activity's normal back handling.
 */
final class BackClickListener implements lyp {
    private final TermsScreen screen;

    @Override
    public final void WC() {
        screen.activity.onBackPressed();
    }

    BackClickListener(TermsScreen screen) {
        this.screen = screen;
    }
}
