/*
 * Consumer that ignores the value it receives and calls forgetAdded on trackActionStatesService
 * with the tracks fixed at construction.
 */
package unnamed;

import java.util.Collection;

final class SelectionClearer implements Consumer {
    private final SavedMusicManager manager;
    private final Collection tracks;

    @Override
    public final void accept(Object o) {
        manager.trackActionStatesService.forgetAdded(tracks);
    }

    SelectionClearer(SavedMusicManager manager, Collection tracks) {
        this.manager = manager;
        this.tracks = tracks;
    }
}
