/*
 * Base for list diffs that reports the old and new sizes from two held lists, leaving item
 * comparison to subclasses.
 */
package unnamed;

import java.util.List;

public abstract class DualListAdapter<T> extends ListDiff.ListComparison {

    protected final List<T> newItems;
    protected final List<T> oldItems;

    @Override
    public final int getOldSize() {
        return this.oldItems.size();
    }

    @Override
    public final int getNewSize() {
        return this.newItems.size();
    }

    /**
     * Keeps the caller's list objects without copying, so changing them during a diff changes the
     * sizes reported.
     */
    public DualListAdapter(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
