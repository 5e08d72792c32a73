/*
 * Feeds freshly loaded favourite view models into the filterable track list and makes sure the
 * RecyclerView shows that list through the playlists adapter.
 */
package unnamed;

import java.util.Collection;

final class PlaylistsLoadedHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        Collection<SavedTrackViewModel> audios = (Collection) obj;
        // Sets the has-tracks flag only while it is still unset, so later loads do not emit it
        // again.
        if (screen.hasTracksSubject.source.getValue() == null) {
            screen.hasTracksSubject.onNext(true);
        }
        screen.trackList.setSourceCollection(audios);
        // The identity checks avoid reassigning the adapter and the RecyclerView on every reload.
        if (screen.playlistsAdapter.getInnerCollection() != screen.trackList) {
            screen.playlistsAdapter.setItems(screen.trackList);
        }
        if (screen.recyclerView.getAdapter() != screen.playlistsAdapter) {
            screen.recyclerView.setAdapter(screen.playlistsAdapter);
        }
    }

    PlaylistsLoadedHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
