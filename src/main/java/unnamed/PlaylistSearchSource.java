/*
 * Loads a page of playlists either from a cache keyed by UUID or from the network, and wraps the
 * list in an OffsetPageResult. execute casts to PlaylistSearchParams and calls loadPlaylists. The
 * network path requests 20 playlists at the given offset for the query and owner. It maps them to
 * rows, passes them to savePlaylists under cacheUuid and returns the page result through
 * toSingleDefault. The cache path maps stored rows back to Playlist models.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class PlaylistSearchSource extends ResultUseCase {
    public static final Companion companion = new Companion();
    private final MusicCacheRepository searchRepository;
    private final VkMusicApiClient vkApi;
    /**
     * Mappers run both ways: cached rows become Playlist models, and fetched playlists become rows
     * to save.
     */
    private final ListMapper dbToModelMapping = new ListMapper((Mapper) new PlaylistInfoFromDbMapper());
    private final ListMapper modelToDbMapping = new ListMapper((Mapper) new PlaylistEntryMapper());

    public static final class Companion {
        private Companion() {
        }
    }

    public PlaylistSearchSource(MusicCacheRepository musicCacheRepository, VkMusicApiClient vkMusicApiClient) {
        this.searchRepository = musicCacheRepository;
        this.vkApi = vkMusicApiClient;
    }

    @Override
    public final lyf execute(Object params) {
        return loadPlaylists((PlaylistSearchParams) params);
    }

    public final lyf<OffsetPageResult<List<Playlist>>> loadPlaylists(final PlaylistSearchParams playlistSearchParams) {
        lyf error;
        if (playlistSearchParams.fromCache) {
            error = this.searchRepository.getCachedPlaylists(playlistSearchParams.cacheUuid).G(new lyx() {
                @Override
                public final Object bJ(Object o) {
                    List list = (List) o;
                    // A cached page spans from 0 up to the requested offset, with the last flag
                    // true; for example, offset 60 gives (playlists, 0, 60, true).
                    return new OffsetPageResult<>(dbToModelMapping.mapAll(list), 0, playlistSearchParams.offset, true);
                }
            }).I(new lyx() {
                // The retry keeps the owner, the query and cacheUuid and uses offset 0, so the
                // network result is saved as a first page under the same key.
                @Override
                public final Object bJ(Object o) {
                    // When the cached result cannot be read, load the first page from the network instead
                    return PlaylistSearchSource.this.loadPlaylists(new PlaylistSearchParams(playlistSearchParams.ownerId, playlistSearchParams.searchQuery, false, 0, playlistSearchParams.cacheUuid));
                }
            });
            lel.h(error, "searchRepository.getPlay\u2026e = false, offset = 0)) }");
            return error;
        }
        // The page size of 20 sent here matches the step added to the offset below.
        error = this.vkApi.searchPlaylists(playlistSearchParams.searchQuery, playlistSearchParams.ownerId, playlistSearchParams.offset, 20).D(new lyx() {
            @Override
            public final Object bJ(Object o) {
                List list = (List) o;
                UUID cacheUuid = playlistSearchParams.cacheUuid;
                List dbList = modelToDbMapping.mapAll(list);
                lel.h(dbList, "modelToDbMapping.map(playlists)");
                PlaylistSync playlistSearchCache = new PlaylistSync(cacheUuid, dbList);
                // The second argument is true only for offset 0, the first page.
                lxw saveTask = searchRepository.savePlaylists(playlistSearchCache, playlistSearchParams.offset == 0);
                int offset = playlistSearchParams.offset;
                // Offset 20 gives (playlists, 20, 40, false), however many playlists came back.
                int nextOffset = playlistSearchParams.offset + 20;
                return saveTask.toSingleDefault(new OffsetPageResult<>(list, offset, nextOffset, false));
            }
        });
        lel.h(error, "vkMusicApi.searchPlaylis\u2026false))\n                }");
        return error;
    }
}
