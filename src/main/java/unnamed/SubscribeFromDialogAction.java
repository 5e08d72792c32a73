/*
 * Starts a SUBSCRIBE request through AlbumCoverPresenter.requestSubscriptionChange, which shows a
 * loading dialog and rebinds the header's menu item on success.
 */
package unnamed;

final class SubscribeFromDialogAction implements Action {
    private final AlbumCoverPresenter presenter;
    private final Album album;
    private final HeaderState headerState;
    private final BindingContext lifecycle;

    @Override
    public final void run() {
        presenter.requestSubscriptionChange(album, SubscriptionChangeRequest.SubscriptionType.SUBSCRIBE, headerState, lifecycle);
    }

    SubscribeFromDialogAction(AlbumCoverPresenter presenter, Album album, HeaderState headerState, BindingContext lifecycle) {
        this.presenter = presenter;
        this.album = album;
        this.headerState = headerState;
        this.lifecycle = lifecycle;
    }
}
