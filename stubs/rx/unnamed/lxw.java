// Stands in for RxJava 1's Completable under its shrunk name; every operator of Completable returns this type.
package unnamed;

public class lxw extends Completion {
    lxw(rx.Completable source) {
        super(source);
    }
}
