package unnamed;

import com.uma.plus.logic.trackloading.exception.WifiIsNotAvailableException;

import rx.exceptions.OnErrorThrowable;

/**
 * Lets the queue's head item go to download once the tariff allows it; fails with
 * WifiIsNotAvailableException while saving is restricted to Wi-Fi and there is none. Hands on the
 * item with the tariff's key and the Wi-Fi-only flag.
 */
final class ProgressCombiner implements Function3<TariffAccess, Boolean, Boolean, TrackDownloadManager.TrackKeyInfo> {
    private final DownloadQueueItem item;

    ProgressCombiner(DownloadQueueItem item) {
        this.item = item;
    }

    @Override
    public final TrackDownloadManager.TrackKeyInfo apply(TariffAccess tariff, Boolean wifiOnly, Boolean wifiMissing) {
        if (wifiMissing) {
            throw OnErrorThrowable.from(new WifiIsNotAvailableException());
        }
        return new TrackDownloadManager.TrackKeyInfo(item, tariff.tariff.secureKey.getBytes(), wifiOnly, !wifiMissing);
    }
}
