/*
 * Builds playlist search requests and pages for SearchPageLoader, which is given the offset
 * observable and the source. Each request carries the owner id, the query, the cache UUID, and the
 * offset and isPartEmpty values that the base class passes in.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class PlaylistSearchLoader extends SearchPageLoader {
    private final String ownerId;

    private final String searchQuery;

    private final UUID cacheUuid;

    public PlaylistSearchLoader(String ownerId, String searchQuery,
                                ObservableValue<Integer> offsetObservable, UUID cacheUuid,
                                PlaylistSearchSource callTranslator) {
        super(offsetObservable, callTranslator);
        this.ownerId = ownerId;
        this.searchQuery = searchQuery;
        this.cacheUuid = cacheUuid;
    }

    @Override
    public final PageResult createPage(OffsetPageResult pageResult, int offset, boolean isPartEmpty) {
        return new PageResult<>((List) pageResult.result, offset, isPartEmpty);
    }

    @Override
    protected final boolean isEmptyResult(OffsetPageResult offsetPageResult) {
        // A page counts as empty when its result list has no elements. The result is cast to List
        // unchecked.
        return ((List) offsetPageResult.result).isEmpty();
    }

    @Override
    public final Object createRequest(int offset, boolean isPartEmpty) {
        return new PlaylistSearchParams(ownerId, searchQuery, isPartEmpty, offset, cacheUuid);
    }
}
