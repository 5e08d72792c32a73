/*
 * Shows playlist search results in a list that pages in more items. Each non-null user id from the
 * prefs store builds a PlaylistSearchSource and a PlaylistSearchLoader from the screen args, then
 * starts loadSearch; a null id closes the screen. PlaylistSearchLoadedConsumer stores the first
 * page in playlists and hands it to the adapter. The adapter's removal callback deletes from that
 * same list and closes the screen once it is empty. Refresh goes through
 * RefreshPlaylistSearchAction, which resets the loader and calls loadSearch again.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

public class PlaylistSearchFragment extends StatefulScreen<PlaylistSearchArgs> {
    final LoadingContentView contentView;
    final PlaylistsAdapter adapter;
    /**
     * Null until PlaylistSearchLoadedConsumer delivers the first page, and replaced by a new list
     * on each completed load.
     */
    LoadingMoreList<Playlist, Integer, PageResult<Playlist, Integer>> playlists;
    /** The running load, stopped when a later call starts another. */
    private lyj currentLoad;

    public PlaylistSearchFragment(ScreenHost.ScreenFactory factory, Bundle savedState) {
        super(factory, savedState);
        contentView = (LoadingContentView) ViewUtils2.inflateInto(R.layout.list_container, getContainer());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.list);
        adapter = new PlaylistsAdapter(this,
                (LinearLayoutManager) recyclerView.getLayoutManager(), context,
                removed -> {
                    // A removal that arrives before any page has loaded has no list to update and
                    // is ignored.
                    if (playlists != null) {
                        playlists.remove(removed);
                        if (playlists.isEmpty()) {
                            //ALL playlists are deleted, so just close this fragment
                            getPresenter().closeScreen();
                        }
                    }
                },
                appStateHolder.getState().searchType == SearchType.MY_PLAYLISTS);
        recyclerView.setAdapter(adapter);
        // Runs for each emitted user id, so a change of user builds a new source and loader bound
        // to that user's client.
        subscribe(getComponent().dataComponent.prefsStore.observeUserId(), userId -> {
            if (userId == null) {
                getPresenter().closeScreen();
                return;
            }
            // Only my-playlists searches filter by owner; a global search sends a null owner id.
            String ownerId = appStateHolder.getState().searchType == SearchType.MY_PLAYLISTS ?
                    userId : null;
            PlaylistSearchSource callTranslator =
                    new PlaylistSearchSource(getComponent().getClient(userId).getComponent(MusicCacheRepository.class),
                            getComponent().dataComponent.cacheStore);
            // The loader gets the args' own offset observable and cache UUID, so every loader
            // built for this screen uses the same paging value and cache key.
            PlaylistSearchLoader loader = new PlaylistSearchLoader(ownerId,
                    appStateHolder.getState().searchQuery,
                    appStateHolder.getState().offset,
                    appStateHolder.getState().cacheUuid, callTranslator);
            loadSearch(loader);
        });
    }

    @Override
    protected final CharSequence getTitle() {
        if (appStateHolder.getState().searchType == SearchType.MY_PLAYLISTS) {
            return getString(R.string.in_profile_playlists);
        } else {
            return getString(R.string.library_playlists_only_title);
        }
    }

    /**
     * Points refresh at this loader and subscribes from an empty first result. Loading shows on
     * each start, and errors go to the content view. A load replaced by a later call is stopped.
     */
    final void loadSearch(PlaylistSearchLoader loader) {
        if (currentLoad != null) {
            currentLoad.unsubscribe();
        }
        contentView.setOnRefreshClickListener(new RefreshPlaylistSearchAction(this, loader));
        currentLoad = bindUntilDestroy(loader.load(new LoadResult<>(null, 0))
                .doOnSubscribe(contentView::showLoading), new PlaylistSearchLoadedConsumer(this, loader), contentView::showError);
    }
}
