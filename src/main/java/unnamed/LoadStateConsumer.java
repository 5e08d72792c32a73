/*
 * Maps each TermsScreen load state onto its loading view: error, spinner or content.
 */
package unnamed;

final class LoadStateConsumer implements lyq<TermsScreen.LoadState> {
    private final TermsScreen screen;

    @Override
    public final void bK(TermsScreen.LoadState state) {
        switch (state) {
            case ERROR:
                // The state carries no exception, so null is passed.
                screen.loadingView.showError(null);
                break;
            case LOADING:
                screen.loadingView.showLoading();
                break;
            case LOADED:
                screen.loadingView.showContent();
                break;
            // None of the three enum values reaches this branch; a null state would throw at the
            // switch itself.
            default:
                Logger.error("Invalid state");
                break;
        }
    }

    LoadStateConsumer(TermsScreen screen) {
        this.screen = screen;
    }
}
