/*
 * Takes a TrackEvent, chains calls on the API client's passKeyStore, and hands the resulting
 * passkey value with the event to EventSubmitter through D.
 */
package unnamed;

final class AnalyticsFlow implements lyx {
    private final AnalyticsCore core;

    AnalyticsFlow(AnalyticsCore core) {
        this.core = core;
    }

    @Override
    public final Object bJ(Object event) {
        TrackEvent trackEvent = (TrackEvent) event;
        return core.vkMusicApiClient.passKeyStore.observe().first().toSingle().D(new EventSubmitter(core, trackEvent));
    }
}
