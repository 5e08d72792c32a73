package unnamed;

/**
 * Pages of another user's or a group's wall (notes of that user id). The first page is kept in the
 * cache under the screen's cache id; when the first page can't be loaded, the kept one is shown,
 * and with none kept the error is passed on.
 */
public final class FriendWallDataSource extends ResultUseCase<FriendWallRequest, ReferencedPosts> {

    private final MusicCacheRepository cache;
    private final VkMusicApiClient api;
    private final ListMapper fromDbMapper = new ListMapper((Mapper) new FeedFromDbMapper());
    private final ListMapper toDbMapper = new ListMapper((Mapper) new FeedMapper());

    public FriendWallDataSource(final MusicCacheRepository cache, final VkMusicApiClient api) {
        this.cache = cache;
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final lyf<ReferencedPosts> execute(final FriendWallRequest request) {
        final String cacheName = request.cacheUuid.toString();
        final lyf<ReferencedPosts> page = api.<ReferencedPosts>unwrapSingle(new FetchByTitle(api, request.userId, request.ref))
                .D(posts -> request.ref != null ? Single.<ReferencedPosts>just(posts)
                        : cache.saveArtist(new OwnerSync(cacheName, toDbMapper.mapAll(posts.getItems())), true).toSingleDefault(posts));
        if (request.ref != null) {
            return page;
        }
        return page.I(error -> cache.getCachedTracks(cacheName).D(items -> items.isEmpty()
                ? Single.<ReferencedPosts>error(error) : Single.<ReferencedPosts>just(new ReferencedPosts(null, fromDbMapper.mapAll(items)))));
    }
}
