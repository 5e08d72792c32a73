/*
 * Page of albums whose remaining count can be switched off and whose reference is read as an
 * Integer.
 */
package unnamed;

import java.util.Collection;

public final class LimitedAlbumList extends PageResult {
    private final boolean countEnabled;

    public LimitedAlbumList(Collection<Album> collection, int limit, boolean countEnabled) {
        super(collection, limit, false);
        this.countEnabled = countEnabled;
    }

    @Override
    public final int getRemainingCount() {
        // With counting off it always reports 0 remaining.
        if (countEnabled) {
            return super.getRemainingCount();
        }
        return 0;
    }

    @Override
    public final Object getReference() {
        // A missing reference is logged and read as 0; any other reference must be an Integer.
        if (super.getReference() == null) {
            Logger.error("Reference is null");
            return 0;
        }
        return (Integer) super.getReference();
    }
}
