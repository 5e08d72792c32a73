/*
 * Public Action whose run logs the recommend_tracks event under the RECOMMEND analytics category.
 */
package unnamed;

public final class RecommendTracksRefresherPublic implements Action {
    private final VkMusicApiClient services;

    public RecommendTracksRefresherPublic(VkMusicApiClient s) {
        services = s;
    }

    @Override
    public void run() {
        // Logs the event only; services is not read.
        FlurryReporter.logEvent(AnalyticsCategory.RECOMMEND, "recommend_tracks");
    }
}
