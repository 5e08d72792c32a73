/*
 * Shows new album releases, grouped by month, in a RecyclerView inside a LoadingContentView. The
 * constructor wires up the list and calls refresh. refresh reuses any albumMonthList already held
 * in state; otherwise it subscribes to a feed chain. That chain's result, the NEW_ALBUMS feed's
 * title and month list, goes to AlbumAdapterConsumer, and errors go to the loading view's error
 * display.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;

import com.uma.plus.R;
import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;
import java.util.List;

public class NewAlbumsScreen extends StatefulScreen<AlbumsState> {
    final LoadingContentView loadingView;
    final AlbumMonthAdapter adapter;

    public NewAlbumsScreen(final ScreenHost.ScreenFactory factory, final Bundle savedState) {
        super(factory, savedState);
        this.loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.loading_fragment, getContainer());
        // The refresh button runs the whole load again.
        this.loadingView.setOnRefreshClickListener(() -> refresh());
        final RecyclerView listView = (RecyclerView) loadingView.findViewById(R.id.content_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        listView.setLayoutManager(layoutManager);
        this.adapter = new AlbumMonthAdapter(activity, this, layoutManager);
        this.adapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.LATEST_ALBUMS, EventName.new_releases);
        listView.setAdapter(adapter);
        refresh();
    }

    private void refresh() {
        loadingView.showLoading();
        // Month data already in state is shown at once, and no load is subscribed.
        if (stateHolder.getState().albumMonthList != null) {
            loadingView.showContent();
            adapter.setItems(stateHolder.getState().albumMonthList);
            return;
        }
        // A null local feed uses getAlbumMonths() alone. A non-null one is first copied into a new
        // ArrayList and then passed to dh after getAlbumMonths().t(lyb.empty()).
        subscribe(getComponent().dataComponent.cacheStore.localStorage.loadFeed()
            .y(NullGetter.INSTANCE)
            .w(output -> output != null ? new ArrayList<>(output) : null)
            .A(result -> result == null ? getAlbumMonths() : getAlbumMonths()
                .t(lyb.empty())
                .dh(result))
            .w(this::getMonthsPair)
            .q(pair -> pair != null),
            new AlbumAdapterConsumer(this),
            loadingView::showError);
    }

    /**
     * Returns the title and albumMonthList of the first feed whose action equals the NEW_ALBUMS
     * id. It returns null when no feed matches, and the pair != null test after it checks for
     * that.
     */
    private Pair getMonthsPair(List<Feed> feeds) {
        for (Feed feed : feeds) {
            if (feed.action == Feed.FeedType.NEW_ALBUMS.id) {
                return new Pair<>(feed.title, feed.albumMonthList);
            }
        }
        return null;
    }

    private lyb<List<Feed>> getAlbumMonths() {
        return getComponent().dataComponent.cacheStore.loadFeeds();
    }

    @Override
    protected final CharSequence getTitle() {
        // The title comes from saved state, not from the feed title that AlbumAdapterConsumer puts
        // on the activity.
        return stateHolder.getState().title;
    }
}
