package unnamed;

import java.util.Collection;

/**
 * Whether the track is being added to favorites: its id is in the repository's collection of such ids.
 */
final class AddedStateMapper implements Function2<Collection<String>, Boolean> {

    private final String trackId;

    AddedStateMapper(final String trackId) {
        this.trackId = trackId;
    }

    @Override
    public Boolean apply(final Collection<String> ids) {
        return ids.contains(trackId);
    }
}
