/*
 * Given the shared CacheState, passes a RequestMatchCanceller for its query to currentRequest's i.
 * That canceller resets the state only for a loader equal to the query.
 */
package unnamed;

public final class RequestCanceller implements lyx {

    public RequestCanceller(BaseTrackLoader trackLoader) {
        this.query = trackLoader;
    }

    @Override
    public final Object bJ(Object o) {
        final BaseTrackLoader<?> loader = this.query;
        return ((CachedTrackLists.CacheState) o)
                                .currentRequest
                                .i(new RequestMatchCanceller(loader, (CachedTrackLists.CacheState) o));
    }

    private final BaseTrackLoader<?> query;
}
