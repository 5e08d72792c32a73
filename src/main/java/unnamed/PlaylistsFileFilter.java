/*
 * Matches files whose name contains playlists anywhere, e.g. user_playlists.xml, and that the
 * process can write.
 */
package unnamed;

import java.io.File;

final class PlaylistsFileFilter implements ItemPredicate {
    static final ItemPredicate INSTANCE = new PlaylistsFileFilter();

    private PlaylistsFileFilter() {
    }

    @Override
    public final boolean test(Object candidate) {
        File file = (File) candidate;
        return file.getName().contains("playlists") && file.canWrite();
    }
}
