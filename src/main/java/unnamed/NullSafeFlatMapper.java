/*
 * Runs the wrapped loader only for a non-null user id and replaces any loader error with
 * IgnoredErrorLogger's value. A null id skips the loader and emits a single null.
 */
package unnamed;

final class NullSafeFlatMapper implements Func1 {
    private final Func1 source;

    NullSafeFlatMapper(final Func1 source) {
        this.source = source;
    }

    @Override public final Object call(final Object id) {
        if (id != null) {
            return ((Func1<String, Observable<?>>) source).call((String) id)
                .auL()
                .onErrorReturn(IgnoredErrorLogger.INSTANCE);
        } else {
            return Observable.just(null);
        }
    }
}
