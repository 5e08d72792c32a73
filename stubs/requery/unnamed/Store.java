// Stands in for requery's io.requery.rx.SingleEntityStore under the name the code uses (the same store as ReactiveStore).
package unnamed;

public class Store<T> extends ReactiveDataStore<T> {
    Store(io.requery.BlockingEntityStore<T> store) {
        super(store);
    }
}
