/*
 * Value object holding the three inputs AlbumPopularLoader reads: whether to serve from cache, the
 * page offset and the cache key. Equality and hashing cover all three fields, so params built from
 * the same values match.
 */
package unnamed;

import java.util.UUID;

/**
 * Parameters object that represents the state needed by the {@link AlbumPopularLoader} when loading popular albums
 *
 * @see AlbumPopularLoader
 */
public final class AlbumPopularParams extends UseCaseParams {
    /**
     * When true, the loader reads the page stored under cacheUuid; on failure it retries from the
     * network with offset 0.
     */
    final boolean isFromCache;
    final UUID cacheUuid;
    final int offset;

    public AlbumPopularParams(boolean isFromCache, int offset, UUID cacheUuid) {
        this.isFromCache = isFromCache;
        this.offset = offset;
        this.cacheUuid = cacheUuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumPopularParams)) return false;
        AlbumPopularParams that = (AlbumPopularParams) other;
        return this.isFromCache == that.isFromCache &&
               this.offset == that.offset &&
               lel.n(this.cacheUuid, that.cacheUuid);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31; e.g. (true, 20, null) gives 31*1+20 = 51,
        // then 31*51+0 = 1581.
        int result = isFromCache ? 1 : 0;
        result = 31 * result + offset;
        result = 31 * result + (cacheUuid != null ? cacheUuid.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AlbumPopularParams(isFromCache=" + isFromCache + ", offset=" + offset + ", cacheUuid=" + cacheUuid + ")";
    }
}
