package unnamed;

import android.support.annotation.NonNull;

/**
 * Stateless, so one shared instance is enough. A null item passes the cast unchanged.
 */
final class ItemCastFunction implements uu {

    @NonNull
    static final uu INSTANCE = new ItemCastFunction();

    private ItemCastFunction() {

    }

    @Override
    public Object apply(final Object item) {
        return (Playlist) item;
    }
}
