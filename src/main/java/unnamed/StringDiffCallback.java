/*
 * Diff comparator for strings where identity and contents both use equals. A changed string
 * therefore counts as a different item, never as a content change.
 */
package unnamed;

public final class StringDiffCallback extends ListDiff.ItemComparator {

    @Override
    public final boolean areItemsSame(Object oldItem, Object newItem) {
        // A null old item throws NullPointerException here.
        return ((String) oldItem).equals((String) newItem);
    }

    @Override
    public final boolean areContentsSame(Object oldItem, Object newItem) {
        return ((String) oldItem).equals((String) newItem);
    }
}
