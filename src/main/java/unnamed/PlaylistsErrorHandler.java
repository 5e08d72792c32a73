/*
 * Shows a favourites-load failure with no refresh action. The listener is cleared first, so a
 * retry set earlier by another handler is removed.
 */
package unnamed;

final class PlaylistsErrorHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        Throwable th = (Throwable) obj;
        screen.loadingView.setOnRefreshClickListener(null);
        screen.loadingView.showError(th);
    }

    PlaylistsErrorHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
