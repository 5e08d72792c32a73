/*
 * Page loader for album search results. Each request carries the query, the offset, the load-more
 * flag and the shared cache UUID. Each result list becomes a page with its offset and a flag for
 * whether more pages follow.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class SearchAlbumsDataSource extends SearchPageLoader {
    private final String searchQuery;
    private final UUID cacheUuid;

    @Override
    public final PageResult createPage(OffsetPageResult pageLoadResult, int offset, boolean hasMore) {
        return new PageResult((List) pageLoadResult.result, offset, hasMore);
    }

    @Override
    protected final boolean isEmptyResult(OffsetPageResult pageLoadResult) {
        // A page counts as empty when its album list has no entries.
        return ((List) pageLoadResult.result).isEmpty();
    }

    @Override
    public final Object createRequest(int offset, boolean loadMore) {
        return new AlbumSearchParams(this.searchQuery, loadMore, offset, cacheUuid);
    }

    public SearchAlbumsDataSource(String searchQuery, ObservableValue<Integer> offset, UUID cacheUuid, AlbumSearchLoader loader) {
        super(offset, loader);
        this.searchQuery = searchQuery;
        this.cacheUuid = cacheUuid;
    }
}
