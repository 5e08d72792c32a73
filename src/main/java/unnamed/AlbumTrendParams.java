/*
 * Immutable request value for one page of trend albums: which trend, whether to read the cache
 * first, the page offset and the cache bucket id. It is compared by value, so two requests for the
 * same page are equal and share a hash.
 */
package unnamed;

import java.util.UUID;

public final class AlbumTrendParams {
   final UUID cacheId;
   final boolean isFromCache;
   final int offset;
   final String trendId;

   public AlbumTrendParams(String trendId, boolean isFromCache, int offset, UUID cacheId) {
      this.trendId = trendId;
      this.isFromCache = isFromCache;
      this.offset = offset;
      this.cacheId = cacheId;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("AlbumTrendParams(trendId=");
      sb.append(this.trendId);
      sb.append(", isFromCache=");
      sb.append(this.isFromCache);
      sb.append(", offset=");
      sb.append(this.offset);
      sb.append(", cacheId=");
      sb.append(this.cacheId);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public final int hashCode() {
      int cacheIdHash = 0;
      int trendIdHash;
      if(trendId != null) {
         trendIdHash = trendId.hashCode();
      } else {
         trendIdHash = 0;
      }

      int value = this.isFromCache ? 1 : 0;
      int fromCacheBit = value;
      if(value != 0) {
         fromCacheBit = 1;
      }

      value = this.offset;
      if(cacheId != null) {
         cacheIdHash = cacheId.hashCode();
      }

      // Each step multiplies by 31 with int wraparound, and the cache flag is added to the scaled
      // trend hash; a null trendId, isFromCache true, offset 10 and null cacheId give ((1 + 0) *
      // 31 + 10) * 31 + 0 = 1271.
      return ((fromCacheBit + trendIdHash * 31) * 31 + value) * 31 + cacheIdHash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; anything that is not an AlbumTrendParams, null
      // included, is unequal.
      if(this != other) {
         if(other instanceof AlbumTrendParams) {
            AlbumTrendParams params = (AlbumTrendParams)other;
            if(lel.n(this.trendId, params.trendId) && this.isFromCache == params.isFromCache && this.offset == params.offset && lel.n(this.cacheId, params.cacheId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
