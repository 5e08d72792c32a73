package unnamed;

/**
 * On a successful follow, marks the playlist as followed and stores its id.
 */
final class PlaylistFollowHandler implements Consumer<String> {

    private final AlbumPlaylistFragment presenter;

    PlaylistFollowHandler(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(String playlistId) {
        // The state is cast to PlaylistScreenState; any other state type throws ClassCastException.
        ScreenHost presenter = this.presenter;
        this.presenter.getState().following.set(true);
        this.presenter.getState().idOfPlaylistInMyMusic.set(playlistId);
    }

}
