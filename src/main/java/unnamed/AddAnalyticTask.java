/*
 * Registers a sink with the Analytics hub when run, refusing a second sink of the exact same class
 * so each sink type receives events once.
 */
package unnamed;

import java.util.Collection;

final class AddAnalyticTask implements Action {
	private final Analytics analytics;
	private final AnalyticSink analytic;

	@Override
	public final void run() {
		Collection<AnalyticSink> analytics = this.analytics.analytics;
		final Class<? extends AnalyticSink> analyticClass = analytic.getClass();
		for (AnalyticSink it : analytics) {
			// Exact class equality, so a subclass counts as a different type; a null sink throws
			// here on getClass.
			if (it.getClass().equals(analyticClass)) {
				Analytics.log.warn("Analytic of type " + analyticClass.getName() + " was already added to list!");
				return;
			}
		}
		analytics.add(analytic);
	}

	AddAnalyticTask(Analytics analytics, AnalyticSink analytic) {
		this.analytics = analytics;
		this.analytic = analytic;
	}
}
