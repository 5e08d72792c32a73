/*
 * Consumer that ignores the value it receives and, on every accept, tells the manager's
 * trackActionStatesService to forget the given tracks as added.
 */
package unnamed;

import java.util.Collection;

final class ActionStatesClearerConsumer implements Consumer {
    private final SavedMusicManager manager;
    private final Collection tracks;

    @Override
    public final void accept(Object o) {
        manager.trackActionStatesService.forgetAdded(tracks);
    }

    ActionStatesClearerConsumer(SavedMusicManager manager, Collection tracks) {
        this.manager = manager;
        this.tracks = tracks;
    }
}
