/*
 * Stateless predicate that keeps tracks whose selected flag is set; savePlaylist uses the shared
 * INSTANCE so only selected tracks are sent.
 */
package unnamed;

final class SelectedTrackFilter implements ItemPredicate<EditablePlaylistAdapter.TrackItem> {

    static final ItemPredicate<EditablePlaylistAdapter.TrackItem> INSTANCE = new SelectedTrackFilter();

    @Override
    public final boolean test(final EditablePlaylistAdapter.TrackItem input) {
        return input.selected;
    }

    private SelectedTrackFilter() {
    }
}
