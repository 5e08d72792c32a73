/*
 * Maps a loaded ItemsHolder to an unmodifiable view of its items and passes null through; writing
 * through the view throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;

final class ItemsUnwrapper implements Func1 {
    static final Func1 INSTANCE = new ItemsUnwrapper();

    private ItemsUnwrapper() {
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override public final Object call(final Object o) {
        return o != null ? Collections.unmodifiableList(((ItemsHolder) o).items) : null;
    }
}
