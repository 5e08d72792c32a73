/*
 * Consumer for a stream of AudioAdTrack items: it casts each one and passes its uri to the player
 * service's audio player, which plays it as ad audio.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class AdAudioPlayer implements Consumer {
    private final PlayerService playerService;

    @Override
    public final void accept(Object obj) {
        playerService.audioPlayer.playAdAudio(((AudioAdTrack) obj).uri);
    }

    public AdAudioPlayer(PlayerService playerService) {
        this.playerService = playerService;
    }
}
