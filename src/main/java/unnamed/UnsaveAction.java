/*
 * Stores a presenter, playlist, header state and binding context when built, and on each run
 * passes all four to toggleFollow with false as its flag.
 */
package unnamed;

/**
 * Header menu action that unfollows the playlist through the presenter's toggleFollow.
 */
final class UnsaveAction implements Action {
    private final PlaylistCoverPresenter presenter;
    private final Playlist playlist;
    private final HeaderState headerState;
    private final BindingContext subscriber;

    @Override
    public final void run() {
        // None of the four fields can change after construction, so every run repeats the same
        // call.
        presenter.toggleFollow(playlist, false, headerState, subscriber);
    }

    UnsaveAction(PlaylistCoverPresenter presenter, Playlist playlist, HeaderState headerState,
            BindingContext subscriber) {
        this.presenter = presenter;
        this.playlist = playlist;
        this.headerState = headerState;
        this.subscriber = subscriber;
    }
}
