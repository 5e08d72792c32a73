/*
 * Moves the duration selector to the preset whose duration equals the stop state's
 * secondsBeforeStop.
 */
package unnamed;

final class DurationSyncListener implements lyq<PlaybackStopController.StopState> {
  private final SleepTimerScreen screen;

  @Override
  public final void bK(PlaybackStopController.StopState stopState) {
    SleepTimerScreen sleepTimerScreen = screen;
    // Stays 0, the first preset, when no preset's duration matches.
    int currentPosition = 0;
    TimePreset[] values = TimePreset.values();
    for (int i = 0; i < values.length; i++) {
      TimePreset preset = values[i];
      if (preset.duration == stopState.secondsBeforeStop) {
        currentPosition = i;
        // The first match wins if two presets share a duration.
        break;
      }
    }
    sleepTimerScreen.durationSelector.setCurrentPosition(currentPosition);
  }

  DurationSyncListener(SleepTimerScreen sleepTimerScreen) {
    screen = sleepTimerScreen;
  }
}
