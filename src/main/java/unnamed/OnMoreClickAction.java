/*
 * Handles the card's more control. It logs a genres feed tap when that is the source, then runs
 * the holder's menu action if one was given and does nothing more when it is null.
 */
package unnamed;

public final class OnMoreClickAction implements lyp {
    private final FeedPostHolder host;
    private final EventName trackerFrom;

    public OnMoreClickAction(FeedPostHolder host, EventName trackerFrom) {
        this.host = host;
        this.trackerFrom = trackerFrom;
    }

    @Override
    public void WC() {
        FeedPostHolder.logGenresFeedEvent(trackerFrom);
        if (host.menuAction != null) {
            host.menuAction.WC();
        }
    }
}
