/*
 * Error handler that discards any throwable and replaces the stream with one that never emits or
 * completes.
 */
package unnamed;

final class EmptyResultFunction implements Function2<Throwable, Observable<Track3>> {

    static final Function2<Throwable, Observable<Track3>> INSTANCE =
            new EmptyResultFunction();

    @Override
    public Observable<Track3> apply(Throwable ignore) {
        return Observable.never();
    }

    private EmptyResultFunction() {
    }
}
