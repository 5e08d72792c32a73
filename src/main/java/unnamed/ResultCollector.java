package unnamed;

import java.util.List;

/**
 * Every pair's track goes to tracksToAdd, and its track to tracksToRemoveFromFiles. Only pairs
 * flagged true also go to tracksToRemove.
 */
final class ResultCollector implements PairConsumer {
    private final SavedMusicManager.PendingChanges pending;

    @Override
    public final void accept(Object o) {
        SavedMusicManager.PendingChanges pending = this.pending;
        SafePair pair = (SafePair) o;
        ((List) pending.tracksToAdd).add(pair.first);
        pending.tracksToRemoveFromFiles.add(((SavedTrack) pair.first).getTrack());
        if (((Boolean) pair.second).booleanValue()) {
            ((List) pending.tracksToRemove).add(pair.first);
        }
    }

    ResultCollector(SavedMusicManager.PendingChanges pending) {
        this.pending = pending;
    }
}
