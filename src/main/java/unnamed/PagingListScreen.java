/*
 * Base screen for a paged feed. It resolves the current user id once, asks the subclass's
 * fetchPosts for the first page, and hands the result to PageLoadedConsumer or LoadErrorConsumer,
 * which drive the LoadingContentView and the FeedAdapter. Three entry points start a load. reload
 * (constructor, loading-view retry, empty-page retry) shows the loading view first. loadFirstPage
 * leaves the current view in place. pullToRefresh shows the swipe indicator and drops
 * expanded-post state. Expanded posts are stored in the WallState.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.ScrollLinearLayoutManager;
import com.uma.plus.views.LoadingContentView;

public abstract class PagingListScreen<TState extends WallState> extends StatefulScreen<TState> {

    @NonNull
    final LoadingContentView loadingView;
    @NonNull
    final SwipeRefreshLayout swipeRefresh;
    @NonNull
    final RecyclerView recyclerView;
    @NonNull
    private final LinearLayoutManager layoutManager;
    @NonNull
    final FeedAdapter adapter;
    @NonNull
    private lyj loadSubscription = mgn.awl();

    public static final void retryLoad(PagingListScreen screen) {
        screen.reload();
    }

    public static final void loadFirstPage(PagingListScreen screen) {
        screen.loadPage(true);
    }

    public PagingListScreen(@NonNull final ScreenHost.ScreenFactory factory, @Nullable final Bundle state) {
        super(factory, state);

        final View rootView = ViewUtils2.inflate(R.layout.screen_paging_list, getContainer());
        loadingView = (LoadingContentView) rootView.findViewById(R.id.paging_list_content);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.paging_list_swipe_layout);
        swipeRefresh.setColorSchemeColors(ThemeUtils.getThemeColor(activity));
        swipeRefresh.setOnRefreshListener(() -> PagingListScreen.pullToRefresh(PagingListScreen.this));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.paging_list_list);
        layoutManager = new ScrollLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        loadingView.setOnRefreshClickListener(new lyp() {
            @Override
            public void WC() {
                PagingListScreen.retryLoad(PagingListScreen.this);
            }
        });

        // The last argument is an action that scrolls recyclerView back to the top.
        adapter = new FeedAdapter(activity, getCoreComponent(), layoutManager, getPresenter(),
                this, false, true,
                true, null, false, null,
                new lyp() {
                    @Override
                    public void WC() {
                        VisibilityUtils.scrollToTop(recyclerView);
                    }
                });
        // Restored from state before the adapter is attached and before the first load.
        adapter.setExpandedPosts(getState().expandedPosts);
        recyclerView.setAdapter(adapter);

        // Runs last because loadPage and its consumers use loadingView, swipeRefresh and adapter,
        // and all of them must already exist.
        reload();
    }

    @Nullable
    protected CharSequence getHideMusicMessage() {
        return getString(R.string.common_global_music_user_hide_audio);
    }

    @Nullable
    protected CharSequence getNotFoundMessage() {
        return getString(R.string.common_global_music_user_not_found);
    }

    @Override
    protected final boolean usesCustomContainer() {
        return true;
    }

    @Override
    public final void saveState() {
        // Copied into the state before super.saveState runs, so the saved state has the current
        // expanded posts.
        getState().expandedPosts = adapter.getExpandedPosts();
        super.saveState();
    }

    private void reload() {
        loadingView.showLoading();
        loadPage(true);
    }

    @StringRes
    protected int getNotFoundErrorResId() {
        return R.string.common_global_music_user_not_found;
    }

    public static final void pullToRefresh(PagingListScreen screen) {
        screen.swipeRefresh.setRefreshing(true);
        screen.loadPage(false);
    }

    /**
     * The pair's second element must be a MoreItemsLoader, because PageLoadedConsumer casts it.
     */
    protected abstract lyb<SafePair<PageResult<FeedOrAd, String>, PostsLoadTaskBase<?>>> fetchPosts(
            String userId, boolean refresh);

    private void loadPage(final boolean keepExpanded) {
        // Only pullToRefresh passes false, which drops expanded posts. The same flag becomes
        // fetchPosts' refresh argument, so first loads and retries pass true and pull-to-refresh
        // passes false.
        if (!keepExpanded) {
            adapter.clearExpandedPosts();
        }
        loadSubscription.atf();
        // The user id is fetched first and fed into fetchPosts. The lyp given to n stops the swipe
        // indicator, and LoadErrorConsumer also stops it on failure.
        loadSubscription = subscribe(
                getCoreComponent().getDataStore().observeUserIdOnce()
                        .h(lym.auR())
                        .E(userId -> fetchPosts(userId, keepExpanded))
                        .n(new lyp() {
                            @Override
                            public void WC() {
                                swipeRefresh.setRefreshing(false);
                            }
                        }),
                new PageLoadedConsumer(this), new LoadErrorConsumer(this));
    }
}
