/*
 * ArrayList of StableIdentity items that reports changes made through its add, set, remove and
 * clear methods to registered listeners, always after the change has been applied. Insertions call
 * B with a start and a count, removals call C, and replacements call a with a null payload. The
 * single-item ArrayList overrides funnel into addItem, setItem and removeItemAt, so each path
 * notifies once. AdapterNotifier is one such listener and turns these calls into RecyclerView
 * notifications.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Список, позволяющий слушать изменения в его данных и списке пунктов.
 */
public class ListenableItemList extends ArrayList {
    /**
     * Listeners are notified in the order they were added.
     */
    private final ArrayList<mx> listeners = new ArrayList<>();

    @Override
    public void add(int index, Object object) {
        // The cast rejects anything that is not a StableIdentity before it is stored, and the
        // notification follows only after the insert.
        super.add(index, (StableIdentity) object);
        for (mx listener : listeners) {
            listener.B(index, 1);
        }
    }

    @Override
    public boolean add(Object object) {
        // Routed through addItem so that the insert notification is sent only once.
        return addItem((StableIdentity) object);
    }

    @Override
    public Object remove(int index) {
        return removeItemAt(index);
    }

    @Override
    public Object set(int index, Object object) {
        return setItem(index, (StableIdentity) object);
    }

    public ListenableItemList() {
        super();
    }

    public ListenableItemList(byte ignored) {
        // The byte argument only selects an initial capacity of 3.
        super(3);
    }

    public final boolean addItem(StableIdentity object) {
        boolean res = super.add(object);
        for (mx listener : listeners) {
            // The new item sits at the last index, so size() - 1 taken after the add is its
            // position; for example, adding to 4 items reports B(4, 1).
            listener.B(size() - 1, 1);
        }
        return res;
    }

    @Override
    public boolean addAll(Collection collection) {
        // The size is captured before appending, because the new items start there; for example, 4
        // items plus 3 more report B(4, 3).
        int oldSize = size();
        boolean res = super.addAll(collection);
        // ArrayList returns false for an empty collection, so no listener hears a zero-length
        // insert.
        if (res) {
            for (mx listener : listeners) {
                listener.B(oldSize, collection.size());
            }
        }
        return res;
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        boolean res = super.addAll(index, collection);
        if (res) {
            for (mx listener : listeners) {
                // The reported start is the requested index, since the new items occupy index to
                // index + count - 1.
                listener.B(index, collection.size());
            }
        }
        return res;
    }

    public final StableIdentity setItem(int index, StableIdentity element) {
        StableIdentity result = (StableIdentity) super.set(index, element);
        for (mx listener : listeners) {
            // The null payload asks for a full rebind of the replaced position rather than a
            // partial update.
            listener.a(index, 1, null);
        }
        return result;
    }

    @Override
    public boolean remove(Object object) {
        // indexOf uses equals, so only the first matching element is removed and reported.
        int index = indexOf(object);
        if (index != -1) {
            removeItemAt(index);
            return true;
        } else {
            return false;
        }
    }

    public final StableIdentity removeItemAt(int index) {
        StableIdentity ret = (StableIdentity) super.remove(index);
        for (mx listener : listeners) {
            listener.C(index, 1);
        }
        return ret;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        for (mx listener : listeners) {
            // The count is toIndex - fromIndex; for example, removeRange(2, 5) reports C(2, 3).
            listener.C(fromIndex, toIndex - fromIndex);
        }
    }

    @Override
    public void clear() {
        // Clearing goes through removeRange, so listeners get one removal covering the whole list,
        // C(0, size), and C(0, 0) when the list is already empty.
        removeRange(0, size());
    }

    public final void addListener(mx listener) {
        // Adding locks on the listener list itself.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }
}
