/*
 * Stateless mapper that returns an update outcome's changes field itself; the private constructor
 * leaves INSTANCE as the only object.
 */
package unnamed;

import java.util.List;

/**
 * The changes of one collection update.
 */
final class ChangesListFunction implements Function2<ItemHolder.Outcome<?>, List<CollectionChange>> {
    static final ChangesListFunction INSTANCE = new ChangesListFunction();

    private ChangesListFunction() {
    }

    @Override
    public final List<CollectionChange> apply(ItemHolder.Outcome<?> outcome) {
        return outcome.changes;
    }
}
