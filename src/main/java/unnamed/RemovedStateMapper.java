package unnamed;

import java.util.Collection;

/**
 * Whether the track is being removed: its id is in the repository's collection of such ids.
 */
final class RemovedStateMapper implements Function2<Collection<String>, Boolean> {

    private final String trackId;

    RemovedStateMapper(final String trackId) {
        this.trackId = trackId;
    }

    @Override
    public Boolean apply(final Collection<String> ids) {
        return ids.contains(trackId);
    }
}
