package unnamed;

/**
 * Logs the genres feed tap when the source matches, then opens the user's own profile.
 */
public final class OpenGenresFeedAction implements lyp {
    private final FeedPostHolder host;
    private final EventName trackerFrom;

    public OpenGenresFeedAction(FeedPostHolder host, EventName trackerFrom) {
        this.host = host;
        this.trackerFrom = trackerFrom;
    }

    @Override
    public void WC() {
        FeedPostHolder.logGenresFeedEvent(trackerFrom);
        host.activity.openOwnProfile();
    }
}
