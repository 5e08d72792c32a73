/*
 * Shows the playlists of one compilation whose id and title come from app state. The constructor
 * attaches the adapter and calls refresh, which merges a local-storage query with a network result
 * through ItemsPipeline.mergeByFilter and either fills the adapter or shows the empty view.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

public class CompilationFragment extends RefreshableListFragment<CompilationState> {

    /**
     * Relies on recyclerView having been set up by the superclass constructor, since field
     * initializers run only after it returns.
     */
    private final PlaylistAdapter adapter = new PlaylistAdapter(this, activity
            , null, (LinearLayoutManager) this.recyclerView.getLayoutManager(), true);

    public CompilationFragment(ScreenHost.ScreenFactory screenFactory, Bundle outState) {
        super(screenFactory, outState);
        this.recyclerView.setAdapter(this.adapter);
        this.refresh();
    }

    @Override
    protected final CharSequence getTitle() {
        return this.appStateHolder.getState().compilation.title;
    }

    @Override
    protected final void refresh() {
        String id = this.appStateHolder.getState().compilation.id;
        ItemsPipeline itemsPipeline = this.getComponent().itemsPipeline;
        // Loading shows on subscribe; each emitted list replaces all adapter items with one
        // PlaylistEntryItem per playlist, and errors go to the loading view.
        this.subscribe((lyb<java.util.List<Playlist>>) ItemsPipeline.mergeByFilter(
                itemsPipeline.store.localStorage.queryList(new CompilationLoader(itemsPipeline.store.localStorage, id)).toSingle()
                , new CompilationItemSaveMapper(itemsPipeline, id)
                , itemsPipeline.store.unwrapSingle(new MapQueryResult(itemsPipeline.store, id)))
                        .doOnSubscribe(this.loadingView::showLoading)
                , list -> {
                    // An empty list shows the empty state and leaves the adapter's earlier items
                    // in place.
                    if (list.isEmpty()) {
                        this.loadingView.showEmpty("", 0, null);
                    } else {
                        this.adapter.setItems(ListStream.of(list)
                                .map(playlist -> new PlaylistAdapter.PlaylistEntryItem(playlist))
                                .toList());
                        this.loadingView.showContent();
                    }
                }, loadingView::showError
        );
    }
}
