package unnamed;

/**
 * The header row above the search queries in the search start list; it carries no data.
 */
public final class HeaderFeedItem implements SerializableIdentity {

    @Override
    public final long getStableId() {
        // One header per list, so the id is taken from the class like TrackListItem's.
        return HeaderFeedItem.class.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof HeaderFeedItem;
    }

    @Override
    public final int hashCode() {
        return HeaderFeedItem.class.hashCode();
    }
}
