/*
 * Opens the profile of the post's originalActor through the given activity holder, after logging a
 * genres feed tap when the source is the genres feed.
 */
package unnamed;

public final class OpenOriginalActorAction implements lyp {
    private final FeedPostHolder host;
    private final EventName trackerFrom;
    /**
     * Navigation uses this activity holder, unlike the actor action, which goes through the
     * adapter's navigator.
     */
    private final ActivityHolder activityHolder;
    private final Feed post;

    public OpenOriginalActorAction(
            FeedPostHolder host,
            EventName trackerFrom,
            ActivityHolder activityHolder,
            Feed post) {
        this.host = host;
        this.trackerFrom = trackerFrom;
        this.activityHolder = activityHolder;
        this.post = post;
    }


    @Override
    public void WC() {
        FeedPostHolder.logGenresFeedEvent(trackerFrom);
        activityHolder.open(ProfileFragment.class, new ProfileState(post.originalActor));
    }
}
