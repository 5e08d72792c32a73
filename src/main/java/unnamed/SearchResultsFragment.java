/*
 * Shows a list of artists; which list depends on the screen type in the args. LIST shows a
 * preloaded list without loading. SEARCH, ARTIST and SPECIAL each build a SearchLoader over a
 * different artist source and run it through loadSearch, whose result reaches the adapter through
 * SearchLoadedConsumer. This choice is made again for each non-null user id from the prefs store,
 * and a null id closes the screen.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

public class SearchResultsFragment extends StatefulScreen<SearchScreenArgs> {
    /**
     * Inflated in a field initializer, which runs after the super constructor and before the
     * constructor body, so the body can look up the list inside it.
     */
    final LoadingContentView contentView = (LoadingContentView) ViewUtils2.inflateInto(R.layout
            .list_container, getContainer());
    final SearchArtistsAdapter adapter;
    /** The running load, stopped when a later call starts another. */
    private lyj currentLoad;

    public SearchResultsFragment(ScreenHost.ScreenFactory factory, Bundle savedState) {
        super(factory, savedState);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.list);
        adapter = new SearchArtistsAdapter(this, (LinearLayoutManager) recyclerView.getLayoutManager(), context);
        recyclerView.setAdapter(adapter);
        // Each emitted user id builds the source against that user's client, so a change of user
        // reloads the results.
        subscribe(getComponent().dataComponent.prefsStore.observeUserId(), userId -> {
            if (userId == null) {
                getPresenter().closeScreen();
                return;
            }
            // The screen type is a final field of the args, so the same branch is taken on every
            // emission.
            switch (appStateHolder.getState().screen) {
                case LIST:
                    // With no preloaded list, no load starts and the view is not switched to
                    // content.
                    if (appStateHolder.getState().preloadedArtists != null) {
                        adapter.setItems(appStateHolder.getState().preloadedArtists);
                        contentView.showContent();
                    }
                    break;
                case SEARCH:
                    // SEARCH passes searchQueryOrId to a SearchLoader backed by
                    // ArtistSearchSource; a null value starts no load.
                    if (appStateHolder.getState().searchQueryOrId != null) {
                        ArtistSearchSource callTranslator =
                                new ArtistSearchSource(getComponent().getClient(userId).getComponent(MusicCacheRepository.class),
                                        getComponent().dataComponent.cacheStore);
                        SearchLoader loader = new SearchLoader(appStateHolder.getState().searchQueryOrId, appStateHolder.getState().offset,
                                appStateHolder.getState().cacheUuid, callTranslator);
                        loadSearch(loader);
                    }
                    break;
                case ARTIST:
                    // ARTIST passes the same value to a SearchLoader backed by
                    // ArtistPopularSource.
                    if (appStateHolder.getState().searchQueryOrId != null) {
                        ArtistPopularSource callTranslator =
                                new ArtistPopularSource(getComponent().getClient(userId).getComponent(MusicCacheRepository.class),
                                        getComponent().dataComponent.cacheStore);
                        SearchLoader loader = new SearchLoader(appStateHolder.getState().searchQueryOrId, appStateHolder.getState().offset,
                                appStateHolder.getState().cacheUuid, callTranslator);
                        loadSearch(loader);
                    }
                    break;
                case SPECIAL:
                    // SPECIAL passes the same value to a SearchLoader backed by
                    // ArtistRelatedSource.
                    if (appStateHolder.getState().searchQueryOrId != null) {
                        ArtistRelatedSource callTranslator =
                                new ArtistRelatedSource(getComponent().getClient(userId).getComponent(MusicCacheRepository.class),
                                        getComponent().dataComponent.cacheStore);
                        SearchLoader loader = new SearchLoader(appStateHolder.getState().searchQueryOrId, appStateHolder.getState().offset,
                                appStateHolder.getState().cacheUuid, callTranslator);
                        loadSearch(loader);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected final CharSequence getTitle() {
        // The title is taken from the screen args unchanged.
        return appStateHolder.getState().title;
    }

    /**
     * Points the refresh button at this loader, then subscribes from an empty first result.
     * Loading shows on each load start, and errors go to the content view until the fragment is
     * destroyed. A load replaced by a later call is stopped.
     */
    final void loadSearch(SearchLoader loader) {
        if (currentLoad != null) {
            currentLoad.unsubscribe();
        }
        contentView.setOnRefreshClickListener(new RefreshSearchAction(this, loader));
        currentLoad = bindUntilDestroy(loader.load(new LoadResult<>(null, 0))
                .doOnSubscribe(contentView::showLoading), new SearchLoadedConsumer(this, loader), contentView::showError);
    }
}
