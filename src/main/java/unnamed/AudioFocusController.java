/*
 * Bundles an AudioManager with the listener that should receive its audio focus changes, plus a
 * focus request object.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusController {
    public final AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
    /**
     * The constructor leaves this null; AudioFocusRequest exists only on API 26 and later.
     */
    @TargetApi(value=26)
    public AudioFocusRequest focusRequest;

    public AudioFocusController(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener focusChangeListener) {
        this.audioManager = audioManager;
        this.focusChangeListener = focusChangeListener;
    }
}
