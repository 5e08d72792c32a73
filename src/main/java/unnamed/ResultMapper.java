package unnamed;

import java.util.List;

final class ResultMapper implements Function2<PlaybackQueue, SafePair<List<Track>, TrackListSource.TrackListSourceJson>> {
    static final Function2<PlaybackQueue, SafePair<List<Track>, TrackListSource.TrackListSourceJson>> INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public SafePair<List<Track>, TrackListSource.TrackListSourceJson> apply(PlaybackQueue input) {
        // Unwraps each container to its track in the same order and pairs the list with the
        // queue's source.
        return new SafePair<>(
                ListStream.of(input.getTrackContainers())
                        .map(TrackContainer::getTrack)
                        .toList(),
                input.source);
    }
}
