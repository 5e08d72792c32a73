/*
 * Value object holding what AlbumSearchLoader needs: the query, the cache flag, the page offset
 * and the cache key. Equality and hashing cover all four fields, null-tolerant for the query and
 * UUID.
 */
package unnamed;

import java.util.UUID;

/**
 * Parameters object that represents the state needed by the {@link AlbumSearchLoader} when loading the right albums
 *
 * @see AlbumSearchLoader
 */
public final class AlbumSearchParams extends UseCaseParams {
    /**
     * Kept unchanged when the loader falls back from cache to a network search at offset 0.
     */
    final String searchQuery;
    final boolean isFromCache;
    /**
     * Network pages advance this by 20.
     */
    final int offset;
    final UUID cacheUuid;

    public AlbumSearchParams(String searchQuery, boolean isFromCache, int offset, UUID cacheUuid) {
        this.searchQuery = searchQuery;
        this.isFromCache = isFromCache;
        this.offset = offset;
        this.cacheUuid = cacheUuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumSearchParams)) return false;
        AlbumSearchParams that = (AlbumSearchParams) other;
        return lel.n(this.searchQuery, that.searchQuery) &&
               this.isFromCache == that.isFromCache &&
               this.offset == that.offset &&
               lel.n(this.cacheUuid, that.cacheUuid);
    }

    @Override
    public final int hashCode() {
        // Example: query "a", true, 20, null gives 97, then 31*97+1 = 3008, 31*3008+20 = 93268,
        // 31*93268+0 = 2891308.
        int result = searchQuery != null ? searchQuery.hashCode() : 0;
        result = 31 * result + (isFromCache ? 1 : 0);
        result = 31 * result + offset;
        result = 31 * result + (cacheUuid != null ? cacheUuid.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AlbumSearchParams(searchQuery=" + searchQuery + ", isFromCache=" + isFromCache + ", offset=" + offset + ", cacheUuid=" + cacheUuid + ")";
    }
}
