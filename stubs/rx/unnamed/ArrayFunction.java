// Stands in for RxJava 1's FuncN under the readable name ArrayFunction (apply).
package unnamed;

public interface ArrayFunction<R> extends rx.functions.FuncN<R> {
    R apply(Object[] args);

    @Override
    default R call(Object... args) {
        return apply(args);
    }
}
