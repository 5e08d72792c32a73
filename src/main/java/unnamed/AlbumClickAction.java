/*
 * Handles a tap on an album cover cell. It first logs a screen-specific tap event when the owning
 * adapter's analytics data names a launch source, then logs an album-open event and a category
 * event, and finally opens the album. The holder gives access to the adapter, and through it the
 * activity, from which both the settings store and the navigator are reached.
 */
package unnamed;

import java.util.Locale;

final class AlbumClickAction implements Action {
    private final AlbumCoverAdapter.AlbumCoverViewHolder holder;
    private final Album album;
    private final int position;

    @Override
    public final void run() {
        AlbumCoverAdapter.AlbumCoverViewHolder albumCoverViewHolder = this.holder;
        int i = this.position;
        AlbumCoverAdapter albumCoverAdapter = albumCoverViewHolder.adapter;
        // No screen-specific event is sent when the analytics data or its launch source is null,
        // or when the source is not one of the six listed; the open event below is sent in every
        // case.
        if (!(albumCoverAdapter.screenAnalyticData == null || albumCoverAdapter.screenAnalyticData.myTrackerLaunchFrom == null)) {
            switch (albumCoverAdapter.screenAnalyticData.myTrackerLaunchFrom) {
                case main_new_releases:
                    Analytics.getInstance().trackEvent(new MainTapEvent(MainTapEvent.MainTapSource.latest_albums, String.valueOf(i)));
                    break;
                case genre_page_new_releases:
                    Analytics.getInstance().trackEvent(new GenreTapEvent(null, GenreTapEvent.GenreTapSource.latest_albums, String.valueOf(i)));
                    break;
                case main_popular_albums:
                    Analytics.getInstance().trackEvent(new MainTapEvent(MainTapEvent.MainTapSource.popular_albums, String.valueOf(i)));
                    break;
                case genre_page_popular_albums:
                    Analytics.getInstance().trackEvent(new GenreTapEvent(null, GenreTapEvent.GenreTapSource.popular_albums, String.valueOf(i)));
                    break;
                case genres_new:
                    Analytics.getInstance().trackEvent(new TrendScreenTapEvent(TrendTab.News));
                    break;
                case artist_albums:
                    Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.Albums));
                    break;
            }
        }
        Analytics.getInstance().trackEvent(new OpenAlbumEvent(album.id, AlbumSource.NewReleases));
        FlurryReporter flurryReporter = albumCoverAdapter.activity.getComponent().dataComponent.settingsStore;
        AnalyticsCategory appEvent = AnalyticsCategory.LATEST_ALBUMS;
        String[] strArr = new String[3];
        DateTimeValue now = DateTimeValue.now();
        // The category event carries three values: the current value of the chronology's display
        // field as lowercase English text, the position as text (position 4 gives "4"), and the
        // album id.
        strArr[0] = new DateTimeValue.Property(now, now.iChronology.displayField()).getAsText(Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
        strArr[1] = String.valueOf(i);
        strArr[2] = album.id;
        FlurryReporter.logEvent(appEvent, strArr);
        // Navigation happens last, after every event has been logged.
        new PlaylistNavigator(albumCoverViewHolder.adapter.activity.activityHolder).openAlbum(album);
    }

    AlbumClickAction(AlbumCoverAdapter.AlbumCoverViewHolder albumCoverViewHolder, Album album, int i) {
        this.holder = albumCoverViewHolder;
        this.album = album;
        this.position = i;
    }
}
