package unnamed;

/**
 * Marks the current item as followed when the action runs.
 */
final class FollowSetter implements Action {

    private final AlbumPlaylistFragment presenter;

    FollowSetter(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.appStateHolder.getState().following.set(true);
    }

}
