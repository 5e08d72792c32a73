// Stands in for RxJava 1's BehaviorSubject under the readable name ValueSubject (push = onNext).
package unnamed;

public final class ValueSubject<T> extends mge<T> {
    private ValueSubject(rx.subjects.BehaviorSubject<T> behavior) {
        super(behavior);
    }

    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>(rx.subjects.BehaviorSubject.create());
    }

    public static <T> ValueSubject<T> createDefault(T defaultValue) {
        return new ValueSubject<>(rx.subjects.BehaviorSubject.create(defaultValue));
    }

    public static <T> ValueSubject<T> withDefault(T defaultValue) {
        return createDefault(defaultValue);
    }

    public final void push(T value) {
        onNext(value);
    }
}
