/*
 * Copies the deeplink to the clipboard under the label album_deeplink; it does not open it.
 */
package unnamed;

final class OpenDeeplinkAction implements Action {
    private final AlbumCoverPresenter presenter;
    private final String deeplink;

    @Override
    public final void run() {
        UiHelper.copyToClipboard(presenter.activity, deeplink, "album_deeplink");
    }

    OpenDeeplinkAction(AlbumCoverPresenter presenter, String deeplink) {
        this.presenter = presenter;
        this.deeplink = deeplink;
    }
}
