/*
 * Casts each FeedCache object and returns its entityState.a result for FeedCache.feed;
 * getCachedTracks uses INSTANCE.
 */
package unnamed;

final class TrackMapper implements lyx {
    static final lyx INSTANCE = new TrackMapper();

    @Override
    public final Object bJ(Object obj) {
        return ((FeedCache) obj).entityState.a(FeedCache.feed, true);
    }

    private TrackMapper() { }
}
