package unnamed;

import java.util.List;

/**
 * A track was added to the user's music from screen: the add is logged as a success with the
 * screen as its source, and the added tracks pass on.
 */
final class ScreenTrackHandler implements Function2<List<Track>, lyb<List<Track>>> {
    private final TrackRowStateBinder binder;
    private final String screen;
    private final TrackContainer item;

    ScreenTrackHandler(TrackRowStateBinder binder, String screen, TrackContainer item) {
        this.binder = binder;
        this.screen = screen;
        this.item = item;
    }

    @Override
    public final lyb<List<Track>> apply(List<Track> tracks) {
        CacheAnalytics.logMyMusicAdd(binder.app, screen, item, true);
        return lyb.df(tracks);
    }
}
