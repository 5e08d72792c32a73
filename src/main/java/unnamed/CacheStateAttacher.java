/*
 * Hands its single shared CacheState to the object it receives, by calling cP on it.
 */
package unnamed;

final class CacheStateAttacher implements lyq {

    CacheStateAttacher(CachedTrackLists.CacheState cacheState) {
        this.state = cacheState;
    }

    @Override
    public final void bK(Object o) {
        ((lxz) o).cP(state);
    }

    private final CachedTrackLists.CacheState state;
}
