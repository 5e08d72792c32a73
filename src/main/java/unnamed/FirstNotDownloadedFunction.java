/*
 * Shared stateless function over an array of cache states that passes each element through
 * ToTrackFunction, which only casts it, and then tests the elements with NotDownloadedPredicate.
 */
package unnamed;

final class FirstNotDownloadedFunction implements ArrayFunction {
    static final ArrayFunction INSTANCE = new FirstNotDownloadedFunction();

    private FirstNotDownloadedFunction() {
    }

    @Override
    public final Object apply(Object[] objects) {
        // Whether any of the cache states is NOT_DOWNLOADED.
        return ListStream.ofArray(objects)
                .map(ToTrackFunction.INSTANCE)
                .match(NotDownloadedPredicate.INSTANCE, 0);
    }
}
