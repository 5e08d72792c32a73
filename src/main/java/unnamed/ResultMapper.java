/*
 * Splits a loaded track list into a pair: its tracks, unwrapped from each container in item order,
 * and a JSON wrapper of its source. This is the pair shape that CombinedStatesFunction stores.
 */
package unnamed;

import java.util.List;

final class ResultMapper implements Function2<TrackList<? extends TrackContainer>, SafePair<List<Track>, TrackListSource.TrackListSourceJson>> {
    static final Function2<TrackList<? extends TrackContainer>, SafePair<List<Track>, TrackListSource.TrackListSourceJson>> INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public SafePair<List<Track>, TrackListSource.TrackListSourceJson> apply(TrackList<? extends TrackContainer> input) {
        return new SafePair<>(
                ListStream.of(input.getItems())
                        .map(TrackContainer::getTrack)
                        .toList(),
                new TrackListSource.TrackListSourceJson(input.source));
    }
}
