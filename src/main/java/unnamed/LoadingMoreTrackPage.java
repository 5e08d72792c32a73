/*
 * A page of playlist items with an adjusted remaining count and reference. Pages built with the
 * byte-taking constructor report -1 remaining, and a missing reference is logged and replaced by
 * 0.
 */
package unnamed;

import java.util.Collection;

public final class LoadingMoreTrackPage extends PageResult {

    private final Boolean unlimited;

    public LoadingMoreTrackPage(final Collection<PlaylistItem> items, final Integer reference) {
        super(items, reference, false);
        unlimited = null;
    }

    public LoadingMoreTrackPage(Collection<PlaylistItem> itemList, Integer offset, byte unused) {
        super(itemList, offset, false);

        unlimited = true;
    }

    @Override
    public int getRemainingCount() {
        // Boolean.TRUE.equals also copes with the null that the first constructor stores.
        if(Boolean.TRUE.equals(unlimited)) {
            return -1;
        } else {
            return super.getRemainingCount();
        }
    }

    @Override
    public Object getReference(){
        if(super.getReference() == null) {
            Logger.reportError("Reference is null");
            return 0;
        } else {
            return (Integer) super.getReference();
        }
    }

}
