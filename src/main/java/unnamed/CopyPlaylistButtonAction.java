package unnamed;

/**
 * Header button action: saves the playlist's tracks through the presenter's PlaylistCopyUseCase,
 * showing LOADING while the request runs and putting the button back afterwards.
 */
final class CopyPlaylistButtonAction implements Action {
    private final PlaylistCoverPresenter presenter;
    private final HeaderState headerState;
    private final Playlist playlist;
    private final BindingContext subscriber;

    @Override
    public final void run() {
        // Success is ignored and errors go to the activity; doFinally rebuilds the button on
        // either outcome.
        subscriber.subscribe(presenter.playlistActions.prepareUseCase(new AlbumTracksRequest(PlaylistCoverPresenter.getPlaylistId(playlist)))
                .doOnSubscribe(new ShowLoadingListener(headerState))
                .doFinally(() -> presenter.bindMoreButton(headerState, playlist, subscriber)), Actions.empty(), presenter.activity::showError);
    }

    CopyPlaylistButtonAction(PlaylistCoverPresenter presenter, HeaderState headerState, Playlist playlist,
            BindingContext subscriber) {
        this.presenter = presenter;
        this.headerState = headerState;
        this.playlist = playlist;
        this.subscriber = subscriber;
    }
}
