/*
 * Replaces a null collection with an immutable empty list and returns any other collection
 * unchanged, so downstream code can iterate without a null check; adding to the empty result
 * throws.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class NullToEmptyCollectionMapper implements Func1 {
    public static final Func1 INSTANCE = new NullToEmptyCollectionMapper();

    private NullToEmptyCollectionMapper() {
    }

    @Override
    public final Object call(final Object o) {
        final Collection collection = (Collection) o;
        return collection != null ? collection : Collections.emptyList();
    }
}
