// Stands in for RxJava 1's Observable under its shrunk name; every operator of Observable returns this type.
package unnamed;

public class lyb<T> extends EventStream<T> {
    lyb(rx.Observable<T> source) {
        super(source);
    }

    /** Observable.Transformer under its shrunk name (bJ = call). */
    public interface c<T, R> extends lyx<Observable<T>, Observable<R>> {
    }
}
