/*
 * Puts the header button model into BUTTON mode, with a click task that calls
 * presenter.addPlaylist with the same model, playlist and BindingContext. AddPlaylistTask
 * registers this task through doOnEnd on its request.
 */
package unnamed;

final class ShowAddButtonTask implements Task {
    private final PlaylistPresenter presenter;
    private final HeaderButtonModel buttonModel;
    private final Playlist playlist;
    private final BindingContext subscriptions;

    @Override
    public final void run() {
        // The button retries adding the playlist when pressed again
        buttonModel.buttonState.set(new SafePair<>(HeaderButtonModel.Mode.BUTTON, (Task) () -> presenter.addPlaylist(buttonModel, playlist, subscriptions)));
    }

    ShowAddButtonTask(PlaylistPresenter presenter, HeaderButtonModel buttonModel, Playlist playlist, BindingContext subscriptions) {
        this.presenter = presenter;
        this.buttonModel = buttonModel;
        this.playlist = playlist;
        this.subscriptions = subscriptions;
    }
}
