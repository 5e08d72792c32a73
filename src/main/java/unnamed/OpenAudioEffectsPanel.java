/*
 * Launches the platform audio effect control panel for music, tagged with this app's package name.
 * When no activity can handle that intent, it reports through reportError(false) instead.
 */
package unnamed;

import android.content.Intent;
import android.media.audiofx.AudioEffect;

import com.uma.plus.activities.MainActivity;

import unnamed.SettingsAdapter.EqualizerViewHolder;

final class OpenAudioEffectsPanel implements lyq {

    private final EqualizerViewHolder presenter;
    private final MainActivity activity;

    OpenAudioEffectsPanel(EqualizerViewHolder presenter, MainActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void bK(Object o) {
        AudioSessionEvent event = (AudioSessionEvent) o;

        Intent intent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, activity.getPackageName());
        intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);

        // A null event still opens the panel, only without EXTRA_AUDIO_SESSION; otherwise the
        // player's session id lets the panel target that playback.
        if (event != null) {
            intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, event.player.audioSessionId);
        }

        // resolveActivity returns null when nothing can handle the intent. Checking first keeps
        // startActivityForResult from throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            presenter.reportError(false);
        } else {
            activity.startActivityForResult(intent, 0);
        }
    }
}
