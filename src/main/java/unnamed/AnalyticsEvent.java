package unnamed;

/**
 * An event handed to Analytics.trackEvent. Each sink reports only the events of its own kind
 * (FlurryAnalytics.FlurryEvent, MyTrackerAnalytics.MyTrackerEvent) and skips the rest.
 */
public interface AnalyticsEvent {
}
