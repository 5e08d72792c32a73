/*
 * Passes a collection through unchanged and turns null into an immutable empty list; loadPlaylists
 * applies it so subscribers get an empty collection instead of null.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

final class NullToEmptyCollection implements Func1 {
    static final Func1 INSTANCE = new NullToEmptyCollection();

    private NullToEmptyCollection() {
    }

    @Override public final Object call(final Object object) {
        final Collection collection = (Collection) object;
        return collection != null ? collection : Collections.emptyList();
    }
}
