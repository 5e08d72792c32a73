// Stand-in for the roboswag library's loading list over a paged source (first page, then page after page).
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.Collection;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

public class PagedLoadingList<TItem, TReference, TLoadedItems> extends LoadingMoreList<TItem, TReference, TLoadedItems> {

    @SuppressWarnings("unchecked")
    public PagedLoadingList(final PageSource source, final SizedCollection initialPage) {
        super(request -> (Observable<TLoadedItems>) (request.reference == null && request.position == 0
                ? source.firstPage() : source.loadPage(request)), initialPage);
    }

    public PagedLoadingList(final PageSource source) {
        this(source, null);
    }

    /** Starts loading the page after the items held, if more remain; errors are logged. */
    public void loadInitial() {
        if (hasMoreItems()) {
            loadNextPage().subscribe(loaded -> { }, Logger::logError);
        }
    }

    /**
     * Loads the next page, if more remain, and emits all items held then. With clear, the items are dropped first,
     * the list is scrolled to the top and loading starts again from the first page.
     */
    public Observable<Collection<TItem>> loadPage(final boolean clear, final RecyclerView.LayoutManager layoutManager) {
        return Observable.wrap(rx.Observable.defer(() -> {
            if (clear) {
                reset();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
            }
            return hasMoreItems() ? loadNextPage().map(loaded -> getItems()) : rx.Observable.just(getItems());
        }));
    }

    /** Shows the page's items in place of those held, as if it had just been loaded. */
    public void setPage(final SizedCollection page, final int pageIndex, final boolean hasMore) {
        reset();
        onPageLoaded(hasMore ? page : new PageResult<>(page.getItems(), page.getReference(), false));
    }
}
