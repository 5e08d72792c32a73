// Stands in for RxJava 1's Func3 under the readable name Function3 (apply).
package unnamed;

public interface Function3<T1, T2, T3, R> extends lyz<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);

    @Override
    default R d(T1 t1, T2 t2, T3 t3) {
        return apply(t1, t2, t3);
    }
}
