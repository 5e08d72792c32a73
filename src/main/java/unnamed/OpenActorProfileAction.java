/*
 * Opens the profile of the post's actor after logging a genres feed tap when that is the source.
 */
package unnamed;

public final class OpenActorProfileAction implements lyp {
    private final FeedPostHolder host;
    private final EventName trackerFrom;
    /**
     * Navigation goes through the adapter's navigator, not through an activity holder.
     */
    private final FeedAdapter feedAdapter;
    private final Feed post;

    public OpenActorProfileAction(
            FeedPostHolder host,
            EventName trackerFrom,
            FeedAdapter feedAdapter,
            Feed post) {
        this.host = host;
        this.trackerFrom = trackerFrom;
        this.feedAdapter = feedAdapter;
        this.post = post;
    }

    @Override
    public void WC() {
        FeedPostHolder.logGenresFeedEvent(this.trackerFrom);
        this.feedAdapter.navigator.open(ProfileFragment.class, new ProfileState(this.post.actor));
    }
}
