/*
 * Builds artist requests and pages for SearchPageLoader. Any BaseArtistSource can back it, so the
 * same loader serves artist search, popular lists and related lists. Each request is an
 * ArtistParams made of the query, isPartEmpty, the offset and the cache UUID.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class SearchLoader extends SearchPageLoader {
    private final String searchQuery;
    private final UUID cacheUuid;

    @Override
    public final PageResult createPage(OffsetPageResult pageResult, int offset, boolean isPartEmpty) {
        // The result list goes into the page unchanged, together with the offset and isPartEmpty
        // passed in.
        return new PageResult<>((List) pageResult.result, offset, isPartEmpty);
    }

    public SearchLoader(String searchQuery, ObservableValue<Integer> offsetObservable, UUID cacheUuid, BaseArtistSource callTranslator) {
        super(offsetObservable, callTranslator);
        this.searchQuery = searchQuery;
        this.cacheUuid = cacheUuid;
    }

    @Override
    protected final boolean isEmptyResult(OffsetPageResult offsetPageResult) {
        return ((List) offsetPageResult.result).isEmpty();
    }

    @Override
    public final Object createRequest(int offset, boolean isPartEmpty) {
        return new ArtistParams(searchQuery, isPartEmpty, offset, cacheUuid);
    }

}
