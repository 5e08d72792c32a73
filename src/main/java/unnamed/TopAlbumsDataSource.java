/*
 * Page loader for popular albums, with the genre held by the loader passed in. Requests carry the
 * offset, the load-more flag and the shared cache UUID. Each result list becomes a page, and an
 * empty list marks an empty result.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class TopAlbumsDataSource extends SearchPageLoader {
    private final UUID cacheUuid;

    @Override
    public final PageResult createPage(OffsetPageResult pageLoadResult, int offset, boolean hasMore) {
        return new PageResult((List) pageLoadResult.result, offset, hasMore);
    }

    @Override
    protected final boolean isEmptyResult(OffsetPageResult pageLoadResult) {
        return ((List) pageLoadResult.result).isEmpty();
    }

    @Override
    public final Object createRequest(int offset, boolean loadMore) {
        return new AlbumPopularParams(loadMore, offset, cacheUuid);
    }

    public TopAlbumsDataSource(ObservableValue<Integer> offset, UUID cacheUuid, AlbumPopularLoader loader) {
        super(offset, loader);
        this.cacheUuid = cacheUuid;
    }
}
