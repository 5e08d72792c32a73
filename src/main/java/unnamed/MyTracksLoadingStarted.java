/*
 * Puts the loading view into its loading state; the screen attaches it to the favourites
 * view-model load.
 */
package unnamed;

final class MyTracksLoadingStarted implements lyp {
    private final TrackPickerScreen screen;

    @Override
    public void WC() {
        screen.loadingView.showLoading();
    }

    MyTracksLoadingStarted(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
