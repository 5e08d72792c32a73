/*
 * Ignores its input and emits the id captured at construction, so AnalyticsIdFunction can return
 * the id after storing it.
 */
package unnamed;

final class JustIdFunction implements Function2 {
    private final String analyticsId;

    @Override
    public final Object apply(Object o) {
        return AnalyticsSender.just(this.analyticsId);
    }

    JustIdFunction(String analyticsId) {
        this.analyticsId = analyticsId;
    }
}
