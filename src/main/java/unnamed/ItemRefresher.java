/*
 * Answers a refresh request with a single item. It takes only the first value of the service's
 * track updates and combines it with the request through toRefreshedItem.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class ItemRefresher implements Function2 {
    private final PlayerService playerService;

    @Override
    public final Object apply(Object obj) {
        PlayerService.RefreshRequest request = (PlayerService.RefreshRequest) obj;
        return playerService.trackUpdates.first().map(t -> PlayerService.toRefreshedItem(request, t));
    }

    public ItemRefresher(PlayerService playerService) {
        this.playerService = playerService;
    }
}
