/*
 * Runs when the stop countdown completes. It pauses playback, then resets the stop state to
 * DEFAULT so observeActive turns false.
 */
package unnamed;

final class PauseAction implements Action {
    private final PlaybackStopController controller;

    PauseAction(PlaybackStopController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.playbackController.pause();
        controller.stopState.onNext(PlaybackStopController.StopState.DEFAULT);
    }
}
