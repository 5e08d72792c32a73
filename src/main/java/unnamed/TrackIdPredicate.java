/*
 * Passes tracks whose trackId equals the captured id. Each track's own trackId must be non-null.
 */
package unnamed;

final class TrackIdPredicate implements ItemPredicate<Track> {
    private final String trackId;

    TrackIdPredicate(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public boolean test(Track item) {
        return item.trackId.equals(trackId);
    }
}
