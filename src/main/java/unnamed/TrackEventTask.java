/*
 * Delivers one event to each registered sink in list order; if a sink throws, the loop stops and
 * later sinks miss the event.
 */
package unnamed;

import java.util.Collection;

final class TrackEventTask implements Action {
	private final Analytics analytics;
	private final AnalyticsEvent event;

	@Override
	public final void run() {
		final Collection<AnalyticSink> analyticList = this.analytics.analytics;
		for (AnalyticSink analytic : analyticList) {
			analytic.trackEvent(event);
		}
	}

	TrackEventTask(Analytics analytics, AnalyticsEvent event) {
		this.analytics = analytics;
		this.event = event;
	}
}
