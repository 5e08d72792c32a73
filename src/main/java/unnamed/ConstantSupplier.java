/*
 * Returns the collection fixed at construction for any input; savePlaylists uses it to emit the
 * playlists it saved.
 */
package unnamed;

import java.util.Collection;

final class ConstantSupplier implements Func1 {
    private final Collection value;

    ConstantSupplier(final Collection value) {
        this.value = value;
    }

    @Override public final Object call(final Object ignored) {
        return value;
    }
}
