// Stands in for requery's io.requery.BlockingEntityStore under its shrunk name (the same store as StorageTransaction).
package unnamed;

import io.requery.BlockingEntityStore;

public class krp<T> extends StorageTransaction<T> {
    krp(BlockingEntityStore<T> store) {
        super(store);
    }
}
