/*
 * Runs on every session change. It first disposes the manager's current subscriptions. When a
 * session is present, it starts two pipelines: one turns changes of the current track into
 * scrobble submissions, and the other sends now-playing updates while the player is playing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class TrackSyncAction implements Consumer {
    private final ScrobbleManager manager;

    @Override
    public final void accept(Object value) {
        LastFmSession session = (LastFmSession) value;
        // Clearing first means a null session, which is a logout, leaves no pipelines running, and
        // a new session does not start a second copy of them.
        manager.subscriptions.clear();
        if (session != null) {
            PlaybackController settings = manager.settings;
            // Shared by StartTimeSetter and applyStartTime, so the start time recorded once a
            // track settles is attached to that same track further down the chain.
            AtomicLong startTime = new AtomicLong(0L);
            // switchMap drops the pending work for the previous track when a new track arrives,
            // and the 100 ms debounce skips tracks that are replaced within that window.
            manager.subscriptions.add(RxHooks.onAssembly(settings.currentTrackSubject.distinctUntilChanged().map(ScrobbleManager::toScrobblingTrack).switchMap(new PlaybackEndScrobbler(manager)).debounce(100L, TimeUnit.MILLISECONDS).doOnNext(new StartTimeSetter(startTime))
                    .switchMap(new PlaybackWaitMapper(manager)).doOnNext(track -> ScrobbleManager.applyStartTime(startTime, (ScrobblingTrack) track))).flatMapCompletable(new ScrobbleSubmitter(manager)).subscribe());
            PlaybackController settings1 = manager.settings;
            // A result is emitted only when a current item is present and the player state is
            // playing. distinctUntilChanged after the combine keeps identical info from being sent
            // again, and the loggedIn filter holds updates back while logged out.
            manager.subscriptions.add(RxHooks.onAssembly(Observable.combineLatest(settings1.currentTrackSubject.distinctUntilChanged().filter(ScrobbleManager::isItemPresent), manager.getServiceObservable(manager.context).flatMap(TrackSourceExtractor.SOURCE_FN).filter(state -> ScrobbleManager.isPlaying((BasePlayer.PlayerState) state)), TrackListCombiner.COMBINER)).distinctUntilChanged()
                    .filter(new ScrobbleStateSupplier(manager)).flatMapCompletable(new NowPlayingMapper(manager)).subscribe());
        }
    }

    TrackSyncAction(ScrobbleManager manager) {
        this.manager = manager;
    }
}
