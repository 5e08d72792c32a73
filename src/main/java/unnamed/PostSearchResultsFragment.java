/*
 * Shows the posts found for a saved search query, using a loading view, a swipe-refresh layout and
 * a feed list. The constructor builds the views, restores the expanded posts from the state and
 * starts a silent load, and the refresh, retry and empty-state actions call loadPosts again.
 * loadPosts reads the user id once, builds a PostsLoadTask over the state's query, reference
 * holder and cache UUID, and hands the first page with that task to PostsLoadedConsumer, which
 * fills the adapter. The state object is shared: the consumer writes the reference back into it,
 * and saveState copies the expanded posts into it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.ui.ScrollLinearLayoutManager;
import com.uma.plus.views.LoadingContentView;

public class PostSearchResultsFragment extends StatefulScreen<PostSearchResultsState> {

    final FeedAdapter adapter;
    final LoadingContentView loadingView;
    final SwipeRefreshLayout refreshLayout;

    /**
     * Holds the current load. Each loadPosts call cancels it before starting another, so only one
     * load can deliver. It starts as an empty subscription so the first unsubscribe has something
     * to act on.
     */
    private lyj loadingSubscription = Schedulers.emptySubscription();

    public PostSearchResultsFragment(final ScreenHost.ScreenFactory host, final Bundle savedInstanceState) {
        super(host, savedInstanceState);

        final View view = ViewUtils2.inflateInto(R.layout.fragment_search_results, getContainer());
        loadingView = (LoadingContentView) view.findViewById(R.id.searchResults_loadingView);
        loadingView.setOnRefreshClickListener(new RetryClickAction(this));

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.searchResults_refreshLayout);
        refreshLayout.setColorSchemeColors(ThemeUtils.resolveAttrLoose(activity, R.attr.colorAccent));
        refreshLayout.setOnRefreshListener(new PostSearchRefreshListener(this));

        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.searchResults_recyclerView);
        final ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FeedAdapter(activity, getCoreComponent(), layoutManager, getPresenter(), this, false, true,
                false, null, false, null, () -> VisibilityUtils.scrollToTop(recyclerView));
        // Restores which posts were expanded, so a recreated screen keeps them open; saveState
        // writes them back.
        adapter.setExpandedPosts(stateHolder.getState().expandedPosts);
        adapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.SEARCH_RESULT, EventName.publications);
        recyclerView.setAdapter(adapter);

        // The first load is silent: the expanded posts and the stored reference are kept, so a
        // restored screen continues from its saved state.
        loadingView.showLoadingIndicator();
        loadPosts(true);
    }

    @Override
    protected CharSequence getTitle() {
        return getString(SearchType.POSTS.name);
    }

    @Override
    public void saveState() {
        // The adapter's current expanded set is copied in before super.saveState, so the persisted
        // state includes it.
        stateHolder.getState().expandedPosts = adapter.expandedPosts;
        super.saveState();
    }

    /**
     * With silently false (a user refresh or retry), the expanded posts are cleared and the task's
     * reference is reset, so loading starts from a fresh first page. With true, both are kept.
     */
    final void loadPosts(final boolean silently) {
        if (!silently) {
            adapter.clearExpandedPosts();
        }

        // Cancelling first matters: otherwise two overlapping loads could both reach
        // PostsLoadedConsumer, and the later one would overwrite the list.
        loadingSubscription.unsubscribe();
        // The spinner shows on subscribe and hides on completion or error. Results go to
        // PostsLoadedConsumer and errors to loadingView.showError.
        loadingSubscription = subscribe(activity.getAppComponent()
                        .dataComponent.prefsStore.observeUserId()
                        .firstElement()
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(searchType -> {
                            // Without a user id the screen closes itself and emits nothing, so the
                            // consumer is never called.
                            if (searchType == null) {
                                getPresenter().close();
                                return Observable.empty();
                            } else {
                                final FeedSearchSource feedSearchSource = new FeedSearchSource(getCoreComponent().getClient(searchType)
                                        .getComponent(MusicCacheRepository.class), getCoreComponent().dataComponent.cacheStore);
                                final PostsLoadTask loadTask = new PostsLoadTask(stateHolder.getState().searchQuery,
                                        stateHolder.getState().refChangeable, feedSearchSource, stateHolder.getState().cacheUuid);

                                if (!silently) {
                                    loadTask.resetReference();
                                }

                                // Each page is paired with the task itself, because
                                // PostsLoadedConsumer casts the pair's second element to the
                                // loader it uses for further pages.
                                return loadTask.b(new LoadResult<>(null, 0))
                                        .map(postsTotalCountPageResult -> new SafePair<>(postsTotalCountPageResult, loadTask));
                            }
                        })
                        .doOnSubscribe(new ShowRefreshAction(this))
                        .doOnTerminate(new HideRefreshAction(this)),
                new PostsLoadedConsumer(this), loadingView::showError);
    }
}
