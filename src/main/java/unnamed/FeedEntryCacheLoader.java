package unnamed;

import com.uma.plus.activities.MainActivity;

import java.util.Collections;

/**
 * Loads one feed entry. A loaded entry is kept in the cache under the screen's cache id, so a
 * screen built again reads it back; a failed cache read loads it from the network.
 */
public final class FeedEntryCacheLoader {

    private final MusicCacheRepository cache;
    private final VkMusicApiClient api;
    private final ListMapper fromDbMapper = new ListMapper((Mapper) new FeedFromDbMapper());
    private final ListMapper toDbMapper = new ListMapper((Mapper) new FeedMapper());

    public FeedEntryCacheLoader(final MainActivity activity) {
        // The cache is the signed-in user's own, as for the other per-user loaders.
        this.cache = activity.getLogic().getClient(activity.userInfo.userId).getComponent(MusicCacheRepository.class);
        this.api = activity.getLogic().getCacheStore();
    }

    @SuppressWarnings("unchecked")
    public final lyf<Feed> load(final FeedRequest request) {
        if (request.fromCache) {
            return cache.getCachedTracks(request.cacheUuid)
                    .G(items -> (Feed) fromDbMapper.mapAll(items).get(0))
                    .I(error -> load(new FeedRequest(request.feedId, false, request.cacheUuid)));
        }
        return api.<FeedResponse>unwrapSingle(new FeedEntryLoader(api, request.feedId))
                .D(response -> cache.saveArtist(new OwnerSync(request.cacheUuid.toString(),
                        toDbMapper.mapAll(Collections.singletonList(response.feed))), true).toSingleDefault(response.feed));
    }
}
