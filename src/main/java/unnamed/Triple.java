/*
 * An immutable holder of three values with value-based equality.
 */
package unnamed;

import java.util.Arrays;

public final class Triple<TFirst, TSecond, TThird> {
    public final TFirst first;
    public final TSecond second;
    public final TThird third;

    public Triple(TFirst first, TSecond second, TThird third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The classes must match exactly; because this class is final, that is the same as an
        // instanceof test, and null never matches.
        if (object != null && this.getClass() == object.getClass()) {
            Triple triple = (Triple)object;
            return Objects2.equals(this.first, triple.first) && Objects2.equals(this.second, triple.second) && Objects2.equals(this.third, triple.third);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the three fields in order, so equal triples get equal hashes; null fields are
        // allowed.
        return Arrays.hashCode(new Object[]{this.first, this.second, this.third});
    }
}
