/*
 * Screen arguments holding a tag-trend album block and a cache UUID, plus an observable offset
 * that starts at 0.
 */
package unnamed;

import java.util.UUID;

public final class TagTrendCacheParams extends ScreenArgs {
    final AlbumBlock tagTrend;
    final ObservableValue<Integer> offset = new ObservableValue<>(0);
    final UUID cacheUuid;

    public TagTrendCacheParams(AlbumBlock tagTrend, UUID cacheUuid) {
        this.tagTrend = tagTrend;
        this.cacheUuid = cacheUuid;
    }
}
