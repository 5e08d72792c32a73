package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.R;
import com.uma.plus.ui.ScrollLinearLayoutManager;
import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;

/**
 * The user's bookmarked posts (bookmark/get), shown by the feed's adapter in bookmark mode, where a
 * post whose bookmark is removed leaves the list (RemoveBookmarkResult).
 */
public class BookmarksScreen extends StatefulFragment2<BookmarksState> {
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

    private void refresh() {
        loadingView.showLoading();
        subscribe(getComponent().dataComponent.cacheStore.getBookmarks(), posts -> {
            if (posts.getItems().isEmpty()) {
                loadingView.showEmpty("", 0, null);
            } else {
                items.set(CollectionUtils.mapInto(posts.getItems(), new ArrayList<>(), FeedOrAd::of));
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
