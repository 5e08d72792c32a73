/*
 * Base for paged list screens with pull-to-refresh and a loading view showing loading, content,
 * empty and error states. load picks a loader, disposes the previous request and subscribes to a
 * new page. Results and errors are then mapped to views. Errors also reset the visible range
 * stored in the state, and onPause saves the range of rows on screen.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.logic.api.exceptions.UserBlockedException;
import com.uma.plus.logic.api.exceptions.UserDeactivatedException;
import com.uma.plus.logic.api.exceptions.UserHideMusicException;
import com.uma.plus.logic.api.exceptions.UserNotFoundException;
import com.uma.plus.logic.api.exceptions.UserRestrictedException;
import com.uma.plus.ui.ScrollLinearLayoutManager;
import com.uma.plus.views.LoadingContentView;

public abstract class SwipeRefreshListFragment<TItem, TReference, T extends PlaylistRangeState> extends StatefulScreen<T> {
    final LinearLayoutManager layoutManager;
    private final LoadingContentView loadingView;
    private lyj refreshDisposable;
    final RecyclerView recyclerView;
    private final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshListFragment(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);
        // Set before any load, since load calls atf on the previous value first.
        refreshDisposable = mgn.awl();
        View view = ViewUtils2.inflate(R.layout.screen_swipe_refresh_list, getContainer());
        loadingView = (LoadingContentView) view.findViewById(R.id.f_feed_loading);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.f_feed_refresh);
        swipeRefresh.setColorSchemeColors(ThemeUtils.resolveAttrLoose(context, R.themeattr.themeColor));
        // Pull-to-refresh reloads with clear set and keeps the spinner instead of switching to the
        // loading view.
        swipeRefresh.setOnRefreshListener(() -> load(true, false));
        recyclerView = (RecyclerView) view.findViewById(R.id.f_feed_recycler);
        layoutManager = new ScrollLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        loadingView.setOnRefreshClickListener(() -> {
            loadingView.showLoading();
            load(true, false);
        });
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // First display shows the loading view and loads without clearing.
        loadingView.showLoading();
        load(false, false);
    }

    private PagedLoadingList<TItem, TReference, ?> getActiveLoader() {
        // The filtered loader is used only when a subclass returns one, the filter is on and the
        // query is non-empty. For example, an active filter with an empty query still uses
        // createLoader.
        if ((getFilteredLoader() == null || !appState.state().filterIsActive.get() || appState.state().query.get().isEmpty()) ? false : true) {
            return getFilteredLoader();
        }
        return createLoader();
    }

    public final void load(boolean clear, boolean clearOnError) {
        refreshDisposable.atf();
        // clearOnError false shows the pull-to-refresh spinner, while true shows the full loading
        // view.
        if (!clearOnError) {
            swipeRefresh.setRefreshing(true);
        } else {
            loadingView.showLoading();
        }
        // The handle is kept so the next load can call atf on it before starting another request.
        refreshDisposable = subscribe(getActiveLoader().loadPage(clear, layoutManager), items -> {
            swipeRefresh.setRefreshing(false);
            // An empty page with an empty list shows the empty view when there is no query. With a
            // query it shows the content, an empty search result.
            if (items.isEmpty() && isListEmpty()) {
                if (appState.state().query.get().isEmpty()) {
                    showEmptyView();
                } else {
                    loadingView.showContent();
                }
            } else {
                loadingView.showContent();
            }
        }, e -> {
            // Hidden-music and restricted errors show a message whose retry reloads through the
            // full loading view.
            if (e instanceof UserHideMusicException) {
                loadingView.showEmptyState(getHiddenMusicMessage(), () -> load(true, true));
            } else if (e instanceof UserRestrictedException) {
                loadingView.showEmptyState(getRestrictedMessage(), () -> load(true, true));
            } else if (!(e instanceof UserNotFoundException) && !(e instanceof UserDeactivatedException)
                    && !(e instanceof UserBlockedException)) {
                if (getActiveLoader().isEmpty() && isListEmpty()) {
                    loadingView.showError(e);
                } else {
                    loadingView.showContent();
                }
            } else {
                // Not-found, deactivated and blocked users share one status message.
                loadingView.showStatus(getDefaultErrorRes(), 0, null);
            }
            swipeRefresh.setRefreshing(false);
            // A failed load resets the stored visible range to 0..0.
            appState.state().setRange(0, 0);
        });
    }

    protected final void showEmptyView() {
        loadingView.showEmptyState(getEmptyTitle(), () -> load(true, true));
    }

    protected abstract CharSequence getEmptyTitle();

    public CharSequence getHiddenMusicMessage() {
        return getString(R.string.hidden_music_message);
    }

    public CharSequence getRestrictedMessage() {
        return getString(R.string.user_not_found);
    }

    public PagedLoadingList<TItem, TReference, ?> getFilteredLoader() {
        return null;
    }

    /**
     * Defaults to true, so by default an empty page alone decides between the empty-view and
     * content branches.
     */
    protected boolean isListEmpty() {
        return true;
    }

    public int getDefaultErrorRes() {
        return R.string.user_not_found;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // findFirstVisibleItemPosition and findLastVisibleItemPosition return -1 when no row is
        // visible. Each end then falls back to 0.
        appState.state().setRange(layoutManager.findFirstVisibleItemPosition() == -1 ? 0 : layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition() != -1 ? layoutManager.findLastVisibleItemPosition() : 0);
    }

    protected abstract PagedLoadingList<TItem, TReference, ?> createLoader();
}
