/*
 * Error callback that ignores the error and puts the WebViewScreen into its ERROR load state.
 */
package unnamed;

final class WebViewErrorHandler implements lyq {
    private final WebViewScreen screen;

    WebViewErrorHandler(WebViewScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void bK(Object param) {
        screen.showError();
    }
}
