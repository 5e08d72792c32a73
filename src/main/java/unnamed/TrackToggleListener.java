/*
 * Toggles a track's selection by replacing it, at its current index in the stored list, with a
 * copy whose selected flag is flipped. If indexOf does not find the item, nothing changes.
 */
package unnamed;

final class TrackToggleListener implements Consumer {
    private final PlaylistEditFragment fragment;

    @Override
    public final void accept(Object o) {
        final EditablePlaylistAdapter.TrackItem item = (EditablePlaylistAdapter.TrackItem) o;

        final PlaylistEntryList trackList = fragment.appState.getState().getTracksValue();

        if (trackList != null) {
            final int pos = trackList.indexOf(item);

            if (pos != -1) {
                // Example: an unselected item at index 3 is replaced by a selected copy at index
                // 3, keeping its position.
                trackList.replaceEntry(pos, new EditablePlaylistAdapter.TrackItem(item.track, !item.selected));
            }
        }
    }

    TrackToggleListener(PlaylistEditFragment fragment) {
        this.fragment = fragment;
    }
}
