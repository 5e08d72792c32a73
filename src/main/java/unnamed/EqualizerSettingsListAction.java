/*
 * Builds a list dialog with an equalizer toggle and a playback speed toggle from a snapshot of
 * playback parameters. Both items read their checked state from that snapshot when the dialog
 * opens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class EqualizerSettingsListAction implements Action {
    private final FullPlayerView owner;
    private final FullPlayerView.PlaybackParams state;

    @Override
    public final void run() {
        final FullPlayerView fullPlayerView = owner;
        final FullPlayerView.PlaybackParams ps = state;
        final List<OptionItem> options = new ArrayList<>();
        // Without a stored equalizer entry the item opens the choice list and stays unchecked.
        options.add(new ActionTextToggleEvent(fullPlayerView.getString(R.string.equalizer), R.drawable.ic_equalizer, ps.equalizerState.applicationFlag == null ? new EffectOptionsListAction(fullPlayerView, () -> fullPlayerView.enableAppEqualizer(), () -> fullPlayerView.enableSystemEqualizer()) : ps.equalizerState.action::WC, ps.equalizerState.applicationFlag != null));
        // Checked only when the speed mode is FAST. A click hands the same snapshot to
        // togglePlaybackSpeed.
        options.add(new ActionTextToggleEvent(fullPlayerView.getString(R.string.playback_speed), R.drawable.ic_playback_speed, () -> fullPlayerView.togglePlaybackSpeed(ps), ps.speedMode == SpeedMode.FAST));
        UiHelper.showListDialog((BaseApiActivity)fullPlayerView.activity, options);
    }

    EqualizerSettingsListAction(FullPlayerView owner, FullPlayerView.PlaybackParams state) {
        this.owner = owner;
        this.state = state;
    }
}
