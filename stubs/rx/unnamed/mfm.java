// Stands in for RxJava 1's ConnectableObservable under its shrunk name (avJ = refCount).
package unnamed;

public class mfm<T> extends lyb<T> {
    private final rx.observables.ConnectableObservable<T> connectable;

    mfm(rx.observables.ConnectableObservable<T> connectable) {
        super(connectable);
        this.connectable = connectable;
    }

    public final lyb<T> refCount() {
        return wrap(connectable.refCount());
    }

    public final lyb<T> autoConnect() {
        return wrap(connectable.autoConnect());
    }

}
