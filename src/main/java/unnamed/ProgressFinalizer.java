package unnamed;

/**
 * Turns a download step into the progress shown; once the item is fully saved it also leaves the
 * queue, which moves the queue on to the next item.
 */
final class ProgressFinalizer implements Function2<SafePair<DownloadQueueItem, DownloadingProgress>, Observable<DownloadingProgress>> {
    private final TrackDownloadManager downloader;

    ProgressFinalizer(TrackDownloadManager downloader) {
        this.downloader = downloader;
    }

    @Override
    public final Observable<DownloadingProgress> apply(SafePair<DownloadQueueItem, DownloadingProgress> step) {
        DownloadingProgress progress = step.second;
        if (progress.currentTrackProgress < 1.0F) {
            return Observable.just(progress);
        }
        return Observable.just(progress).concatWith(downloader.downloadStore.removeById(step.first.getTrackKey()).<DownloadingProgress>toObservable());
    }
}
