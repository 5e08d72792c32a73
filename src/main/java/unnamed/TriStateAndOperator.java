/*
 * Shared combiner of two Booleans into three states: true if the first is true, false if only the
 * second is, and null if neither is; a null input fails on unboxing.
 */
package unnamed;

final class TriStateAndOperator implements BiFunction {
    static final BiFunction INSTANCE = new TriStateAndOperator();

    private TriStateAndOperator() {
    }

    @Override
    public final Object apply(Object o, Object o2) {
        final Boolean bool1 = (Boolean) o;
        final Boolean bool2 = (Boolean) o2;
        if (bool1) {
            return true;
        } else if (bool2) {
            return false;
        } else {
            return null;
        }
    }
}
