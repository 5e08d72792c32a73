// Stands in for RxJava 1's Observable under the readable name EventStream (between Observable and lyb).
package unnamed;

public class EventStream<T> extends Observable<T> {
    EventStream(rx.Observable<T> source) {
        super(source);
    }
}
