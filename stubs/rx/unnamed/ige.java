// Stands in for a value relay of an Rx add-on under its shrunk name: a BehaviorSubject with no first value (adv = create).
package unnamed;

public final class ige<T> extends mge<T> {
    private ige(rx.subjects.BehaviorSubject<T> behavior) {
        super(behavior);
    }

    public static <T> ige<T> adv() {
        return new ige<>(rx.subjects.BehaviorSubject.create());
    }
}
