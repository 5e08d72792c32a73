/*
 * Diff comparator for StableIdentity items: same runtime class plus equal stable ids means the
 * same item, and equals decides whether its contents changed.
 */
package unnamed;

public final class StableIdItemComparator<T extends StableIdentity> extends ListDiff.ItemComparator {

    @Override
    public final boolean areItemsSame(Object oldItem, Object newItem) {
        final StableIdentity item1 = (StableIdentity) oldItem;
        final StableIdentity item2 = (StableIdentity) newItem;
        // The class check keeps items of different types apart even when their ids match. For
        // example, two TextValue("a") match, but a TextValue and some other StableIdentity with
        // the same id do not.
        return item1.getClass().equals(item2.getClass()) && item1.getStableId() == item2.getStableId();
    }

    @Override
    public final boolean areContentsSame(Object oldItem, Object newItem) {
        return ((StableIdentity) oldItem).equals((StableIdentity) newItem);
    }
}
