/*
 * WC subscribes the presenter to a chain over the state's album info valueSubject, built with
 * distinctUntilChanged, q(AlbumPlaylistFragment::isPresent) and first(), with a
 * HeaderActionHandler as the receiver.
 */
package unnamed;

final class AlbumInfoAction implements lyp {
    private final AlbumPlaylistFragment presenter;

    @Override
    public final void WC() {
        // Any other playlist type subscribes nothing.
        if ((presenter.getState().type == PlaylistScreenState.PlaylistType.ALBUM)) {
            presenter.subscribe(presenter.getState()
                            .albumInfoChangeable
                            .valueSubject
                            .distinctUntilChanged()
                            .q(AlbumPlaylistFragment::isPresent)
                            .first(),
                    new HeaderActionHandler(presenter));
        }
    }

    AlbumInfoAction(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }
}
