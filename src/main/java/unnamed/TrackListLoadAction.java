/*
 * Starts one track list load against the shared CacheState and passes its outcome to the emitter
 * it receives. It resets the state, hands the new query to currentRequest, and then adds its
 * subscriptions, so the next load's reset drops them.
 */
package unnamed;

final class TrackListLoadAction implements lyq {

    TrackListLoadAction(CachedTrackLists trackLists, CachedTrackLists.CacheState cacheState, BaseTrackLoader trackLoader, boolean refreshRequired) {
        this.cache = trackLists;
        this.state = cacheState;
        this.query = trackLoader;
        this.refresh = refreshRequired;
    }

    @Override
    public final void bK(Object object) {
        final lxz emitter = (lxz) object;
        final PlaybackController playContext;
        // Only a forced refresh takes the cache's PlaybackController; without one, the first
        // subscription below is skipped.
        if(this.refresh) { playContext = this.cache.source; }
        else { playContext = null; }
        // Reset has to come first, because it passes null to currentRequest and would erase a
        // query set before it.
        this.state.reset();
        this.state.currentRequest.cP(this.query);
        final CachedTrackLists.CacheState cacheState = this.state;
        if(playContext != null) {
            // Watches the controller's current track file together with its track list, filtered
            // by PlaybackController::isNull and handed to PauseObserver; both outcome actions are
            // empty.
            cacheState.subscriptions
                      .b(lxw.n(playContext
                                           .currentTrackFile
                                           .distinctUntilChanged()
                                           .u(playContext
                                                  .trackListSubject
                                                  .ka(1)
                                                  .first())
                                           .q(PlaybackController::isNull)
                                           .i(new PauseObserver(playContext)))
                               .a(Actions.empty(),
                                  Actions.empty()));
        }
        // Uses the query's own player rather than the cache's source; its first track list goes to
        // playOrLoad, and ClearRequestAction then clears currentRequest.
        cacheState.subscriptions
                  .b(lxw.n(this.query
                                       .player
                                       .trackListSubject
                                       .first()
                                       .t(given0 -> this.query.playOrLoad((TrackList) given0)))
                                .k(new ClearRequestAction(this.state))
                                .a(emitter::ate,
                                   emitter::as));
    }

    private final CachedTrackLists cache;
    private final CachedTrackLists.CacheState state;
    private final BaseTrackLoader query;
    private final boolean refresh;
}
