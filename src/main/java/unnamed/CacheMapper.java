/*
 * Turns the list read from cache during a network fallback back into models, using the owning
 * loader's fromDbMapper.
 */
package unnamed;

import java.util.List;

final class CacheMapper<T, R> implements RxFunction<T, R> {
   final CacheFallback fallback;

   @Override
   public final Object apply(Object o) {
      List cachedItems = (List)o;
      return this.fallback.loader.fromDbMapper.mapAll(cachedItems);
   }

   CacheMapper(CacheFallback fallback) {
      this.fallback = fallback;
   }
}
