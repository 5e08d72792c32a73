/*
 * Passes a TrackList and its item 0 to CachedTrackLists.fetch. PlaylistAddHelper applies
 * NonEmptyFilter to the filtered list first.
 */
package unnamed;

final class FirstTrackLoaderAsync implements lyx {

    private final CachedTrackLists callback;

    @Override
    public final Object bJ(final Object trackSource) {
        return callback.fetch((TrackList<?>) trackSource, ((TrackList<Track>) trackSource).getItem(0));
    }

    FirstTrackLoaderAsync(final CachedTrackLists callback) {
        this.callback = callback;
    }
}
