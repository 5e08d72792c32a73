/*
 * Turns a list of saved tracks into the set of their track ids, so a repeated id appears only
 * once.
 */
package unnamed;

import java.util.List;
import java.util.Set;

final class TrackSetConverter implements Function2 {
    static final Function2 INSTANCE = new TrackSetConverter();

    @Override
    public final Object apply(Object o) {
        return (Set) ListStream.of((List<SavedTrack>) o).map(SavedTrack::getTrackId).collect(StreamCollectors.toSet());
    }

    private TrackSetConverter() {
    }
}
