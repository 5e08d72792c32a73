/*
 * Builds a restored player state from the playing tracks, selected track id, position and source,
 * adding the state service's trackActionStatesService and trackFileController. The argument order
 * differs from the constructor, which takes the source before the tracks.
 */
package unnamed;

import java.util.List;

final class RestoredStateFactory implements Function4<List<Track>, String, Integer,
        TrackListSource.TrackListSourceJson, PermanentStateService.RestoredState> {
    private final PermanentStateService stateService;

    RestoredStateFactory(PermanentStateService stateService) {
        this.stateService = stateService;
    }

    @Override
    public PermanentStateService.RestoredState apply(List<Track> playingTracks, String trackId, Integer trackPosition,
                                                       TrackListSource.TrackListSourceJson source) {
        return new PermanentStateService.RestoredState(stateService.trackActionStatesService, stateService.trackFileController, source, playingTracks, trackId, trackPosition);
    }
}
