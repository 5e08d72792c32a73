// Stand-in for the support library's array helpers used by the compact maps and sparse arrays.
package unnamed;

import java.util.function.IntToLongFunction;

public final class ArrayUtils {

    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayUtils() {
    }

    /**
     * Index of value in the first size items of the sorted array, or the bitwise complement of
     * the index where it would be inserted.
     */
    public static int binarySearch(final int[] array, final int size, final int value) {
        return binarySearch(size, index -> array[index], value);
    }

    /**
     * An int array length of at least need that fills an allocation block well.
     */
    public static int idealIntArraySize(final int need) {
        final int bytes = need * 4;
        for (int shift = 4; shift < 32; shift++) {
            if (bytes <= (1 << shift) - 12) {
                return ((1 << shift) - 12) / 4;
            }
        }
        return need;
    }

    /**
     * binarySearch over long keys (the first commit's LongSparseMap).
     */
    public static int binarySearch(final long[] array, final int size, final long value) {
        return binarySearch(size, index -> array[index], value);
    }

    private static int binarySearch(final int size, final IntToLongFunction keyAt, final long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            final int middle = (low + high) >>> 1;
            final long middleValue = keyAt.applyAsLong(middle);
            if (middleValue < value) {
                low = middle + 1;
            } else if (middleValue > value) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return ~low;
    }

    /**
     * A long array length of at least need that fills an allocation block well.
     */
    public static int idealLongArraySize(final int need) {
        return idealIntArraySize(need * 2) / 2;
    }
}
