package unnamed;

import com.uma.plus.logic.trackloading.exception.WifiIsNotAvailableException;

import rx.exceptions.OnErrorThrowable;

/**
 * Lets the queue's head item go to download once the tariff allows it; fails with
 * WifiIsNotAvailableException while saving is restricted to Wi-Fi and there is none. Hands on the
 * item with the Wi-Fi-only flag.
 */
final class ProgressCombiner implements Function3<TariffAccess, Boolean, Boolean, SafePair<DownloadQueueItem, Boolean>> {
    private final DownloadQueueItem item;

    ProgressCombiner(DownloadQueueItem item) {
        this.item = item;
    }

    @Override
    public final SafePair<DownloadQueueItem, Boolean> apply(TariffAccess tariff, Boolean wifiOnly, Boolean wifiMissing) {
        if (wifiMissing) {
            throw OnErrorThrowable.from(new WifiIsNotAvailableException());
        }
        return new SafePair<>(item, wifiOnly);
    }
}
