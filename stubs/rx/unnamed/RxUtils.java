// Stands in for an RxJava 1 helper (RxUtils.convert) that hands the stream on unchanged.
package unnamed;

public final class RxUtils {
    private RxUtils() {}

    public static <T> lyb<T> convert(Observable<T> observable) {
        return Observable.wrap(observable);
    }

    public static <T> lyf<T> convert(Single<T> single) {
        return lyf.of(single);
    }

    public static lxw convert(Completable completable) {
        return Completable.wrap(completable);
    }
}
