/*
 * Ignores its argument and always returns the collection given at construction, replacing a stream
 * item with that fixed value.
 */
package unnamed;

import java.util.Collection;

public final class ConstantCollectionSupplier implements Func1 {

    private final Collection value;

    public ConstantCollectionSupplier(final Collection value) {
        this.value = value;
    }

    @Override public final Object call(final Object ignored) {
        return value;
    }
}
