/*
 * Compares each playlist's offset with its 1-based position in the order list and returns only the
 * changes. Items missing from the order are marked deleted, and items with a differing offset get
 * the new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OffsetUpdater implements Function2 {
    private final List order;

    @Override
    public final Object apply(Object o) {
        Collection<PlaylistInfo> collection = (Collection<PlaylistInfo>) o;
        List list = new ArrayList<>();
        for (PlaylistInfo info : collection) {
            FavoritesViewModel item = (FavoritesViewModel) info;
            // position 0 means the id is missing from the order list
            int position = order.indexOf(item.getId()) + 1;
            if (position == 0) {
                list.add(item.markDeleted());
                continue;
            }
            // Example: with order [x, y], y at offset 1 gets updateOffset(2), x at offset 1 is
            // left out, and z is marked deleted.
            if (item.dbModel.getOffset() != position) {
                list.add(item.updateOffset(position));
            }
        }
        return list;
    }

    public OffsetUpdater(List order) {
        this.order = order;
    }
}
