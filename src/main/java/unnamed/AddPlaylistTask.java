/*
 * When run, starts adding the playlist with a request keyed by PlaylistPresenter.playlistId.
 * ShowLoadingReceiver is attached through doOnStart and ShowAddButtonTask through doOnEnd, so the
 * header button model moves between LOADING and BUTTON. Success is ignored, errors go to the
 * activity's showError, and the given BindingContext holds the subscription.
 */
package unnamed;

final class AddPlaylistTask implements Task {
    private final PlaylistPresenter presenter;
    private final HeaderButtonModel buttonModel;
    private final Playlist playlist;
    private final BindingContext subscriptions;

    @Override
    public final void run() {
        subscriptions.subscribe(presenter.addPlaylistInteractor.execute(new AddPlaylistRequest(PlaylistPresenter.playlistId(playlist))).doOnStart(new ShowLoadingReceiver(buttonModel)).doOnEnd(new ShowAddButtonTask(presenter, buttonModel, playlist, subscriptions)), CallbackUtils.noOp(), presenter.activity::showError);
    }

    AddPlaylistTask(PlaylistPresenter presenter, HeaderButtonModel buttonModel, Playlist playlist, BindingContext subscriptions) {
        this.presenter = presenter;
        this.buttonModel = buttonModel;
        this.playlist = playlist;
        this.subscriptions = subscriptions;
    }
}
