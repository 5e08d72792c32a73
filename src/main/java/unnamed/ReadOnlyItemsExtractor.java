/*
 * Returns an unmodifiable view of an ItemsHolder's items, or null for a null holder;
 * queryCollection uses it so cached lists cannot be changed through the result.
 */
package unnamed;

import java.util.Collections;

final class ReadOnlyItemsExtractor implements Func1 {
    static final Func1 INSTANCE = new ReadOnlyItemsExtractor();

    private ReadOnlyItemsExtractor() {
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override public final Object call(final Object o) {
        return o != null ? Collections.unmodifiableList(((ItemsHolder) o).items) : null;
    }
}
