// Stand-in for the roboswag library's abstract observable collection: items by index plus a stream of changes.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import rx.subjects.PublishSubject;

public abstract class ItemHolder<T> {

    private final PublishSubject<Outcome<T>> changesSubject = PublishSubject.create();

    public abstract int size();

    public abstract T get(int index);

    public abstract Collection<T> getItems();

    protected abstract void setItems(Collection<T> items);

    /** Shrunk name of getItems. */
    public final Collection<T> XW() {
        return getItems();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Emits each change of the items after it is made.
     */
    public Observable<Outcome<T>> observeChanges() {
        return Observable.wrap(changesSubject);
    }

    /**
     * Emits the items now and after each change.
     */
    public Observable<Collection<T>> observe() {
        return Observable.wrap(observeChanges().unwrap().map(outcome -> getItems()).startWith(rx.Observable.defer(() -> rx.Observable.just(getItems()))));
    }

    protected final void notifyAboutChanges(final List<CollectionChange> changes) {
        if (!changes.isEmpty()) {
            changesSubject.onNext(new Outcome<>(changes, getItems()));
        }
    }

    protected final void notifyAboutChange(final CollectionChange change) {
        notifyAboutChanges(Collections.singletonList(change));
    }

    /**
     * Emits the item at the index, or completes empty when there is none.
     */
    public Observable<T> loadItem(final int index) {
        return index >= 0 && index < size() ? Observable.just(get(index)) : Observable.empty();
    }

    /**
     * Emits the items from fromIndex to toIndex (both included), as far as the collection holds them.
     */
    public Observable<Collection<T>> loadRange(final int fromIndex, final int toIndex) {
        final List<T> range = new ArrayList<>();
        for (int index = fromIndex; index <= Math.min(size() - 1, toIndex); index++) {
            range.add(get(index));
        }
        return Observable.just(range);
    }

    /**
     * One emission of observeChanges: the changes made and the items after them.
     */
    public static class Outcome<T> {

        public final List<CollectionChange> changes;
        public final Collection<T> value;

        public Outcome(final List<CollectionChange> changes, final Collection<T> value) {
            this.changes = changes;
            this.value = value;
        }
    }
}
