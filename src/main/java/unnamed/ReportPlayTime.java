package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Ignores the value it accepts and stores the current wall-clock time, in whole seconds, under
 * syncPlaylistsTimeKey in local storage.
 */
final class ReportPlayTime implements Consumer {
    private final VkMusicApiClient service;

    @Override
    public final void accept(Object o) {
        // convert truncates, so 1999 ms is stored as 1 s.
        service.localStorage.putLongValue(CacheManager.PrefKeys.syncPlaylistsTimeKey,
                TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
    }

    ReportPlayTime(VkMusicApiClient service) {
        this.service = service;
    }
}
