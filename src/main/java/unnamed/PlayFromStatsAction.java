/*
 * Reports that a track was played from a list. It builds event parameters from the list's source
 * tag and the track, then adds the track's position in its block and the list's id where they
 * apply. It logs a PLAY_FROM event with these parameters. For four block kinds, it also sends a
 * tap event carrying that position through Analytics.
 */
package unnamed;

import java.util.Map;

final class PlayFromStatsAction implements Action {
    private final TrackRowStateBinder controller;
    private final TrackContainer track;
    private final TrackList trackItem;

    @Override
    public final void run() {
        TrackRowStateBinder instance = this.controller;
        TrackContainer playable = this.track;
        TrackList tracksCollection = this.trackItem;
        CoreComponent app = instance.app;
        Map<String, String> buildEventParams = CacheAnalytics.buildEventParams(tracksCollection.source.tag, playable, true);
        // The track's index within its block is added as text under id_position, but only for
        // tracks that carry a block.
        if (playable.getTrack().flurryBlock != null) {
            buildEventParams.put("id_position", String.valueOf(tracksCollection.indexOfTrackInBlock(playable, playable.getTrack().flurryBlock)));
        }
        // Only playlist and album sources add their own id to the parameters.
        if (tracksCollection.source.isPlaylist() || tracksCollection.source.type == TrackListSource.SourceType.ALBUM) {
            buildEventParams.put("id", tracksCollection.source.id);
        }
        FlurryReporter flurryReporter = app.dataComponent.settingsStore;
        FlurryReporter.logEventWithParams(AnalyticsCategory.PLAY_FROM, buildEventParams);
        if (playable.getTrack().flurryBlock != null) {
            Analytics analytics;
            MainTapEvent mainEvent;
            GenreTapEvent genreEvent;
            // Each handled block maps to one tap event, with the index in the block as text. The
            // three main-screen blocks use MainTapEvent with different sources, while
            // GENRE_LATEST_SINGLES uses GenreTapEvent with null as its first argument. Any other
            // block sends nothing further.
            switch (playable.getTrack().flurryBlock) {
                case RECOMMEND_TRACKS:
                    String format = String.valueOf(tracksCollection.indexOfTrackInBlock(playable, playable.getTrack().flurryBlock));
                    analytics = Analytics.getInstance();
                    mainEvent = new MainTapEvent(MainTapEvent.MainTapSource.recommend_tracks, format);
                    analytics.trackEvent(mainEvent);
                    return;
                case POPULAR_TRACKS:
                    String format2 = String.valueOf(tracksCollection.indexOfTrackInBlock(playable, playable.getTrack().flurryBlock));
                    analytics = Analytics.getInstance();
                    mainEvent = new MainTapEvent(MainTapEvent.MainTapSource.popular_tracks, format2);
                    analytics.trackEvent(mainEvent);
                    return;
                case MAIN_LATEST_SINGLES:
                    String format3 = String.valueOf(tracksCollection.indexOfTrackInBlock(playable, playable.getTrack().flurryBlock));
                    analytics = Analytics.getInstance();
                    mainEvent = new MainTapEvent(MainTapEvent.MainTapSource.latest_singles, format3);
                    analytics.trackEvent(mainEvent);
                    return;
                case GENRE_LATEST_SINGLES:
                    String format4 = String.valueOf(tracksCollection.indexOfTrackInBlock(playable, playable.getTrack().flurryBlock));
                    analytics = Analytics.getInstance();
                    genreEvent = new GenreTapEvent(null, GenreTapEvent.GenreTapSource.latest_singles, format4);
                    analytics.trackEvent(genreEvent);
                    return;
                default:
                    return;
            }
        }
    }

    PlayFromStatsAction(TrackRowStateBinder TrackRowStateBinder, TrackContainer TrackContainer, TrackList TrackListCollection) {
        this.controller = TrackRowStateBinder;
        this.track = TrackContainer;
        this.trackItem = TrackListCollection;
    }
}
