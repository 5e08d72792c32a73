/*
 * Track list screen that can be filtered by a search query and also shows playlists. A
 * PlaylistsPagedList built from the subclass's createSource feeds the adapter's track list. The
 * same list serves as the loader for the swipe-refresh base class. Two subscriptions keep the
 * screen current. One combines track changes, the filter flag and playlist changes to decide on
 * the empty view. The other switches the adapter's playlists between the loaded ones and filtered
 * search results. Changing the filter drops filtered results when it is switched off and reloads
 * with clear set.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public abstract class SearchableListFragment extends SwipeRefreshListFragment<Track, Integer, PlaylistRangeState> {
    protected final ExtAdapter<Track> adapter;
    private final TrackList<Track> listAdapter;
    private final PlaylistsPagedList playlistSource;

    public SearchableListFragment(ScreenHost.ScreenFactory creator, Bundle args) {
        super(creator, args);
        recyclerView.setPadding(0, 0, 0, 0);
        playlistSource = new PlaylistsPagedList(createSource(false, false));
        // Edit mode and the mine flag come from subclass hooks. The fifth argument is true only
        // for the user's own list when the account has one particular user type.
        adapter = new ExtAdapter<>(this, getComponent(), context, isEditable(), isMineList() && context.userInfo.userType == SocialAccount.Network2.VK, false, isSearchable(), layoutManager, Actions.empty());
        // Runs when the query or filter changes. Row 0 is redrawn, filtered tracks and playlists
        // are cleared if the filter is now off, and the list reloads with clear set.
        adapter.bindFilter(appState.state().query, appState.state().filterIsActive, () -> {
            adapter.notifyItemChanged(0);
            if (!appState.state().filterIsActive.get()) {
                PlaylistRangeState state = appState.state();
                state.filteredTracks.set(null);
                state.filteredPlaylists.set(null);
            }
            load(true, false);
        });
        TrackList.Builder<Track> builder = new TrackList.Builder<>(playlistSource, new PlaylistReducer());
        builder.trackActionStatesService = getComponent().dataComponent.trackActionStatesService;
        builder.trackFileController = getComponent().dataComponent.trackFileController;
        builder.mine = isMineList();
        ScreenAnalyticData sectionHeader = getSectionHeader();
        // A subclass section header takes precedence; otherwise the screen tag is the analytics
        // source.
        if (sectionHeader != null) {
            builder.setSource(sectionHeader);
        } else {
            builder.setSource(getTag(), null);
        }
        listAdapter = builder.build();
        adapter.setTrackList(listAdapter);
        playlistSource.playlistsLoader = getPlaylistsLoader();
        adapter.filterState = appState.state();
        recyclerView.setAdapter(adapter);
        // EmptyStateCombiner gives true only with no filter and both collections empty. Its result
        // passes through BooleanUnwrapper to ListRefreshCallback, which calls onDataChanged to
        // show the empty view.
        subscribe(lyb.a(playlistSource.changes, appState.state().filterIsActive.observe(), playlistSource.playlistObservableList.changes, EmptyStateCombiner.instance).q(BooleanUnwrapper.instance), new ListRefreshCallback(this));
        subscribe(lyb.a(playlistSource.playlistObservableList.changes, appState.state().filteredPlaylists.valueSubject.distinctUntilChanged(), SafePair::new), pair -> {
            // Filtered playlists are shown only while the filter is on and a result is held.
            // Otherwise the loaded playlists are shown with the default section. Either collection
            // is copied into a new ArrayList first.
            if (appState.state().filterIsActive.get() && pair.second != null) {
                adapter.setItems(new ArrayList((Collection) pair.second), new ScreenAnalyticData(ScreenType.MY_MUSIC_ONLINE_SEARCH_RESULT, EventName.my_music_search));
            } else {
                adapter.setItems(new ArrayList((Collection) pair.first), getDefaultSection());
            }
        });
    }

    protected abstract boolean isMineList();

    protected boolean isSearchable() {
        return false;
    }

    protected abstract Observable<PlaylistsSource> getPlaylistsLoader();

    protected abstract PagingLoader createSource(boolean clear, boolean network);

    public ScreenAnalyticData getSectionHeader() {
        return null;
    }

    protected ScreenAnalyticData getDefaultSection() {
        return null;
    }

    protected abstract boolean isEditable();

    protected final void setAdapterSource(TrackList<Track> source) {
        // Null restores the track list built in the constructor.
        adapter.setTrackList(source == null ? listAdapter : source);
    }

    final void onDataChanged() {
        showEmptyView();
    }

    @Override
    protected final PagedLoadingList<Track, Integer, ?> createLoader() {
        return playlistSource;
    }

    @Override
    protected final boolean isListEmpty() {
        return playlistSource.playlistObservableList.isEmpty();
    }

    /**
     * Builds a replacement paged list after an item is removed or inserted.
     */
    final class PlaylistReducer implements ItemListOperations {
        @Override
        public final ItemHolder removeItem(ItemHolder current, Object item) {
            // Removal keeps the current items and uses a source with clear and network both false.
            return new PlaylistsPagedList(current.getItems(), createSource(false, false));
        }

        @Override
        public final ItemHolder insertItem(ItemHolder current, Object item) {
            Track track = (Track) item;
            // A null track gives an empty list over a network source. Otherwise the list starts
            // with just that track and a source with clear and network both true.
            if (track == null) {
                return new PlaylistsPagedList(createSource(false, true));
            }
            return new PlaylistsPagedList(Collections.singleton(track), createSource(true, true));
        }

        private PlaylistReducer() {
        }
    }
}
