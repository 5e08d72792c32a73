/*
 * Loads pages of a tag's feed through PostsLoadTaskBase. Each request is a FeedTrendParams built
 * from the tag id, the first-page flag, the request's reference cast to a String cursor, and the
 * cache UUID fixed at construction.
 */
package unnamed;

import java.util.UUID;

public final class AlbumsCacheDataSource
        extends PostsLoadTaskBase {
    private final String tagId;
    private final UUID cacheUuid;

    public AlbumsCacheDataSource(String tagId, UUID cacheUuid, ValueHolder<String> cursorRef, FeedTrendUseCase useCase) {
        super(cursorRef, useCase);
        this.tagId = tagId;
        this.cacheUuid = cacheUuid;
    }

    @Override
    protected final Object createRequest(LoadResult request) {
        return new FeedTrendParams(tagId, isFirstPage(request), (String) request.reference, cacheUuid);
    }
}
