package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Ignores the value it accepts and stores the current time, in seconds, under
 * playlistMetaFavouriteTimeKey in local storage.
 */
final class ReportSyncTime implements Consumer {
    private final VkMusicApiClient service;

    @Override
    public final void accept(Object o) {
        // Milliseconds are truncated to seconds, so 2500 ms becomes 2 s.
        service.localStorage.putLongValue(CacheManager.PrefKeys.playlistMetaFavouriteTimeKey,
                TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
    }

    ReportSyncTime(VkMusicApiClient service) {
        this.service = service;
    }
}
