/*
 * Completion action for a subscription change: marks the album followed when the action was
 * SUBSCRIBE and not followed otherwise, then passes true to the trigger that
 * PlaylistSubscriptionController uses to rebuild the button.
 */
package unnamed;

final class SubscriptionStateUpdater implements lyp {
    private final Album album;
    private final SubscriptionChangeRequest.SubscriptionType action;
    private final EmptySource subject;

    SubscriptionStateUpdater(Album album, SubscriptionChangeRequest.SubscriptionType action, EmptySource subject) {
        this.album = album;
        this.action = action;
        this.subject = subject;
    }

    @Override
    public final void WC() {
        album.setFollowed(action == SubscriptionChangeRequest.SubscriptionType.SUBSCRIBE);
        subject.cP(true);
    }
}
