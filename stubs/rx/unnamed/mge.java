// Stands in for RxJava 1's BehaviorSubject under its shrunk name; the BehaviorSubject factories return this type.
package unnamed;

public class mge<T> extends BehaviorSubject<T> {
    mge(rx.subjects.BehaviorSubject<T> behavior) {
        super(behavior);
    }
}
