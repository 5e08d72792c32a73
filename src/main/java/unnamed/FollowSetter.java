/*
 * Action that marks the AlbumPlaylistFragment state as followed by setting its following flag to
 * true.
 */
package unnamed;

final class FollowSetter implements Action {

    private final AlbumPlaylistFragment presenter;

    FollowSetter(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getState().following.set(true);
    }

}
