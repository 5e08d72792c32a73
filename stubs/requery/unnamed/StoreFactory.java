// Stands in for requery's io.requery.rx.RxSupport (toReactiveStore) under the name the code uses.
package unnamed;

import io.requery.BlockingEntityStore;

public final class StoreFactory {
    private StoreFactory() {
    }

    public static <T> kyf<T> wrap(BlockingEntityStore<T> store) {
        return ReactiveStores.wrap(store);
    }
}
