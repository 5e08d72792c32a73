/*
 * Shows a search failure and sets the refresh button to rerun the search through
 * reloadSearchResults. The listener is set before the error view is shown.
 */
package unnamed;

final class SearchErrorHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        Throwable th = (Throwable) obj;
        screen.loadingView.setOnRefreshClickListener(() -> {
            screen.reloadSearchResults();
        });
        screen.loadingView.showError(th);
    }

    SearchErrorHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
