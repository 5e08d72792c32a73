// Stands in for requery's io.requery.rx.RxSupport (toReactiveStore) under its shrunk name.
package unnamed;

import io.requery.BlockingEntityStore;

public final class kye {
    private kye() {
    }

    /** toReactiveStore */
    public static <T> kyf<T> h(BlockingEntityStore<T> store) {
        return ReactiveStores.wrap(store);
    }
}
