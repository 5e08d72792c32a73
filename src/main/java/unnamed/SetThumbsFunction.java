package unnamed;

import java.util.List;

final class SetThumbsFunction implements lyx<List, MediaItem> {
    private final MediaItem item;

    SetThumbsFunction(MediaItem _item) {
        this.item = _item;
    }

    // List
    @Override
    public final MediaItem bJ(List _thumbs) {
        // The given item is changed, not a copy, so every holder of it sees the new thumbs.
        item.thumbs = _thumbs;
        return item;
    }
}
