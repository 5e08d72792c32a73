/*
 * User based playlist source that carries only a user id and reports itself as creatable and
 * editable; getPlaylists keeps the base null, so there are no initial playlists.
 */
package unnamed;

public final class NewUserPlaylistsSource extends PlaylistListSource {

    private final String userId;

    public NewUserPlaylistsSource(final String userId) {
        this.userId = userId;
    }

    @Override
    public final String getUserId() {
        return userId;
    }

    @Override
    public final boolean isUserBased() {
        return true;
    }

    @Override
    public final boolean isCreatable() {
        return true;
    }

    @Override
    public final boolean isEditable() {
        return true;
    }
}
