/*
 * Stateless mapper that returns a change's kind field; the private constructor leaves INSTANCE as
 * the only object.
 */
package unnamed;

/**
 * The kind of one collection change.
 */
final class ChangeTypeFunction implements Function2<CollectionChange, CollectionChange.Kind> {
    static final ChangeTypeFunction INSTANCE = new ChangeTypeFunction();

    private ChangeTypeFunction() {
    }

    @Override
    public final CollectionChange.Kind apply(CollectionChange change) {
        return change.kind;
    }
}
