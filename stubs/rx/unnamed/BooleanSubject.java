// Stands in for RxJava 1's BehaviorSubject under the readable name BooleanSubject (set = onNext).
package unnamed;

public final class BooleanSubject<T> extends mge<T> {
    private BooleanSubject(rx.subjects.BehaviorSubject<T> behavior) {
        super(behavior);
    }

    public static <T> BooleanSubject<T> create() {
        return new BooleanSubject<>(rx.subjects.BehaviorSubject.create());
    }

    public static <T> BooleanSubject<T> create(T defaultValue) {
        return createDefault(defaultValue);
    }

    public static <T> BooleanSubject<T> createDefault(T defaultValue) {
        return new BooleanSubject<>(rx.subjects.BehaviorSubject.create(defaultValue));
    }

    public final void set(T value) {
        onNext(value);
    }
}
