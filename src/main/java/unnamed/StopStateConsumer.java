/*
 * Publishes each countdown value as a new StopState carrying the remaining seconds and the
 * original total. For example, remaining 2 of a 5-second stop becomes StopState(2, 5).
 */
package unnamed;

final class StopStateConsumer implements Consumer<Integer> {
    private final PlaybackStopController controller;
    private final int secondsBeforeStop;

    StopStateConsumer(PlaybackStopController controller, int secondsBeforeStop) {
        this.controller = controller;
        this.secondsBeforeStop = secondsBeforeStop;
    }

    @Override
    public void accept(Integer remainingSeconds) {
        controller.stopState.onNext(new PlaybackStopController.StopState(remainingSeconds, secondsBeforeStop));
    }
}
