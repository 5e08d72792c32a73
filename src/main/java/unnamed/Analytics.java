/*
 * Singleton hub that implements the sink interface and forwards every event to its registered
 * sinks, running both registration and forwarding as tasks on one scheduler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class Analytics implements AnalyticSink {
	static final Logger2 log = new Logger2("Analytic");
	private static final Analytics instance = new Analytics();
	/**
	 * Read and changed by the tasks submitted to analyticThread, not by the thread that calls
	 * addAnalytic or trackEvent.
	 */
	final Collection<AnalyticSink> analytics = new ArrayList<>();
	private final Scheduler analyticThread = SchedulerFactory.createSingleThreadBackground("AnalyticSystemThread");

	public static Analytics getInstance() {
		return instance;
	}

	public final void addAnalytic(AnalyticSink analytic) {
		Completable.fromAction(new AddAnalyticTask(this, analytic))
				.subscribeOn(analyticThread)
				.subscribe();
	}

	@Override
	public final void trackEvent(AnalyticsEvent event) {
		log.debug("trackEvent %s", event);
		Completable.fromAction(new TrackEventTask(this, event))
				.subscribeOn(analyticThread)
				.subscribe();
	}
}
