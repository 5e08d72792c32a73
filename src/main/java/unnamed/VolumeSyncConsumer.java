/*
 * On each emission, reads the music stream volume and moves the volume bar only when it differs.
 * This keeps the bar in line with volume changes made outside it without redundant setProgress
 * calls.
 */
package unnamed;

import android.media.AudioManager;

final class VolumeSyncConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        int level = player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (player.volumeBar.getProgress() != level) {
            player.volumeBar.setProgress(level);
        }
    }

    private final FullPlayerView player;

    VolumeSyncConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}
