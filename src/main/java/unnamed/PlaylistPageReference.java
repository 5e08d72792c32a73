/*
 * Page result for playlists keyed by an Integer reference. Pages made with the marker constructor
 * report -1 remaining items, and a missing reference is reported through AssertionReporter and
 * replaced by 0, so callers always get an Integer.
 */
package unnamed;

import java.util.Collection;

public final class PlaylistPageReference extends PageResult {

    private final Boolean unboundedPosition;

    public PlaylistPageReference(final Collection<Playlist> portion, final Integer reference) {
        super(portion, reference, false);
        this.unboundedPosition = null;
    }

    // Marks a page whose remaining item count is unknown.
    public PlaylistPageReference(final Collection<Playlist> portion, final Integer reference,
                                 final byte marker) {
        super(portion, reference, false);
        this.unboundedPosition = true;
    }

    @Override
    public final int getRemainingCount() {
        // Only the marker constructor sets the flag; the two-argument constructor leaves it null,
        // so those pages use the base count.
        return Boolean.TRUE.equals(unboundedPosition) ? -1 : super.getRemainingCount();
    }

    @Override
    public final Object getReference() {
        if (super.getReference() == null) {
            AssertionReporter.report("Reference is null");
            return 0;
        }
        return (Integer) super.getReference();
    }
}
