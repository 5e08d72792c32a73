/*
 * Holds a playlist search request: an owner id, the query, a cache flag, a page offset and the
 * cache key. equals compares all five fields, hashCode folds them in declaration order with factor
 * 31, and toString prints them.
 */
package unnamed;

import java.util.UUID;

public final class PlaylistSearchParams {
    /**
     * Sent together with searchQuery to the playlist search, and carried over when a failed cache
     * read retries over the network.
     */
    final String ownerId;
    final String searchQuery;
    final boolean fromCache;
    /**
     * Count of playlists already loaded; PlaylistSearchSource advances it by 20 per page.
     */
    final int offset;
    final UUID cacheUuid;

    public PlaylistSearchParams(String ownerId, String searchQuery, boolean fromCache, int offset, UUID cacheUuid) {
        this.ownerId = ownerId;
        this.searchQuery = searchQuery;
        this.fromCache = fromCache;
        this.offset = offset;
        this.cacheUuid = cacheUuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaylistSearchParams) {
                PlaylistSearchParams playlistSearchParams = (PlaylistSearchParams) obj;
                // Both string fields must match through lel.n before the flag, the offset and the
                // UUID are checked.
                if (lel.n((Object) this.ownerId, (Object) playlistSearchParams.ownerId) && lel.n((Object) this.searchQuery, (Object) playlistSearchParams.searchQuery)) {
                    if ((this.fromCache == playlistSearchParams.fromCache) && this.offset == playlistSearchParams.offset && lel.n((Object) this.cacheUuid, (Object) playlistSearchParams.cacheUuid)) {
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
        String str = this.ownerId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.searchQuery;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        int i2 = fromCache ? 1 : 0;
        // Example: null owner and query, fromCache false, offset 20 and null UUID give 0, 0, then
        // ((0+0)*31+20)*31=620, plus 0, so 620.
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
        stringBuilder.append("PlaylistSearchParams(ownerId=");
        stringBuilder.append(this.ownerId);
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
