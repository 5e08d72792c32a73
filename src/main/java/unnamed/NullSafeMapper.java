/*
 * Calls the wrapped loader only for a non-null user id and turns its errors into ThrowableLogger's
 * value. A null id emits one null without touching storage.
 */
package unnamed;

final class NullSafeMapper implements Func1 {

    private final Func1 source;

    NullSafeMapper(final Func1 source) {
        this.source = source;
    }

    @Override public final Object call(final Object id) {
        if (id != null) {
            return ((Func1<String, Observable<?>>) source).call((String) id)
                .onErrorReturn(ThrowableLogger.INSTANCE);
        } else {
            return Observable.just(null);
        }
    }
}
