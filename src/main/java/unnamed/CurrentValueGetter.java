/*
 * Shared stateless Function that maps a Setting to getValue(true). The private constructor keeps
 * CURRENT_VALUE as the only instance.
 */
package unnamed;

import android.support.annotation.NonNull;

public final class CurrentValueGetter implements Function {
    @NonNull
    public static final Function CURRENT_VALUE = new CurrentValueGetter();

    @Override
    public final Object apply(final Object o) {
        return ((Setting) o).getValue(true);
    }

    private CurrentValueGetter() {
    }
}
