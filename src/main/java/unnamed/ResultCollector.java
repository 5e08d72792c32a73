package unnamed;

import java.util.List;

/**
 * Every pair's saved track goes to savedTracks, and its track to tracks. Only pairs flagged true
 * (newly built) also go to newTracks.
 */
final class ResultCollector implements PairConsumer {
    private final SavedMusicManager.PendingChanges pending;

    @Override
    public final void accept(Object o) {
        SafePair pair = (SafePair) o;
        ((List) pending.savedTracks).add(pair.first);
        pending.tracks.add(((SavedTrack) pair.first).getTrack());
        if (((Boolean) pair.second).booleanValue()) {
            ((List) pending.newTracks).add(pair.first);
        }
    }

    ResultCollector(SavedMusicManager.PendingChanges pending) {
        this.pending = pending;
    }
}
