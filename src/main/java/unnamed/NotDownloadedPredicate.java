/*
 * Shared stateless test that is true when a TrackCacheState's state is NOT_DOWNLOADED; an input of
 * any other type fails the cast.
 */
package unnamed;

final class NotDownloadedPredicate implements ItemPredicate {
    static final ItemPredicate INSTANCE = new NotDownloadedPredicate();

    private NotDownloadedPredicate() {
    }

    @Override
    public final boolean test(Object o) {
        return ((TrackCacheState) o).state == DownloadState.NOT_DOWNLOADED;
    }
}
