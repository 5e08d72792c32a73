/*
 * Shared stateless combiner that yields true only when the first Boolean is true and the second is
 * false; a null first value fails on unboxing.
 */
package unnamed;

final class AndNotOperator implements BiFunction {
    static final BiFunction INSTANCE = new AndNotOperator();

    private AndNotOperator() {
    }

    @Override
    public final Object apply(Object o, Object o2) {
        final Boolean bool1 = (Boolean) o;
        final Boolean bool2 = (Boolean) o2;
        return bool1 && !bool2;
    }
}
