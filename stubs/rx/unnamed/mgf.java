// Stands in for RxJava 1's PublishSubject under its shrunk name; the PublishSubject factories return this type.
package unnamed;

public class mgf<T> extends EmptySource<T> {
    mgf(rx.subjects.PublishSubject<T> subject) {
        super(subject);
    }
}
