package unnamed;

import android.support.annotation.NonNull;

/**
 * Maps a PreferenceProperty to getValue(true), its current value.
 */
public final class CurrentValueGetter implements Function {
    @NonNull
    public static final Function CURRENT_VALUE = new CurrentValueGetter();

    @Override
    public final Object bJ(final Object o) {
        return ((PreferenceProperty) o).getValue(true);
    }

    private CurrentValueGetter() {
    }
}
