/*
 * Ignores its input and returns the service's current progress, so each upstream signal reads it
 * anew.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class ProgressProvider implements Function2 {
    private final PlayerService playerService;

    public ProgressProvider(PlayerService playerService) {
        this.playerService = playerService;
    }

    @Override
    public final Object apply(Object obj) {
        return playerService.getProgress();
    }
}
