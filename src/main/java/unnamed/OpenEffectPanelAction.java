/*
 * Takes the first value from the activity's playback items and sends it through the owner's
 * observe call to LaunchEqualizerPanelConsumer.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class OpenEffectPanelAction implements Action {
    private final FullPlayerView owner;

    @Override
    public final void run() {
        final FullPlayerView fullPlayerView = owner;
        // The panel launch waits until this first item arrives.
        fullPlayerView.observe(fullPlayerView.activity.playbackItems.first(), new LaunchEqualizerPanelConsumer(fullPlayerView));
    }

    OpenEffectPanelAction(FullPlayerView owner) {
        this.owner = owner;
    }
}
