// Stands in for requery's io.requery.rx.RxSupport (toReactiveStore) under a readable name.
package unnamed;

import io.requery.BlockingEntityStore;
import io.requery.rx.RxSupport;

public final class ReactiveStores {
    private ReactiveStores() {
    }

    public static <T> kyf<T> wrap(BlockingEntityStore<T> store) {
        return new kyf<>(RxSupport.toReactiveStore(store));
    }
}
