/*
 * Screen that shows one tag trend as a feed: a title row, a block of up to 10 albums, then the
 * tag's posts in a swipe-to-refresh list. loadAlbums reads the user id once and closes the screen
 * if it is null. Otherwise it loads the first album page and the first feed page, each passed
 * through y with a function that returns null. It then combines both into an AlbumsResult for
 * TagFeedAlbumsConsumer. The refresh spinner is tied to the load through RefreshStartListener and
 * RefreshStopListener, and expanded posts are kept through saveState.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.ui.ScrollLinearLayoutManager;
import com.uma.plus.views.LoadingContentView;

import java.util.List;

public class TagFeedViewController extends StatefulScreen<TagFeedState> {
    final TagFeedAdapter albumsAdapter;
    final SwipeRefreshLayout refreshLayout;
    final LoadingContentView loadingView;
    /**
     * Starts as mgn.awl() rather than null, so loadAlbums can call atf on it from the very first
     * load.
     */
    private lyj subscription = mgn.awl();

    public TagFeedViewController(@NonNull final ScreenHost.ScreenFactory screenFactory, @NonNull final Bundle args) {
        super(screenFactory, args);

        final View contentView = ViewUtils2.inflateInto(R.layout.screen_swipe_refresh_list, getContainer());
        loadingView = contentView.findViewById(R.id.loadingView);
        loadingView.setOnRefreshClickListener(new TagFeedRetryListener(this));
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeColors(ThemeUtils.resolveAttrLoose(activity, R.themeattr.themeColor));
        refreshLayout.setOnRefreshListener(new TagFeedSwipeListener(this));

        final RecyclerView recyclerView = contentView.findViewById(R.id.trends);
        final ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The link action opens TagAlbumsViewController with albumCacheUuid from state, the same
        // UUID this header's album source uses. The reload action scrolls the list back to the
        // top.
        this.albumsAdapter = new TagFeedAdapter(activity, getCoreComponent(), layoutManager, getPresenter(), this, getState().tagTrend, () -> {
            Analytics.getInstance().trackEvent(new TrendScreenTapEvent(TrendTab.News));
            getPresenter().push(TagAlbumsViewController.class, new TagTrendCacheParams(getState().tagTrend, getState().albumCacheUuid));
        }, () -> {
            VisibilityUtils.scrollToTop(recyclerView);
        });
        // Restores the posts expanded before the last saveState; on a fresh state this field has
        // never been assigned.
        albumsAdapter.setExpandedPosts(getState().expandedPosts);
        albumsAdapter.screenAnalyticData = new ScreenAnalyticData(ScreenType.GENRES_FEED, EventName.genres_feed);

        recyclerView.setAdapter(albumsAdapter);
        // loadAlbums never calls showLoading itself, so the first load shows it here and the retry
        // listener shows it before reloading.
        loadingView.showLoading();
        loadAlbums(true);
    }

    @Override
    public final void saveState() {
        // Must run before super.saveState so the copied set is part of what gets saved.
        getState().expandedPosts = albumsAdapter.expandedPosts;
        super.saveState();
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.tag_feed_title);
    }

    final void loadAlbums(boolean initialLoading) {
        if (!initialLoading) {
            // Reloads forget which posts were expanded, while the first load keeps those restored
            // in the constructor.
            albumsAdapter.clearExpandedPosts();
        }
        // atf is called on the previous load before the field is overwritten and the reference to
        // it is lost.
        subscription.atf();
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
                                new AlbumsRequestDataSource(getState().tagTrend.id, getState().albumOffset, getState().albumCacheUuid, useCase);
                        // Only reloads reset the album source; the initial load starts from the
                        // offset kept in state.
                        if (!initialLoading) {
                            albumsRequestDataSource.reset();
                        }
                        // Only the first 10 albums go into the feed header.
                        lyb<List<Album>> albumsObservable = albumsRequestDataSource.load(new LoadResult<>(null, 0))
                                .w(page -> page.items.subList(0, Math.min(page.items.size(), 10)))
                                .y(NullItemsFunction.INSTANCE);

                        FeedTrendUseCase feedTrendUseCase = new FeedTrendUseCase(getCoreComponent().getClient(s).getComponent(MusicCacheRepository.class),
                                getCoreComponent().dataComponent.cacheStore);
                        AlbumsCacheDataSource albumsCacheDataSource =
                                new AlbumsCacheDataSource(getState().tagTrend.id, getState().cacheUuid, getState().feedRef, feedTrendUseCase);
                        // Likewise only reloads call resetReference; the initial load continues
                        // from the feed cursor in state.
                        if (!initialLoading) {
                            albumsCacheDataSource.resetReference();
                        }
                        lyb<SafePair<PageResult<FeedOrAd, String>, AlbumsCacheDataSource>> feedObservable
                                = albumsCacheDataSource.b(new LoadResult<>(null, 0))
                                .w(page -> new SafePair<>(page, albumsCacheDataSource))
                                .y(FeedErrorToNullFunction.INSTANCE);

                        // Each side has already gone through y with a function that returns null,
                        // so TagFeedAlbumsConsumer treats a null field as that side missing.
                        // Math.min caps the albums: 4 items keep all 4, and 25 keep the first 10.
                        return lyb.a(albumsObservable, feedObservable, AlbumsResult::new);
                    }
                })
                .m(new RefreshStartListener(this))
                .n(new RefreshStopListener(this)), new TagFeedAlbumsConsumer(this), loadingView::showError);
    }

    /**
     * Either field can be null; TagFeedAlbumsConsumer checks both before using them.
     */
    static final class AlbumsResult {
        final List<Album> albums;
        final SafePair<PageResult<FeedOrAd, String>, AlbumsCacheDataSource> feedResult;

        public AlbumsResult(List<Album> albums, SafePair<PageResult<FeedOrAd, String>, AlbumsCacheDataSource> feedResult) {
            this.albums = albums;
            this.feedResult = feedResult;
        }
    }
}
