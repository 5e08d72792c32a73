/*
 * State of a tag feed screen: the tag trend, a feed cursor that starts null, an album offset that
 * starts at 0, and the set of expanded posts. It also holds two separate random cache UUIDs, one
 * for the feed and one for the albums. Both are drawn once per state object, so reloads and the
 * full albums screen reuse them.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class TagFeedState extends PlaylistRangeState {
    final UUID cacheUuid;
    final ObservableValue<Integer> albumOffset;
    final UUID albumCacheUuid;
    final ValueHolder<String> feedRef;
    final AlbumBlock tagTrend;
    Set<String> expandedPosts;

    public TagFeedState(AlbumBlock tagTrend) {
        super();
        this.tagTrend = tagTrend;
        this.feedRef = new ValueHolder<>(null);
        this.albumOffset = new ObservableValue<>(0);
        UUID random = UUID.randomUUID();
        if (random == null) {
            lel.amu();
        }
        this.cacheUuid = random;
        UUID random2 = UUID.randomUUID();
        if (random2 == null) {
            lel.amu();
        }
        this.albumCacheUuid = random2;
    }
}
