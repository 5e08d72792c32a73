/*
 * Pairs an item with the adapter position it is being bound at; RowAdapter creates one for each
 * bind call.
 */
package unnamed;

public final class PositionedItem<TItem extends StableIdentity> {
    private final int position;
    public final TItem item;

    public PositionedItem(TItem item, int position) {
        this.item = item;
        this.position = position;
    }
}
