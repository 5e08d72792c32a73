/*
 * Playlist source for a search within a user's playlists. It holds the user id, the initially
 * loaded playlists and the query text, and reports itself as user based and query based.
 * isEditable keeps the base false, so EditablePlaylistHolder does not forward cover clicks.
 */
package unnamed;

import java.util.Collection;

public final class UserPlaylistsSearchSource extends PlaylistListSource {

    private final String query;
    private final String userId;
    private final Collection<PlaylistInfo> initialPlaylistList;

    public UserPlaylistsSearchSource(final String userId, final Collection<PlaylistInfo> initialPlaylistList,
                                     final String query) {
        this.userId = userId;
        this.initialPlaylistList = initialPlaylistList;
        this.query = query;
    }

    @Override
    public final String getUserId() {
        return userId;
    }

    @Override
    public final Collection<PlaylistInfo> getPlaylists() {
        return initialPlaylistList;
    }

    @Override
    public final String getQuery() {
        return query;
    }

    @Override
    public final boolean isUserBased() {
        return true;
    }

    @Override
    public final boolean isQueryBased() {
        return true;
    }
}
