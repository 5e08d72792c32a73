/*
 * Keeps only payloads that are HeaderItemChange instances, as one shared instance; a null element
 * fails the instanceof test.
 */
package unnamed;

final class HeaderChangePredicate implements ItemPredicate {
    static final ItemPredicate INSTANCE = new HeaderChangePredicate();

    @Override
    public final boolean test(Object it) {
        return it instanceof EditablePlaylistAdapter.HeaderItem.HeaderItemChange;
    }

    private HeaderChangePredicate() {
    }
}
