package unnamed;

import java.util.concurrent.TimeUnit;

final class CacheListener implements Consumer {
    private final VkMusicApiClient service;

    @Override
    public final void accept(Object o) {
        // Writes the current time in truncated seconds under tracksMetaTimeKey, the one time key
        // that no other Register*Listener writes. The input value is ignored.
        service.localStorage.putLongValue(CacheManager.PrefKeys.tracksMetaTimeKey,
                TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));
    }

    CacheListener(VkMusicApiClient service) {
        this.service = service;
    }
}
