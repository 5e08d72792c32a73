package unnamed;

/**
 * The loader of the request that a track list cache is playing now, null when none.
 */
final class RequestLoaderSelector implements lyx<CachedTrackLists.CacheState, Observable<BaseTrackLoader<?>>> {
    static final RequestLoaderSelector INSTANCE = new RequestLoaderSelector();

    @Override
    public final Observable<BaseTrackLoader<?>> bJ(CachedTrackLists.CacheState state) {
        return state.currentRequest;
    }

    private RequestLoaderSelector() {
    }
}
