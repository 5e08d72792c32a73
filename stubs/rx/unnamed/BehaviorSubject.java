// Stands in for RxJava 1's BehaviorSubject (readable name; mge is the same type): hands on to rx.subjects.BehaviorSubject.
package unnamed;

public class BehaviorSubject<T> extends mgh<T, T> {
    private final rx.subjects.BehaviorSubject<T> behavior;

    BehaviorSubject(rx.subjects.BehaviorSubject<T> behavior) {
        super(behavior);
        this.behavior = behavior;
    }

    public static <T> mge<T> create() {
        return new mge<>(rx.subjects.BehaviorSubject.create());
    }

    public static <T> mge<T> create(T defaultValue) {
        return new mge<>(rx.subjects.BehaviorSubject.create(defaultValue));
    }

    public static <T> mge<T> createDefault(T defaultValue) {
        return create(defaultValue);
    }

    /** create with a first value */
    public static <T> mge<T> dt(T defaultValue) {
        return create(defaultValue);
    }


    public final void setValue(T value) {
        onNext(value);
    }

    public final T getValue() {
        return behavior.getValue();
    }

    public final boolean hasValue() {
        return behavior.hasValue();
    }
}
