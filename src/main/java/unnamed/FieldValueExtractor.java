/*
 * Shared stateless Function that maps a Setting to its changes field. PreferencesStore applies it
 * through A to build its database-initialized stream.
 */
package unnamed;

import android.support.annotation.NonNull;

final class FieldValueExtractor implements Function {
    @NonNull
    static final Function FIELD_VALUE = new FieldValueExtractor();

    @Override
    public final Object apply(final Object o) {
        return ((Setting) o).changes;
    }

    private FieldValueExtractor() {
    }
}
