/*
 * Stateless consumer that logs the userEventId of each AnalyticEvent it receives at debug level;
 * any other argument fails the cast.
 */
package unnamed;

public final class EventInsertedLogger implements Consumer {
	public static final Consumer instance = new EventInsertedLogger();

	private EventInsertedLogger() {
	}

	@Override
	public final void accept(Object o) {
		AnalyticEvent analyticEvent = (AnalyticEvent) o;
		AnalyticsCore.ANALYTICS_LOG.debug("insertEvent %s", analyticEvent.getUserEventId());
	}
}
