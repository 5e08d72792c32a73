/*
 * Function that takes a set of ids and completes at once when the set holds every expected id.
 * Otherwise it selects the SavedPlaylist rows matching both stored ids and turns each row into a
 * completable through SeqNoIncrementFunction.
 */
package unnamed;

import io.requery.query.Condition;

import java.util.Set;

final class ChangeTracker implements Function2 {
    private final SavedMusicManager manager;
    private final Set expectedIds;
    private final String playlistId;
    private final String userId;

    @Override
    public final Object apply(Object o) {
        // Example: expected {a,b} with input {a,b,c} completes with no database work, while input
        // {a} goes on to the query.
        if (((Set) o).containsAll(expectedIds)) {
            return Completable.complete();
        }
        TracksDatabase trackRepository = manager.trackRepository;
        // The same condition object is handed to SeqNoIncrementFunction together with the
        // repository.
        Condition<?, ?> criteria = SavedPlaylist.PLAYLIST_ID.eq(playlistId).and(SavedPlaylist.USER_ID.eq(userId));
        return Completable.fromObservable(((Query) trackRepository.store.select(SavedPlaylist.class).where(criteria).get()).toObservable().flatMapCompletable(new SeqNoIncrementFunction(trackRepository, criteria)));
    }

    ChangeTracker(SavedMusicManager manager, Set expectedIds, String playlistId, String userId) {
        this.manager = manager;
        this.expectedIds = expectedIds;
        this.playlistId = playlistId;
        this.userId = userId;
    }
}
