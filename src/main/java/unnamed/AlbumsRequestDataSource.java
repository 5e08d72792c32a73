/*
 * Loads pages of a tag's albums by offset through SearchPageLoader. createRequest builds
 * AlbumTrendParams from the tag id, the first-page flag, the offset and the fixed cache UUID. Each
 * result's list becomes a PageResult, and an empty list counts as an empty result.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class AlbumsRequestDataSource extends SearchPageLoader {
    private final String tagId;
    private final UUID cacheUuid;

    public AlbumsRequestDataSource(String tagId, ObservableValue<Integer> offset, UUID cacheUuid, AlbumTrendUseCase albumTrendUseCase) {
        super(offset, albumTrendUseCase);
        this.tagId = tagId;
        this.cacheUuid = cacheUuid;
    }

    @Override
    public final PageResult createPage(OffsetPageResult result, int offset, boolean isFirst) {
        // result.result is treated as a raw List, so any other value type throws
        // ClassCastException.
        return new PageResult<>((List) result.result, offset, isFirst);
    }

    @Override
    protected final boolean isEmptyResult(OffsetPageResult result) {
        return ((List) result.result).isEmpty();
    }

    @Override
    public final Object createRequest(int offset, boolean isFirst) {
        return new AlbumTrendParams(tagId, isFirst, offset, cacheUuid);
    }
}
