/*
 * Analytics event for a tap on the main page, reported to Flurry and MyTracker under the name Main
 * with keys tap, id_position and, when set, promo_banner. The constructors mirror GenreTapEvent:
 * one maps block-level sources to fixed negative positions, one takes an explicit position, and
 * one also takes the banner for promo_banner taps. A source that does not fit its constructor logs
 * a warning and still produces an event; unlike GenreTapEvent, no title is sent.
 */
package unnamed;

import java.util.Map;

public final class MainTapEvent implements FlurryAnalytics.FlurryEvent, MyTrackerAnalytics.MyTrackerEvent {

    public enum MainTapSource {
        promo_banner,
        latest_albums,
        popular_tracks,
        recommend_tracks,
        compilations,
        latest_singles,
        popular_albums,
        genres,
        editor_recommends,
    }

    private final MainTapSource source;
    private final String position;
    private final String promoBanner;

    /**
     * latest_albums, popular_tracks, recommend_tracks, compilations and popular_albums map to "-1"
     * through "-5" respectively; promo_banner, latest_singles, genres and editor_recommends log a
     * warning and get "0".
     */
    public MainTapEvent(MainTapSource source) {
        this.source = source;
        switch (source) {
            case latest_albums:
                position = "-1";
                break;
            case popular_tracks:
                position = "-2";
                break;
            case recommend_tracks:
                position = "-3";
                break;
            case compilations:
                position = "-4";
                break;
            case popular_albums:
                position = "-5";
                break;
            default:
                Logger.logWarning("Invalid source: " + source + ". Use another constructor!");
                position = "0";
                break;
        }
        promoBanner = null;
    }

    public MainTapEvent(MainTapSource source,
                        String position) {
        if (source == MainTapSource.promo_banner) {
            Logger.logWarning("Invalid source: " + source + ". Use another constructor!");
        }
        this.source = source;
        this.position = position;
        promoBanner = null;
    }

    /**
     * The only constructor that sets promoBanner; other sources still pass through, with a
     * warning.
     */
    public MainTapEvent(MainTapSource source,
                        String position,
                        String promoBanner){
        if (source != MainTapSource.promo_banner) {
            Logger.logWarning("Invalid source: " + source + ". Use another constructor!");
        }
        this.source = source;
        this.position = position;
        this.promoBanner = promoBanner;
    }

    @Override
    public Map<String, String> getFlurryParams() {
        ParamsBuilder builder = new ParamsBuilder()
                .put("tap", source.toString())
                .put("id_position", position);
        if (promoBanner != null) {
            builder.put("promo_banner", promoBanner);
        }
        return builder.map;
    }

    @Override
    public Map<String, String> getTrackerParams() {
        // Truncating builder: any key or value over 64 characters is cut to its first 64.
        ParamsBuilder builder = new ParamsBuilder(true)
                .put("tap", source.toString())
                .put("id_position", position);
        if (promoBanner != null) {
            builder.put("promo_banner", promoBanner);
        }
        return builder.map;
    }

    @Override
    public String getFlurryName() {
        return "Main";
    }

    @Override
    public String getTrackerName() {
        return "Main";
    }

    @Override
    public String toString() {
        return "MainTapEvent{" +
                "tap=" + source +
                ", position='" + position + '\'' +
                ", promoBanner='" + promoBanner + '\'' +
                '}';
    }
}
