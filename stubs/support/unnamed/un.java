// Stands in for Lightweight-Stream-API's ComparatorCompat (com.annimon.stream.ComparatorCompat) under its shrunk name.
package unnamed;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.function.Function;

import java.util.Comparator;

/**
 * Only comparing and compare exist here; ComparatorCompat also has reversed and thenComparing.
 */
public final class un<T> implements Comparator<T> {

    private final Comparator<T> comparator;

    private un(final Comparator<T> comparator) {
        this.comparator = comparator;
    }

    /** comparing(keyExtractor) */
    public static <T, U extends Comparable<? super U>> un<T> a(final Function<? super T, ? extends U> keyExtractor) {
        return new un<>(ComparatorCompat.<T, U>comparing(keyExtractor));
    }

    @Override
    public int compare(final T first, final T second) {
        return comparator.compare(first, second);
    }
}
