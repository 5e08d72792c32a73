/*
 * Turns each search term into the favourites list filter, matching a track's title or artist
 * through TextFilter.
 */
package unnamed;

import android.text.TextUtils;

final class SearchFilterHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        String term = (String) obj;
        // A null or empty term clears the filter, so every track shows again.
        if (TextUtils.isEmpty(term)) {
            screen.trackList.setFilter(null);
            return;
        }
        TextFilter textFilter = new TextFilter(term);
        screen.trackList.setFilter(audio -> TrackPickerScreen.matchesTrack(textFilter, audio));
    }

    SearchFilterHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
