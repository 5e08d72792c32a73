/*
 * Action whose run logs the recommend_tracks event under the RECOMMEND analytics category.
 */
package unnamed;

final class RecommendTracksRefresher implements Action {
    private final VkMusicApiClient services;

    RecommendTracksRefresher(VkMusicApiClient s) {
        services = s;
    }

    @Override
    public void run() {
        // Only the analytics event is sent; the stored client is not read.
        FlurryReporter.logEvent(AnalyticsCategory.RECOMMEND, "recommend_tracks");
    }
}
