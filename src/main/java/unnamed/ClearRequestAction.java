/*
 * Passes null to the shared state's currentRequest, the same step reset takes, but leaves the
 * state's subscriptions in place.
 */
package unnamed;

final class ClearRequestAction implements lyp {

    ClearRequestAction(CachedTrackLists.CacheState cacheState) {
        this.state = cacheState;
    }

    @Override
    public final void WC() {
        this.state
            .currentRequest
            .cP(null);
    }

    private final CachedTrackLists.CacheState state;
}
