/*
 * Action run when a horizontal album item is tapped: it may log a tap event chosen by the launch
 * source, then always opens the album through the holder's navigation.
 */
package unnamed;

public final class AlbumTrackingClickAction implements lyp {

    private final AlbumHorizontalViewHolder holder;

    private final ScreenAnalyticData analyticsData;
    private final Playlist album;

    @Override
    public final void WC() {
        // Logging is skipped when the analytics data or its launch source is null, and no event is
        // logged for any other source. The position sent is the holder's adapter position as a
        // string, e.g. "3" for the fourth item.
        if (analyticsData != null && analyticsData.myTrackerLaunchFrom != null) {
            switch (analyticsData.myTrackerLaunchFrom) {
            case main_compiliations:
                Analytics.getInstance().trackEvent(new MainTapEvent(MainTapEvent.MainTapSource.compilations, String.valueOf(holder.getAdapterPosition())));
                break;

            case genre_page_compiliations:
                Analytics.getInstance().trackEvent(new GenreTapEvent(holder.sourceName, GenreTapEvent.GenreTapSource.compilations, String.valueOf(holder.getAdapterPosition())));
                break;

            default:
                break;
            }
        }
        holder.navigation.openPlaylist(album, null, true);
    }

    public AlbumTrackingClickAction(final AlbumHorizontalViewHolder holder, final ScreenAnalyticData analyticsData, final Playlist album) {
        this.holder = holder;
        this.analyticsData = analyticsData;
        this.album = album;
    }

}
