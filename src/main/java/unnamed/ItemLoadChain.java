/*
 * Turns a load request into a stream. Playback events that pass the service's shouldLoad filter
 * each switch to a call built from the request, the result becomes a loaded item, and a play-track
 * event is sent for it.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class ItemLoadChain implements Function2 {
    private final PlayerService playerService;

    @Override
    public final Object apply(Object obj) {
        PlayerService.LoadRequest request = (PlayerService.LoadRequest) obj;
        // switchMap drops the previous inner call when a newer event passes the filter, so only
        // the latest event's result flows on.
        return playerService.component.playbackEvents.filter(PlayerService::shouldLoad).switchMap(new PlayerServiceCallFunction(playerService, request)).map(t -> PlayerService.toLoadedItem(request, (SavedTrackViewModel) t)).flatMap(t -> playerService.sendPlayTrackEvent((PlayTrackEvent.Builder) t));
    }

    public ItemLoadChain(PlayerService playerService) {
        this.playerService = playerService;
    }
}
