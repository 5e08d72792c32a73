/*
 * Holds the shared dependencies of the track analytics pipeline, plus two static helpers that its
 * steps call. Steps such as AnalyticsFlow, AnalyticsInfoLoader, DownloadStateMapper and
 * EventSubmitter receive this object and read its package-private fields directly. Only
 * eventStorage is built here rather than passed in.
 */
package unnamed;

import android.content.Context;

public final class AnalyticsCore {
    public static final Logger2 ANALYTICS_LOG = new Logger2("ANALYTICS");

    public final EventStorage eventStorage;
    final Context context;
    /**
     * Holds the PaymentOptionRepository passed in as subscriptionPreferenceStore; the field and
     * parameter names differ.
     */
    final PaymentOptionRepository subscriptionStateController;
    final VkMusicApiClient vkMusicApiClient;
    final CollectionsRepository dataController;
    final TrackFileRepository trackFileController;

    public AnalyticsCore(
            Context context,
            PaymentOptionRepository subscriptionPreferenceStore,
            VkMusicApiClient vkMusicApiClient,
            CollectionsRepository dataController,
            kys dbHelper,
            TrackFileRepository trackFileController
    ) {
        this.context = context;
        this.subscriptionStateController = subscriptionPreferenceStore;
        this.vkMusicApiClient = vkMusicApiClient;
        this.dataController = dataController;
        this.trackFileController = trackFileController;
        // Each AnalyticsCore owns its own EventStorage; EventSubmitter inserts through its
        // eventDao and hands its databaseThread to the insert chain.
        this.eventStorage = new EventStorage(dbHelper);
    }

    final static void logEvent(final TrackEvent event) {
        ANALYTICS_LOG.debug("addEvent " + event.toString());
    }

    /**
     * Returns a boxed Boolean that is true only for DOWNLOADED.
     */
    final static Boolean isDownloaded(final TrackCacheState trackCacheState) {
        return trackCacheState.state == DownloadState.DOWNLOADED;
    }
}
