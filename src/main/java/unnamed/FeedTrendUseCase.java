/*
 * Loads a page of trend feed posts from cache or network. The cache path reads stored entities by
 * cacheUuid, maps them to Feed models and wraps them with the request's ref via FeedTrendWrapper;
 * on any error it falls back to a network load with no ref. The network path fetches the feed for
 * trendId and ref, stores the mapped items under the cacheUuid string, then emits the API
 * response.
 */
package unnamed;

import java.util.List;

public final class FeedTrendUseCase extends ResultUseCase {
   public static final FeedTrendUseCase.Companion Companion = new FeedTrendUseCase.Companion((byte)0);
   private final MusicCacheRepository searchRepository;
   private final VkMusicApiClient vkMusicApi;
   private final ListMapper<Feed, OwnerRecord> toDbMapper;
   private final ListMapper<FeedEntity, Feed> fromDbMapper;

   @Override
   public final SingleTask execute(Object params) {
      return this.loadFeed((FeedTrendParams)params);
   }

   public FeedTrendUseCase(MusicCacheRepository searchRepository, VkMusicApiClient vkMusicApi) {
      this.searchRepository = searchRepository;
      this.vkMusicApi = vkMusicApi;
      this.toDbMapper = new ListMapper((Mapper)(new FeedMapper()));
      this.fromDbMapper = new ListMapper((Mapper)(new FeedFromDbMapper()));
   }

   public final SingleTask<ReferencedPosts> loadFeed(final FeedTrendParams params) {
      SingleTask<ReferencedPosts> result;
      if(params.isFromCache) {
         SingleTask cached = this.searchRepository.getCachedTracks(params.cacheUuid).map(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               List dbTracks = (List)o;
               return FeedTrendUseCase.this.fromDbMapper.mapAll(dbTracks);
            }
         }).map(new FeedTrendWrapper(params)).onErrorResumeNext(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               // The retry clears both ref and the cache flag, so it fetches from the start and
               // cannot go back into the cache.
               return FeedTrendUseCase.this.loadFeed(new FeedTrendParams(params.trendId, false, null, params.cacheUuid));
            }
         });
         lel.h(cached, "cache\n                .m\u2026e = false, ref = null)) }");
         result = cached;
      } else {
         result = this.vkMusicApi.getTagsFeed(params.trendId, params.ref).toSingle().flatMap(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               ReferencedPosts response = (ReferencedPosts)o;
               lel.h(response, "response");
               List list = FeedTrendUseCase.this.toDbMapper.mapAll(response.getItems());
               // The network path needs a non-null cacheUuid, because its string form is the
               // storage key.
               String cacheKey = params.cacheUuid.toString();
               lel.h(cacheKey, "params.cacheUuid.toString()");
               lel.h(list, "list");
               OwnerSync sync = new OwnerSync(cacheKey, list);
               // The save flag is true only when no ref was passed, and the original response is
               // emitted once saving completes; network and save errors pass through uncaught.
               return FeedTrendUseCase.this.searchRepository.saveArtist(sync, params.ref == null).toSingleDefault(response);
            }
         });
         lel.h(result, "baseNetworkRequest\n     \u2026t(response)\n            }");
      }

      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte unused) {
         this();
      }
   }
}
