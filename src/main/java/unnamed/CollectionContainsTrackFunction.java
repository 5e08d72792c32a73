/*
 * Checks whether a string collection holds the track id passed to the constructor, using
 * Collection.contains on that id.
 */
package unnamed;

import java.util.Collection;

public final class CollectionContainsTrackFunction implements Function2<Collection<String>, Boolean> {
    private final String trackId;

    public CollectionContainsTrackFunction(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public Boolean apply(Collection<String> tracks) {
        return tracks.contains(trackId);
    }
}
