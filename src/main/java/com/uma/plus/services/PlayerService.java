package com.uma.plus.services;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action0;

import unnamed.AdAudioPlayer;
import unnamed.AdPlayedEvent;
import unnamed.Analytics;
import unnamed.AppVisibility;
import unnamed.AudioAdFactory;
import unnamed.AudioAdPlayer;
import unnamed.AudioAdTrack;
import unnamed.AudioMediaSource;
import unnamed.AudioSessionEvent;
import unnamed.BasePlayer;
import unnamed.BehaviorSubject;
import unnamed.CoreComponent;
import unnamed.Observable;
import unnamed.PlayTrackEvent;
import unnamed.PlaybackController;
import unnamed.PlaybackNotifier;
import unnamed.PlaybackServiceBase;
import unnamed.PlaybackStateConsumer;
import unnamed.PermanentStateService;
import unnamed.RepeatMode;
import unnamed.RestoreOnReadyTransform;
import unnamed.RestoreQueueCombiner;
import unnamed.RestoreTrackTask;
import unnamed.Schedulers;
import unnamed.TrackContainer;
import unnamed.TrackList;
import unnamed.TrackStateLoader;
import unnamed.TrackUrlResponse;
import unnamed.ValueRelay;
import unnamed.lyb;
import unnamed.mgk;

/**
 * The player service: keeps the play queue of the playback controller playing through the track
 * player, runs the media session and shows the player notification. Media buttons (notification,
 * headset, widget) arrive as start intents.
 */
public final class PlayerService extends PlaybackServiceBase {

    private static final ValueRelay<PlayerService> RUNNING = ValueRelay.of(null);

    public MediaSessionCompat mediaSession;
    public PlaybackNotifier notifier;
    public AudioSessionEvent playbackController;
    public AudioAdPlayer audioPlayer;
    public Component component;
    public PlaybackController controller;
    public TrackList<? extends TrackContainer> queue;
    public PlaybackNotifier.PlaybackState2 playbackState;
    public Observable<PlaybackNotifier.PlaybackState2> stateUpdates;
    public Observable<TrackUrlResponse> trackUpdates;
    public final AtomicBoolean stopFlag = new AtomicBoolean(false);
    public boolean pending;
    public boolean foreground;
    public boolean runningForeground;
    public boolean runningStarted;
    private final mgk subscriptions = new mgk();

