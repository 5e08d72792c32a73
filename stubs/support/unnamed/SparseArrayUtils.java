// Stands in for the support library's ContainerHelpers (android.support.v4.util, package-private) under the readable
// name SparseArrayUtils: array sizes and the binary search of the sparse maps (the first commit's LongSparseMap).
package unnamed;

final class SparseArrayUtils {

    private SparseArrayUtils() {
    }

    /** idealLongArraySize: a long-array length of at least need whose byte size fits an allocation bucket. */
    static int capacityFor(final int need) {
        final int bytes = need * 8;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                return ((1 << i) - 12) / 8;
            }
        }
        return need;
    }

    /** The index of value among the first size sorted keys, or ~(insertion point) when absent. */
    static int binarySearch(final long[] array, final int size, final long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
