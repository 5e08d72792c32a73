/*
 * Playlist edit screen that shows the tracks as selectable items and writes the result back on
 * save. savePlaylist splits the current entries into two groups. The ids of unselected tracks are
 * deleted. The ids of selected tracks, in list order, are mapped through IdGenerator with a
 * counter that starts at 1 and are stored again. These repository calls are chained into one
 * operation passed to subscribe, which closes the screen on completion and reports errors through
 * PlaylistErrorConsumer. buildPlaylistEdit turns a loaded playlist into an entry list of TrackItem
 * values.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlaylistTrackSelectionFragment extends PlaylistEditFragment {

    public PlaylistTrackSelectionFragment(ScreenHost.ScreenFactory parent, Bundle arguments) {
        super(parent, arguments);
        adapter.showFirstItem = false;
    }

    @Override
    protected final void savePlaylist() {
        final PlaylistEntryList tracksList = stateHolder.getState().getTracksValue();
        // If nothing is loaded or there are no entries, the screen closes without touching
        // storage.
        if (tracksList == null || tracksList.isEmpty()) {
            closeScreen();
            return;
        }
        // Unselected items give the ids to delete; the map steps go from item to Track to track
        // id.
        final List<String> removedTracks = ListStream.of(tracksList.getTracks())
                .filter(item -> !item.selected)
                .map(SelectedTrackExtractor.INSTANCE)
                .map(TrackIdExtractor2.INSTANCE)
                .toList();
        // Selected items keep their current list order, and this is the order in which they reach
        // the IdGenerator mapping below.
        final List<String> sortedTracks = ListStream.of(tracksList.getTracks())
                .filter(SelectedTrackFilter.INSTANCE)
                .map(item -> item.track.trackId)
                .toList();
        final SavedMusicManager playlistManager = getComponent().playlistManager;
        // The single IdGenerator instance receives this counter, which starts at 1, for all
        // selected ids.
        final AtomicInteger counter = new AtomicInteger(1);
        final List orderedTracks = ListStream.of(sortedTracks)
                .map(new IdGenerator(counter))
                .toList();
        subscribe(
                playlistManager.trackRepository
                        .deletePlaylistTracks(removedTracks)
                        .g(playlistManager.trackRepository.updateTrackOffsets(Collections.singletonList("0")))
                        .g(playlistManager.trackRepository.putTrackCollection(orderedTracks, false))
                        .g(playlistManager.setDatabaseChanged.call())
                        .c(lym.auR())
                        .a(completable -> {
                            return attachProgressDialog(completable);
                        })
                        .j(
                                () -> {
                                    // This callback refreshes the player controller taken from the
                                    // component's data component.
                                    getComponent().dataComponent.playerController.refresh();
                                }),
                () -> closeScreen(),
                new PlaylistErrorConsumer(this));
    }

    @Override
    public final PlaylistEntryList buildPlaylistEdit(SafePair<PlaylistInfo, Collection<Track>> playlist) {
        // The entry list is created with the track count and a fixed header item, and the tracks
        // are appended after it.
        final PlaylistEntryList tracks = new PlaylistEntryList(playlist.second.size(),
                new EditablePlaylistAdapter.HeaderItem(
                        "",
                        "",
                        null,
                        null,
                        false));
        // Each track becomes a TrackItem through its one-argument constructor, in collection
        // order.
        final List<EditablePlaylistAdapter.TrackItem> trackItems = ListStream.of(playlist.second)
                .map(EditablePlaylistAdapter.TrackItem::new)
                .toList();
        tracks.addTracks(trackItems);
        return tracks;
    }
}
