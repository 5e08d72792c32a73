/*
 * Clears every entry in the current user's "tracks" preferences file, with the disk write done in
 * the background by apply, then emits a single null.
 */
package unnamed;

final class TracksCacheClearer implements Func1 {
    private final CacheManager cacheManager;

    TracksCacheClearer(final CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override public final Object call(final Object id) {
        cacheManager.openPrefs((String) id, "tracks").edit().clear().apply();

        return Observable.just(null);
    }
}
