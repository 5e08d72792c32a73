/*
 * Keeps junction rows whose playlist id equals the id given at construction.
 */
package unnamed;

final class IdMatchPredicate implements ItemPredicate {
    private final String playlistId;

    @Override
    public final boolean test(Object o) {
        return ((PlaylistTrackJunction) o).getPlaylistId().equals(playlistId);
    }

    IdMatchPredicate(String playlistId) {
        this.playlistId = playlistId;
    }
}
