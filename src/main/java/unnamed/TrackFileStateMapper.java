/*
 * Maps a track's saved model to a stream of TrackInfo. With no saved model or no file repository,
 * it emits one NOT_DOWNLOADED state keyed by the container id; otherwise each file cache state for
 * the saved track's id becomes a TrackInfo.
 */
package unnamed;

final class TrackFileStateMapper implements Function2 {
    private final TrackList trackList;
    private final TrackContainer trackContainer;

    TrackFileStateMapper(TrackList trackList, TrackContainer trackContainer) {
        this.trackList = trackList;
        this.trackContainer = trackContainer;
    }

    @Override
    public final Object apply(Object p1) {
        final SavedTrackViewModel track = (SavedTrackViewModel) p1;
        return track == null || trackList.trackFileController == null ? Observable.just
                (new TrackList.TrackInfo(new TrackCacheState(trackContainer.getId(),
                        DownloadState.NOT_DOWNLOADED), null))
                : trackList.trackFileController.observeFiles(track.getId())
                .map(cacheState -> TrackList.createTrackInfo(track, cacheState));
    }
}
