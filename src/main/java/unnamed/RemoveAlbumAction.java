/*
 * Runs the album-track request for the album behind the header button. The button shows LOADING
 * when the request starts and is reset by ShowRemoveButtonAction when it ends, after success or
 * error. Success does nothing more; errors go to showError.
 */
package unnamed;

final class RemoveAlbumAction implements Action {
    private final AlbumCoverPresenter presenter;
    private final HeaderState headerState;
    private final Album album;
    private final BindingContext lifecycle;

    @Override
    public final void run() {
        lifecycle.subscribe(presenter.removeRequester.loadAlbumTracks(new AlbumParams(album.id))
                .doOnSubscribe(new ShowLoadingListener(headerState))
                .doFinally(new ShowRemoveButtonAction(presenter, headerState, album, lifecycle)), Actions.empty(), presenter.activity::showError);
    }

    RemoveAlbumAction(AlbumCoverPresenter presenter, HeaderState headerState, Album album, BindingContext lifecycle) {
        this.presenter = presenter;
        this.headerState = headerState;
        this.album = album;
        this.lifecycle = lifecycle;
    }
}
