package unnamed;

final class SubscriptionStateUpdater implements lyp {
    private final Album album;
    private final SubscriptionRequest.Action action;
    private final mgf subject;

    SubscriptionStateUpdater(Album album, SubscriptionRequest.Action action, mgf subject) {
        this.album = album;
        this.action = action;
        this.subject = subject;
    }

    @Override
    public final void WC() {
        // Any action other than SUBSCRIBE marks the album unfollowed; pushing true then rebuilds
        // the button.
        album.setFollowed(action == SubscriptionRequest.Action.SUBSCRIBE);
        subject.cP(true);
    }
}
