/*
 * Holds a start and end offset, rejects an end below the start at construction, and orders ranges
 * by start alone.
 */
package unnamed;

public final class ByteRange implements Comparable {
    public final int start;
    public final int end;

    @Override
    public final int compareTo(final Object o) {
        // Only start is compared, so two ranges with the same start compare as 0 even when their
        // ends differ; e.g. 5-9 against 5-20 gives 0.
        final ByteRange other = (ByteRange) o;

        if (this.start < other.start) {
            return -1;
        }

        if (this.start == other.start) {
            return 0;
        }

        return 1;
    }

    public ByteRange(final int start, final int end) {
        this.start = start;

        if (end < start) {
            throw new IllegalStateException("Wrong byte range: " + end + "<=" + start);
        }

        this.end = end;
    }

    @Override
    public final String toString() {
        return this.start + "-" + this.end;
    }
}
