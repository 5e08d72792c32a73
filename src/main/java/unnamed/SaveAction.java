/*
 * Holds the presenter, playlist, header state and binding context given at construction, and
 * passes all four to toggleFollow, with true as the second argument, each time run is called;
 * nothing is returned.
 */
package unnamed;

/**
 * Header button action that follows the playlist through the presenter's toggleFollow.
 */
final class SaveAction implements Action {
    private final PlaylistCoverPresenter presenter;
    private final Playlist playlist;
    private final HeaderState headerState;
    private final BindingContext subscriber;

    @Override
    public final void run() {
        presenter.toggleFollow(playlist, true, headerState, subscriber);
    }

    SaveAction(PlaylistCoverPresenter presenter, Playlist playlist, HeaderState headerState,
            BindingContext subscriber) {
        this.presenter = presenter;
        this.playlist = playlist;
        this.headerState = headerState;
        this.subscriber = subscriber;
    }
}
