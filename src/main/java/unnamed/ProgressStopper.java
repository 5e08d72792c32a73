/*
 * Action that pushes false to the fragment's hasUnavailableTracks subject each time it runs.
 */
package unnamed;

final class ProgressStopper implements Action {

    private final AlbumPlaylistFragment presenter;

    ProgressStopper(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.hasUnavailableTracks.onNext(false);
    }

}
