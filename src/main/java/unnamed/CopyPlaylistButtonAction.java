package unnamed;

/**
 * Header button action: saves the playlist's tracks through the presenter's PlaylistCopyUseCase,
 * showing LOADING while the request runs and putting the button back afterwards.
 */
final class CopyPlaylistButtonAction implements Action {
    private final AlbumCoverPresenter2 presenter;
    private final HeaderState headerState;
    private final Playlist playlist;
    private final BindingContext subscriber;

    @Override
    public final void run() {
        AlbumCoverPresenter2 presenter = this.presenter;
        HeaderState headerState = this.headerState;
        Playlist playlist = this.playlist;
        BindingContext subscriber = this.subscriber;
        // Success is ignored and errors go to the activity; doFinally rebuilds the button on
        // either outcome.
        subscriber.subscribe(presenter.playlistActions.prepareUseCase(new AlbumTracksRequest(AlbumCoverPresenter2.getPlaylistId(playlist)))
                .doOnSubscribe(new ShowLoadingListener(headerState))
                .doFinally(() -> presenter.bindMoreButton(headerState, playlist, subscriber)), Actions.empty(), presenter.activity::showError);
    }

    CopyPlaylistButtonAction(AlbumCoverPresenter2 presenter, HeaderState headerState, Playlist playlist,
            BindingContext subscriber) {
        this.presenter = presenter;
        this.headerState = headerState;
        this.playlist = playlist;
        this.subscriber = subscriber;
    }
}
