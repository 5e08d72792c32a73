/*
 * Wraps one model object and runs an operation that a subclass builds against it; toString, equals
 * and hashCode all go by the wrapped model.
 */
package unnamed;

public abstract class DbModelOperation<TDbModel> {

    public TDbModel dbModel;

    protected DbModelOperation(TDbModel dbModel) {
        this.dbModel = dbModel;
    }

    protected abstract lyx<TDbModel, lxw> createOperation();

    /**
     * Builds a fresh operation on each call and applies it to the current dbModel, which is public
     * and may have been reassigned since construction.
     */
    protected final lxw runOperation() {
        return createOperation().apply(dbModel);
    }

    @Override
    public String toString() {
        return dbModel.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbModelOperation)) {
            return false;
        }
        // Only the models are compared, so operations of different subclasses that wrap equal
        // models count as equal.
        return ObjectUtils.equals(dbModel, ((DbModelOperation<?>) other).dbModel);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when dbModel is null, as toString does.
        return dbModel.hashCode();
    }
}
