/*
 * Playlist source holding a user id and the initially loaded playlists; it overrides no flag, so
 * isUserBased and isEditable both stay false.
 */
package unnamed;

import java.util.Collection;

public final class UserPlaylistsSource extends PlaylistListSource {

    private final String userId;
    private final Collection<PlaylistInfo> initialPlaylistList;

    public UserPlaylistsSource(final String userId, final Collection<PlaylistInfo> initialPlaylistList) {
        this.userId = userId;
        this.initialPlaylistList = initialPlaylistList;
    }

    @Override
    public final String getUserId() {
        return userId;
    }

    @Override
    public final Collection<PlaylistInfo> getPlaylists() {
        return initialPlaylistList;
    }
}
