/*
 * Merges new favorite entries into a copy of a set, skipping any entry whose track id already
 * appears in that set.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AddedTracksMerger implements Function2<Set<TrackFavoriteBody>, Set<TrackFavoriteBody>> {
    private final List addedTracks;

    AddedTracksMerger(List addedTracks) {
        this.addedTracks = addedTracks;
    }

    @Override
    public Set<TrackFavoriteBody> apply(Set<TrackFavoriteBody> input) {
        Set<TrackFavoriteBody> clone = new HashSet<>(input);
        // Entries are checked only against the original input, so duplicate track ids inside
        // addedTracks are not filtered against each other.
        clone.addAll(ListStream.of(addedTracks)
                .filter(new NotInSetFilter(input))
                .toList());
        return clone;
    }
}
