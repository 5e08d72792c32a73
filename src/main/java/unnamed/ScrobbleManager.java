/*
 * Drives scrobbling from the player. It shares one player service stream, tracks login state from
 * the session store, and provides the static steps the pipelines chain together. Played seconds
 * are counted per track only while the player is PLAYING. A track passes once the count reaches
 * its durationMs or MAX_WAIT_SECONDS. Scrobbles that fail to send are stored through
 * cacheScrobble, which then schedules a sync.
 */
package unnamed;

import android.content.Context;

import com.uma.plus.services.PlayerService;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ScrobbleManager {

    public static final Logger2 LOG = new Logger2("LAST_FM");

    /* Minimal track length to scrobble */
    private static final int MIN_TRACK_SECONDS = (int) TimeUnit.SECONDS.toSeconds(30L);

    /* Do not wait so long, scrobble after 4 minutes */
    private static final int MAX_WAIT_SECONDS = (int) TimeUnit.MINUTES.toSeconds(4L);

    public final LastFmDatabase localDb;
    public final LastFmApi api;
    public final SessionStore store;
    /**
     * Starts false, and is only updated when a session change arrives through LoginStateUpdater.
     */
    public final AtomicBoolean loggedIn;
    final LastFmService lastFmService;
    final PlaybackController settings;
    final Context context;
    final CompositeDisposable subscriptions;
    /**
     * Created on the first call to getServiceObservable and reused after that.
     */
    private Observable<AudioSessionEvent> serviceObservable;

    public ScrobbleManager(LastFmService lastFmService, final PlaybackController settings, Context context) {
        this.loggedIn = new AtomicBoolean(false);
        this.lastFmService = lastFmService;
        this.settings = settings;
        this.context = context;
        this.api = lastFmService.api;
        this.subscriptions = new CompositeDisposable();
        this.store = this.lastFmService.store;
        this.localDb = this.lastFmService.localDb;
        // Session changes drive both track sync and the loggedIn flag. The flag is set first: the
        // pipelines that TrackSyncAction starts read it (the now-playing report of a track that
        // already played was dropped while it was still false).
        Observe
                .of(store.sessions.changes)
                .subscribe(
                        new LoginStateUpdater(this),
                        err -> LOG.d(err, "isUserLoggedIn subscription exception")
                );
        // A second subscription to the same changes runs TrackSyncAction for each session change.
        this.store.sessions
                .changes
                .subscribe(new TrackSyncAction(this));

        // A Last.fm sync is scheduled each time a manager is built.
        BackgroundSyncScheduler.scheduleLastFmSync();
    }

    /**
     * On first use, builds one shared stream of player sessions from the bound PlayerService,
     * dropping null services. Later calls return that same stream whatever context they pass.
     */
    final Observable<AudioSessionEvent> getServiceObservable(Context context) {
        if (this.serviceObservable == null) {
            this.serviceObservable = ReplayObservable.create(
                    ServiceBinder
                            .observe(context.getApplicationContext(), PlayerService.class)
                            .filter(service -> service != null)
                            .map(PlayerServiceMapper.INSTANCE),
                    1
            ).refCount();
        }

        return this.serviceObservable;
    }

    static final Boolean isItemPresent(TrackContainer item) {
        return item != null;
    }

    static final Boolean isPlaying(BasePlayer.PlayerState state) {
        return state == BasePlayer.PlayerState.PLAYING;
    }

    static final NowPlayingInfo toNowPlayingInfo(TrackContainer item) {
        return new NowPlayingInfo(item.getId(), item.getTrack().title, item.getTrack().artistTitle, item.getTrack().albumName);
    }

    static final void markStartTime(AtomicLong startTime) {
        // Stores the current time in whole seconds since the epoch, truncated. For example, 1500
        // ms becomes 1.
        startTime.set(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
    }

    static final void applyStartTime(AtomicLong startTime, ScrobblingTrack track) {
        // The start time goes into trackSequence, which ScrobbleSubmitter later sends as the
        // scrobble timestamp.
        track.trackSequence = startTime.get();
    }

    static final ScrobblingTrack toScrobblingTrack(TrackContainer item) {
        // too short tracks are not scrobbled
        if (item != null && item.getTrack().duration > MIN_TRACK_SECONDS) {
            return new ScrobblingTrack(item);
        }
        return null;
    }

    /**
     * Unboxes the value, so a null Integer throws.
     */
    static final Boolean isZero(Integer value) {
        return value.intValue() == 0;
    }

    /**
     * Outside PLAYING, this returns an empty stream, which under switchMap ends the previous
     * count. In PLAYING, it ticks every second, at most min(240, durationMs) times. It passes only
     * the values from CounterSupplier that reach durationMs or 240. If those values run 1, 2, 3
     * and so on, a track with durationMs 300 takes 240 ticks and only the 240th passes. After a
     * pause at 100, the count reaches 240 after 140 more ticks.
     */
    static final Observable watchPlayback(ScrobblingTrack track, AtomicInteger counter, BasePlayer.PlayerState state) {
        if (state == BasePlayer.PlayerState.PLAYING) {
            // count played seconds, emit once the track or the maximal wait is reached
            return Observable
                    .interval(1L, TimeUnit.SECONDS)
                    .take((int) Math.min(MAX_WAIT_SECONDS, track.durationMs))
                    .map(new CounterSupplier(counter))
                    .filter(seconds -> seconds.intValue() >= track.durationMs || seconds.intValue() >= MAX_WAIT_SECONDS)
                    .share();
        }
        return Observable.empty();
    }

    /**
     * Increments before returning, so the first call gives 1.
     */
    static final Integer incrementCounter(AtomicInteger counter) {
        return counter.incrementAndGet();
    }

    static final void logDeleteFailure(Throwable e) {
        LOG.d(e, "Delete all failed with exception");
    }

    static final Boolean isLoggedIn(LastFmSession session) {
        return session != null;
    }

    static final Boolean hasUserSession(LastFmSession session) {
        return session != null;
    }

    /**
     * Stores a scrobble that failed to send, through TrackInfoRequestMapper, using the id
     * ItemIdExtractor takes from the first non-null session. With no session, nothing is stored. A
     * sync is scheduled when the Completable ends, whether it succeeds or fails.
     */
    final Completable cacheScrobble(String title, String artistTitle, String albumTitle, long timestamp) {
        LOG.info("Cache scrobble event, failed to send it");
        return Completable
                .fromObservable(store.sessions
                        .getAll()
                        .filter(session -> session != null)
                        .map(ItemIdExtractor.ITEM_ID_FN)
                        .firstElement()
                        .flatMap(new TrackInfoRequestMapper(this, title, artistTitle, albumTitle, timestamp)))
                .doFinally(BackgroundSyncScheduler::scheduleLastFmSync);
    }

    static final ScrobblingTrack asIs(ScrobblingTrack track) {
        return track;
    }

    static final ScrobblingTrack unchanged(ScrobblingTrack track) {
        return track;
    }
}
