package unnamed;

import java.util.List;

/**
 * A result use case capable of loading albums matching a search query, given the right {@link AlbumSearchParams}.
 *
 * @see AlbumSearchParams
 */
public final class AlbumSearchLoader extends ResultUseCase {
    /**
     * The repository that deals with music, i.e. that talks to the local database
     */
    private final MusicCacheRepository musicRepository;
    /**
     * The service that deals with music, i.e. that talks to the VK APIs
     */
    private final VkMusicApiClient musicApi;
    /**
     * Converts API albums into database rows before they are saved.
     */
    private final ListMapper<Album, AlbumWithArtists> albumDbMapper = new ListMapper<>(new AlbumWithArtistsMapper());
    /**
     * Converts cached rows back into album objects on the cache path.
     */
    private final ListMapper<AlbumEntity, Album> albumApiMapper = new ListMapper<>(new AlbumFromDbMapper());

    public AlbumSearchLoader(MusicCacheRepository musicRepository, VkMusicApiClient musicApi) {
        this.musicRepository = musicRepository;
        this.musicApi = musicApi;
    }

    public static final AlbumSearchCompanion Companion = new AlbumSearchCompanion((byte) 0);

    @Override
    public final lyf execute(Object params) {
        return prepareUseCase((AlbumSearchParams) params);
    }

    /**
     * The cache path returns every stored album as one page from 0 up to the requested offset. The
     * network path fetches one page for the query and stores it.
     */
    public final lyf<OffsetPageResult<List<Album>>> prepareUseCase(AlbumSearchParams searchParams) {
        // The retry keeps the query and cacheUuid, so the reloaded page is saved under the same
        // key. Offset 0 makes it start from the first page.
        if (searchParams.isFromCache) {
            // Read the cached page; on failure, search again from the network starting at offset 0
            lyf observable = musicRepository.getCachedRelatedItems(searchParams.cacheUuid)
                    .G(cachedAlbums ->
                            new OffsetPageResult<>(albumApiMapper.mapAll((List) cachedAlbums), 0, searchParams.offset, true))
                    .I(ignored ->
                            prepareUseCase(new AlbumSearchParams(searchParams.searchQuery, false, 0, searchParams.cacheUuid)));

            lel.h(observable, "searchRepository.getAlbu…e = false, offset = 0)) }");
            return observable;
        } else {
            // The saveAlbums flag is true only for the first page (offset 0). The page spans
            // offset to offset + 20; for example, offset 40 yields a next offset of 60.
            lyf observable = musicApi.searchAlbums(searchParams.searchQuery, searchParams.offset)
                    .D(remoteAlbumList ->
                            musicRepository.saveAlbums(
                                    new AlbumSync(searchParams.cacheUuid, albumDbMapper.mapAll((List) remoteAlbumList)),
                                    searchParams.offset == 0
                            ).toSingleDefault(new OffsetPageResult<>((List) remoteAlbumList, searchParams.offset, searchParams.offset + 20, false)));

            lel.h(observable, "vkMusicApi.searchAlbums(\u2026false))\n                }");
            return observable;
        }
    }

    public static final class AlbumSearchCompanion {
        private AlbumSearchCompanion() {}

        public AlbumSearchCompanion(byte marker) {
            this();
        }
    }
}
