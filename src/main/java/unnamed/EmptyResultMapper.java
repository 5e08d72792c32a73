/*
 * Maps a track URL response to a pair of the default track's source id and the current playback
 * position. It returns null when the response is missing, fatal or carries an error.
 */
package unnamed;

import com.uma.plus.services.PlayerService;

public final class EmptyResultMapper implements Function2 {
    private final PlayerService playerService;

    @Override
    public final Object apply(Object obj) {
        TrackUrlResponse trackUrlResponse = (TrackUrlResponse) obj;
        // A null result marks an unusable response, so callers must handle null.
        if (trackUrlResponse == null || trackUrlResponse.fatal || trackUrlResponse.error != null) {
            return null;
        }
        return new SafePair<>(trackUrlResponse.getDefaultTrack().source.getId(), playerService.component.playback.getPosition());
    }

    public EmptyResultMapper(PlayerService playerService) {
        this.playerService = playerService;
    }
}
