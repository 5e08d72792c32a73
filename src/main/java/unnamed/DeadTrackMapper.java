package unnamed;

import java.util.Collection;

/**
 * Whether the track is dead: its id is in the resolver's collection of dead track keys.
 */
final class DeadTrackMapper implements Function2<Collection<String>, Boolean> {

    private final String trackId;

    DeadTrackMapper(final String trackId) {
        this.trackId = trackId;
    }

    @Override
    public Boolean apply(final Collection<String> ids) {
        return ids.contains(trackId);
    }
}
