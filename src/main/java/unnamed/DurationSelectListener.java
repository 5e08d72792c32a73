/*
 * When a duration preset is picked, this reads one stop state from the screen's shared stream and
 * hands it, along with the preset's duration, to DurationChangeCallback.
 */
package unnamed;

final class DurationSelectListener implements lyq<TimePreset> {
  private final SleepTimerScreen screen;

  @Override public final void bK(final TimePreset preset) {
    final SleepTimerScreen sleepTimerScreen = screen;
    final int duration = preset.duration;
    screen.subscribe(
        sleepTimerScreen.stateObservable.first(),
        new DurationChangeCallback(sleepTimerScreen, duration));
  }

  DurationSelectListener(SleepTimerScreen sleepTimerScreen) {
    screen = sleepTimerScreen;
  }
}
