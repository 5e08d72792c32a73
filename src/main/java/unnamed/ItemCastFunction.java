/*
 * Singleton function that casts each item to Playlist, throwing ClassCastException for other
 * types.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.annimon.stream.function.Function;

final class ItemCastFunction implements Function {

    @NonNull
    static final Function INSTANCE = new ItemCastFunction();

    private ItemCastFunction() {

    }

    @Override
    public Object apply(final Object item) {
        return (Playlist) item;
    }
}
