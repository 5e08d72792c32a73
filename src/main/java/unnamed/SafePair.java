/*
 * Immutable pair whose equality and hash accept null members.
 */
package unnamed;

/**
 * Класс для хранения двух значений.
 */
public final class SafePair<F, S> {

    /**
     * Левое значение {@link SafePair}.
     */
    public final F first;

    /**
     * Правое значение {@link SafePair}.
     */
    public final S second;

    public SafePair(final F first, final S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        // instanceof ignores type arguments, so pairs of different generic types compare by their
        // members alone.
        if (!(o instanceof SafePair)) {
            return false;
        }
        final SafePair o1 = (SafePair)o;
        return safeEquals(o1.first, first) && safeEquals(o1.second, second);
    }

    private static boolean safeEquals(final Object o, final Object o1) {
        // True when both are the same reference, including both null; otherwise a null o is
        // unequal.
        return (o == o1) || (o != null && o.equals(o1));
    }

    @Override
    public final int hashCode() {
        // Null members hash to 0. XOR makes (a, b) and (b, a) hash alike, and (x, x) hashes to 0.
        return ((first == null) ? 0 : first.hashCode()) ^ ((second == null) ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + '}';
    }

}
