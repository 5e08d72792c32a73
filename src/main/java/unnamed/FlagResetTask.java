/*
 * Runnable that clears the player service's pending flag; whoever schedules it decides when the
 * reset happens.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class FlagResetTask implements Runnable {
    private final PlayerService playerService;

    @Override
    public final void run() {
        playerService.pending = false;
    }

    public FlagResetTask(PlayerService playerService) {
        this.playerService = playerService;
    }
}
