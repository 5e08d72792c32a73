/*
 * Analytics event for a tap on the genre page, sent to both Flurry and MyTracker under the name
 * Genre_page with keys tap, id_position and optionally promo_banner and title. The three
 * constructors differ by the sources they expect: the first derives a fixed negative position from
 * the source, the second takes an explicit position, and the third also takes the banner for
 * promo_banner taps. A source that does not fit its constructor only logs a warning; the event is
 * still built with what was given.
 */
package unnamed;

import java.util.Map;

public final class GenreTapEvent implements FlurryAnalytics.FlurryEvent, MyTrackerAnalytics.MyTrackerEvent {

    public enum GenreTapSource {
        promo_banner,
        latest_albums,
        latest_singles,
        popular_albums,
        compilations,
        editor_recommends,
        popular_artists,
        artist_recommends
    }

    private final GenreTapSource source;
    private final String position;
    private final String promoBanner;
    private final String genreName;

    /**
     * Block-level taps get a fixed code instead of an item index, e.g. compilations becomes "-4";
     * any other source logs a warning and falls back to "0".
     */
    public GenreTapEvent(String genreName,
                         GenreTapSource source) {
        this.genreName = genreName;
        this.source = source;
        switch (source) {
            case latest_albums:
                position = "-1";
                break;
            case compilations:
                position = "-4";
                break;
            case popular_albums:
                position = "-5";
                break;
            case popular_artists:
                position = "-6";
                break;
            default:
                Logger.logWarning("Invalid source: " + source + ". Use another constructor!");
                position = "0";
                break;
        }
        promoBanner = null;
    }

    /**
     * The caller supplies the position; passing promo_banner here logs a warning but the source is
     * kept.
     */
    public GenreTapEvent(String genreName,
                         GenreTapSource source,
                         String position) {
        this.genreName = genreName;
        if (source == GenreTapSource.promo_banner) {
            Logger.logWarning("Invalid source: " + source + ". Use another constructor!");
        }
        this.source = source;
        this.position = position;
        promoBanner = null;
    }

    /**
     * Only this constructor sets promoBanner, so only events built here can carry the promo_banner
     * key.
     */
    public GenreTapEvent(String genreName,
                         GenreTapSource source,
                         String position,
                         String promoBanner){
        this.genreName = genreName;
        if (source != GenreTapSource.promo_banner) {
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
        // A null genre name omits the title key rather than sending a null value.
        if (genreName != null) {
            builder.put("title", genreName);
        }
        return builder.map;
    }

    @Override
    public Map<String, String> getTrackerParams() {
        // Same keys as the Flurry map, but the true flag cuts any key or value longer than 64
        // characters down to 64.
        ParamsBuilder builder = new ParamsBuilder(true)
                .put("tap", source.toString())
                .put("id_position", position);
        if (promoBanner != null) {
            builder.put("promo_banner", promoBanner);
        }
        if (genreName != null) {
            builder.put("title", genreName);
        }
        return builder.map;
    }

    @Override
    public String getFlurryName() {
        return "Genre_page";
    }

    @Override
    public String getTrackerName() {
        return "Genre_page";
    }

    @Override
    public String toString() {
        return "GenreTapEvent{" +
                "tap=" + source +
                ", position='" + position + '\'' +
                ", promoBanner='" + promoBanner + '\'' +
                ", genreName='" + genreName + '\'' +
                '}';
    }
}
