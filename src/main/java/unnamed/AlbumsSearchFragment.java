/*
 * Screen that lists albums either as search results or as a top chart, chosen by the state's type.
 * The constructor finds the list view, builds the adapter, adds a divider for the top chart and
 * then waits for the user id. Each emitted id builds a search or popular page loader and starts it
 * through loadList, which also wires the refresh button to reload from the same loader. A null id
 * or an unmatched state shows the empty view instead.
 */
package unnamed;

import android.support.v7.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.views.LoadingContentView;

public class AlbumsSearchFragment extends StatefulScreen<AlbumsSearchState> {
    final LoadingContentView loadingView;
    final AlbumsSearchAdapter adapter;

    public AlbumsSearchFragment(ScreenHost.ScreenFactory factory, Bundle bundle) {
        super(factory, bundle);
        this.loadingView = (LoadingContentView) ViewUtils2.findInContainer(R.layout.screen_albums_list, this.getContainer());
        RecyclerView recyclerView = (RecyclerView) this.loadingView.findViewById(R.id.albums_list);
        // Rank numbers are shown only for the top chart.
        this.adapter = new AlbumsSearchAdapter(this, (LinearLayoutManager) recyclerView.getLayoutManager(), this.activity, this.stateHolder.getState().type == AlbumsSearchState.Type2.TOP);
        if (this.stateHolder.getState().type == AlbumsSearchState.Type2.TOP) {
            Drawable divider = AppCompatResources.getDrawable(this.activity, R.drawable.divider_albums_search);
            recyclerView.addItemDecoration(new DrawableDividerDecoration(divider, R.id.divider_albums_search));
        }

        recyclerView.setAdapter(this.adapter);
        this.subscribe(this.getAppComponent().dataComponent.prefsStore.observeUserId(), (scopeId) -> {
            // With a null user id nothing is loaded, and the empty view is shown with blank text.
            if (scopeId == null) {
                this.loadingView.showEmpty("");
            } else {
                SearchPageLoader dataSource;
                // A SEARCH state whose query is null is not loaded here; it falls to the final
                // branch, which shows the empty view and logs an error.
                if (this.stateHolder.getState().type == AlbumsSearchState.Type2.SEARCH && this.stateHolder.getState().searchQuery != null) {
                    AlbumSearchLoader searchLoader = new AlbumSearchLoader(this.getAppComponent().getClient(scopeId).getComponent(MusicCacheRepository.class), this.getAppComponent().dataComponent.cacheStore);
                    // The state's shared offset and cache UUID are passed on, so every request
                    // from this loader uses them.
                    dataSource = new SearchAlbumsDataSource(this.stateHolder.getState().searchQuery, this.stateHolder.getState().offset, this.stateHolder.getState().cacheUuid, searchLoader);
                    this.loadList(dataSource);
                } else if (this.stateHolder.getState().type == AlbumsSearchState.Type2.TOP) {
                    AlbumPopularLoader popularLoader = new AlbumPopularLoader(this.getAppComponent().getClient(scopeId).getComponent(MusicCacheRepository.class), this.getAppComponent().dataComponent.cacheStore, this.stateHolder.getState().genreId);
                    dataSource = new TopAlbumsDataSource(this.stateHolder.getState().offset, this.stateHolder.getState().cacheUuid, popularLoader);
                    this.loadList(dataSource);
                } else {
                    this.loadingView.showEmpty("");
                    Logger.error("Unknown AlbumsSearchResultsState.Type");
                }

            }
        });
    }

    @Override
    protected final CharSequence getTitle() {
        String title = this.stateHolder.getState().type == AlbumsSearchState.Type2.TOP ? this.getString(R.string.albums_top_title) : this.getString(R.string.albums_search_title);
        return title;
    }

    final void loadList(SearchPageLoader resultsLoader) {
        this.loadingView.setOnRefreshClickListener(new RefreshAlbumsListener(this, resultsLoader));
        // The first request starts at offset 0 with no prior result. The loading view appears on
        // subscribe, the first page goes to AlbumsLoadedCallback and failures go to the error
        // view.
        this.subscribe(resultsLoader.load(new LoadResult<>(null, 0)).doOnSubscribe(this.loadingView::showLoading), new AlbumsLoadedCallback(this, resultsLoader), this.loadingView::showError);
    }

}
