/*
 * Chooses what the track picker shows whenever the favourites list or its has-tracks flag emits: a
 * playlist-specific empty message, a nothing-found message, or the list itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

final class EmptyStateHandler implements lyq {
    private final TrackPickerScreen screen;

    @Override
    public void bK(Object obj) {
        FilterableList list = screen.trackList;
        int messageResId;
        // A list with no source yet counts as empty.
        Collection collection = list.sourceCollection != null ? Collections.unmodifiableCollection(list.sourceCollection) : Collections.emptyList();
        Collection<?> visible = screen.trackList.getFilteredItems();
        if (collection.isEmpty()) {
            if (screen.appState.getState().playlistType == Playlist.PlaylistType.FAVORITES) {
                messageResId = R.string.favorites_no_tracks;
            } else {
                messageResId = R.string.playlist_no_tracks;
            }
            screen.loadingView.showMessage(messageResId, 0, null);
        } else if (visible.isEmpty()) {
            screen.showEmptyMessage();
        } else {
            screen.showContent();
        }
    }

    EmptyStateHandler(TrackPickerScreen screen) {
        this.screen = screen;
    }
}
