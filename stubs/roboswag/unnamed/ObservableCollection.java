// Stand-in for the roboswag library's observable list: a list of items whose every change is emitted.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ObservableCollection<T> extends ItemHolder<T> {

    private final List<T> items;

    public ObservableCollection() {
        this(Collections.<T>emptyList());
    }

    public ObservableCollection(final Collection<? extends T> initialItems) {
        super();
        items = new ArrayList<>(initialItems);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T get(final int index) {
        return items.get(index);
    }

    @Override
    public Collection<T> getItems() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    public int indexOf(final Object item) {
        return items.indexOf(item);
    }

    public void add(final T item) {
        add(items.size(), item);
    }

    public void add(final int position, final T item) {
        items.add(position, item);
        notifyAboutChange(new CollectionChange(CollectionChange.Kind.INSERTED, position, 1));
    }

    public void addAll(final Collection<? extends T> newItems) {
        insertAll(items.size(), newItems);
    }

    public void insertAll(final int position, final Collection<? extends T> newItems) {
        items.addAll(position, newItems);
        if (!newItems.isEmpty()) {
            notifyAboutChange(new CollectionChange(CollectionChange.Kind.INSERTED, position, newItems.size()));
        }
    }

    public T remove(final int position) {
        final T removed = items.remove(position);
        notifyAboutChange(new CollectionChange(CollectionChange.Kind.REMOVED, position, 1));
        return removed;
    }

    /** Replaces the item at the position. */
    public void update(final int position, final T item) {
        items.set(position, item);
        notifyAboutChange(new CollectionChange(CollectionChange.Kind.CHANGED, position, 1));
    }

    public void replaceAt(final int position, final T item) {
        update(position, item);
    }

    public void e(final int position, final T item) {
        update(position, item);
    }

    public void moveItem(final int fromPosition, final int toPosition) {
        final T item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyAboutChange(new CollectionChange(CollectionChange.Kind.MOVED, fromPosition, 1, toPosition));
    }

    /** Replaces all items: the old ones are reported removed, the new ones inserted. */
    @Override
    public void setItems(final Collection<T> newItems) {
        final int oldSize = items.size();
        items.clear();
        items.addAll(newItems);
        final List<CollectionChange> changes = new ArrayList<>();
        if (oldSize > 0) {
            changes.add(new CollectionChange(CollectionChange.Kind.REMOVED, 0, oldSize));
        }
        if (!newItems.isEmpty()) {
            changes.add(new CollectionChange(CollectionChange.Kind.INSERTED, 0, newItems.size()));
        }
        notifyAboutChanges(changes);
    }

    public void clear() {
        setItems(Collections.<T>emptyList());
    }

    public void setAll(final Collection<T> newItems) {
        setItems(newItems);
    }

    public void set(final Collection<T> newItems) {
        setItems(newItems);
    }
}
