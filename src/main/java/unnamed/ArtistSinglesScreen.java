/*
 * Shows an artist's singles as a paged album list in the same layout as the album list screen.
 * loadSingles either replays albums held in state or fetches offset 0 with fetchAlbums.
 * SinglesLoadedCallback stores that page and installs a LoadingMoreList backed by loadMoreSingles.
 * loadMoreSingles fetches later offsets and appends them to the state through
 * SinglesAppendCallback.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

import java.util.List;

public class ArtistSinglesScreen extends StatefulScreen<ArtistSinglesArgs> {

    final LoadingContentView singlesView = (LoadingContentView) ViewUtils2.inflateInto(R.layout.screen_albums_list, getContainer());

    final AlbumsAdapter singlesAdapter;

    @Override
    protected CharSequence getTitle() {
        // The title is fixed to albums_search_title, whatever the args.
        return getString(R.string.albums_search_title);
    }

    public ArtistSinglesScreen(@NonNull final ScreenHost.ScreenFactory screenFactory, @NonNull final Bundle arguments) {
        super(screenFactory, arguments);
        singlesView.setOnRefreshClickListener(new SinglesRefreshListener(this));
        final RecyclerView singlesRecyclerView = singlesView.findViewById(R.id.albums_list);
        singlesAdapter = new AlbumsAdapter(this, (LinearLayoutManager) singlesRecyclerView.getLayoutManager(), activity);
        singlesRecyclerView.setAdapter(singlesAdapter);
        // refresh is true only when state already holds a non-empty list, which is then replayed
        // instead of fetched.
        loadSingles(!ObjectUtils.isNullOrEmpty(appState.getState().albumsChangeable.get()));
    }

    final void loadSingles(final boolean refresh) {
        subscribe(lyf.i(() -> {
            if (refresh) {
                return appState.getState().albumsChangeable.valueSubject.distinctUntilChanged().first().toSingle();
            } else {
                return getAppComponent().dataComponent.cacheStore.fetchAlbums(appState.getState().id, 0).p(singlesView::showLoading);
            }
        }), new SinglesLoadedCallback(this), singlesView::showError);
    }

    final lyb<LimitedAlbumList> loadMoreSingles(final LoadResult loadResult) {
        // The reference is read as the next offset and is 0 when null. For example, a full page of
        // 10 at offset 10 yields a next offset of 20 and allows more, while 7 albums stop paging.
        final int offset = loadResult.reference == null ? 0 : (Integer) loadResult.reference;
        final lyf<List<Album>> loading = getAppComponent().dataComponent
                .cacheStore.fetchAlbums(appState.getState().id, offset);
        return lyf.g(loading.m(new SinglesAppendCallback(this))
                .G(albums -> new LimitedAlbumList(albums, offset + 10, albums.size() == 10)));
    }
}
