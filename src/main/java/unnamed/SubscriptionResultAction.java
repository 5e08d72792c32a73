/*
 * Applies a finished subscription change locally by setting the album's followed flag and
 * rebuilding the header's menu item.
 */
package unnamed;

final class SubscriptionResultAction implements Action {
    private final AlbumCoverPresenter presenter;
    private final Album album;
    private final SubscriptionChangeRequest.SubscriptionType subscriptionType;
    private final HeaderState headerState;
    private final BindingContext lifecycle;

    @Override
    public final void run() {
        // Any type other than SUBSCRIBE clears the flag; e.g. UNSUBSCRIBE sets followed to false,
        // so the rebuilt item offers subscribe.
        album.setFollowed(subscriptionType == SubscriptionChangeRequest.SubscriptionType.SUBSCRIBE);
        presenter.bindSubscriptionItem(headerState, album, lifecycle);
    }

    SubscriptionResultAction(AlbumCoverPresenter presenter, Album album, SubscriptionChangeRequest.SubscriptionType subscriptionType, HeaderState headerState, BindingContext lifecycle) {
        this.presenter = presenter;
        this.album = album;
        this.subscriptionType = subscriptionType;
        this.headerState = headerState;
        this.lifecycle = lifecycle;
    }
}
