/*
 * Tests whether the cache state held as the second element of a pair is NOT_DOWNLOADED. The first
 * element is ignored.
 */
package unnamed;

public final class IsNotDownloadedPredicate implements Function2 {
   public static final Function2 INSTANCE = (Function2)(new IsNotDownloadedPredicate());

   @Override
   public final Object apply(Object o) {
      return ((TrackCacheState)((SafePair)o).second).state == DownloadState.NOT_DOWNLOADED;
   }

   private IsNotDownloadedPredicate() {
   }
}
