package unnamed;

/**
 * Downloads one queued item into its file: resolves the track's URL, then copies it through
 * DownloadProgressFunction, emitting the item with each progress step.
 */
final class ProgressFlatMapper implements Function2<TrackDownloader2.TrackKeyInfo, Observable<SafePair<DownloadQueueItem, DownloadingProgress>>> {
    private final TrackDownloader2 downloader;

    ProgressFlatMapper(TrackDownloader2 downloader) {
        this.downloader = downloader;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<SafePair<DownloadQueueItem, DownloadingProgress>> apply(TrackDownloader2.TrackKeyInfo keyInfo) {
        TrackDownloader2 downloader = this.downloader;
        return Observable.fromCallable(() -> downloader.keyProvider.resolveTrackUrl(keyInfo.track))
                .flatMap(new DownloadProgressFunction(downloader, keyInfo))
                .map(progress -> new SafePair<>(keyInfo.track, (DownloadingProgress) progress)).subscribeOn(downloader.scheduler);
    }
}
