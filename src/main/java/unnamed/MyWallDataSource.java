package unnamed;

/**
 * Pages of the signed-in user's own wall (notes with no user id). The first page is kept in the
 * cache under SubscriptionFeeds' "my_wall" name; when the first page can't be loaded, the kept one
 * is shown, and with none kept the error is passed on.
 */
public final class MyWallDataSource extends ResultUseCase<MyWallRequest, ReferencedPosts> {

    private static final String CACHE_NAME = "my_wall";

    private final MusicCacheRepository cache;
    private final VkMusicApiClient api;
    private final ListMapper fromDbMapper = new ListMapper((Mapper) new FeedFromDbMapper());
    private final ListMapper toDbMapper = new ListMapper((Mapper) new FeedMapper());

    public MyWallDataSource(final MusicCacheRepository cache, final VkMusicApiClient api) {
        this.cache = cache;
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final lyf<ReferencedPosts> execute(final MyWallRequest request) {
        final lyf<ReferencedPosts> page = api.<ReferencedPosts>unwrapSingle(new FetchStartPage(api, request.ref))
                .D(posts -> request.ref != null ? Single.<ReferencedPosts>just(posts)
                        : cache.saveArtist(new OwnerSync(CACHE_NAME, toDbMapper.mapAll(posts.getItems())), true).toSingleDefault(posts));
        if (request.ref != null) {
            return page;
        }
        return page.I(error -> cache.getCachedTracks(CACHE_NAME).D(items -> items.isEmpty()
                ? Single.<ReferencedPosts>error(error) : Single.<ReferencedPosts>just(new ReferencedPosts(null, fromDbMapper.mapAll(items)))));
    }
}
