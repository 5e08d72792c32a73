/*
 * Given the first shared CacheState, creates a TrackListLoadAction bound to that state, the query
 * and the refresh flag. It wraps that action with lyb.a and LATEST, the same way the constructor
 * wraps CacheStateAttacher.
 */
package unnamed;

final class TrackListLoader implements lyx {

    TrackListLoader(CachedTrackLists trackLists, BaseTrackLoader<?> query, boolean forceRefresh) {
        this.cache = trackLists;
        this.query = query;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object bJ(Object o) {
        CachedTrackLists trackLists = this.cache;
        final BaseTrackLoader<?> loader = this.query;
        boolean refresh = this.forceRefresh;
        return lyb.a(new TrackListLoadAction(trackLists, (CachedTrackLists.CacheState) o, loader, refresh), lxz.a.LATEST);
    }

    private final CachedTrackLists cache;
    private final BaseTrackLoader<?> query;
    private final boolean forceRefresh;
}
