/*
 * Wraps the feeds mapped from cache into ReferencedPosts, pairing them with the ref of the request
 * that started the load.
 */
package unnamed;

import java.util.List;

final class FeedTrendWrapper<T, R> implements RxFunction<T, R> {
   final FeedTrendParams $params;

   @Override
   public final Object apply(Object o) {
      List feeds = (List)o;
      return new ReferencedPosts(this.$params.ref, feeds);
   }

   FeedTrendWrapper(FeedTrendParams params) {
      this.$params = params;
   }
}
