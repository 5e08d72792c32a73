// Stands in for RxJava 1's Func1 under the readable name Function1 (call).
package unnamed;

public interface Function1<T, R> extends lyx<T, R> {
    @Override
    R call(T t);

    @Override
    default R bJ(T t) {
        return call(t);
    }
}
