/*
 * Accumulator for scan that ignores the item and adds one, so it counts emissions;
 * RetryBackoffMapper uses it to count errors.
 */
package unnamed;

final class IncrementFunction implements BiFunction<Integer, Object, Integer> {

    static final BiFunction<Integer, Object, Integer> INSTANCE = new IncrementFunction();

    private IncrementFunction() { }

    @Override
    public final Integer apply(Integer s, Object o) {
        return s + 1;
    }
}
