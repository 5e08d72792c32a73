// Stands in for RxJava 1's SerializedSubject under its shrunk name: a subject whose calls are serialized.
package unnamed;

public class mgg<T, R> extends mgh<T, R> {
    public mgg(mgh<T, R> actual) {
        super(new rx.subjects.SerializedSubject<>(actual.subject));
    }
}
