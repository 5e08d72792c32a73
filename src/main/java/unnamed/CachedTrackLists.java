/*
 * Runs track list loads through one CacheState per instance, shared by every fetch. fetch wraps a
 * single track in a SingleTrackLoader with no forced refresh. fetchList takes the first shared
 * state and hands it, together with the query, to TrackListLoader, which starts the load.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CachedTrackLists {

    final PlaybackController source;

    public final lyb<CacheState> trackLists;

    public CachedTrackLists(PlaybackController source) {
        this.source = source;
        final CacheState state = new CacheState();
        final lyb<CacheState> attached = lyb.a(new CacheStateAttacher(state), lxz.a.LATEST);
        final lyb<CacheState> stateEmitter = attached.n(state::reset);
        final mfm shared = mbk.a(stateEmitter, 1);
        this.trackLists = lyb.b(new luq(shared, 10L, TimeUnit.SECONDS));
    }

    public final lxw fetch(TrackList<? extends TrackContainer> trackList, TrackContainer track) {
        return fetchList(new SingleTrackLoader(trackList, track, source), false);
    }

    public final lxw fetchList(BaseTrackLoader<?> query, boolean forceRefresh) {
        return lxw.n(trackLists.first().A(new TrackListLoader(this, query, forceRefresh)));
    }

    /**
     * Holds the request in flight and the subscriptions started for it. reset clears the
     * subscriptions first and then passes null to currentRequest, and each new load begins with
     * reset.
     */
    static final class CacheState {

        CacheState() {
            this.currentRequest = mge.dt(null);
            this.subscriptions = new mgk();
        }

        public final void reset() {
            subscriptions.clear();
            currentRequest.cP(null);
        }

        final mge<BaseTrackLoader<?>> currentRequest;
        final mgk subscriptions;
    }
}
