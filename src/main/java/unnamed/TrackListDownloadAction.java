/*
 * Download menu action for a track list. It logs an add-to-playlist event of type Post, then opens
 * the tabs fragment with favorites state built from these tracks as the source.
 */
package unnamed;

import java.util.List;

final class TrackListDownloadAction implements Action {
    private final TrackListWithMenuScreen screen;
    private final List trackList;

    TrackListDownloadAction(TrackListWithMenuScreen screen, List trackList) {
        this.screen = screen;
        this.trackList = trackList;
    }

    @Override
    public void run() {
        Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Post));
        screen.activity.activityHolder.open(TabsFragment.class, new FavoritesTabState.Builder(new TrackSource(trackList)).build());
    }
}
