/*
 * Receives the first page, paired with its loader, from FeedTabFragment's load. An empty page
 * shows the empty state with a retry action. Otherwise it stores the page's reference in the app
 * state, wraps the page and loader in a LoadingMoreList for the adapter, and shows the content.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import lombok.val;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class PageLoadConsumer implements lyq {
    private final FeedTabFragment fragment;

    @Override
    public final void bK(final Object value) {
        final SafePair pair = (SafePair) value;
        final PageResult page = (PageResult) pair.first;
        // Nothing else is touched for an empty page, so the stored reference and the adapter items
        // stay as they were.
        if (page.items.isEmpty()) {
            fragment.loadingView.showEmpty(R.string.page_empty, new RetryLoadListener(fragment));
            return;
        }
        final MainActivity activity = fragment.activity;
        // The activity flag is read once and cleared straight away, so only the next loaded page
        // resets expansion and scroll position.
        final boolean resetOnLoad = activity.resetFeedOnLoad;
        activity.resetFeedOnLoad = false;

        if (resetOnLoad) {
            fragment.adapter.clearExpandedPosts();
        }

        // Stored so that AdMixedPageLoader's next first-page load finds a reference and can read
        // that page from the cache.
        fragment.appStateHolder.getState().refChangeable.set(
                (String) page.getReference()
        );
        final LoadingMoreList list = new LoadingMoreList<>((MoreItemsLoader) pair.second, (lvf) pair.first);
        fragment.adapter.setItems(list);
        if (resetOnLoad) {
            fragment.recyclerView.scrollToPosition(0);
        }
        fragment.loadingView.showContent();
    }

    /**
     * Constructs PageLoadConsumer.
     */
    PageLoadConsumer(final FeedTabFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
