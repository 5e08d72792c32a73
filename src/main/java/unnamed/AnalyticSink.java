/*
 * Single callback that receives each analytics event; the hub and the sinks it forwards to both
 * implement it.
 */
package unnamed;

public interface AnalyticSink {

	void trackEvent(AnalyticsEvent event);
}
