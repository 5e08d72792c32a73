/*
 * Counterpart of PlaylistStateOffTask: when run, calls presenter.changePlaylist with the flag true
 * for this playlist, button model and BindingContext.
 */
package unnamed;

final class PlaylistStateOnTask implements Task {
    private final PlaylistPresenter presenter;
    private final Playlist playlist;
    private final HeaderButtonModel buttonModel;
    private final BindingContext subscriptions;

    @Override
    public final void run() {
        presenter.changePlaylist(playlist, true, buttonModel, subscriptions);
    }

    PlaylistStateOnTask(PlaylistPresenter presenter, Playlist playlist, HeaderButtonModel buttonModel, BindingContext subscriptions) {
        this.presenter = presenter;
        this.playlist = playlist;
        this.buttonModel = buttonModel;
        this.subscriptions = subscriptions;
    }
}
