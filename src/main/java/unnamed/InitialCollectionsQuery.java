/*
 * Maps a user id to a single list of that user's saved tracks that are joined to junction rows
 * under playlist "0", sorted by ascending junction offset.
 */
package unnamed;

final class InitialCollectionsQuery implements Function2 {
    private final TracksDatabase trackRepository;

    @Override
    public final Object apply(Object o) {
        String userId = (String) o;
        // toList gathers every row before emitting, so no matches gives an empty list, and the
        // query subscribes on the repository's worker.
        return ((Query) ((Query2) ((QueryBuilder) trackRepository.store.select(SavedTrack.class).join(PlaylistTrackJunction.class).on(SavedTrack.TRACK_ID.eqColumn(PlaylistTrackJunction.trackIdKey)).where(PlaylistTrackJunction.playlistIdKey.eq("0"))).and(SavedTrack.USER_ID.eq(userId)).orderBy(PlaylistTrackJunction.offsetKey.asc())).get()).toObservable().toList().toSingle().subscribeOn(trackRepository.worker);
    }

    InitialCollectionsQuery(TracksDatabase trackRepository) {
        this.trackRepository = trackRepository;
    }
}
