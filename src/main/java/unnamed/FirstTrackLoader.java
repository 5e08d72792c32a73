/*
 * Passes a TrackList and its item 0 to CachedTrackLists.fetch. TrackAddListener applies
 * NonEmptyListPredicate to the list first.
 */
package unnamed;

final class FirstTrackLoader implements lyx {

    private final CachedTrackLists callback;

    @Override
    public final Object bJ(final Object data) {
        return callback.fetch((TrackList<?>) data, ((TrackList<Track>) data).getItem(0));
    }

    FirstTrackLoader(final CachedTrackLists callback) {
        this.callback = callback;
    }
}
