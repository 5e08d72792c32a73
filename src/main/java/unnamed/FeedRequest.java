package unnamed;

import java.util.UUID;

/**
 * Parameters of a feed load: a page of the social feed by ref, or one feed entry by id with the
 * cache id of its screen. fromCache asks for the copy kept from an earlier load.
 */
public final class FeedRequest {

    public final String feedId;
    public final boolean fromCache;
    public final String ref;
    public final UUID cacheUuid;

    /**
     * A page of the social feed; ref is null for the first page.
     */
    public FeedRequest(final boolean fromCache, final String ref) {
        this.feedId = null;
        this.fromCache = fromCache;
        this.ref = ref;
        this.cacheUuid = null;
    }

    /**
     * One feed entry, kept in the cache under cacheUuid.
     */
    public FeedRequest(final String feedId, final boolean fromCache, final UUID cacheUuid) {
        this.feedId = feedId;
        this.fromCache = fromCache;
        this.ref = null;
        this.cacheUuid = cacheUuid;
    }
}
