/*
 * Loads feed search results either from a cache keyed by UUID or from the network, and returns
 * ReferencedPosts. execute casts to FeedSearchParams and calls loadFeed. The cache path maps
 * stored rows back to models, and FeedResponseMapper wraps them with the request's ref. The
 * network path calls searchFeed with the query and ref, maps the response items to rows and passes
 * them to saveArtist under the UUID's string form. It returns the unchanged response through
 * toSingleDefault.
 */
package unnamed;

import java.util.List;

public final class FeedSearchSource extends ResultUseCase {
    public static final Companion companion = new Companion();
    private final MusicCacheRepository searchRepository;
    private final VkMusicApiClient vkApi;
    /**
     * Mappers run both ways: cached rows become feed models, and fetched items become rows to
     * save.
     */
    private final ListMapper dbToModelMapping = new ListMapper((Mapper) new FeedFromDbMapper());
    private final ListMapper modelToDbMapping = new ListMapper((Mapper) new FeedMapper());

    public static final class Companion {
        private Companion() {
        }
    }

    public FeedSearchSource(MusicCacheRepository musicCacheRepository, VkMusicApiClient vkMusicApiClient) {
        this.searchRepository = musicCacheRepository;
        this.vkApi = vkMusicApiClient;
    }

    @Override
    public final lyf execute(Object params) {
        return loadFeed((FeedSearchParams) params);
    }

    public final lyf<ReferencedPosts> loadFeed(final FeedSearchParams feedSearchParams) {
        lyf error;
        if (feedSearchParams.fromCache) {
            error = this.searchRepository.getCachedTracks(feedSearchParams.cacheUuid).G(new lyx() {
                @Override
                public final Object bJ(Object o) {
                    List list = (List) o;
                    return dbToModelMapping.mapAll(list);
                }
            }).G(new FeedResponseMapper(feedSearchParams)).I(new lyx() {
                // The retry clears ref as well as fromCache and keeps cacheUuid, so it starts
                // again from a first request and saves under the same key.
                @Override
                public final Object bJ(Object o) {
                    // When the cached result cannot be read, load the first page from the network instead
                    return FeedSearchSource.this.loadFeed(new FeedSearchParams(feedSearchParams.searchQuery, false, null, feedSearchParams.cacheUuid));
                }
            });
            lel.h(error, "searchRepository.getFeed\u2026e = false, ref = null)) }");
            return error;
        }
        error = this.vkApi.searchFeed(feedSearchParams.searchQuery, feedSearchParams.ref).D(new lyx() {
            @Override
            public final Object bJ(Object o) {
                ReferencedPosts response = (ReferencedPosts) o;
                ListMapper mapping = modelToDbMapping;
                lel.h(response, "response");
                List list = mapping.mapAll(response.getItems());
                // cacheUuid must be non-null here, or toString throws NullPointerException; this
                // cache is keyed by the string form, while the other sources pass the UUID itself.
                String s = feedSearchParams.cacheUuid.toString();
                lel.h(s, "params.cacheUuid.toString()");
                lel.h(list, "list");
                OwnerSync feedSearchCache = new OwnerSync(s, list);
                // The second argument is true only when ref is null; the caller gets the network
                // response itself, not the mapped rows.
                return searchRepository.saveArtist(feedSearchCache, feedSearchParams.ref == null).toSingleDefault(response);
            }
        });
        lel.h(error, "vkMusicApi.searchFeed(pa\u2026sponse)\n                }");
        return error;
    }
}
