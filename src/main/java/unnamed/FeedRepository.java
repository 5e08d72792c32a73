package unnamed;

/**
 * Pages of the social feed. Each page loaded from the network is kept in the cache under the
 * fixed "social_feed" name (the first page replaces what was kept), so the first page can be read
 * back; a failed cache read loads the first page from the network.
 */
public final class FeedRepository extends ResultUseCase<FeedRequest, ReferencedPosts> {

    private static final String CACHE_NAME = "social_feed";

    private final MusicCacheRepository cache;
    private final VkMusicApiClient api;
    private final ListMapper fromDbMapper = new ListMapper((Mapper) new FeedFromDbMapper());
    private final ListMapper toDbMapper = new ListMapper((Mapper) new FeedMapper());

    public FeedRepository(final MusicCacheRepository cache, final VkMusicApiClient api) {
        this.cache = cache;
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final lyf<ReferencedPosts> execute(final FeedRequest request) {
        if (request.fromCache) {
            return cache.getCachedTracks(CACHE_NAME)
                    .G(items -> new ReferencedPosts(request.ref, fromDbMapper.mapAll(items)))
                    .I(error -> execute(new FeedRequest(false, null)));
        }
        return api.<ReferencedPosts>unwrapSingle(new FeedSocialLoader(api, request.ref))
                .D(posts -> cache.saveArtist(new OwnerSync(CACHE_NAME, toDbMapper.mapAll(posts.getItems())), request.ref == null)
                        .toSingleDefault(posts));
    }
}
