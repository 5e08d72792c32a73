/*
 * Shared stateless test that is true for a TrackItem whose selected flag is set.
 */
package unnamed;

final class SelectedPredicate implements ItemPredicate {
    static final ItemPredicate INSTANCE = new SelectedPredicate();

    private SelectedPredicate() {
    }

    @Override
    public final boolean test(Object o) {
        return ((EditablePlaylistAdapter.TrackItem) o).selected;
    }
}
