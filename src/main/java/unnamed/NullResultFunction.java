/*
 * Shared function that maps any input to null; sendGroup's retry timer uses it as the signal to
 * retry.
 */
package unnamed;

final class NullResultFunction implements Function2 {
    static final Function2 instance = new NullResultFunction();

    @Override
    public final Object apply(Object o) {
        return AnalyticsSender.nullValue();
    }

    private NullResultFunction() {
    }
}
