/*
 * Shared predicate that accepts a track only when its hasState() is false;
 * CollectionFilterFunction uses it.
 */
package unnamed;

final class NotSeizedPredicate implements ItemPredicate {

    static final ItemPredicate INSTANCE = new NotSeizedPredicate();

    @Override
    public final boolean test(final Object track) {
        return !((Track) track).hasState();
    }

    private NotSeizedPredicate() {

    }

}
