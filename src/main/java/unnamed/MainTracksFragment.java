/*
 * Shows the main feed list. The constructor wires a GenreAdapter to an ObservableCollection of
 * FeedOrAd items and calls refresh, which feeds cached and loaded feed lists into that collection.
 * Below API 23 the status bar background view is made invisible instead of being driven by an item
 * decoration. onDestroy deactivates the activity's lifecycleRelay, the same relay the decoration
 * receives.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.StatusBarView;
import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;
import java.util.List;

public class MainTracksFragment extends StatefulScreen<ScrollableState> {

    /**
     * This initializer runs right after super(...) returns and before the constructor body, so
     * getContainer() is usable and loadingView is set before recycler_view is looked up in it. The
     * layout root must be a LoadingContentView.
     */
    protected final LoadingContentView loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.fragment_main_tracks, getContainer());
    private final ObservableCollection<FeedOrAd> itemsHolder;

    public MainTracksFragment(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);
        final RecyclerView recyclerView = loadingView.findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The last argument lets the adapter scroll the list back to the top.
        final GenreAdapter adapter = new GenreAdapter(activity, getComponent(), layoutManager, getPresenter(), this, appState.getState(), true, null, null, () -> VisibilityUtils.scrollToTop(recyclerView));
        this.itemsHolder = new ObservableCollection<>();
        adapter.setItems(itemsHolder);
        recyclerView.setAdapter(adapter);
        refresh();
        loadingView.setOnRefreshClickListener(this::refresh);

        final StatusBarView statusBarView = (StatusBarView) getContainer().findViewById(R.id.status_bar_background_view);
        // Build.VERSION_CODES.M is API 23; only from that level is StatusBarItemDecoration added,
        // with the activity's lifecycleRelay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.addItemDecoration(new StatusBarItemDecoration(activity.lifecycleRelay, statusBarView));
        } else {
            statusBarView.setVisibility(View.INVISIBLE);
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        activity.lifecycleRelay.deactivate();
    }

    private void refresh() {
        loadingView.showLoading();
        // Cached feeds are shown first, then replaced by the loaded ones
        subscribe(getComponent().dataComponent.cacheStore.localStorage.loadFeed().y(NullGetter.INSTANCE).w(collection -> {
            if (collection != null) {
                return new ArrayList<>(collection);
            }
            return null;
        }).A(data -> {
            if (data == null) {
                return createTracksSource();
            } else {
                return createTracksSource().t(Observable.empty()).dh(data);
            }
        }).distinctUntilChanged(), trackFeeds -> {
            // A non-empty list is wrapped item by item with FeedOrAd.of into a new list passed to
            // itemsHolder.set. An empty list shows the empty state with a blank message and a zero
            // argument.
            if (!trackFeeds.isEmpty()) {
                itemsHolder.set(CollectionUtils.mapInto(trackFeeds, new ArrayList<>(), FeedOrAd::of));
                loadingView.showContent();
            } else {
                loadingView.showEmpty("", 0, null);
            }
        }, loadingView::showError);
    }

    private Observable<List<Feed>> createTracksSource() {
        return getComponent().dataComponent.cacheStore.loadFeeds();
    }

    @Override
    public final String getTag() {
        return ScreenType.MAIN.toString();
    }

    protected final boolean isRootScreen() {
        return true;
    }

}
