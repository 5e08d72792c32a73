/*
 * Runs a countdown that pauses playback when it reaches zero. scheduleStop cancels any running
 * countdown, then ticks once per second and publishes the remaining seconds into stopState. When
 * the countdown completes, PauseAction pauses playback and resets stopState to DEFAULT.
 * observeActive turns stopState into a stream that tells whether a countdown is in progress.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PlaybackStopController {

    /**
     * Starts at DEFAULT, which observeActive reports as inactive.
     */
    public final ValueRelay<StopState> stopState = ValueRelay.of(StopState.DEFAULT);
    final PlaybackController playbackController;
    private lyj subscription;


    public PlaybackStopController(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    public final Observable<Boolean> observeActive() {
        return stopState.asObservable()
                .map(NotDefaultStateFilter.INSTANCE)
                .distinctUntilChanged();
    }

    public final void scheduleStop(int secondsBeforeStop) {
        // Non-positive values are logged but not rejected, and the countdown still starts.
        if (secondsBeforeStop <= 0) {
            Logger.warn("SecondsBeforeStop should be more than 0");
        }
        // Ends any previous countdown first, so two countdowns never publish into stopState at
        // once.
        cancelStop();

        // Interval emits 0, 1, 2 and so on, one second apart. With 5, the mapped values are 5, 4,
        // 3, 2, 1, 0, and takeUntil emits the 0 and then completes, about six seconds after
        // scheduling.
        Observable<Integer> countdown = Observable.interval(1, TimeUnit.SECONDS)
                .map(new RemainingSecondsMapper(secondsBeforeStop))
                .takeUntil(ZeroCheck.INSTANCE);
        StopStateConsumer onNext = new StopStateConsumer(this, secondsBeforeStop);
        Consumer<Throwable> onError = Logger::logError;
        PauseAction onCompleted = new PauseAction(this);
        if (onError == null) {
            throw new IllegalArgumentException("onError can not be null");
        }
        // The subscription is kept so cancelStop can end it. Each tick goes to StopStateConsumer,
        // errors go to Logger.logError and completion goes to PauseAction.
        subscription = Observable.subscribe(new CallbackSubscriber(onNext, onError, onCompleted), countdown);
    }

    /**
     * Cancelling does not reset stopState, so the last published remaining time stays until
     * something else publishes.
     */
    public final void cancelStop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * remainingSeconds counts down to 0 and secondsBeforeStop keeps the starting total. For
     * example, (3, 5) is the third tick of a 5-second stop.
     */
    public static final class StopState {

        public static final StopState DEFAULT = new StopState(0, 0);
        public final int remainingSeconds;
        public final int secondsBeforeStop;

        public StopState(int remainingSeconds, int secondsBeforeStop) {
            this.remainingSeconds = remainingSeconds;
            this.secondsBeforeStop = secondsBeforeStop;
        }
    }
}
