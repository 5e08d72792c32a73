/*
 * Screen listing the feeds for the genre held in app state. refresh first queries cached feeds. If
 * they exist they are emitted at once and then replaced by the network result; otherwise only the
 * network result arrives. The network path, genreObservable, unwraps a genre feed list, keeps only
 * feeds with content, passes the list through UserListLoader and triggers
 * RecommendTracksRefresherPublic on completion. Every non-empty list replaces the contents of the
 * one items collection bound to the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GenreFragment extends StatefulScreen<GenreState> {

    protected final LoadingContentView loadingView;
    private final ObservableCollection<FeedOrAd> items;

    public GenreFragment(ScreenHost.ScreenFactory screenFactory, Bundle outState) {
        super(screenFactory, outState);
        this.loadingView = ViewUtils2.findView(R.layout.generic_loading_overlay, this.getContainer());
        RecyclerView recyclerView = (RecyclerView) this.loadingView.findViewById(R.id.genre_list);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        GenreAdapter adapter = new GenreAdapter(this.activity, this.getComponent(), layoutManager
                , this.getPresenter(), this, this.appStateHolder.getState(), false
                , this.appStateHolder.getState().genre.id, this.appStateHolder.getState().genre.title,
                () -> VisibilityUtils.scrollToTop(recyclerView));
        // The adapter keeps this same collection, and later refreshes change it with setAll
        // instead of assigning a new one.
        this.items = new ObservableCollection<>();
        adapter.setItems(this.items);
        recyclerView.setAdapter(adapter);
        this.refresh();
        // The retry button reruns refresh, which shows loading again before subscribing again.
        this.loadingView.setOnRefreshClickListener(this::refresh);
    }

    @Override
    protected final void onToolbarReady(Toolbar toolbar) {
        super.onToolbarReady(toolbar);
        toolbar.setTitle(this.appStateHolder.getState().genre.title);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.activity.lifecycleRelay.deactivate();
    }

    private void refresh() {
        this.loadingView.showLoading();
        CacheManager localStorage = this.getComponent().dataComponent.cacheStore.localStorage;
        String genre = this.appStateHolder.getState().genre.id;
        // A failed cache query becomes null through NullGetter, so a cache error falls through to
        // the network path instead of reaching showError.
        this.subscribe(((Observable<Collection<Feed>>) localStorage.queryCollection(new GenreFeedCacheLoader(localStorage, genre))).onErrorReturn(NullGetter.INSTANCE).map(collection -> {
            if (collection != null) {
                return new ArrayList<>(collection);
            } else {
                return null;
            }
        }).flatMap(list -> {
            if (list == null) {
                return this.genreObservable();
            } else {
                // The cached list is emitted first through startWith. Concatenating an empty
                // observable adds nothing, so the network list follows as the second emission.
                return this.genreObservable().concatWith(Observable.<List<Feed>>empty()).startWith(list);
            }
        }).toObservable(), list -> {
            // An empty list, whether cached or from the network, shows the empty state but keeps
            // the items already in the collection.
            if (!list.isEmpty()) {
                this.items.setAll(CollectionUtils.mapInto(list, new ArrayList<>(), FeedOrAd::of));
                this.loadingView.showContent();
            } else {
                this.loadingView.showEmpty("", 0, null);
            }
        }, loadingView::showError);
    }

    private Observable<List<Feed>> genreObservable() {
        VkMusicApiClient store = this.getComponent().dataComponent.cacheStore;
        String genre = this.appStateHolder.getState().genre.id;
        return store.<ItemList<Feed>>unwrapObservable(new GenreFeedLoader(store, genre))
                .map(PublicItemsExtractor.INSTANCE)
                .<Feed>flatMapIterable(PublicListCast.INSTANCE)
                .filter(Feed::hasContent).toList()
                .<List<Feed>>flatMap(new UserListLoader(store, genre))
                .doOnCompleted(new RecommendTracksRefresherPublic(store));
    }

    @Override
    public final String getTag() {
        return ScreenType.GENRE.toString();
    }

}
