/*
 * Hands the audio session to the system equalizer through broadcasts carrying the package name and
 * session id. Setting a non-zero id broadcasts an open for it. Switching to another id or
 * releasing first broadcasts a close for the stored id. The stored id is guarded by this object's
 * monitor so opens and closes pair up across threads, and getSession emits this object once and
 * completes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

public final class SystemEqualizerSession implements EqualizerSession {

    private final Context context;
    private Integer audioSessionId;

    public SystemEqualizerSession(Context context) {
        this.context = context;
    }

    @Override
    public synchronized final void setAudioSession(int sessionId) {
        // A different id closes the old one first; the same id skips the close, so repeating an id
        // sends the open again.
        if (audioSessionId != null && audioSessionId != sessionId) {
            sendSessionBroadcast(audioSessionId, AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
            audioSessionId = null;
        }
        // 0 means no session: nothing is opened, and after any close the stored id stays null.
        if (sessionId != 0) {
            sendSessionBroadcast(sessionId, AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION);
            audioSessionId = sessionId;
        }
    }

    @Override
    public final Observable<EqualizerSession> getSession() {
        return Observable.<EqualizerSession>empty().startWith(this);
    }

    @Override
    public synchronized final void release() {
        if (audioSessionId != null) {
            sendSessionBroadcast(audioSessionId, AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
            audioSessionId = null;
        }
    }

    private void sendSessionBroadcast(int sessionId, String action) {
        final Intent intent = new Intent(action);
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.getPackageName());
        intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionId);
        // Broadcast failures are only logged, so setAudioSession and release still update the
        // stored id.
        try {
            context.sendBroadcast(intent);
        } catch (final Exception e) {
            Logger.log(e);
        }
    }
}
