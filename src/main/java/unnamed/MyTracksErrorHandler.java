/*
 * Shows a failure from loading the user's own tracks and wires the refresh button to retry that
 * load through reloadMyTracks.
 */
package unnamed;

final class MyTracksErrorHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        Throwable th = (Throwable) obj;
        screen.loadingView.showError(th);
        screen.loadingView.setOnRefreshClickListener(() -> {
            screen.reloadMyTracks();
        });
    }

    MyTracksErrorHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
