/*
 * Sleep timer form with a switch to turn the stop on or off, a selector for preset durations, and
 * a ring and label for the countdown. Its state comes from the component's PlaybackStopController
 * through two streams: the stop state and the active flag. The first stop state positions the
 * selector, the active flag enables or disables the views, and every stop state updates the
 * progress. Picking a preset reads one stop state and reschedules only if the duration changed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.ui.redesign.HorizontalCenteredScrollingSelectorView;
import com.uma.plus.ui.redesign.SwitchBlockView;
import com.uma.plus.views.TimerCircleProgressBar;

import java.util.Arrays;

public class SleepTimerScreen extends BaseFormFragment {
  final TimerCircleProgressBar timerProgress;
  final TextView timeLabel;
  final View durationHeader;
  final SwitchBlockView switchView;
  final HorizontalCenteredScrollingSelectorView<TimePreset> durationSelector;
  final PlaybackStopController model = getComponent().trackCleaner;
  /**
   * This one stream object is used by DurationSyncListener, DurationSelectListener and
   * ProgressBinder.
   */
  final lyb<PlaybackStopController.StopState> stateObservable =
      mbk.a(model.stopState.auK(), 1).refCount();
  private final lyb<Boolean> enabledObservable =
      mbk.a(model.observeActive(), 1).refCount();

  public SleepTimerScreen(ScreenHost.ScreenFactory localFactory, Bundle params) {
    super(localFactory, params);
    // child views
    View contentView = ViewUtils2.inflateInto(R.layout.content_sleep_timer, getContainer());
    switchView = (SwitchBlockView) contentView.findViewById(R.id.playbackStopSwitch);
    timerProgress = (TimerCircleProgressBar) contentView.findViewById(R.id.playbackTimerProgress);
    timeLabel = (TextView) contentView.findViewById(R.id.playbackTimerLabel);
    durationHeader = contentView.findViewById(R.id.durationHeader);
    durationSelector = (HorizontalCenteredScrollingSelectorView<TimePreset>) contentView.findViewById(R.id.durationSelectorView);
    durationSelector.setOnItemSelectedListener(new DurationSelectListener(this));
    // Each label is computed once and stored on the enum constant, so later screens reuse it; the
    // context used is that of the first screen to compute it.
    for (TimePreset preset : TimePreset.values()) {
      Context context = this.context;
      if (preset.resourceString == null) {
        preset.resourceString = FormatUtils.formatDurationWords(context, preset.duration);
      }
    }
    durationSelector.setItems(Arrays.asList(TimePreset.values()));

    // Because of first, the selector is positioned only once, and later state changes do not move
    // it back.
    subscribe(stateObservable.first(), new DurationSyncListener(this));
    // EnabledBinder reattaches this same listener after each sync.
    SwitchCheckListener switchListener = new SwitchCheckListener(this);
    subscribe(enabledObservable, new EnabledBinder(this, switchListener));
    subscribe(stateObservable, new ProgressBinder(this));
  }

  @Override
  protected final boolean hasFormContent() {
    return true;
  }
}
