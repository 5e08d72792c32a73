/*
 * Builds, for each file location, a progress stream that runs TrackDownloadAction against the
 * manager's file cache with the key data captured at construction. Each apply call gets its own
 * cancellation signal, so unsubscribing cancels only that stream's copy.
 */
package unnamed;

import android.os.CancellationSignal;

/**
 * Copies the resolved track into its file location with TrackDownloadAction, emitting each
 * progress step. Unsubscribing cancels the copy.
 */
final class TrackFileDownloadFunction implements Function2<TrackFileLocation, Observable<TrackDownloadProgress>> {
    private final TrackDownloadManager downloader;
    private final TrackUrlResult result;
    private final TrackDownloadManager.TrackKeyInfo keyInfo;

    TrackFileDownloadFunction(TrackDownloadManager downloader, TrackUrlResult result, TrackDownloadManager.TrackKeyInfo keyInfo) {
        this.downloader = downloader;
        this.result = result;
        this.keyInfo = keyInfo;
    }

    @Override
    public final Observable<TrackDownloadProgress> apply(TrackFileLocation location) {
        CancellationSignal signal = new CancellationSignal();
        // With LATEST backpressure, a slow subscriber gets only the newest progress step, and
        // older unread steps are dropped.
        return Observable.<TrackDownloadProgress>create(new TrackDownloadAction(downloader.fileCache, result, location, keyInfo.needsKey, keyInfo.key, signal), Emitter.BackpressureMode.LATEST)
                .doOnUnsubscribe(signal::cancel);
    }
}
