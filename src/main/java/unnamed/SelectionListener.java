/*
 * Turns a track row position into its TrackItem and passes it to the adapter's selectionListener.
 */
package unnamed;

final class SelectionListener implements Consumer {
    private final EditablePlaylistAdapter delegate;

    SelectionListener(EditablePlaylistAdapter adapter) {
        this.delegate = adapter;
    }

    @Override
    public final void accept(Object obj) {
        EditablePlaylistAdapter adapter = this.delegate;
        Integer num = (Integer) obj;
        // Position 0 is the header, so only later rows are tracks
        if (num.intValue() > 0 && num.intValue() < adapter.items.size()) {
            adapter.selectionListener.accept((EditablePlaylistAdapter.TrackItem) adapter.items.get(num.intValue()));
        }
    }
}
