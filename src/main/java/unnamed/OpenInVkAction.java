/*
 * Shares the album by passing the activity, album id and image object to UiHelper.shareAlbum.
 */
package unnamed;

final class OpenInVkAction implements Action {
    private final AlbumCoverPresenter presenter;
    private final Album album;

    @Override
    public final void run() {
        UiHelper.shareAlbum(presenter.activity, album.id, album.getImageObject());
    }

    OpenInVkAction(AlbumCoverPresenter presenter, Album album) {
        this.presenter = presenter;
        this.album = album;
    }
}
