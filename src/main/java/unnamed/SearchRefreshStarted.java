/*
 * Puts the loading view into its loading state; the screen attaches it to the own-tracks page load
 * in reloadMyTracks.
 */
package unnamed;

final class SearchRefreshStarted implements lyp {
    private final TrackPickerScreen screen;

    @Override
    public void WC() {
        screen.loadingView.showLoading();
    }

    SearchRefreshStarted(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
