/*
 * Draws the countdown from each stop state: the ring shows the share of time left, and the label
 * shows the formatted remaining seconds.
 */
package unnamed;

final class ProgressBinder implements lyq<PlaybackStopController.StopState> {
  private final SleepTimerScreen screen;

  @Override
  public final void bK(PlaybackStopController.StopState stopState) {
    SleepTimerScreen sleepTimerScreen = screen;
    float progress;
    int remaining = stopState.remainingSeconds;
    int duration = stopState.secondsBeforeStop;
    boolean hasCountdown = remaining > 0 && duration > 0;
    if (hasCountdown) {
      // At the start of a countdown the ring is filled first, then set one second ahead: remaining
      // 60 of 60 gives (59 * 100) / 60 ≈ 98.3.
      if (remaining == duration) {
        sleepTimerScreen.timerProgress.setProgress(100.0f);
      }
      progress = ((remaining - 1) * 100.0f) / duration;
      // An empty ring jumps straight to the value; otherwise the change is animated.
      if (Float.compare(sleepTimerScreen.timerProgress.getProgress(), 0.0f) == 0) {
        sleepTimerScreen.timerProgress.setProgress(progress);
      } else {
        sleepTimerScreen.timerProgress.setProgressWithAnimation(progress);
      }
    } else {
      // With no countdown, the ring is emptied; the guard above also keeps the division from using
      // a zero duration.
      sleepTimerScreen.timerProgress.setProgress(0.0f);
    }
    sleepTimerScreen.timeLabel.setText(FormatUtils.formatClock(stopState.remainingSeconds));
  }

  ProgressBinder(SleepTimerScreen sleepTimerScreen) {
    screen = sleepTimerScreen;
  }
}
