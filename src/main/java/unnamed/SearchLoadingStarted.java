/*
 * Puts the loading view into its loading state; the screen attaches it to each search-results
 * load.
 */
package unnamed;

final class SearchLoadingStarted implements lyp {
    private final TrackPickerScreen screen;

    @Override
    public void WC() {
        screen.loadingView.showLoading();
    }

    SearchLoadingStarted(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
