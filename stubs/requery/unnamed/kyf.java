// Stands in for requery's io.requery.rx.SingleEntityStore under the name the code uses (the same store as ReactiveStore).
package unnamed;

public class kyf<T> extends Store<T> {
    kyf(io.requery.BlockingEntityStore<T> store) {
        super(store);
    }
}
