/*
 * Batch step that deletes the link rows whose track id is in the given batch, through the owner's
 * store rather than the transaction argument, and returns the affected row count.
 */
package unnamed;

import java.util.List;

final class TrackCountFunction implements BiFunction<StorageTransaction<Object>, List<String>, Integer> {

    private final TracksDatabase owner;

    @Override
    public final Integer apply(final StorageTransaction<Object> transaction,
                              final List<String> items) {
        return (Integer) ((ScalarResult) this.owner.store.delete(PlaylistTrackJunction.class)
                .where(PlaylistTrackJunction.trackIdKey.isIn(items)).get()).value();
    }

    TrackCountFunction(TracksDatabase owner) {
        this.owner = owner;
    }
}
