// Stands in for RxJava 1's PublishSubject (readable name EmptySource; mgf is the same type).
package unnamed;

public class EmptySource<T> extends mgh<T, T> {
    EmptySource(rx.subjects.PublishSubject<T> subject) {
        super(subject);
    }

    public static <T> mgf<T> create() {
        return new mgf<>(rx.subjects.PublishSubject.create());
    }

}
