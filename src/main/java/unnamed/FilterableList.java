package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The items of a source collection that pass a filter (all of them while there is none). Setting
 * the source or the filter replaces the items shown and reports it as one change.
 */
public class FilterableList<T> extends ObservableCollection<T> {

    /**
     * Null until a source is set.
     */
    public Collection<T> sourceCollection;
    private Func1<? super T, Boolean> filter;

    /**
     * The items shown, now and after each change.
     */
    public final Observable<Collection<T>> changesObservable = observe();

    public final void setSourceCollection(final Collection<T> source) {
        setItems(source);
    }

    /**
     * Items set are the source; those that pass the filter are shown.
     */
    @Override
    public void setItems(final Collection<T> source) {
        sourceCollection = source;
        applyFilter();
    }

    /**
     * A null filter shows every item of the source.
     */
    public final void setFilter(final Func1<? super T, Boolean> filter) {
        this.filter = filter;
        applyFilter();
    }

    public final Collection<T> getFilteredItems() {
        return getItems();
    }

    private void applyFilter() {
        final Collection<T> filtered = new ArrayList<>();
        if (sourceCollection != null) {
            for (final T item : sourceCollection) {
                if (filter == null || filter.call(item)) {
                    filtered.add(item);
                }
            }
        }
        super.setItems(filtered);
    }
}
