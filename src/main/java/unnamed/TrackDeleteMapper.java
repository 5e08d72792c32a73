/*
 * For a saved track, returns trackStore.downloadTrack for its id chained with g to
 * trackStore.deleteTrack for the same id. Both calls run as soon as bJ builds the chain.
 */
package unnamed;

final class TrackDeleteMapper implements lyx {
    private final TrackFileRepository repository;

    TrackDeleteMapper(TrackFileRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object bJ(Object arg) {
        lxw standbyObservable;
        SavedTrack savedTrack = (SavedTrack) arg;
        standbyObservable = repository.trackStore.downloadTrack(savedTrack.getTrackId());
        return standbyObservable.g(repository.trackStore.deleteTrack(savedTrack.getTrackId()));
    }
}
