/*
 * Holds a feed search request: the query text, a cache flag, a ref and the cache key. equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.UUID;

public final class FeedSearchParams {
    final String searchQuery;
    final boolean fromCache;
    /**
     * Null marks a first request: the FeedSearchSource fallback sets it to null, and saving passes
     * ref == null.
     */
    final String ref;
    final UUID cacheUuid;

    public FeedSearchParams(String searchQuery, boolean fromCache, String ref, UUID cacheUuid) {
        this.searchQuery = searchQuery;
        this.fromCache = fromCache;
        this.ref = ref;
        this.cacheUuid = cacheUuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedSearchParams) {
                FeedSearchParams feedSearchParams = (FeedSearchParams) obj;
                if (lel.n((Object) this.searchQuery, (Object) feedSearchParams.searchQuery)) {
                    // On booleans, !a == !b is the same test as a == b.
                    if (!this.fromCache == !feedSearchParams.fromCache && lel.n((Object) this.ref, (Object) feedSearchParams.ref) && lel.n((Object) this.cacheUuid, (Object) feedSearchParams.cacheUuid)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.searchQuery;
        // Example: null query and ref, fromCache true and null UUID give (0+1)*31=31, then
        // (31+0)*31=961, plus 0, so 961; with fromCache false the hash is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int i2 = fromCache ? 1 : 0;
        hashCode = (hashCode + i2) * 31;
        str = this.ref;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        UUID uuid = this.cacheUuid;
        if (uuid != null) {
            i = uuid.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "FeedSearchParams(searchQuery=" + this.searchQuery + ", isFromCache=" + this.fromCache + ", ref=" + this.ref + ", cacheUuid=" + this.cacheUuid + ")";
    }
}
