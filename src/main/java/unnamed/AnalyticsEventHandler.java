/*
 * Callback that ignores its argument and writes the held TrackEvent to the analytics debug log.
 */
package unnamed;

final class AnalyticsEventHandler implements lyq {
    private final TrackEvent event;

    AnalyticsEventHandler(TrackEvent event) {
        this.event = event;
    }

    @Override
    public final void bK(Object detailsAndModel) {
        AnalyticsCore.logEvent(this.event);
    }
}
