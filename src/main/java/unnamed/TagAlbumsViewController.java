/*
 * Screen that lists all albums of one tag trend. The constructor inflates the list layout,
 * attaches an AlbumsAdapter and starts loadAlbums(true); the retry action calls loadAlbums(false).
 * Each load calls atf on the previous subscription, shows the loading state and reads the user id
 * once. It then builds a use case and data source for that user and loads the first page.
 * TagAlbumsLoadListener hands that page to the adapter, and errors go to the loading view.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.R;
import com.uma.plus.views.LoadingContentView;

public class TagAlbumsViewController extends StatefulScreen<TagTrendCacheParams> {

    final LoadingContentView loadingView;
    final AlbumsAdapter albumsAdapter;

    /**
     * Starts as mgn.awl() rather than null, so loadAlbums can call atf on it from the very first
     * load.
     */
    private lyj subscription = mgn.awl();

    public TagAlbumsViewController(@NonNull final ScreenHost.ScreenFactory screenFactory, @NonNull final Bundle args) {
        super(screenFactory, args);

        loadingView = (LoadingContentView) ViewUtils2.inflateInto(R.layout.screen_albums_list, getContainer());
        loadingView.setOnRefreshClickListener(new TagAlbumsRefreshListener(this));

        final RecyclerView recyclerView = loadingView.findViewById(R.id.recycler);
        albumsAdapter = new AlbumsAdapter(this, (LinearLayoutManager) recyclerView.getLayoutManager(), activity);
        recyclerView.setAdapter(albumsAdapter);

        loadAlbums(true);
    }

    @Override
    protected final CharSequence getTitle() {
        // The title comes from the trend held in screen state, not from a string resource.
        return getState().tagTrend.albumBlockTitle;
    }

    final void loadAlbums(boolean initialLoading) {
        // atf is called on the previous load before the field is overwritten below and the
        // reference to it is lost.
        subscription.atf();
        loadingView.showLoading();
        subscription = subscribe(activity.getComponent().dataComponent.prefsStore.observeUserId().first().toSingle()
                .h(lym.auR())
                .E(s -> {
                    // Without a token the screen is closed.
                    if (s == null) {
                        getPresenter().goBack();
                        return lyb.empty();
                    } else {
                        AlbumTrendUseCase useCase = new AlbumTrendUseCase(getCoreComponent().getClient(s).getComponent(MusicCacheRepository.class),
                                getCoreComponent().dataComponent.cacheStore);
                        AlbumsRequestDataSource albumsRequestDataSource =
                                new AlbumsRequestDataSource(getState().tagTrend.id, getState().offset, getState().cacheUuid, useCase);
                        // Only reloads call reset; the initial load uses the source as built from
                        // the offset kept in state.
                        if (!initialLoading) {
                            albumsRequestDataSource.reset();
                        }
                        // The page is paired with its source so TagAlbumsLoadListener can build a
                        // LoadingMoreList over both.
                        return albumsRequestDataSource.load(new LoadResult<>(null, 0))
                                .w(page -> new SafePair<>(page, albumsRequestDataSource));
                    }
                }), new TagAlbumsLoadListener(this), loadingView::showError);
    }
}
