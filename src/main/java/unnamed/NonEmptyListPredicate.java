/*
 * Predicate that is true when the TrackList has more than zero items.
 */
package unnamed;

final class NonEmptyListPredicate implements lyx {
    static final lyx INSTANCE = new NonEmptyListPredicate();

    @Override
    public final Object bJ(final Object list) {
        return ((TrackList<?>) list).size() > 0;
    }

    private NonEmptyListPredicate() {
    }
}
