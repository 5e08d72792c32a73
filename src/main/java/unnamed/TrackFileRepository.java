package unnamed;

import java.util.Collection;

public final class TrackFileRepository {
    public final TrackDownloadManager trackStore;
    /**
     * The track files' state; its changes tell each file written or removed.
     */
    final FileStateTracker trackFileState;

    public TrackFileRepository(TrackDownloadManager trackStore) {
        this.trackStore = trackStore;
        this.trackFileState = trackStore.fileState;
    }

    public final lyb<TrackCacheState> observeFiles(String trackId) {
        lyb newObservable = trackStore.observeState(trackId);
        // StateChangeComparator reports a change only when the state field differs.
        Throttle throttle = new Throttle<>(mgc.awe(), StateChangeComparator.INSTANCE);
        newObservable = newObservable.a(new mas(throttle));
        return newObservable;
    }

    public final lxw storeTracks(Collection<? extends ImageTrack> tracks, SortOrder sortOrder) {
        TrackDownloadManager store = trackStore;
        // Empty input returns lxw.complete() at once, with no scheduler work.
        if (tracks.isEmpty()) {
            return lxw.complete();
        }

        lyb observable = lyb.l(tracks);
        // Each track passes FirstDownloadStatePairer, IsNotDownloadedPredicate and PairFirstFunction
        // before the collected result reaches DownloadListFunction with sortOrder.
        return lxw.n(observable.f(store.scheduler)
                .s(new FirstDownloadStatePairer(store))
                .q(IsNotDownloadedPredicate.INSTANCE)
                .w(PairFirstFunction.INSTANCE)
                .toList()
                .t(new DownloadListFunction(store, sortOrder)));
    }

    public final lxw deleteTrack(SavedTrackViewModel atm) {
        return trackStore.downloadTrack(atm.getId());
    }

    public final lxw deleteTracks(Collection<SavedTrack> tracks) {
        // Empty input returns lxw.complete() without building a stream.
        if (tracks.isEmpty()) {
            return lxw.complete();
        }
        return lxw.n(lyb.l(tracks)
                .t(new TrackDeleteMapper(this)));
    }

    public final lxw clearAll() {
        TrackDownloadManager downloader = this.trackStore;
        return downloader.loadAll().c(downloader.scheduler);
    }
}
