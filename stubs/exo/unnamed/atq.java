// Stands in for ExoPlayer 2's ExoPlayerFactory: makes the stand-in player.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class atq {

    private atq() {
    }

    public static MediaPlayer a(ato renderersFactory, bce trackSelector, atm loadControl) {
        MediaPlayer player = new MediaPlayer();
        // Its audio output gets an audio session of the system, as the real player's audio track does.
        player.audioSessionId = ((AudioManager) renderersFactory.context.getSystemService(Context.AUDIO_SERVICE))
                .generateAudioSessionId();
        return player;
    }
}
