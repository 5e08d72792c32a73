/*
 * Shows an artist's albums as a paged list. The constructor inflates the layout, wires the refresh
 * listener and adapter, then calls loadAlbums, which either replays albums already held in state
 * or fetches the first page from the cache store. AlbumListLoadedCallback stores that page and
 * gives the adapter a LoadingMoreList whose loader is loadMoreAlbums. loadMoreAlbums fetches later
 * pages by offset and appends them to the state through AlbumListAppendCallback.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

import java.util.List;

public class AlbumListScreen extends StatefulScreen<AlbumListArgs> {

    final LoadingContentView albumsView = (LoadingContentView) ViewUtils2.inflateInto(R.layout.screen_albums_list, getContainer());

    final AlbumsAdapter albumsAdapter;

    @Override
    protected CharSequence getTitle() {
        // An explicit title wins; otherwise the title is albums_title when a current album id is
        // set and albums_search_title when it is not.
        final String title = appState.getState().title;
        if (title != null) {
            return title;
        } else {
            return getString(appState.getState().currentAlbumId != null ? R.string.albums_title : R.string.albums_search_title);
        }
    }

    public AlbumListScreen(@NonNull final ScreenHost.ScreenFactory screenFactory, @NonNull final Bundle arguments) {
        super(screenFactory, arguments);
        albumsView.setOnRefreshClickListener(new AlbumListRefreshListener(this));
        final RecyclerView recycler = albumsView.findViewById(R.id.albums_list);
        albumsAdapter = new AlbumsAdapter(this, (LinearLayoutManager) recycler.getLayoutManager(), activity);
        recycler.setAdapter(albumsAdapter);
        // refresh is true only when state already holds a non-empty album list, so those albums
        // are shown again instead of being fetched.
        loadAlbums(!ObjectUtils.isNullOrEmpty(appState.getState().albumsChangeable.get()));
    }

    final void loadAlbums(final boolean refresh) {
        subscribe(lyf.i(() -> {
            if (refresh) {
                // Uses the first value from the held albums subject as the result, so no request
                // is made.
                return appState.getState().albumsChangeable.valueSubject.distinctUntilChanged().first().toSingle();
            } else if (appState.getState().mainArtistAlbums) {
                // Main-artist albums ask for 10 items from offset 0; in both fetch branches
                // albumsView::showLoading is attached to the request.
                return getAppComponent().dataComponent
                        .cacheStore.getArtistAlbums(appState.getState().artistId, appState.getState().currentAlbumId, appState.getState().withSingles, 10, 0)
                        .p(albumsView::showLoading);
            } else {
                return getAppComponent().dataComponent.cacheStore.getSecondaryAlbums(appState.getState().artistId, 0).p(albumsView::showLoading);
            }
        }), new AlbumListLoadedCallback(this), albumsView::showError);
    }

    final lyb<LimitedAlbumList> loadMoreAlbums(final LoadResult loadResult) {
        // The reference is read as the next page offset and is 0 when null; for example, the first
        // load of 10 albums sets it to 10.
        final int offset = loadResult.reference == null ? 0 : (Integer) loadResult.reference;
        final lyf<List<Album>> loading;
        if (appState.getState().mainArtistAlbums) {
            loading = getAppComponent().dataComponent
                    .cacheStore.getArtistAlbums(appState.getState().artistId, appState.getState().currentAlbumId, appState.getState().withSingles, 10, offset);
        } else {
            // Secondary albums take only an offset; unlike getArtistAlbums, no page size is
            // passed.
            loading = getAppComponent().dataComponent.cacheStore.getSecondaryAlbums(appState.getState().artistId, offset);
        }
        // pages hold 10 albums; a full page means more may follow
        return lyf.g(loading.m(new AlbumListAppendCallback(this))
                .G(albums -> new LimitedAlbumList(albums, offset + 10, albums.size() == 10)));
    }

}
