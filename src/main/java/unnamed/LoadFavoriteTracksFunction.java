/*
 * Ignores its argument, queries the track database store for SavedTrack over TRACK_ID and TRACK,
 * and turns the result into a list with toList and toSingle, run with i on database.worker.
 */
package unnamed;

public final class LoadFavoriteTracksFunction implements lyx<Object, Object> {
    private final CollectionsRepository repository;

    public LoadFavoriteTracksFunction(CollectionsRepository repository) {
        this.repository = repository;
    }

    // Object
    @Override
    public final Object bJ(Object id) {
        final TracksDatabase database = repository.trackRepository;
        final kyc query = (kyc) database.store.a(SavedTrack.class, SavedTrack.TRACK_ID, SavedTrack.TRACK).get();
        return query.akV().toList().toSingle().i(database.worker);
    }
}
