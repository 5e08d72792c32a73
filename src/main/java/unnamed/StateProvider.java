/*
 * Ignores its input and returns playerService.getState(), so each signal yields the current state.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class StateProvider implements Function2 {
    private final PlayerService playerService;

    public StateProvider(PlayerService playerService) {
        this.playerService = playerService;
    }

    @Override
    public final Object apply(Object obj) {
        return playerService.getState();
    }
}
