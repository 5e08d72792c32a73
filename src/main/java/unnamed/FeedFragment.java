/*
 * Screen that loads one feed entry through the cache loader and shows it in a list. The
 * constructor inflates the loading overlay, wires its refresh button to reload and calls reload
 * once. FeedLoadedHandler receives the result, marks the feed as loaded and swaps in the content.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

public final class FeedFragment extends StatefulScreen<FeedState> {

    final LoadingContentView loadingView;
    final RecyclerView recyclerView;
    final FeedAdapter adapter;
    private final FeedEntryCacheLoader loader;

    public FeedFragment(ScreenHost.ScreenFactory screenHost, Bundle outState) {
        super(screenHost, outState);
        this.loader = new FeedEntryCacheLoader(this.activity);
        this.loadingView = ViewUtils2.findView(R.layout.feed_loading_overlay, this.getContainer());
        this.loadingView.showLoading();
        this.loadingView.setOnRefreshClickListener(this::reload);
        this.recyclerView = (RecyclerView)this.loadingView.findViewById(R.id.feed_list);
        // The adapter gets a ScrollToTopAction bound to this fragment, which reads recyclerView
        // when it runs; recyclerView is assigned just above.
        this.adapter = new FeedAdapter(this.activity, this.getComponent(), (LinearLayoutManager) this.recyclerView.getLayoutManager(), this.getPresenter(), this, true
                , false, false, null, false, null, new ScrollToTopAction(this));
        this.adapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.FEED, EventName.feed);
        this.reload();
    }

    /**
     * Request fields are read from app state on every call, so a reload after a successful load
     * passes feedIsLoaded as true.
     */
    final void reload() {
        this.loadingView.showLoading();
        this.subscribe(this.loader.load(new FeedRequest(
                this.appStateHolder.getState().feedId, this.appStateHolder.getState().feedIsLoaded, this.appStateHolder.getState().cacheUuid
        )), new FeedLoadedHandler(this), this.loadingView::showError);
    }

    @Override
    protected final CharSequence getTitle() {
        return this.getString(R.string.feed_title);
    }

}
