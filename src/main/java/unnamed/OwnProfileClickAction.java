package unnamed;

/**
 * Tap on the author block of the user's own post: logged like the other author taps, then opens
 * the user's own profile.
 */
public final class OwnProfileClickAction implements lyp {
    private final FeedPostHolder host;
    private final EventName trackerFrom;

    public OwnProfileClickAction(FeedPostHolder host, EventName trackerFrom) {
        this.host = host;
        this.trackerFrom = trackerFrom;
    }

    @Override
    public void WC() {
        FeedPostHolder.logGenresFeedEvent(trackerFrom);
        host.activity.openOwnProfile();
    }
}
