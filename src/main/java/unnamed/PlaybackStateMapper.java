/*
 * For a given PlaybackState2, maps each value of the service's state updates through a
 * PlayerServicePlaybackStateFunction built around that state.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class PlaybackStateMapper implements Function2 {
    private final PlayerService playerService;

    @Override
    public final Object apply(Object obj) {
        return playerService.stateUpdates.map(new PlayerServicePlaybackStateFunction((PlaybackNotifier.PlaybackState2) obj));
    }

    public PlaybackStateMapper(PlayerService playerService) {
        this.playerService = playerService;
    }
}
