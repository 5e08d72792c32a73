/*
 * Takes the playlistMonthList field from a Feed response; any other input type throws
 * ClassCastException.
 */
package unnamed;

public final class PlaylistMonthListExtractor implements lyx {
    public static final lyx PLAYLIST_MONTHS = new PlaylistMonthListExtractor();

    private PlaylistMonthListExtractor() {
    }

    @Override
    public final Object bJ(Object response) {
        return ((Feed) response).playlistMonthList;
    }
}
