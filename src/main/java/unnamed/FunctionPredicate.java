package unnamed;

/**
 * Reads a Function2's answer as the Boolean of a predicate, for takeWhile.
 */
final class FunctionPredicate implements Func1<Object, Boolean> {
    private final Function2 function;

    FunctionPredicate(Function2 function) {
        this.function = function;
    }

    @Override
    public Boolean call(Object value) {
        return (Boolean) function.apply(value);
    }
}
