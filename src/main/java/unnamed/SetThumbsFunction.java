/*
 * Stores the received list as the bound item's thumbs, replacing any earlier value, and returns
 * that same item for chaining.
 */
package unnamed;

import java.util.List;

final class SetThumbsFunction implements lyx<List, FavoritesViewModel> {
    private final FavoritesViewModel item;

    SetThumbsFunction(FavoritesViewModel _item) {
        this.item = _item;
    }

    // List
    @Override
    public final FavoritesViewModel bJ(List _thumbs) {
        item.thumbs = _thumbs;
        return item;
    }
}
