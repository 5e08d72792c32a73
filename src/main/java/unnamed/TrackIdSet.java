package unnamed;

/**
 * The download batch of the saved tracks screen's "save all". Every instance is the same source,
 * so the screen finds its downloads again after it is built anew.
 */
final class TrackIdSet implements SortOrder {

    @Override
    public final boolean equals(Object other) {
        return other instanceof TrackIdSet;
    }

    @Override
    public final int hashCode() {
        return TrackIdSet.class.hashCode();
    }
}
