/*
 * Screen that shows the feed. The constructor inflates a swipe-refresh list, wires the retry,
 * refresh and scroll-reset listeners, restores expanded posts from the app state and starts the
 * first load. loadFeed waits for the stored user id, builds a FeedRepository and an
 * AdMixedPageLoader for that user, and requests the first page. Its error lambda clears the
 * reference and tries once more. The page, paired with its loader, goes to PageLoadConsumer.
 * ShowRefreshListener and HideRefreshListener drive the spinner, and loadingView shows errors.
 * saveState writes the expanded posts back to the app state.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.ScrollLinearLayoutManager;
import com.uma.plus.views.LoadingContentView;

/** Фрагмент показывающий ленту. */
public class FeedTabFragment extends StatefulScreen<ExpandedPostsHolder> {

    final LoadingContentView loadingView;
    final SwipeRefreshLayout refreshLayout;
    final RecyclerView recyclerView;
    final FeedAdapter adapter;

    /**
     * Holds the current load. It starts as the value mgn.awl gives and is replaced on every
     * loadFeed call.
     */
    private lyj loadSubscription = mgn.awl();

    public FeedTabFragment(ScreenHost.ScreenFactory screenFactory, Bundle arguments) {
        super(screenFactory, arguments);

        final View view = ViewUtils2.inflate(R.layout.screen_swipe_refresh_list, getContainer());
        loadingView = (LoadingContentView) view.findViewById(R.id.f_feed_loading);
        loadingView.setOnRefreshClickListener(new RetryClickListener(this));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.f_feed_refresh);
        refreshLayout.setColorSchemeColors(ThemeUtils.resolveAttrLoose(activity, R.themeattr.themeColor));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView = (RecyclerView) view.findViewById(R.id.f_feed_recycler);
        final ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FeedAdapter(activity, getCoreComponent(), layoutManager, getPresenter(), this, false, true, false,
                null, false, null, new ScrollResetListener(this));
        // Expanded posts come back from the shared app state. The loadFeed(true) call below keeps
        // them, while any reload with false clears them.
        adapter.setExpandedPosts(appStateHolder.getState().expandedPosts);
        adapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.FEED, EventName.feed);
        recyclerView.setAdapter(adapter);

        // The loading state stays until PageLoadConsumer shows content or the empty state, or the
        // error callback shows an error.
        loadingView.showLoading();
        loadFeed(true);
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.feed_screen_title);
    }

    @Override
    protected final void onToolbarReady(final Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.inflateMenu(R.menu.menu_feed);
        // Both known menu items open another screen. Every item, known or not, is reported as
        // handled.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.mm_feed_subscriptions:
                    getPresenter().push(TabbedFragment.class, new SubscriptionsItem(true));
                    return true;
                case R.id.mm_feed_genre:
                    activity.activityHolder.push(GenresFragment.class, new GenresState());
                    return true;
                default:
                    return true;
            }
        });
    }

    @Override
    public final void saveState() {
        // Copied into the app state before the base save, so a later instance's constructor can
        // restore the expansion.
        appStateHolder.getState().expandedPosts = adapter.expandedPosts;

        super.saveState();
    }

    final void loadFeed(final boolean newFeed) {
        // newFeed is true only for the constructor's first load. Swipe refreshes and retries pass
        // false, which resets the expansion.
        if (!newFeed) {
            adapter.clearExpandedPosts();
        }

        // The subscription from the previous call is handed to atf before the field is
        // overwritten.
        loadSubscription.atf();
        loadSubscription = bind(activity.getLogic().dataComponent.prefsStore.observeUserIdOnce()
                        .h(lym.auR())
                        .E(response -> {
                            // With no user id, the screen goes back and an empty stream is
                            // returned, so no page is produced.
                            if (response == null) {
                                getPresenter().goBack();
                                return lyb.empty();
                            }
                            // A new repository and loader are built on every call, tied to that
                            // user's client and the shared cache store.
                            final FeedRepository feedRepository = new FeedRepository(getCoreComponent().getClient(response)
                                    .getComponent(MusicCacheRepository.class), getCoreComponent().dataComponent.cacheStore);
                            final AdMixedPageLoader postsLoadTask = new AdMixedPageLoader(
                                    appStateHolder.getState().refChangeable, feedRepository, activity);
                            // On a refresh, the loader does not read the first page back from the
                            // cache.
                            if (!newFeed) {
                                postsLoadTask.prepareRefresh();
                            }
                            // LoadResult(null, 0) asks for the first page. The error lambda logs,
                            // calls resetReference and loads again. If the retried page is empty,
                            // the first error is rethrown; otherwise that page is used.
                            return postsLoadTask.b(new LoadResult<>(null, 0)).x(error -> {
                                Logger.d(error, "Failed to load first page");
                                postsLoadTask.resetReference();
                                return postsLoadTask.b(new LoadResult<>(null, 0))
                                        .s(page -> {
                                            if (page.items.isEmpty()) {
                                                return lyb.error(error);
                                            } else {
                                                return lyb.df(page);
                                            }
                                        });
                            }).w(page -> new SafePair<>(page, postsLoadTask));
                        })
                        .m(new ShowRefreshListener(this))
                        .n(new HideRefreshListener(this)),
                new PageLoadConsumer(this),
                loadingView::showError);
    }
}
