/*
 * Singleton function casting its input to Completable, for places that require a mapper to
 * Completable.
 */
package unnamed;

final class ResultCast implements Function2 {
    static final Function2 INSTANCE = new ResultCast();

    @Override
    public final Object apply(Object o) {
        return (Completable) o;
    }

    private ResultCast() {
    }
}
