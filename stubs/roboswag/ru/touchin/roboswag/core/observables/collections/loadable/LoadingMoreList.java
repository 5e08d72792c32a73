// Stand-in for the roboswag library's LoadingMoreList: an observable list that loads its pages through a loader.
package ru.touchin.roboswag.core.observables.collections.loadable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import unnamed.ItemHolder;
import unnamed.LoadResult;
import unnamed.MoreItemsLoader;
import unnamed.Observable;
import unnamed.ObservableCollection;
import unnamed.lvf;

/**
 * Holds the items loaded so far. A range or item beyond them is loaded page by page: each
 * request carries the reference of the last page and the count of loaded items, until a page
 * says nothing remains or comes back empty.
 */
public class LoadingMoreList<TItem, TReference, TLoadedItems> extends ItemHolder<TItem> {

    public final ObservableCollection<TItem> innerList = new ObservableCollection<>();

    private final MoreItemsLoader<TItem, TReference, TLoadedItems> loader;
    private final BehaviorSubject<Boolean> hasMoreSubject = BehaviorSubject.create(true);
    private Object reference;
    private rx.Observable<Boolean> loadingPage;
    /** Decides, for each loaded item against each item held, whether the loaded one is kept; null keeps all. */
    public LoadedItemsFilter<TItem> loadedItemsFilter;

    public LoadingMoreList(final MoreItemsLoader<TItem, TReference, TLoadedItems> loader) {
        this(loader, null);
    }

    public LoadingMoreList(final MoreItemsLoader<TItem, TReference, TLoadedItems> loader, final lvf<?, ?> initialItems) {
        super();
        this.loader = loader;
        if (initialItems != null) {
            onPageLoaded(initialItems);
            // Given items (even none) with a remaining count other than 0 leave the next page to load.
            hasMoreSubject.onNext(initialItems.getRemainingCount() != 0);
        }
    }

    @Override
    public int size() {
        return innerList.size();
    }

    @Override
    public TItem get(final int index) {
        return innerList.get(index);
    }

    @Override
    public Collection<TItem> getItems() {
        return innerList.getItems();
    }

    @Override
    protected void setItems(final Collection<TItem> items) {
        innerList.setItems(items);
    }

    @Override
    public Observable<Outcome<TItem>> observeChanges() {
        return innerList.observeChanges();
    }

    public void remove(final int position) {
        innerList.remove(position);
    }

    public void e(final int position, final TItem item) {
        innerList.update(position, item);
    }

    public void moveItem(final int fromPosition, final int toPosition) {
        innerList.moveItem(fromPosition, toPosition);
    }

    public boolean hasMoreItems() {
        return hasMoreSubject.getValue();
    }

    /** Emits whether more items can be loaded, now and on each change. */
    public Observable<Boolean> auc() {
        return Observable.wrap(hasMoreSubject.distinctUntilChanged());
    }

    /**
     * Emits the items from fromIndex to toIndex (both included), loading pages until they are held
     * or no more remain.
     */
    @Override
    public Observable<Collection<TItem>> loadRange(final int fromIndex, final int toIndex) {
        return Observable.wrap(loadRangeInternal(fromIndex, toIndex));
    }

    private rx.Observable<Collection<TItem>> loadRangeInternal(final int fromIndex, final int toIndex) {
        return rx.Observable.defer(() -> {
            if (size() > toIndex || !hasMoreItems()) {
                final List<TItem> range = new ArrayList<>();
                for (int index = fromIndex; index <= Math.min(size() - 1, toIndex); index++) {
                    range.add(get(index));
                }
                return rx.Observable.<Collection<TItem>>just(range);
            }
            return loadNextPage().concatMap(loaded -> loadRangeInternal(fromIndex, toIndex));
        });
    }

    @Override
    public Observable<TItem> loadItem(final int index) {
        return Observable.wrap(loadRangeInternal(index, index).concatMap(range -> range.isEmpty()
                ? rx.Observable.<TItem>empty() : rx.Observable.just(range.iterator().next())));
    }

    /**
     * Loads the page after the items held; a load already running is shared. The page is applied on
     * the main thread, where the lists showing it read the items, and ends its load there: a later
     * call asks for the page after it, never the same request again.
     */
    protected synchronized rx.Observable<Boolean> loadNextPage() {
        if (loadingPage == null) {
            @SuppressWarnings("unchecked") final LoadResult<TReference> request = new LoadResult<>((TReference) reference, size());
            final List<rx.Observable<Boolean>> load = new ArrayList<>(1);
            loadingPage = loader.b(request).unwrap()
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(page -> {
                        onPageLoaded((lvf<?, ?>) page);
                        onLoadingEnded(load.get(0));
                    })
                    .map(page -> true)
                    .defaultIfEmpty(false)
                    .doOnTerminate(() -> onLoadingEnded(load.get(0)))
                    .replay(1)
                    .refCount();
            load.add(loadingPage);
        }
        return loadingPage;
    }

    private synchronized void onLoadingEnded(final rx.Observable<Boolean> load) {
        if (loadingPage == load) {
            loadingPage = null;
        }
    }

    /** Appends the page's items and takes its reference for the next request. */
    protected void onPageLoaded(final lvf<?, ?> page) {
        @SuppressWarnings("unchecked") final Collection<TItem> items = (Collection<TItem>) page.getItems();
        reference = page.getReference();
        innerList.addAll(filterLoaded(items));
        hasMoreSubject.onNext(!items.isEmpty() && page.getRemainingCount() != 0);
    }

    /** Drops the loaded items, so the next load starts from the first page. */
    protected void reset() {
        reference = null;
        innerList.setItems(new ArrayList<>());
        hasMoreSubject.onNext(true);
        aaD();
    }

    /** Called on each reset, so that a subclass can install its loadedItemsFilter again. */
    public void aaD() {
    }

    /** The loaded items that loadedItemsFilter keeps: one it answers REMOVE_FROM_LOADED_ITEMS for, against any held item, is dropped. */
    private Collection<TItem> filterLoaded(final Collection<TItem> items) {
        if (loadedItemsFilter == null) {
            return items;
        }
        final List<TItem> kept = new ArrayList<>();
        for (final TItem loaded : items) {
            boolean keep = true;
            for (final TItem held : innerList.getItems()) {
                if (loadedItemsFilter.decideFilterAction(loaded, held) == a.REMOVE_FROM_LOADED_ITEMS) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                kept.add(loaded);
            }
        }
        return kept;
    }

    /** roboswag's LoadedItemsFilter.FilterAction under its shrunk name. */
    public enum a {
        DO_NOTHING,
        REMOVE_FROM_LOADED_ITEMS
    }

    /** roboswag's LoadedItemsFilter: what to do with a loaded item that meets an item already held. */
    public interface LoadedItemsFilter<TItem> {
        a decideFilterAction(TItem loadedItem, TItem sourceItem);
    }
}
