/*
 * Searches users or groups and shows them in a list that grows as the user scrolls. A
 * ProfileSearchSource is built for each non-null user id, and loadPage sends one
 * ProfileSearchParams request for a given offset. Mapped results go to UserSearchPageConsumer,
 * which appends them to adapter and sets hasReachedEnd. The adapter feeds concatAdapter through an
 * AdapterNotifier, and concatAdapter is attached to the list when the first page arrives.
 * Scrolling loads the next page at the adapter's offset, and refresh reloads from offset 0.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

public class UserSearchFragment extends StatefulScreen<UserSearchArgs> {
    final RecyclerView recyclerView;
    /**
     * The counter footer counts users or groups to match the search type.
     */
    final LoadingItemList adapter = new LoadingItemList(
            appStateHolder.getState().searchType == SearchType.USERS
                    ? new CounterTextFormatter(ContentType.USERS,
                    context.getResources())
                    : new CounterTextFormatter(ContentType.GROUPS,
                    context.getResources()));
    final SubscriptionChangeUseCase headerAdapter = new SubscriptionChangeUseCase(context);
    final LoadingContentView contentView;
    final ImageSectionAdapter concatAdapter;
    /**
     * Set by the user-id subscription; loadPage must only run after it is set.
     */
    private ProfileSearchSource searchLoader;
    /**
     * Set by UserSearchPageConsumer: true after a page that returned no results.
     */
    public boolean hasReachedEnd;

    public UserSearchFragment(ScreenHost.ScreenFactory factory, Bundle savedState) {
        super(factory, savedState);

        contentView = (LoadingContentView) ViewUtils2.inflateInto(R.layout.list_container, getContainer());
        contentView.setOnRefreshClickListener(new RefreshUserSearchAction(this));
        recyclerView = (RecyclerView) contentView.findViewById(R.id.list);
        recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public final void onLoadMore() {
                // The next request starts at the offset the list reports, with isPartEmpty false.
                loadPage(false, adapter.getOffset());
            }

            @Override
            public final boolean isLoading() {
                return hasReachedEnd;
            }

            @Override
            public final boolean isEndReached() {
                return adapter.loadingAdded;
            }
        });

        concatAdapter = new ImageSectionAdapter();
        // The follow listener is UserSearchResultConsumer, which opens a profile screen for the
        // event.
        concatAdapter.setFollowListener(new UserSearchResultConsumer(this));
        concatAdapter.setUnfollowListener(new FollowUserAction(this));

        adapter.addListener(new AdapterNotifier(concatAdapter));
        concatAdapter.setItemList(adapter);
        subscribe(getComponent().dataComponent.prefsStore.observeUserId(), userId -> {
            if (userId == null) {
                getPresenter().closeScreen();
                return;
            }

            searchLoader = new ProfileSearchSource(getComponent().getClient(userId).getComponent(MusicCacheRepository.class),
                    getComponent().dataComponent.cacheStore);
            // The stored flag is sent as isPartEmpty on this first request at offset 0.
            loadPage(appStateHolder.getState().firstPageIsLoaded.get(), 0);
        });
    }

    static final void showDialog(Dialog dialog) {
        dialog.show();
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(appStateHolder.getState().searchType == SearchType.GROUPS ?
                context.userInfo.userType.groupsTitle :
                appStateHolder.getState().searchType.name);
    }

    final void loadPage(boolean isPartEmpty, int offset) {
        ProfileSearchSource loader = searchLoader;
        ProfileSearchParams params = new ProfileSearchParams(
                appStateHolder.getState().searchType == SearchType.USERS ?
                        ProfileSearchParams.SearchType.USERS :
                        ProfileSearchParams.SearchType.GROUPS,
                appStateHolder.getState().searchQuery, isPartEmpty,
                offset,
                appStateHolder.getState().cacheUuid);
        // LoadingFooterAction runs on subscribe with this offset, ListItemsMapper turns the
        // response into list items, and errors go to the content view.
        subscribe(loader.execute(params).doOnSubscribe(new LoadingFooterAction(this, offset)).map(new ListItemsMapper(this)), new UserSearchPageConsumer(this), contentView::showError);
    }
}
