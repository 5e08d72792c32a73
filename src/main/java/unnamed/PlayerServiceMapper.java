/*
 * Stateless function that returns a PlayerService's playbackController field as is, with no null
 * check.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

/**
 * A bound player service to its track player.
 */
final class PlayerServiceMapper implements Function2<PlayerService, AudioSessionEvent> {

    /**
     * One shared instance serves every caller because the class keeps no state.
     */
    static final PlayerServiceMapper INSTANCE = new PlayerServiceMapper();

    private PlayerServiceMapper() {
    }

    @Override
    public AudioSessionEvent apply(final PlayerService service) {
        return service.playbackController;
    }
}
