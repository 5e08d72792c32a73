/*
 * Loads one page of albums for a trend, either from the local cache or from the music API, and
 * callers reach it through execute, which casts the untyped params. The cached path maps stored
 * entities back to Album models and, if the cache read fails, retries the same trend from the
 * network at offset 0. The network path asks for ten albums at the given offset, stores them under
 * the request's cacheId, then emits the page.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class AlbumTrendUseCase extends ResultUseCase {
   public static final AlbumTrendUseCase.Companion Companion = new AlbumTrendUseCase.Companion((byte)0);
   private final MusicCacheRepository searchRepository;
   private final VkMusicApiClient vkMusicApi;
   private final ListMapper<Album, AlbumWithArtists> toDbMapper;
   private final ListMapper<AlbumEntity, Album> fromDbMapper;

   @Override
   public final SingleTask execute(Object params) {
      return this.loadAlbums((AlbumTrendParams)params);
   }

   public AlbumTrendUseCase(MusicCacheRepository searchRepository, VkMusicApiClient vkMusicApi) {
      this.searchRepository = searchRepository;
      this.vkMusicApi = vkMusicApi;
      this.toDbMapper = new ListMapper((Mapper)(new AlbumWithArtistsMapper()));
      this.fromDbMapper = new ListMapper((Mapper)(new AlbumFromDbMapper()));
   }

   public final SingleTask<OffsetPageResult<List<Album>>> loadAlbums(final AlbumTrendParams params) {
      SingleTask<OffsetPageResult<List<Album>>> result;
      if(params.isFromCache) {
         SingleTask cached = this.searchRepository.getCachedRelatedItems(params.cacheId).map(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               List dbAlbums = (List)o;
               return new OffsetPageResult(AlbumTrendUseCase.this.fromDbMapper.mapAll(dbAlbums), 0, params.offset, true);
            }
         }).onErrorResumeNext(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               // A failed cache read becomes a fresh network load that keeps trendId and cacheId
               // but starts at offset 0 with the cache flag cleared, so the retry cannot go back
               // into the cache.
               return AlbumTrendUseCase.this.loadAlbums(new AlbumTrendParams(params.trendId, false, 0, params.cacheId));
            }
         });
         lel.h(cached, "searchRepository.getAlbu\u2026e = false, offset = 0)) }");
         result = cached;
      } else {
         // Network and save errors are not caught on this path and reach the caller unchanged.
         result = this.vkMusicApi.getNewsPage(params.trendId, Integer.valueOf(10), Integer.valueOf(params.offset)).flatMap(new RxFunction() {
            @Override
            public final Object apply(Object o) {
               List albums = (List)o;
               UUID cacheId = params.cacheId;
               List dbAlbums = AlbumTrendUseCase.this.toDbMapper.mapAll(albums);
               lel.h(dbAlbums, "modelToDbMapping.map(albums)");
               AlbumSync sync = new AlbumSync(cacheId, dbAlbums);
               // The save flag is true only for the first page (offset 0). The emitted page spans
               // offset to offset + 10, so offset 20 yields 20 and 30, and it carries the API
               // albums once the save completes.
               return AlbumTrendUseCase.this.searchRepository.saveAlbums(sync, params.offset == 0).toSingleDefault(new OffsetPageResult(albums, params.offset, params.offset + 10, false));
            }
         });
         lel.h(result, "vkMusicApi.tagFeedAlbums\u2026false))\n                }");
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
