/*
 * Builds reordered copies of an ItemHolder's items, each wrapped in a new ObservableCollection;
 * the holder passed in is not changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListReorderer<T> implements ItemListOperations<T> {
    public ListReorderer() {

    }

    @Override
    public final ItemHolder<T> removeItem(final ItemHolder<T> existing, final T track) {
        // Puts the track at index 0 only when it is non-null and not already present. A null or
        // duplicate track leaves the copied order as it was.
        List<T> existingList = new ArrayList(existing.XW());
        if (track != null && !existingList.contains(track)) {
            existingList.add(0, track);
        }
        return new ObservableCollection<>(existingList);
    }

    @Override
    public final ItemHolder<T> insertItem(final ItemHolder<T> existing, final T track) {
        List<T> existingList = new ArrayList(existing.XW());
        // The copy is shuffled first, and then the given track, if present, is moved to the front.
        // For example, [a,b,c] with b may become [b,c,a].
        Collections.shuffle(existingList);
        if (existingList.contains(track)) {
            existingList.remove(track);
            existingList.add(0, track);
        }
        return new ObservableCollection<>(existingList);
    }
}
