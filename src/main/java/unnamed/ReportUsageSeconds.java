package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Ignores its input and stores the current time, in seconds, under trackIdsTimeKey in local
 * storage.
 */
final class ReportUsageSeconds implements Consumer {
    private final VkMusicApiClient service;

    @Override
    public final void accept(Object o) {
        // The millisecond clock is cut to whole seconds, so 3999 ms is stored as 3 s.
        service.localStorage.putLongValue(CacheManager.PrefKeys.trackIdsTimeKey,
                TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
    }

    ReportUsageSeconds(VkMusicApiClient service) {
        this.service = service;
    }
}
