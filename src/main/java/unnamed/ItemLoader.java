/*
 * For a load request, keeps only the service's playback events that NearTrackEndPredicate accepts.
 * Each one is mapped through a LoadRequestFunction built from that same request.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class ItemLoader implements Function2 {
    private final PlayerService playerService;

    @Override
    public final Object apply(Object obj) {
        PlayerService.LoadRequest request = (PlayerService.LoadRequest) obj;
        return playerService.component.playbackEvents.filter(new NearTrackEndPredicate(playerService)).map(new LoadRequestFunction(request));
    }

    public ItemLoader(PlayerService playerService) {
        this.playerService = playerService;
    }
}
