/*
 * Page of selectable tracks whose reference is an Integer offset; a null reference is logged as a
 * warning and read as 0.
 */
package unnamed;

import java.util.Collection;

public final class TrackListPage extends PageResult {

    public TrackListPage(Collection<SelectableTrack> list, Integer offset) {
        super(list, offset, false);
    }

    @Override
    public final Integer getReference() {
        if (super.getReference() == null) {
            Logger.warn("Reference is null");
            return 0;
        } else {
            return (Integer) super.getReference();
        }
    }
}
