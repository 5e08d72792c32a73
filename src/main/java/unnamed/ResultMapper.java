package unnamed;

import java.util.List;

final class ResultMapper implements Function2<PlaybackQueue, Pair2<List<Track>, TrackListSource.TrackListSourceJson>> {
    static final Function2<PlaybackQueue, Pair2<List<Track>, TrackListSource.TrackListSourceJson>> INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public Pair2<List<Track>, TrackListSource.TrackListSourceJson> transform(PlaybackQueue input) {
        // Unwraps each container to its track in the same order and pairs the list with the
        // queue's source.
        return new Pair2<>(
                ListStream.of(input.getTrackContainers())
                        .map(TrackContainer::getTrack)
                        .toList(),
                input.source);
    }
}
