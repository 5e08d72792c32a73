/*
 * Turns each page load state from WebPageScreen into the matching loadingView display: a spinner
 * while loading, content once loaded, and an error view with no message on failure. Any other
 * value is logged.
 */
package unnamed;

final class LoadStateObserver implements Consumer {
    private final WebPageScreen screen;

    LoadStateObserver(WebPageScreen webPageScreen) {
        screen = webPageScreen;
    }

    @Override
    public final void accept(Object obj) {
        WebPageScreen.LoadState s = (WebPageScreen.LoadState) obj;
        switch (s)
        {
        default:
            Logger.logError("Invalid state");
            break;

        case ERROR:
            screen.loadingView.showError(null);
            break;

        case LOADING:
            screen.loadingView.showLoading();
            break;

        case LOADED:
            screen.loadingView.showContent();
            break;
        }
    }
}
