// Stands in for RxJava 1's Single under its shrunk name; every operator of Single returns this type.
package unnamed;

public class lyf<T> extends SingleTask<T> {
    lyf(rx.Single<T> source) {
        super(source);
    }

    static <T> lyf<T> of(Single<T> single) {
        return single instanceof lyf ? (lyf<T>) single : new lyf<>(single.source);
    }

    /** Single.Transformer under its shrunk name (bJ = call). */
    public interface b<T, R> extends lyx<Single<T>, Single<R>> {
    }
}
