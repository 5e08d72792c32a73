/*
 * Given a saved playlist, logs a debug line, then sets the sequence number of every playlist row
 * matching the captured condition to that playlist's number plus one, and returns the update as a
 * Completable. The new value comes from the passed object, not from the rows, so a playlist at 4
 * writes 5 to all matching rows.
 */
package unnamed;

import io.requery.query.Condition;

public final class SeqNoIncrementFunction implements Function2 {

    private final TracksDatabase owner;
    private final Condition condition;

    @Override
    public final Object apply(final Object o) {
        final SavedPlaylist it = (SavedPlaylist) o;
        SyncController.syncLog.debug("change seq_no for id=%s from %s to %s", new Object[]{
                it.getPlaylistId(),
                it.getSeqNumber(),
                it.getSeqNumber() + 1});

        return Completable.fromSingle(
                Single.fromCallable((ScalarResult) this.owner.store.updateAll()
                        .set(SavedPlaylist.SEQ_NUMBER, it.getSeqNumber() + 1)
                        .where(this.condition)
                        .get()));
    }

    public SeqNoIncrementFunction(TracksDatabase owner, Condition condition) {
        this.owner = owner;
        this.condition = condition;
    }
}
