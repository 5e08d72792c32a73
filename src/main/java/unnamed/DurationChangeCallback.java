/*
 * Receives a stop state and reschedules the playback stop to the chosen duration only when that
 * duration differs from the state's current secondsBeforeStop, so picking the preset already in
 * effect does nothing.
 */
package unnamed;

final class DurationChangeCallback implements lyq<PlaybackStopController.StopState> {
  private final SleepTimerScreen screen;
  private final int targetDuration;

  @Override public final void bK(
      PlaybackStopController.StopState stopState) {
    SleepTimerScreen sleepTimerScreen = screen;
    int target = targetDuration;
    if (stopState.secondsBeforeStop != target) {
      sleepTimerScreen.model.scheduleStop(target);
    }
  }

  DurationChangeCallback(SleepTimerScreen sleepTimerScreen, int duration) {
    screen = sleepTimerScreen;
    targetDuration = duration;
  }
}
