/*
 * Resets the whole shared state when the loader it receives equals its query. Equality is the
 * loader's own, so two ArtistTrackList objects with the same artistId but different names count as
 * the same request.
 */
package unnamed;

final class RequestMatchCanceller implements lyq {

    RequestMatchCanceller(BaseTrackLoader trackLoader, CachedTrackLists.CacheState cacheState) {
        this.query = trackLoader;
        this.state = cacheState;
    }

    @Override
    public final void bK(Object o) {
        BaseTrackLoader loader = this.query;
        CachedTrackLists.CacheState cacheState = this.state;
        final BaseTrackLoader loaderCandidate = (BaseTrackLoader) o;
        if(loader.equals(loaderCandidate)) cacheState.reset();
    }

    private final BaseTrackLoader query;
    private final CachedTrackLists.CacheState state;
}
