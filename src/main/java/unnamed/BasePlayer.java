/*
 * Wraps a MediaPlayer as reactive streams for one playable source at a time. A subclass supplies
 * the player, a way to resolve a source model into a playable model, and a stream saying whether
 * playback should run. The nested listener turns player callbacks into emissions on shared relays.
 * The constructor derives the public state, position and buffered-position streams from those
 * relays, and each is shared through refCount. Callers drive the player through load, resume,
 * pause, seeks and release.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.concurrent.TimeUnit;

public abstract class BasePlayer<TSourceModel, TUriModel extends MediaSource> {

    public final MediaPlayer player;

    public enum PlayerState {
        LOADING, PLAYING, PAUSED, BUFFERING, STOPPED, COMPLETED, ERROR
    }

    private static final PlayerInitializer initializer = new PlayerInitializer();

    static {
        initializer.initialize();
    }

    // Player states: 1 stopped, 2 buffering, 3 ready, 4 completed
    final ValueRelay<Integer> playbackState = ValueRelay.of(1);
    /**
     * Turns true on the first ready (3) callback and is only ever set to true in this class; it
     * gates bufferedPosition.
     */
    final ValueRelay<Boolean> everPlayed = ValueRelay.of(false);
    /**
     * Set true on an error, or when the player falls to state 1 while play was requested; reload
     * sets it back to false.
     */
    final ValueRelay<Boolean> stopped = ValueRelay.of(false);
    /**
     * Set true when state 4 is mapped. Resume, pause and each seek reset it, and SeekFunction
     * reads it to decide whether to halt playback before seeking.
     */
    final ValueRelay<Boolean> completed = ValueRelay.of(false);
    private final EmptyRelay<Boolean> released = EmptyRelay.empty();
    public final ValueRelay<Integer> duration = ValueRelay.of(0);
    final ValueRelay<TSourceModel> source = ValueRelay.of(null);
    final EmptyRelay<Integer> seekPosition = EmptyRelay.empty();
    private final EmptyRelay<ExoPlaybackException> errors = EmptyRelay.empty();

    public final Scheduler playerThread = SchedulerFactory.createSingleThreadUrgent("PlayerThread");

    public final Observable<PlayerState> state;
    public final Observable<Integer> position;
    public final Observable<Integer> bufferedPosition;

    protected final Context context;

    /**
     * createPlayer runs from this constructor before subclass field initializers do, so an
     * override cannot rely on its own fields. The listener and streams come after the player
     * because the mappers read it.
     */
    public BasePlayer(Context context) {
        this.context = context;
        player = createPlayer();
        player.addListener(new PlayerListener());
        state = released.startWith(false)
                .auF()
                .d(playerThread)
                .A(new SourceStateMapper(this))
                .e(playerThread)
                .refCount();
        position = state.A(new StatePositionMapper(this))
                .e(playerThread)
                .refCount();
        // switchMap drops the previous inner stream on each change: 0 before the first ready
        // state, buffered-position readings afterwards.
        bufferedPosition = everPlayed.switchMap(new DelayedBufferedMapper(this))
                .e(playerThread)
                .refCount();
    }

    /**
     * sample emits at most the latest error per 500 ms window, so a burst collapses into one and
     * quiet windows emit nothing.
     */
    public final Observable<ExoPlaybackException> observeErrors() {
        return errors.sample(500L, TimeUnit.MILLISECONDS);
    }

    final Observable prepareSource(Object o) {
        if (o == null) {
            return Observable.just(null);
        }
        return resolveUri((TSourceModel) o);
    }

    /**
     * Example: 1 gives STOPPED; 3 gives the observePlaying stream mapped through PlayPauseMapper;
     * 4 sets completed when mapped and gives COMPLETED; 2 or any other code gives BUFFERING.
     */
    final Observable mapPlaybackState(Integer integer) {
        int i = integer;
        switch (i) {
            case 1:
                return Observable.just(PlayerState.STOPPED);
            case 3:
                return observePlaying()
                        .d(playerThread)
                        .A(new PlayPauseMapper(this));
            case 4:
                completed.emit(true);
                return Observable.just(PlayerState.COMPLETED);
        }
        return Observable.just(PlayerState.BUFFERING);
    }

    public final Observable<Integer> observeSeekPosition(int from) {
        // Seeks once the first state other than stopped arrives, waiting at most five seconds
        return Observable.create(new PositionEmitter(this), Emitter.BackpressureMode.LATEST)
                .q(integer -> integer.intValue() != 1)
                .kb(1)
                .u(Observable.i(5000L, TimeUnit.MILLISECONDS))
                .d(playerThread)
                .map(new SeekFunction(this, from))
                .k(150L, TimeUnit.MILLISECONDS);
    }

    final class PlayerListener implements PlayerEvents.Listener {

        private boolean playWhenReady;

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
        }

        @Override
        public final void onPlaybackStateChanged(int state) {
            // Player stopped while playback was requested
            if (playWhenReady && state == 1) {
                stopped.emit(true);
                playWhenReady = false;
            }
            // Reads the relay's current value, so only the first ready callback emits true.
            if (state == 3 && !everPlayed.source.getValue()) {
                everPlayed.emit(true);
            }
            playbackState.emit(state);
        }

        @Override
        public final void onDurationChanged() {
            // getDuration is narrowed from long to int, so values above Integer.MAX_VALUE would
            // wrap.
            duration.emit((int) player.getDuration());
        }

        @Override
        public final void onError(ExoPlaybackException e) {
            stopped.emit(true);
            errors.emit(e);
            Logger.error("ExoPlayer error: " + e);
            onErrorHook();
        }

    }

    public final void load(TSourceModel s) {
        reload();
        source.emit(s);
    }

    // Called after a player error; does nothing here
    protected static void onErrorHook() {
    }

    public final void reload() {
        stopped.emit(false);
    }

    protected abstract MediaPlayer createPlayer();

    // Resolves the source model to its playable model
    protected abstract Observable<TUriModel> resolveUri(TSourceModel source);

    // Emits whether playback should run
    protected abstract Observable<Boolean> observePlaying();

    /**
     * Does nothing until a source is loaded. Otherwise it pushes state 2, which maps to BUFFERING,
     * clears completed and restarts from position 0.
     */
    public final void resume() {
        if (source.source.getValue() == null) {
            return;
        }
        playbackState.emit(2);
        completed.emit(false);
        player.seekTo(0);
    }

    public final void pause() {
        // Pushes state 3, which mapPlaybackState turns into the observePlaying stream, so whether
        // the player pauses depends on what that stream emits.
        playbackState.emit(3);
        completed.emit(false);
    }

    public void release() {
        released.emit(true);
    }

    public final void setMuted(boolean muted) {
        // PlayPauseMapper sets the volume back to 1 each time playback turns on, so a mute does
        // not survive the next play.
        if (muted) {
            player.setVolume(0.0f);
        } else {
            player.setVolume(1.0f);
        }
    }
}
