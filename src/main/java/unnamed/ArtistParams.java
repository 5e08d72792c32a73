/*
 * Holds the inputs for one artist lookup: the query or id, whether to read from the cache, a page
 * offset and the cache key. equals, hashCode and toString all cover the same four fields.
 * BaseArtistSource reads these fields to choose between the cache and a fetchArtists call.
 */
package unnamed;

import java.util.UUID;

public final class ArtistParams {
    /**
     * Passed unchanged to the fetchArtists call of whichever BaseArtistSource subclass runs, and
     * kept when a cache read retries over the network.
     */
    final String searchQueryOrId;
    final boolean fromCache;
    final int offset;
    /**
     * Key the pages are saved under and read back by; the network retry keeps it, so it saves
     * under the same key.
     */
    final UUID cacheUuid;

    public ArtistParams(String searchQueryOrId, boolean fromCache, int offset, UUID cacheUuid) {
        this.searchQueryOrId = searchQueryOrId;
        this.fromCache = fromCache;
        this.offset = offset;
        this.cacheUuid = cacheUuid;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the boolean and the int are compared
        // directly, and the query and UUID through lel.n.
        if (this != obj) {
            if (obj instanceof ArtistParams) {
                ArtistParams artistParams = (ArtistParams) obj;
                if (lel.n((Object) this.searchQueryOrId, (Object) artistParams.searchQueryOrId)) {
                    if ((this.fromCache == artistParams.fromCache) && this.offset == artistParams.offset && lel.n((Object) this.cacheUuid, (Object) artistParams.cacheUuid)) {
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
        String str = this.searchQueryOrId;
        // Worked example: null query, fromCache true, offset 40 and null UUID give 0, then
        // (0+1)*31=31, then (31+40)*31=2201, plus 0, so 2201; larger values wrap in int
        // arithmetic.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int i2 = fromCache ? 1 : 0;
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
        stringBuilder.append("ArtistParams(searchQueryOrId=");
        stringBuilder.append(this.searchQueryOrId);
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
