/*
 * Immutable page of results holding the offset it was loaded from, the offset for the next page
 * and whether it came from cache. Equality, hashing and printing cover all four fields.
 */
package unnamed;

public final class OffsetPageResult<TResult> {

    public final TResult result;
    private final int offset;
    public final int nextOffset;
    private final boolean fromCache;

    public OffsetPageResult(TResult result, int offset, int nextOffset, boolean fromCache) {
        this.result = result;
        this.offset = offset;
        this.nextOffset = nextOffset;
        this.fromCache = fromCache;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffsetPageResult)) return false;

        OffsetPageResult<?> that = (OffsetPageResult<?>) o;

        if (!lel.n(result, that.result)) return false;
        if (offset != that.offset) return false;
        if (nextOffset != that.nextOffset) return false;
        return fromCache == that.fromCache;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, where a null result contributes 0. For
        // example, null result, offset 0, nextOffset 20 and fromCache true give
        // ((0*31+0)*31+20)*31+1 = 621.
        int result1 = result != null ? result.hashCode() : 0;
        result1 = 31 * result1 + offset;
        result1 = 31 * result1 + nextOffset;
        result1 = 31 * result1 + (fromCache ? 1 : 0);
        return result1;
    }

    @Override
    public String toString() {
        return "OffsetPageResult(" +
                "result=" + result +
                ", offset=" + offset +
                ", nextOffset=" + nextOffset +
                ", fromCache=" + fromCache +
                ')';
    }
}
