// Stands in for RxJava 1's Func1 under its shrunk name (bJ = call).
package unnamed;

public interface lyx<T, R> extends Func1<T, R> {
    R bJ(T t);

    @Override
    default R call(T t) {
        return bJ(t);
    }

    /** The readable name of bJ. */
    default R apply(T t) {
        return bJ(t);
    }
}
