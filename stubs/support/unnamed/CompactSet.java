// Stands in for the support library's ArraySet (android.support.v4.util.ArraySet, final) under the readable name CompactSet.
package unnamed;

import android.support.v4.util.ArraySet;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public class CompactSet<E> extends AbstractSet<E> {

    private final ArraySet<E> set;

    public CompactSet() {
        set = new ArraySet<>();
    }

    public CompactSet(final int capacity) {
        set = new ArraySet<>(capacity);
    }

    public CompactSet(final Collection<? extends E> items) {
        set = new ArraySet<>(items.size());
        set.addAll(items);
    }

    @Override
    public boolean add(final E item) {
        return set.add(item);
    }

    @Override
    public boolean remove(final Object item) {
        return set.remove(item);
    }

    @Override
    public boolean contains(final Object item) {
        return set.contains(item);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
