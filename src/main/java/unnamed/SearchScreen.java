/*
 * Search result screen for one query: it runs the search, shows a preview block for each result
 * category and opens a full list for a chosen category. Queries arrive through the state's
 * observable; each non-empty query that differs from prevQuery is recorded, becomes the title,
 * triggers a reload and is added to recent history. The state's results subject drives the blocks,
 * filling or hiding each one or showing a nothing-found message. The user and group blocks toggle
 * following in place, and the toolbar returns to the parent search tab with a back-navigation
 * mode.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.util.HashMap;
import java.util.Map;

public class SearchScreen extends ToolbarFragment<SearchState, ScreenFragment<SearchState, MainActivity>> {
    private final SubscriptionChangeUseCase requestHelper = new SubscriptionChangeUseCase(activity);

    private SearchResultsBlock<Playlist> playlistList;
    private SearchResultsBlock<Album> albumList;
    private SearchResultsBlock<Playlist> globalPlaylistList;
    private SearchTrackBlock allMusicList;
    private SearchTrackBlock myMusicList;
    private SearchArtistsBlock artistList;
    private SearchUsersBlock groupList;
    private SearchUsersBlock userList;
    private SearchTracksBlock postList;
    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * the layout is already inflated when the body looks up views inside scrollView.
     */
    NestedScrollView scrollView = (NestedScrollView) ViewUtils2.inflate(R.layout.screen_search, getContainer());
    private LoadingContentView loadingView;

    @Override
    protected final CharSequence getTitle() {
        // With no current query the title falls back to prevQuery, the last non-empty query
        // recorded.
        if (TextUtils.isEmpty(stateHolder.getState().getQuery())) {
            return stateHolder.getState().prevQuery;
        } else {
            return stateHolder.getState().getQuery();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The saved offset lets a recreated screen restore the scroll position in its constructor.
        stateHolder.getState().scrollY = scrollView.getScrollY();
    }

    public SearchScreen(ScreenHost.ScreenFactory f, Bundle savedInstanceState) {
        super(f, savedInstanceState);
        this.loadingView = (LoadingContentView) scrollView.findViewById(R.id.search_loading);
        LinearLayout parentList = (LinearLayout) this.loadingView.findViewById(R.id.search_blocks_list);
        // The two track blocks differ in the boolean flag and in analytics data; the analytics
        // pairs match those openSearchResults builds for the same types.
        this.myMusicList = new SearchTrackBlock(activity, this, SearchType.MY_MUSIC, R.string.search_my_music, true,
                new ScreenAnalyticData(ScreenType.SEARCH_RESULT_USER_TRACKS, EventName.my_music_search));
        this.allMusicList = new SearchTrackBlock(activity, this, SearchType.ALL_MUSIC, R.string.search_all_music, false,
                new ScreenAnalyticData(ScreenType.SEARCH_RESULT_ALL_TRACKS, EventName.global_search));
        this.playlistList = new SearchResultsBlock<>(activity, this, getPresenter(), SearchType.MY_PLAYLISTS, stateHolder.getState(), this);
        this.albumList = new SearchResultsBlock<>(activity, this, getPresenter(), SearchType.ALBUMS, stateHolder.getState(), this);
        this.globalPlaylistList = new SearchResultsBlock<>(activity, this, getPresenter(), SearchType.GLOBAL_PLAYLISTS, stateHolder.getState(), this);
        this.artistList = new SearchArtistsBlock(activity, this, getPresenter(), SearchType.ARTISTS);
        // Tapping a group asks to change the subscription. The loading dialog shows on subscribe
        // and is dismissed in doFinally, so it closes on success and on error alike. On success
        // the followed flag is inverted locally and only that row is rebound, without a new
        // search.
        this.groupList = new SearchUsersBlock(activity, this, getPresenter(), SearchType.GROUPS, this.activity.userInfo.userType.groupsTitle,
                (view, position, response, block) -> {
                    int pos = (int) position;
                    User item = response.items.get(pos);
                    Dialog dialog = UiHelper.createLoadingDialog(activity);
                    subscribe(this.requestHelper.prepareUseCase(new SubscriptionChangeRequest(item))
                                    .doOnSubscribe(new DialogDismissObserver(dialog))
                                    .doFinally(dialog::dismiss),
                            () -> {
                                item.followed = !item.followed;
                                block.rebind(view, pos, response);
                            },
                            new ErrorDisplayListener(this));
                });
        // Same follow toggle as the group block, applied to user results.
        this.userList = new SearchUsersBlock(activity, this, getPresenter(), SearchType.USERS, R.string.search_users, (view, position, response, block) -> {
            int pos = (int) position;
            User item = response.items.get(pos);
            Dialog dialog = UiHelper.createLoadingDialog(activity);
            subscribe(this.requestHelper.prepareUseCase(new SubscriptionChangeRequest(item))
                            .doOnSubscribe(new DialogDismissObserver(dialog))
                            .doFinally(dialog::dismiss),
                    () -> {
                        item.followed = !item.followed;
                        block.rebind(view, pos, response);
                    },
                    new ErrorDisplayListener(this));
        });
        this.postList = new SearchTracksBlock(activity, getPresenter(), this);
        // Blocks appear on screen in the order they are added here.
        parentList.addView(this.myMusicList);
        parentList.addView(this.allMusicList);
        parentList.addView(this.artistList);
        parentList.addView(this.playlistList);
        parentList.addView(this.albumList);
        parentList.addView(this.globalPlaylistList);
        parentList.addView(this.groupList);
        parentList.addView(this.userList);
        parentList.addView(this.postList);
        // The restore is posted so it runs later on the UI thread instead of during construction.
        if (stateHolder.getState().scrollY != 0) {
            scrollView.post(new ScrollRestoreRunnable(this));
        }
        // The refresh control reruns the search for the current query.
        this.loadingView.setOnRefreshClickListener(this::reload);
        // Null values are filtered out, so only delivered results update the blocks.
        subscribe(stateHolder.getState().results.valueSubject.asObservable().filter(state -> state != null), state -> {
            // nothing found in any category
            if (!state.hasGroups() && !state.hasUsers() && !state.hasGlobalTracks() && !state.hasUserTracks() && !state.hasArtists()
                    && !state.hasGlobalAlbums() && !state.hasGlobalPlaylists() && !state.hasUserPlaylists() && !state.hasPosts()) {
                // Only the empty case reports analytics here; non-empty results are reported when
                // a category is opened.
                this.reportSearchAnalytics(true);
                this.loadingView.showMessage(R.string.nothing_found_message, 0, null);
                return;
            }

            // Each category block receives its items and becomes visible, or is hidden when that
            // category is empty.
            this.updateSection(this.myMusicList, !state.hasUserTracks(), state.userTracks);
            this.updateSection(this.allMusicList, !state.hasGlobalTracks(), state.globalTracks);
            this.updateSection(this.userList, !state.hasUsers(), state.users);
            this.updateSection(this.artistList, !state.hasArtists(), state.artists);
            this.updateSection(this.groupList, !state.hasGroups(), state.groups);
            SearchScreen.updateItemList(this.playlistList, !state.hasUserPlaylists(), state.userPlaylists);
            // updateItemList takes only playlist blocks, so the album block gets the same
            // show-or-hide logic inline.
            if (state.hasGlobalAlbums()) {
                this.albumList.setItems(state.globalAlbums);
                this.albumList.setVisibility(View.VISIBLE);
            } else {
                this.albumList.setVisibility(View.GONE);
            }
            SearchScreen.updateItemList(this.globalPlaylistList, !state.hasGlobalPlaylists(), state.globalPlaylists);
            if (state.hasPosts()) {
                Callback action = () -> openSearchResults(SearchType.POSTS);
                // Each post item is wrapped with FeedOrAd.of before it reaches the adapter, and
                // the header link opens the full post results.
                this.postList.tracksAdapter.setItems(ListStream.of(state.posts.items).map(FeedOrAd::of).toList());
                this.postList.header.setLinkClick(action);
                this.postList.setVisibility(View.VISIBLE);
            } else {
                this.postList.setVisibility(View.GONE);
            }
            // Reached only when at least one category has results; each block's visibility is
            // already set above.
            this.loadingView.showContent();
        });
        // switchMap pairs each query with the recent-query history, and every new history value
        // emits the pair again for the latest query.
        observe(stateHolder.getState().queryChangeable.valueSubject.asObservable().switchMap(query -> getComponent().recentQueriesSetting.observe().map(history -> new SafePair<>(query, history))), pair -> {
            if (TextUtils.isEmpty(pair.first)) return;
            // Comparing against prevQuery keeps a repeated emission of the same query, such as one
            // caused by the history update below, from reloading.
            if (!pair.first.equals(stateHolder.getState().prevQuery)) {
                stateHolder.getState().prevQuery = pair.first;
                this.activity.setTitle(pair.first);
                this.reload();
            }
            // Runs for every non-empty emission, repeats included, and stores the history with
            // this query as its recent item.
            getComponent().recentQueriesSetting.set(SearchHistory.withRecentItem(pair.second, pair.first));
        });

        // Loads results for the query present at construction.
        reload();
    }

    @Override
    protected final void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.inflateMenu(R.menu.menu_search);
        toolbar.setOnMenuItemClickListener(new MenuClickListener(this));
        // Tapping the toolbar records the current query as the parent search tab's back-navigation
        // mode, then goes back.
        ViewUtils2.setOnClick(toolbar, () -> {
            ((SearchTabState) ((ScreenFragment) SearchScreen.this.stateHolder).getParent().getState()).backNavigationMode = new SearchTabState.BackNavigation(SearchScreen.this.stateHolder.getState().getQuery());
            SearchScreen.this.getPresenter().goBack();
        });
    }

    /**
     * Like the toolbar tap, but records a back-navigation mode with no query before going back;
     * always returns true.
     */
    final boolean resetSearchMode() {
        ((SearchTabState) ((ScreenFragment) SearchScreen.this.stateHolder).getParent().getState()).backNavigationMode = new SearchTabState.BackNavigation(null);
        SearchScreen.this.getPresenter().goBack();
        return true;
    }

    /**
     * DialogDismissObserver calls this to show the loading dialog when a subscription starts.
     */
    static final void showDialog(Dialog dialog) {
        dialog.show();
    }

    private void reload() {
        this.loadingView.showLoading();
        // Success goes to SearchResultsListener; errors go to the loading view's error state.
        subscribe(this.getComponent().dataComponent.cacheStore.search(stateHolder.getState().getQuery()), new SearchResultsListener(this), this.loadingView::showError);
    }

    private void reportSearchAnalytics(boolean resultSearch) {
        Map<String, String> params = new HashMap<>();
        // "no_results" comes from the empty-result branch and "results" from openSearchResults.
        // The query is stored under the key named by searchFromForAnalytics and is left out when
        // null.
        params.put("result_search", resultSearch ? "no_results" : "results");
        if (stateHolder.getState().getQuery() != null) {
            params.put(stateHolder.getState().searchFromForAnalytics, stateHolder.getState().getQuery());
        }
        Analytics analytics = Analytics.getInstance();
        FlurryReporter.logEventWithParams(AnalyticsCategory.SEARCH, params);
    }

    /**
     * Unlike updateSection, this sets no track callback; it serves only the playlist blocks.
     */
    private static void updateItemList(SearchResultsBlock<Playlist> section, boolean hidden, ItemList<Playlist> response) {
        if (!hidden) {
            section.setItems(response);
            section.setVisibility(View.VISIBLE);
        } else {
            section.setVisibility(View.GONE);
        }
    }

    final void updateSection(SearchPreviewBlock<?> section, boolean hidden, ItemList response) {
        if (!hidden) {
            section.setItems(response);
            section.setVisibility(View.VISIBLE);
        } else {
            section.setVisibility(View.GONE);
        }
        // Track blocks get a callback built from this response whether the block is shown or
        // hidden.
        if (section instanceof SearchTrackBlock) {
            ((SearchTrackBlock) section).setRemoveTrackRebindCallback(new ListLoadListener(this, response));
        }
    }

    /**
     * Each listed type reports a "results" search before opening its full-list screen. MY_MUSIC
     * and ALL_MUSIC share one track screen, as do USERS and GROUPS and the two playlist types.
     */
    public final void openSearchResults(SearchType type) {
        switch (type) {
            case POSTS:
                this.reportSearchAnalytics(false);
                this.getPresenter().open(PostSearchResultsFragment.class, new PostSearchResultsState(stateHolder.getState().getQuery()));
                return;
            case MY_MUSIC:
            case ALL_MUSIC:
                this.reportSearchAnalytics(false);
                ScreenAnalyticData screenAnalyticData = new ScreenAnalyticData(type == SearchType.MY_MUSIC ? ScreenType.SEARCH_RESULT_USER_TRACKS : ScreenType.SEARCH_RESULT_ALL_TRACKS,
                        type == SearchType.MY_MUSIC ? EventName.my_music_search : EventName.global_search);
                this.getPresenter().open(SearchTracksFragment.class, new SearchResultsState(stateHolder.getState().getQuery(), type, screenAnalyticData));
                return;
            case ALBUMS:
                this.reportSearchAnalytics(false);
                this.getPresenter().open(AlbumsSearchFragment.class, new AlbumsSearchState(AlbumsSearchState.Type2.SEARCH, stateHolder.getState().getQuery(), null));
                return;
            case USERS:
            case GROUPS:
                this.reportSearchAnalytics(false);
                this.getPresenter().open(UserSearchFragment.class, new UserSearchArgs(type, stateHolder.getState().getQuery()));
                return;
            case ARTISTS:
                this.reportSearchAnalytics(false);
                this.getPresenter().open(SearchResultsFragment.class, new SearchScreenArgs(SearchScreenArgs.ScreenType.SEARCH, getString(R.string.search_results),
                        stateHolder.getState().getQuery(), null));
                return;
            case GLOBAL_PLAYLISTS:
            case MY_PLAYLISTS:
                this.reportSearchAnalytics(false);
                this.getPresenter().open(PlaylistSearchFragment.class, new PlaylistSearchArgs(type, stateHolder.getState().getQuery()));
                return;
            // Unhandled types are logged and nothing opens.
            default:
                Logger.logError("Incorrect search type");
        }
    }
}
