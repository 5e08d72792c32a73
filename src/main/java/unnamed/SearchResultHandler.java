/*
 * After a search load, shows the nothing-found message for an empty result and the content
 * otherwise.
 */
package unnamed;

import java.util.Collection;

final class SearchResultHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        if (((Collection) obj).isEmpty()) {
            screen.showEmptyMessage();
        } else {
            screen.showContent();
        }
    }

    SearchResultHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
