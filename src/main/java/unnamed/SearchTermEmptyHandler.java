/*
 * Reacts to a changed search term. An empty term puts the user's own tracks back into the search
 * adapter and shows them; any other term runs a fresh search.
 */
package unnamed;

import android.text.TextUtils;

final class SearchTermEmptyHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        if (TextUtils.isEmpty((String) obj)) {
            screen.searchAdapter.setItems(screen.myTracksSource);
            screen.showContent();
            return;
        }
        screen.reloadSearchResults();
    }

    SearchTermEmptyHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
