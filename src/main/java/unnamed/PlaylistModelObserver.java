/*
 * Pushes each new tracks value into the adapter. It passes an ItemDiffCallback over the old items
 * and the new list to mw.a, swaps the new items in, and applies the result through an
 * AdapterNotifier. It then registers a notifier on the new list, so later in-place swaps and
 * toggles reach the adapter.
 */
package unnamed;

final class PlaylistModelObserver implements lyq {

    private final EditablePlaylistAdapter adapter;

    @Override
    public final void bK(final Object o) {
        EditablePlaylistAdapter trackAdapter = adapter;
        final PlaylistEntryList updated = (PlaylistEntryList) o;
        final mw.b diffResult = mw.a(new ItemDiffCallback(trackAdapter.items, updated));
        trackAdapter.items = updated;
        diffResult.a(new AdapterNotifier(trackAdapter));

        /*bind tracks observer to adapter*/
        final AdapterNotifier notifier = new AdapterNotifier(trackAdapter);
        // Locks the list while its listener list is created if needed and extended;
        // TrackSwapListener holds the same lock while iterating.
        synchronized (updated) {
            updated.ensureListeners();
            updated.listeners.add(notifier);
            return;
        }
    }

    PlaylistModelObserver(EditablePlaylistAdapter adapter) {
        this.adapter = adapter;
    }
}
