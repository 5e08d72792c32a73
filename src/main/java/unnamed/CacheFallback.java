package unnamed;

// On a network failure, serves the cached list and rethrows the original error if the cache fails too.
final class CacheFallback<T, R> implements RxFunction {
   final String $cacheKey;
   final SubscriptionsLoader loader;

   @Override
   public final Object apply(Object o) {
      Throwable error = (Throwable)o;
      // Any cache error is dropped, so callers only ever see the original network error.
      return this.loader.searchRepository.getCachedArtists(this.$cacheKey).map(new CacheMapper(this)).onErrorResumeNext(new RethrowError(error));
   }

   CacheFallback(SubscriptionsLoader loader, String cacheKey) {
      this.loader = loader;
      this.$cacheKey = cacheKey;
   }
}
