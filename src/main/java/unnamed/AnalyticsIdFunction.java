/*
 * Stores a fetched analytics id in the cached setting, then maps each item the store step emits to
 * that same id through JustIdFunction, so callers receive the id rather than the store result.
 */
package unnamed;

final class AnalyticsIdFunction implements Function2 {
    private final AnalyticsSender service;

    @Override
    public final Object apply(Object o) {
        String analyticsId = (String) o;
        return service.analyticsIdCache.set(analyticsId).flatMap(new JustIdFunction(analyticsId));
    }

    AnalyticsIdFunction(AnalyticsSender service) {
        this.service = service;
    }
}
