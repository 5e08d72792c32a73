/*
 * Screen that lists compilation tiles followed by playlists grouped by month. refresh builds two
 * merged streams through ItemsPipeline.mergeByFilter, one for tiles and one for month lists. It
 * combines their latest values into a pair and rebuilds the whole adapter list on every emission.
 * If the month-list stream fails, PlaylistMonthListGetter falls back to the list kept in app
 * state.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MonthsListFragment extends RefreshableListFragment<PlaylistsMonthState> {

    private final PlaylistAdapter adapter = new PlaylistAdapter(this, activity
            , this.appStateHolder.getState(), (LinearLayoutManager) this.recyclerView.getLayoutManager(), false);

    public MonthsListFragment(ScreenHost.ScreenFactory screenFactory, Bundle outState) {
        super(screenFactory, outState);
        this.recyclerView.setAdapter(this.adapter);
        this.refresh();
    }

    @Override
    protected final CharSequence getTitle() {
        return this.getString(R.string.compilation);
    }

    @Override
    protected final void refresh() {
        ItemsPipeline itemsPipeline1 = this.getComponent().itemsPipeline;
        Observable<List<Tile>> observable1 = ItemsPipeline.mergeByFilter(
                itemsPipeline1.store.localStorage.queryList(new CompilationsLoader(itemsPipeline1.store.localStorage)).toSingle()
                , new CompilationsSaveMapper(itemsPipeline1)
                , itemsPipeline1.store.unwrapSingle(new MapHandleResult(itemsPipeline1.store)).map(ItemsExtractor.ITEMS));
        ItemsPipeline itemsPipeline2 = this.getComponent().itemsPipeline;
        Observable<List<PlaylistList>> observable2 = ItemsPipeline.mergeByFilter(
                itemsPipeline2.store.localStorage.queryList(new CompilationsPlaylistMonthsLoader(itemsPipeline2.store.localStorage)).toSingle()
                , new CompilationsPlaylistMonthsSaveMapper(itemsPipeline2)
                , itemsPipeline2.store.unwrapSingle(new MapHashResult(itemsPipeline2.store)).map(PlaylistMonthListExtractor.PLAYLIST_MONTHS)).
                onErrorReturn(new PlaylistMonthListGetter(this));
        // combineLatest emits only after both streams have emitted. A tile-stream error still
        // reaches showError, since only the month stream has a fallback.
        this.subscribe(Observable.combineLatest(observable1, observable2, SafePair::new).doOnSubscribe(loadingView::showLoading),
                pair -> {
                    List<PlaylistAdapter.PlaylistItem> playlistItems = new ArrayList<>();
                    // Tiles become one CompilationItem at the top, and only when there is at least
                    // one tile.
                    if (!pair.first.isEmpty()) {
                        playlistItems.add(new PlaylistAdapter.CompilationItem(pair.first));
                    }
                    for (PlaylistList playlistList: pair.second) {
                        // Month groups without playlists or without a year are skipped. Each kept
                        // group adds one SubtitleItem and then one entry per playlist; for
                        // example, months with 2 and 0 playlists produce 3 rows.
                        if (!playlistList.items.isEmpty() && playlistList.year != null) {
                            playlistItems.add(new PlaylistAdapter.SubtitleItem(playlistList.month, playlistList.year));
                            for (Playlist playlist : playlistList.items) {
                                playlistItems.add(new PlaylistAdapter.PlaylistEntryItem(playlist));
                            }
                        }
                    }
                    // The list is empty only when there are no tiles and no usable month group.
                    if (playlistItems.isEmpty()) {
                        this.loadingView.showEmpty("", 0, null);
                    } else {
                        this.adapter.setItems(playlistItems);
                        this.loadingView.showContent();
                    }
                }, this.loadingView::showError
        );
    }

}
