/*
 * Once the user's own tracks have loaded, starts following distinct search-term changes, each
 * handled by SearchTermEmptyHandler.
 */
package unnamed;

final class SearchTermObserver implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        screen.bind(screen.appState.getState().searchTermChangeable.observe().distinctUntilChanged(), new SearchTermEmptyHandler(screen));
    }

    SearchTermObserver(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
