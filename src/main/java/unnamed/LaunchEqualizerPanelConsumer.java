/*
 * Opens the system audio effect control panel for the current audio session. If no installed
 * activity can handle the intent, it shows the owner's equalizer error instead.
 */
package unnamed;

import android.content.Intent;

final class LaunchEqualizerPanelConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        final FullPlayerView fullPlayerView = owner;
        // A null value is allowed. The intent is then sent without a session id.
        final BasePlayer basePlayer = (AudioSessionEvent) value;
        final Intent i = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
        i.putExtra("android.media.extra.PACKAGE_NAME", fullPlayerView.activity.getPackageName());
        i.putExtra("android.media.extra.CONTENT_TYPE", 0);
        if (basePlayer != null) {
            i.putExtra("android.media.extra.AUDIO_SESSION", basePlayer.player.audioSessionId);
        }
        // A null result means no installed activity answers this action. Starting it would fail,
        // so the error is shown with false.
        if (i.resolveActivity(fullPlayerView.activity.getPackageManager()) == null) {
            fullPlayerView.showEqualizerError(false);
        } else {
            fullPlayerView.activity.startActivityForResult(i, 0);
        }
    }

    LaunchEqualizerPanelConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
