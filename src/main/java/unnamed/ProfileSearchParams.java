/*
 * Holds a profile search request: whether to search users or groups, the query, a cache flag, a
 * non-negative page offset and the cache key. The constructor enforces the offset rule. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.UUID;

public final class ProfileSearchParams {
    /**
     * Selects which of the two search requests ProfileSearchSource makes on the network path.
     */
    final SearchType searchType;
    final String searchQuery;
    final boolean fromCache;
    final int offset;
    final UUID cacheUuid;

    public enum SearchType {
        USERS,
        GROUPS
    }

    public ProfileSearchParams(SearchType searchType, String searchQuery, boolean fromCache, int offset, UUID cacheUuid) {
        // A negative offset throws IllegalArgumentException before any field is set; zero, which
        // the cache fallback uses, is accepted.
        if (offset >= 0) {
            this.searchType = searchType;
            this.searchQuery = searchQuery;
            this.fromCache = fromCache;
            this.offset = offset;
            this.cacheUuid = cacheUuid;
            return;
        }
        throw new IllegalArgumentException("offset < 0");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileSearchParams) {
                ProfileSearchParams profileSearchParams = (ProfileSearchParams) obj;
                // Type and query must match through lel.n first, then the flag, the offset and the
                // UUID.
                if (lel.n(this.searchType, profileSearchParams.searchType) && lel.n((Object) this.searchQuery, (Object) profileSearchParams.searchQuery)) {
                    if ((this.fromCache == profileSearchParams.fromCache) && this.offset == profileSearchParams.offset && lel.n((Object) this.cacheUuid, (Object) profileSearchParams.cacheUuid)) {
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
        int hashCode = (searchType != null ? searchType.hashCode() : 0) * 31;
        String str = this.searchQuery;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        int i2 = fromCache ? 1 : 0;
        // Example: null type and query, fromCache true, offset 0 and null UUID give (0+1)*31=31,
        // then (31+0)*31=961, so 961; a non-null type uses the identity-based enum hashCode, which
        // can differ between runs.
        hashCode = (((hashCode + i2) * 31) + this.offset) * 31;
        UUID uuid = this.cacheUuid;
        if (uuid != null) {
            i = uuid.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProfileSearchParams(searchType=");
        stringBuilder.append(this.searchType);
        stringBuilder.append(", searchQuery=");
        stringBuilder.append(this.searchQuery);
        stringBuilder.append(", isFromCache=");
        stringBuilder.append(this.fromCache);
        stringBuilder.append(", offset=");
        stringBuilder.append(this.offset);
        stringBuilder.append(", cacheUuid=");
        stringBuilder.append(this.cacheUuid);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
