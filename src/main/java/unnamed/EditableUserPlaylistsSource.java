/*
 * Playlist source for a user's list that can be edited: it keeps the user id and the initially
 * loaded playlists and reports itself as user based and editable, which makes
 * EditablePlaylistHolder forward cover clicks.
 */
package unnamed;

import java.util.Collection;

public final class EditableUserPlaylistsSource extends PlaylistListSource {

    private final String userId;
    private final Collection<PlaylistInfo> initialPlaylistList;

    public EditableUserPlaylistsSource(final String userId, final Collection<PlaylistInfo> initialPlaylistList) {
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

    @Override
    public final boolean isUserBased() {
        return true;
    }

    @Override
    public final boolean isEditable() {
        return true;
    }
}
