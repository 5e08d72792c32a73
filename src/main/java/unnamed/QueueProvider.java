/*
 * Ignores its input and returns playerService.getQueue(), reading the queue again each time it is
 * applied.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class QueueProvider implements Function2 {
    private final PlayerService playerService;

    public QueueProvider(PlayerService playerService) {
        this.playerService = playerService;
    }

    @Override
    public final Object apply(Object obj) {
        return playerService.getQueue();
    }
}
