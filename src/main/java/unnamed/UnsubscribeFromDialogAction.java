/*
 * Starts an UNSUBSCRIBE request through AlbumCoverPresenter.requestSubscriptionChange, which shows
 * a loading dialog and rebinds the header's menu item on success.
 */
package unnamed;

final class UnsubscribeFromDialogAction implements Action {
    private final AlbumCoverPresenter presenter;
    private final Album album;
    private final HeaderState headerState;
    private final BindingContext lifecycle;

    @Override
    public final void run() {
        presenter.requestSubscriptionChange(album, SubscriptionChangeRequest.SubscriptionType.UNSUBSCRIBE, headerState, lifecycle);
    }

    UnsubscribeFromDialogAction(AlbumCoverPresenter presenter, Album album, HeaderState headerState, BindingContext lifecycle) {
        this.presenter = presenter;
        this.album = album;
        this.headerState = headerState;
        this.lifecycle = lifecycle;
    }
}
