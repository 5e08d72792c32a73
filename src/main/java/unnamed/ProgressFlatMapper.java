package unnamed;

import android.os.CancellationSignal;

/**
 * Downloads one queued item into its file: resolves the track's URL, then copies it with
 * TrackDownloadAction, emitting the item with each progress step. Unsubscribing cancels the copy.
 */
final class ProgressFlatMapper implements Function2<SafePair<DownloadQueueItem, Boolean>, Observable<SafePair<DownloadQueueItem, TrackDownloadProgress>>> {
    private final TrackDownloader2 downloader;

    ProgressFlatMapper(TrackDownloader2 downloader) {
        this.downloader = downloader;
    }

    @Override
    public final Observable<SafePair<DownloadQueueItem, TrackDownloadProgress>> apply(SafePair<DownloadQueueItem, Boolean> request) {
        TrackDownloader2 downloader = this.downloader;
        DownloadQueueItem item = request.first;
        boolean wifiOnly = request.second;
        return downloader.storage.tariffState.take(1).flatMap(access -> downloader.trackRepository.getFileSingleFor(item.getTrackKey()).flatMapObservable(location -> {
            CancellationSignal signal = new CancellationSignal();
            return Observable.fromCallable(() -> downloader.keyProvider.resolveTrackUrl(item))
                    .flatMap(result -> result.uri == null
                            ? Observable.<TrackDownloadProgress>error(result.error)
                            : Observable.<TrackDownloadProgress>create(new TrackDownloadAction(downloader.fileCache, result, location, wifiOnly, access.tariff.secureKey.getBytes(), signal), Emitter.BackpressureMode.LATEST))
                    .doOnUnsubscribe(signal::cancel)
                    .map(progress -> new SafePair<>(item, progress));
        })).subscribeOn(downloader.scheduler);
    }
}
