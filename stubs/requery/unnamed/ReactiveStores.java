// Stands in for requery's io.requery.rx.RxSupport (toReactiveStore) under a readable name; the store wraps RxSupport's.
package unnamed;

import io.requery.BlockingEntityStore;

public final class ReactiveStores {
    private ReactiveStores() {
    }

    public static <T> kyf<T> wrap(BlockingEntityStore<T> store) {
        return new kyf<>(store);
    }
}
