package unnamed;

import java.util.List;

final class SetThumbsOnceFunction implements lyx<List, MediaItem> {
    private final MediaItem item;

    SetThumbsOnceFunction(MediaItem item) {
        this.item = item;
    }

    // List
    @Override
    public final MediaItem bJ(List _thumbs) {
        // Each call overwrites item.thumbs and returns the same item, not a copy.
        item.thumbs = _thumbs;
        return item;
    }
}
