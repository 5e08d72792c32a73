/*
 * Opens a feed post's playlist through a PlaylistNavigator built on the activity's holder, passing
 * the given id and false. It first logs a trend feed tap when an event was supplied.
 */
package unnamed;

public final class OpenPlaylistDialogAction implements lyp {
    private final FeedPostHolder host;
    private final AnalyticsEvent trackerEvent;
    private final Playlist playlist;
    private final String id;

    public OpenPlaylistDialogAction(FeedPostHolder host,
                                    AnalyticsEvent trackerEvent,
                                    Playlist playlist,
                                    String id) {
        this.host = host;
        this.trackerEvent = trackerEvent;
        this.playlist = playlist;
        this.id = id;
    }

    @Override
    public void WC() {
        // Only whether trackerEvent is present matters; a fresh trend tap event is logged instead
        // of the stored one.
        if (trackerEvent != null) {
            Analytics.getInstance().trackEvent(new TrendScreenTapEvent(TrendTab.Feed));
        }
        new PlaylistNavigator(host.activity.activityHolder).openPlaylist(playlist, id, false);
    }
}
