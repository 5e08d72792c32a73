/*
 * Loads a page of artists either from a cache keyed by UUID or from the network, and wraps each
 * list in an OffsetPageResult. execute casts its argument to ArtistParams and calls loadArtists.
 * Subclasses supply only fetchArtists, the network request. On the network path the fetched
 * artists are mapped to DB rows and passed to saveArtistAlbums under cacheUuid, and the page
 * result comes back through that save task's toSingleDefault. On the cache path the stored rows
 * are mapped back to models.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public abstract class BaseArtistSource extends ResultUseCase {
    public static final Companion companion = new Companion();
    private final MusicCacheRepository searchRepository;
    private final VkMusicApiClient vkApi;
    /**
     * The two list mappers run in opposite directions: cached rows become Artist models, and
     * fetched models become rows to save.
     */
    private final ListMapper dbToModelMapping = new ListMapper((Mapper) new ArtistFromDbMapper());
    private final ListMapper modelToDbMapping = new ListMapper((Mapper) new ArtistToDbMapper());

    public static final class Companion {
        private Companion() {
        }
    }

    protected abstract lyf<List<Artist>> fetchArtists(ArtistParams artistParams);

    public BaseArtistSource(MusicCacheRepository musicCacheRepository, VkMusicApiClient vkMusicApiClient) {
        this.searchRepository = musicCacheRepository;
        this.vkApi = vkMusicApiClient;
    }

    @Override
    public final lyf execute(Object params) {
        return loadArtists((ArtistParams) params);
    }

    public final lyf<OffsetPageResult<List<Artist>>> loadArtists(final ArtistParams artistParams) {
        lyf error;
        if (artistParams.fromCache) {
            error = this.searchRepository.getCachedAlbums(artistParams.cacheUuid).G(new lyx() {
                @Override
                public final Object bJ(Object o) {
                    List list = (List) o;
                    // A cached page spans from 0 up to the requested offset, with the last flag
                    // true; for example, offset 80 yields (artists, 0, 80, true).
                    return new OffsetPageResult<>(dbToModelMapping.mapAll(list), 0, artistParams.offset, true);
                }
            }).I(new lyx() {
                // The retry keeps cacheUuid and uses offset 0, so its result is saved under the
                // same key as a first page.
                @Override
                public final Object bJ(Object o) {
                    // When the cached result cannot be read, load the first page from the network instead
                    return BaseArtistSource.this.loadArtists(new ArtistParams(artistParams.searchQueryOrId, false, 0, artistParams.cacheUuid));
                }
            });
            lel.h(error, "searchRepository.getArti\u2026e = false, offset = 0)) }");
            return error;
        }
        error = fetchArtists(artistParams).D(new lyx() {
            @Override
            public final Object bJ(Object o) {
                List list = (List) o;
                UUID cacheUuid = artistParams.cacheUuid;
                List dbList = modelToDbMapping.mapAll(list);
                lel.h(dbList, "artistDbArtistListMapping.map(artists)");
                ArtistSync artistSearchCache = new ArtistSync(cacheUuid, dbList);
                // The second argument is true only for the first page, offset 0.
                lxw saveTask = searchRepository.saveArtistAlbums(artistSearchCache, artistParams.offset == 0);
                int offset = artistParams.offset;
                // The offset always advances by 40, whatever the list size: offset 40 gives
                // (artists, 40, 80, false).
                int nextOffset = artistParams.offset + 40;
                return saveTask.toSingleDefault(new OffsetPageResult<>(list, offset, nextOffset, false));
            }
        });
        lel.h(error, "getRequest(params)\n     \u2026false))\n                }");
        return error;
    }
}
