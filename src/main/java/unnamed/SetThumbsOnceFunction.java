/*
 * Assigns the list to the item's thumbs and returns the item; LoadThumbnailsSingleFunction uses
 * it, with first() applied right after.
 */
package unnamed;

import java.util.List;

final class SetThumbsOnceFunction implements lyx<List, FavoritesViewModel> {
    private final FavoritesViewModel item;

    SetThumbsOnceFunction(FavoritesViewModel item) {
        this.item = item;
    }

    // List
    @Override
    public final FavoritesViewModel bJ(List _thumbs) {
        item.thumbs = _thumbs;
        return item;
    }
}