    /**
     * A pending intent that hands the media key to the service, as a headset button does.
     */
    public static PendingIntent createMediaButtonIntent(final Context context, final int keyCode) {
        final Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .setClass(context, PlayerService.class)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        return PendingIntent.getService(context, keyCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void start(final Context context) {
        context.startService(new Intent(context, PlayerService.class));
    }

    /**
     * The running service, once it is created; null after it is destroyed.
     */
    public static lyb<PlayerService> getService() {
        return RUNNING.source.distinctUntilChanged();
    }

    /**
     * Plays the request's list from its track on the running service.
     */
    public static lyb<?> loadRequest(final PlaybackRequest request) {
        return runningService().A(service -> service.executeRequest(request));
    }

    /**
     * Puts the request's list in place on the running service without starting playback.
     */
    public static lyb<?> prepareRequest(final PlaybackRequest request) {
        return runningService().A(service -> {
            service.controller.pause();
            return service.executeRequest(request, false);
        });
    }

    /**
     * The url of the track now current on the running service.
     */
    public static lyb<TrackUrlResponse> resolveRequest(final PlaybackRequest request) {
        return runningService().A(service -> service.controller.currentTrackObservable.first());
    }

    /**
     * Loads the resolved url into the running service's track player.
     */
    public static lyb<PlayerService> applyTrackUrl(final TrackUrlResponse response) {
        return runningService().i(service -> service.playbackController.load(response));
    }

    /**
     * Shows the state in the running service's notification, widget and locks.
     */
    public static lyb<PlayerService> applyPlaybackState(final PlaybackNotifier.PlaybackState2 state) {
        return runningService().i(service -> new PlaybackStateConsumer(service).accept(state));
    }

    /**
     * A play event is due while a track is in its first second.
     */
    public static Boolean shouldLoad(final Integer position) {
        return position != null && position.intValue() < 1000;
    }

    /**
     * The play event of the loaded track.
     */
    public static PlayTrackEvent.Builder toLoadedItem(final LoadRequest request, final Object track) {
        final PlayTrackEvent.Builder builder = new PlayTrackEvent.Builder();
        builder.trackId = request.track != null ? request.track.getId() : null;
        builder.trackTitle = request.track != null ? request.track.getTrack().getArtistTitle() : null;
        return builder;
    }

    /**
     * The request again, for the track that the update brought.
     */
    public static PlaybackRequest toRefreshedItem(final RefreshRequest request, final Object update) {
        final TrackContainer track = update instanceof TrackContainer ? (TrackContainer) update : request.track;
        return new PlaybackRequest(request.trackList, track, request.position);
    }

    private static lyb<PlayerService> runningService() {
        return getService().r(service -> service != null);
    }

    @Override
    public final String getWakeLockTag() {
        return "PlayerService:playback";
    }

    @Override
    public final String getWifiLockTag() {
        return "PlayerService:stream";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final CoreComponent core = model;
        controller = core.trackRepository;
        playbackController = new AudioSessionEvent(this, controller, core.dataComponent.syncFlags);
        core.trackDownloadManager.tariffSubject.onNext(playbackController);
        audioPlayer = new AudioAdPlayer(this, controller.isPlayingSubject);
        mediaSession = new MediaSessionCompat(this, "PlayerService");
        mediaSession.setCallback(new SessionCallback(this));
        mediaSession.setActive(true);
        notifier = new PlaybackNotifier(this, mediaSession, core.dataComponent.userSettingsStore.systemNotification);
        component = new Component(new Playback(controller, playbackController), playbackController.position);
        trackUpdates = controller.currentTrackObservable;
        stateUpdates = Observable.combineLatest(controller.isPlayingSubject, controller.currentTrackSubject,
                controller.observeHasPrevious(), controller.observeHasNext(),
                (isPlaying, track, canPrev, canNext) -> new PlaybackNotifier.PlaybackState2(isPlaying,
                        track != null ? track.getTrack() : null, canPrev, canNext, track != null))
                .distinctUntilChanged();

        subscriptions.add(controller.trackListSubject.subscribe(trackList -> queue = trackList));
        // The equalizer of the chosen mode works on the track player's audio session.
        subscriptions.add(core.userSettings.observeSession().subscribe(session -> session.setAudioSession(playbackController.player.audioSessionId)));
        // A track plays after its preroll: the ads service is asked for an ad for it; an ad plays first
        // in the ad player, standing as the current track file while it lasts, then the track loads.
        subscriptions.add(audioPlayer.state.subscribe(state -> { }, error -> unnamed.Logger.logError((Throwable) error)));
        subscriptions.add(trackUpdates.observeOn(Schedulers.mainThread())
                .switchMap(response -> preroll(response).ignoreElements().cast(TrackUrlResponse.class).concatWith(Observable.just(response)))
                .observeOn(playbackController.playerThread)
                .subscribe(response -> playbackController.load(response), error -> unnamed.Logger.logError(error)));
        // A background-listening limit reached is kept for the main screen, which shows it.
        subscriptions.add(core.trackDownloadManager.restrictionResult.subscribe(core.searchHistoryHolder::handleUpdate, error -> unnamed.Logger.logError(error)));
        subscriptions.add(stateUpdates.observeOn(Schedulers.mainThread())
                .subscribe(state -> {
                    playbackState = state;
                    new PlaybackStateConsumer(this).accept(state);
                }, error -> unnamed.Logger.logError(error)));
        // A track played to its end: repeat-track plays it again, else the queue moves on as the
        // repeat mode lets it (repeat-list wraps); with no next track the player stops at its start.
        subscriptions.add(playbackController.state.distinctUntilChanged()
                .filter(state -> state == BasePlayer.PlayerState.COMPLETED)
                .subscribe(ended -> {
                    if (controller.repeatModeSetting.get() == RepeatMode.REPEAT_SINGLE_TRACK) {
                        playbackController.resume();
                        return;
                    }
                    subscriptions.add(controller.skipToNext(false).defaultIfEmpty(false).filter(next -> !next).subscribe(last -> {
                        controller.pause();
                        playbackController.resume();
                    }, error -> unnamed.Logger.logError(error)));
                }, error -> unnamed.Logger.logError(error)));
        // The saved queue comes back once signed in, paused; from then on the queue and its track are saved.
        final PermanentStateService savedState = core.playbackController;
        subscriptions.add(savedState.restored.r(loggedIn -> loggedIn).s(new TrackStateLoader(savedState)).first()
                .v(new RestoreTrackTask(savedState, BehaviorSubject.create(false), playbackController))
                .subscribe(result -> {
                    if (result == PermanentStateService.RestoreResult.RESTORED) {
                        controller.pause();
                    }
                }, error -> unnamed.Logger.logError((Throwable) error)));
        subscriptions.add(lyb.a(savedState.restored, controller.trackListSubject, RestoreQueueCombiner.INSTANCE)
                .A(new RestoreOnReadyTransform(savedState, playbackController.position.distinctUntilChanged()))
                .subscribe(saved -> { }, error -> unnamed.Logger.logError((Throwable) error)));
        RUNNING.onNext(this);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        runningStarted = true;
        if (intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            MediaButtonReceiver.handleIntent(mediaSession, intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        RUNNING.onNext(null);
        model.trackDownloadManager.tariffSubject.onNext(null);
        subscriptions.clear();
        controller.pause();
        playbackController.release();
        audioPlayer.release();
        mediaSession.setActive(false);
        mediaSession.release();
        notifier.close();
        stopForeground(true);
        super.onDestroy();
    }

    public final void releaseWakeLocks() {
        primaryWakeLock.release();
        if (secondaryWifiLock != null) {
            secondaryWifiLock.release();
        }
    }

    /**
     * Plays the request's list from its track, then seeks to its position.
     */
    public final Observable<?> executeRequest(final PlaybackRequest request) {
        return executeRequest(request, true);
    }

    /** Puts the request's list in place at its track and position, and plays it when play is set. */
    final Observable<?> executeRequest(final PlaybackRequest request, final boolean play) {
        @SuppressWarnings("unchecked")
        final Observable<Object> load = (Observable<Object>) controller.playTrackList(request.trackList, request.track, play);
        return load.concatWith(playbackController.positionAt(request.position));
    }

    /**
     * The ad that the ads service has for the response's track, played until it ends; none for a
     * response with nothing to play.
     */
    private lyb<AudioAdTrack> preroll(final TrackUrlResponse response) {
        final TrackContainer track = controller.currentTrackSubject.source.getValue();
        if (response == null || response.uri == null || track == null) {
            return lyb.empty();
        }
        final Action0 end = () -> {
            controller.setCurrentTrackFile(null);
            audioPlayer.load(null);
        };
        return AudioAdFactory.createAdSource(this, model.dataComponent.prefsStore.userSetting.changes.first(), track, audioPlayer)
                .i(ad -> {
                    controller.setCurrentTrackFile(ad);
                    audioPlayer.load(new AudioMediaSource(model.dataComponent.syncFlags, ad.uri));
                    model.appComponent.observeActiveNow().subscribe(active -> Analytics.getInstance().trackEvent(new AdPlayedEvent(active ? AppVisibility.active : AppVisibility.back)),
                            error -> unnamed.Logger.logError(error));
                })
                .i(new AdAudioPlayer(this))
                .k(end)
                .n(end);
    }

    /**
     * Logs the play of the track as the event describes it.
     */
    public final lyb<PlayTrackEvent.Builder> sendPlayTrackEvent(final PlayTrackEvent.Builder builder) {
        unnamed.Logger.d("Play track " + builder.trackId);
        return lyb.df(builder);
    }

    public final Observable<Boolean> skipToPrevious() {
        return controller.skipToPrevious();
    }

    public final TrackList<? extends TrackContainer> getQueue() {
        return queue;
    }

    public final PlaybackNotifier.PlaybackState2 getState() {
        return playbackState;
    }

    /**
     * The position of the current track, ms.
     */
    public final long getProgress() {
        return playbackController.player.getPosition();
    }

    /**
     * What the player's helpers read: the playback and the stream of positions.
     */
    public static final class Component {

        public final Playback playback;
        public final Observable<Integer> playbackEvents;

        Component(final Playback playback, final Observable<Integer> playbackEvents) {
            this.playback = playback;
            this.playbackEvents = playbackEvents;
        }
    }

    public static final class Playback {

        private final PlaybackController controller;
        private final AudioSessionEvent player;

        Playback(final PlaybackController controller, final AudioSessionEvent player) {
            this.controller = controller;
            this.player = player;
        }

        public final boolean isPlaying() {
            return Boolean.TRUE.equals(controller.isPlayingSubject.source.getValue());
        }

        /**
         * A track is loaded.
         */
        public final boolean isActive() {
            return controller.currentTrackSubject.source.getValue() != null;
        }

        public final long getPosition() {
            return player.player.getPosition();
        }
    }

    /**
     * Play a track of a list from a position (ms).
     */
    public static class PlaybackRequest {

        public final TrackList<? extends TrackContainer> trackList;
        public final TrackContainer track;
        public final int position;

        public PlaybackRequest(final TrackList<? extends TrackContainer> trackList, final TrackContainer track, final int position) {
            this.trackList = trackList;
            this.track = track;
            this.position = position;
        }
    }

    public static final class LoadRequest extends PlaybackRequest {

        public LoadRequest(final TrackList<? extends TrackContainer> trackList, final TrackContainer track, final int position) {
            super(trackList, track, position);
        }
    }

    public static final class RefreshRequest extends PlaybackRequest {

        public RefreshRequest(final TrackList<? extends TrackContainer> trackList, final TrackContainer track, final int position) {
            super(trackList, track, position);
        }
    }

    /**
     * The controller's state when a report about the service is made.
     */
    public static final class ServiceStateException extends RuntimeException {

        public ServiceStateException(final boolean foreground, final boolean playing, final boolean started, final boolean active) {
            super("PlayerService foreground=" + foreground + " playing=" + playing + " started=" + started + " active=" + active);
        }
    }

    /**
     * Media session commands (media buttons, notification, lock screen) go to the controller.
     */
    static final class SessionCallback extends MediaSessionCompat.Callback {

        private final PlayerService service;

        SessionCallback(final PlayerService service) {
            this.service = service;
        }

        @Override
        public void onPlay() {
            service.controller.play();
        }

        @Override
        public void onPause() {
            service.controller.pause();
        }

        @Override
        public void onSkipToNext() {
            service.subscriptions.add(service.controller.skipToNext(true).subscribe(next -> { }, error -> unnamed.Logger.logError(error)));
        }

        @Override
        public void onSkipToPrevious() {
            service.subscriptions.add(service.skipToPrevious().subscribe(previous -> { }, error -> unnamed.Logger.logError(error)));
        }

        @Override
        public void onSeekTo(final long position) {
            service.playbackController.player.seekTo(position);
        }

        @Override
        public void onStop() {
            service.controller.pause();
            service.stopForeground(true);
            service.stopSelf();
        }
    }
}
