/*
 * Writes the given User as the current user's profile through the repository's profileSetting. The
 * write becomes an Observable that signals only completion or error.
 */
package unnamed;

final class TrackInserter implements Func1 {
    private final CacheManager cacheManager;

    private final User user;

    TrackInserter(final CacheManager cacheManager, final User user) {
        this.cacheManager = cacheManager;
        this.user = user;
    }

    @Override public final Object call(final Object userId) {
        return Completable.fromObservable(this.cacheManager.repository.profileSetting((String) userId)
            .set(user)).toObservable();
    }
}
