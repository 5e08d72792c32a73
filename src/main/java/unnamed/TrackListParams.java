/*
 * Screen arguments for the track-list screens: the tracks, a title, and two optional sources that
 * set the list's source.
 */
package unnamed;

import java.util.List;

public final class TrackListParams extends ScreenArgs {
    final List<Track> tracks;
    final String title;
    final TrackListSource trackListSource;
    final ScreenAnalyticData screenAnalyticData;

    public TrackListParams(List<Track> tracks, String title, TrackListSource trackListSource, ScreenAnalyticData screenAnalyticData) {
        this.tracks = tracks;
        this.title = title;
        this.trackListSource = trackListSource;
        this.screenAnalyticData = screenAnalyticData;
    }
}
