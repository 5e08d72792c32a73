package unnamed;

/**
 * Downloads one queued item into its file: resolves the track's URL, then copies it through
 * DownloadProgressFunction, emitting the item with each progress step.
 */
final class ProgressFlatMapper implements Function2<TrackDownloadManager.TrackKeyInfo, Observable<SafePair<DownloadQueueItem, DownloadingProgress>>> {
    private final TrackDownloadManager downloader;

    ProgressFlatMapper(TrackDownloadManager downloader) {
        this.downloader = downloader;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<SafePair<DownloadQueueItem, DownloadingProgress>> apply(TrackDownloadManager.TrackKeyInfo keyInfo) {
        return Observable.fromCallable(() -> downloader.keyProvider.resolveTrackUrl(keyInfo.track))
                .flatMap(new DownloadProgressFunction(downloader, keyInfo))
                .map(progress -> new SafePair<>(keyInfo.track, (DownloadingProgress) progress)).subscribeOn(downloader.scheduler);
    }
}
