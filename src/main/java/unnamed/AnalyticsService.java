/*
 * Watches playback and the event store to drive analytics. Each track change is combined with
 * favourite and tariff state and handed to TrackPlayAction, which reports the previous play. Every
 * saved event bumps a counter that EventCountAction uses to reschedule background syncing. Both
 * pipelines run on the sender's analytics scheduler and share lastResetTime and lastPlay through
 * this object.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsService {
    /**
     * After this time, EventCountAction reschedules syncing even with fewer than 50 new events.
     */
    static final long sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(3);
    private final Scheduler scheduler;
    final AnalyticsCore component;
    final PlaybackController playerRepo;
    final PaymentOptionRepository userSession;
    /**
     * Starts at construction time on the elapsed-realtime clock; EventCountAction resets it.
     */
    long lastResetTime = SystemClock.elapsedRealtime();
    /**
     * The play in progress. It is null until the first emission, so TrackPlayAction reports a
     * previous play only from the second emission on.
     */
    TrackPlay lastPlay;

    public AnalyticsService(AnalyticsSender sender, AnalyticsCore component, PlaybackController playerRepo, PaymentOptionRepository userSession) {
        this.scheduler = sender.analyticsScheduler;
        this.component = component;
        this.playerRepo = playerRepo;
        this.userSession = userSession;
        BackgroundSyncScheduler.scheduleAnalyticsSync();
        AnalyticsCore.ANALYTICS_LOG.info("initialize AnalyticsService");
        // Each new non-null track switches to its own combined stream, whose later emissions are
        // for that same track.
        SafeSubscriber.observe(this.playerRepo.currentTrackObservable
                .distinctUntilChanged()
                .observeOn(scheduler)
                .filter((response) -> response != null
                )
                .switchMap(new TrackCombineFunction(this))
        ).subscribe(new TrackPlayAction(this), (error) ->
                AnalyticsCore.ANALYTICS_LOG.error((Throwable) error, "observeCurrentPlayingTrack")
        );

        // Counts saves since the last reschedule: CounterFunction increments it on each save
        // signal, and EventCountAction resets it to zero.
        AtomicInteger counter = new AtomicInteger(0);
        SafeSubscriber.observe(
                this.component.eventStorage.saveSignal
                        .asObservable()
                        .observeOn(scheduler)
                        .map(new CounterFunction(counter))
        ).subscribe(new EventCountAction(this, counter), (error) ->
                AnalyticsCore.ANALYTICS_LOG.error((Throwable) error, "observeEventInserted")
        );
    }

    static final Integer incrementCounter(AtomicInteger counter) {
        return counter.incrementAndGet();
    }

    /**
     * The result is shaped ((track, favorites), tariff), which is how TrackPlayAction unpacks it.
     */
    static final SafePair combineTrackState(TrackUrlResponse trackResponse, Boolean favorites, TariffAccess tariffAccess) {
        return new SafePair<>(new SafePair<>(trackResponse.getDefaultTrack().source.getTrack(), favorites), tariffAccess);
    }

    static final class TrackPlay {
        public final Track track;
        public final long startTime;
        public final boolean offline;

        public TrackPlay(Track track, long startTime, boolean offline) {
            this.track = track;
            this.startTime = startTime;
            this.offline = offline;
        }
    }
}
