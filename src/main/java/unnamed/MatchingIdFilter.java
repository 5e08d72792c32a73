/*
 * Reduces junction rows to the set of track ids of rows whose playlist id equals playlistId.
 * Duplicate track ids collapse into one entry.
 */
package unnamed;

import java.util.List;
import java.util.Set;

final class MatchingIdFilter implements Function2 {
    private final String playlistId;

    @Override
    public final Object apply(Object o) {
        return (Set) ListStream.of((List) o).filter(new IdMatchPredicate(playlistId)).map(junction -> ((PlaylistTrackJunction) junction).getTrackId()).collect(StreamCollectors.toSet());
    }

    MatchingIdFilter(String playlistId) {
        this.playlistId = playlistId;
    }
}
