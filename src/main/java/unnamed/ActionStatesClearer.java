/*
 * Action that, when run, tells the manager's trackActionStatesService to forget the tracks given
 * at construction as added.
 */
package unnamed;

import java.util.Collection;

final class ActionStatesClearer implements Action {
    private final SavedMusicManager manager;
    private final Collection tracks;

    @Override
    public final void run() {
        manager.trackActionStatesService.forgetAdded(tracks);
    }

    ActionStatesClearer(SavedMusicManager manager, Collection tracks) {
        this.manager = manager;
        this.tracks = tracks;
    }
}
