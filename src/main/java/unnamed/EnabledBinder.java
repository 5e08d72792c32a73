/*
 * Applies the timer's on/off flag to the sleep timer views. It enables or disables the label,
 * header, progress ring and selector, and sets the switch to match. When the flag is off, it also
 * returns the selector to the first preset.
 */
package unnamed;

import android.widget.CompoundButton;

final class EnabledBinder implements lyq<Boolean> {
  private final SleepTimerScreen screen;
  private final CompoundButton.OnCheckedChangeListener checkedListener;

  @Override
  public final void bK(Boolean bool) {
    SleepTimerScreen sleepTimerScreen = screen;
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = checkedListener;
    // The listener is detached while setChecked runs, so syncing the UI does not fire
    // SwitchCheckListener and schedule or cancel a stop again; it is restored at the end.
    sleepTimerScreen.switchView.setOnCheckedChangeListener(null);
    sleepTimerScreen.timeLabel.setEnabled(bool);
    sleepTimerScreen.durationHeader.setEnabled(bool);
    sleepTimerScreen.timerProgress.setEnabled(bool);
    sleepTimerScreen.switchView.setChecked(bool);
    sleepTimerScreen.durationSelector.setOnItemSelectedListenerEnabled(bool);
    sleepTimerScreen.durationSelector.setEnabled(bool);
    if (!bool) {
      sleepTimerScreen.durationSelector.setCurrentPosition(0);
    }
    sleepTimerScreen.switchView.setOnCheckedChangeListener(onCheckedChangeListener);
  }

  EnabledBinder(SleepTimerScreen sleepTimerScreen,
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    screen = sleepTimerScreen;
    checkedListener = onCheckedChangeListener;
  }
}
