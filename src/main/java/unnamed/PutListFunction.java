/*
 * Upserts the list it is applied to and turns the store's Single result into a Completable, for
 * use with flatMapCompletable.
 */
package unnamed;

import java.util.List;

final class PutListFunction implements Function2 {

    private final TracksDatabase owner;

    @Override
    public final Object apply(final Object it) {
        final List list = (List) it;
        return Completable.fromSingle(this.owner.store.upsertAll(list));
    }

    PutListFunction(TracksDatabase owner) {
        this.owner = owner;
    }
}
