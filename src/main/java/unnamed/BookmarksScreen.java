package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.R;
import com.uma.plus.ui.ScrollLinearLayoutManager;
import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The user's bookmarked posts (bookmark/get), shown by the feed's adapter in bookmark mode, where a
 * post whose bookmark is removed leaves the list (RemoveBookmarkResult).
 */
public class BookmarksScreen extends StatefulScreen<BookmarksState> {
    final LoadingContentView loadingView;
    private final ObservableCollection<FeedOrAd> items = new ObservableCollection<>();

    public BookmarksScreen(final ScreenHost.ScreenFactory factory, final Bundle savedState) {
        super(factory, savedState);
        this.loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.layout_commons_list, getContainer());
        // The refresh button retries through the same path as the first load.
        this.loadingView.setOnRefreshClickListener(() -> refresh());
        final RecyclerView listView = (RecyclerView) loadingView.findViewById(R.id.list);
        final ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(activity);
        listView.setLayoutManager(layoutManager);
        final FeedAdapter adapter = new FeedAdapter(activity, getCoreComponent(), layoutManager, getPresenter(), this, true, false, false,
                null, false, null, null);
        adapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.BOOKMARKS, EventName.bookmarks);
        adapter.setItems(items);
        listView.setAdapter(adapter);
        refresh();
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        loadingView.showLoading();
        final CacheManager localStorage = getComponent().dataComponent.cacheStore.localStorage;
        // The user's cached bookmarks are shown first, then replaced by the loaded ones; without a
        // cache (a bookmark added or removed clears it) only the loaded ones are shown.
        subscribe(((Observable<Collection<Feed>>) localStorage.queryCollection(new BookmarksLoader(localStorage))).y(NullGetter.INSTANCE).A(cached -> cached == null
                ? getComponent().dataComponent.cacheStore.getBookmarks()
                : getComponent().dataComponent.cacheStore.getBookmarks().t(Observable.<List<Feed>>empty()).dh(new ArrayList<>(cached))), posts -> {
            if (posts.isEmpty()) {
                loadingView.showEmpty("", 0, null);
            } else {
                items.set(CollectionUtils.mapInto(posts, new ArrayList<>(), FeedOrAd::of));
                loadingView.showContent();
            }
        }, loadingView::showError);
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.bookmarks_title);
    }

    @Override
    public final String getTag() {
        return ScreenType.BOOKMARKS.toString();
    }
}
