/*
 * Consumer that ignores its argument and pushes true to the fragment's hasUnavailableTracks
 * subject.
 */
package unnamed;

final class ProgressStarter implements Consumer<Object> {

    private final AlbumPlaylistFragment presenter;

    ProgressStarter(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        this.presenter.hasUnavailableTracks.onNext(true);
    }

}
