/*
 * Immutable request value for one page of a trend feed: the trend, whether to try the cache first,
 * the paging reference and the cache UUID. It is compared by value, so equal requests share hash
 * and equality.
 */
package unnamed;

import java.util.UUID;

public final class FeedTrendParams {
   final UUID cacheUuid;
   final boolean isFromCache;
   final String ref;
   final String trendId;

   public FeedTrendParams(String trendId, boolean isFromCache, String ref, UUID cacheUuid) {
      this.trendId = trendId;
      this.isFromCache = isFromCache;
      this.ref = ref;
      this.cacheUuid = cacheUuid;
   }

   @Override
   public final String toString() {
      return "FeedTrendParams(trendId=" + this.trendId + ", isFromCache=" + this.isFromCache + ", ref=" + this.ref + ", cacheUuid=" + this.cacheUuid + ")";
   }

   @Override
   public final int hashCode() {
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

      int cacheUuidHash = 0;
      if(ref != null) {
         value = ref.hashCode();
      } else {
         value = 0;
      }

      if(cacheUuid != null) {
         cacheUuidHash = cacheUuid.hashCode();
      }

      trendIdHash = trendIdHash * 31;
      // Each step multiplies by 31 with int wraparound, and the cache flag is added to the scaled
      // trend hash; with only isFromCache true and all else null the result is (1 * 31 + 0) * 31 +
      // 0 = 961.
      return ((fromCacheBit + trendIdHash) * 31 + value) * 31 + cacheUuidHash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same-instance check short-circuits; null or any other type is unequal.
      if(this != other) {
         if(other instanceof FeedTrendParams) {
            FeedTrendParams params = (FeedTrendParams)other;
            if(lel.n(this.trendId, params.trendId) && this.isFromCache == params.isFromCache && lel.n(this.ref, params.ref) && lel.n(this.cacheUuid, params.cacheUuid)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
