/*
 * Ignores the value it is applied to and upserts the collection captured at construction, so it
 * can follow an earlier step in a flatMap chain.
 */
package unnamed;

import java.util.Collection;

final class PutCollectionFunction implements Function2 {

    private final TracksDatabase owner;
    private final Collection items;

    @Override
    public final Object apply(final Object it) {
        return this.owner.store.upsertAll(this.items);
    }

    PutCollectionFunction(TracksDatabase owner, Collection items) {
        this.owner = owner;
        this.items = items;
    }
}
