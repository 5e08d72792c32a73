/*
 * Reacts to the user flipping the sleep timer switch. Turning it on schedules a stop for the first
 * preset's duration. Turning it off cancels the stop and resets the stop state to DEFAULT. Each
 * branch records a TimerEvent first.
 */
package unnamed;

import android.widget.CompoundButton;

final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final SleepTimerScreen screen;

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    SleepTimerScreen sleepTimerScreen = screen;
    if (z) {
      TimePreset preset = TimePreset.values()[0];
      Analytics.getInstance().trackEvent(new TimerEvent(TimerAction.On));
      sleepTimerScreen.model.scheduleStop(preset.duration);
      return;
    }
    Analytics.getInstance().trackEvent(new TimerEvent(TimerAction.Off));
    PlaybackStopController playbackStopController = sleepTimerScreen.model;
    playbackStopController.cancelStop();
    playbackStopController.stopState.cP(PlaybackStopController.StopState.DEFAULT);
  }

  SwitchCheckListener(SleepTimerScreen sleepTimerScreen) {
    screen = sleepTimerScreen;
  }
}
