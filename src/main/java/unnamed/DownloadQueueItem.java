/*
 * Immutable queue entry copied from an ImageTrack, with identity and ordering kept apart. equals
 * and hashCode use trackId, audioId and ownerId, while compareTo orders by a creation timestamp,
 * so the sorted queue runs oldest first. loadingSource records which SortOrder added the item;
 * DownloadQueue uses it to remove and find items by source.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class DownloadQueueItem implements ImageTrack, Comparable {

    private static final TimestampComparator timestampComparator = new TimestampComparator();

    final String trackId;

    private final long audioId;

    private final long ownerId;

    /**
     * Appended with the index to make compareTo more useful
     */
    private final long timestamp;

    private final String cacheId;

    private final String contentKey;

    final SortOrder loadingSource;

    @Override
    public final int compareTo(Object o) {
        return TimestampComparator.compareItems(this, (DownloadQueueItem) o);
    }

    public DownloadQueueItem(ImageTrack track, int index, SortOrder loadingSource) {
        this(track.getTrackKey(), track.getAudioId(), track.getOwnerId(), index, track.getCacheKey(),
                track.getImageUrl(), loadingSource);
    }

    private DownloadQueueItem(String trackId, long audioId, long ownerId, int index, String cacheId,
            String contentKey, SortOrder loadingSource) {
        this.trackId = trackId;
        this.audioId = audioId;
        this.ownerId = ownerId;
        // Milliseconds times 256 plus the index: at 1000 ms, index 3 gives 256003 and index 4
        // gives 256004. Items created in the same millisecond therefore order by index, as long as
        // the index stays below 256.
        this.timestamp = System.currentTimeMillis() * 256L + index;
        this.cacheId = cacheId;
        this.contentKey = contentKey;
        this.loadingSource = loadingSource;
    }

    @Override
    public final String getTrackKey() {
        return trackId;
    }

    @Override
    public final long getAudioId() {
        return audioId;
    }

    @Override
    public final long getOwnerId() {
        return ownerId;
    }

    @Override
    public final String getCacheKey() {
        return cacheId;
    }

    @Override
    public final String getImageUrl() {
        return contentKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DownloadQueueItem that = (DownloadQueueItem) o;
        // cacheId, contentKey, loadingSource and timestamp are ignored, so the same track queued
        // from two sources counts as equal.
        return audioId == that.audioId && ownerId == that.ownerId && trackId.equals(that.trackId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{trackId, audioId, ownerId});
    }

    @Override
    public final String toString() {
        return "DownloadQueueItem{trackId='" + trackId + "', audioId=" + audioId + ", ownerId=" + ownerId
                + ", cacheId=" + cacheId + ", loadingSource=" + loadingSource + "}";
    }

    static final class TimestampComparator implements Comparator<DownloadQueueItem> {

        @Override
        public final int compare(DownloadQueueItem o1, DownloadQueueItem o2) {
            return compareItems(o1, o2);
        }

        /**
         * Nulls sort after non-null items. Equal items return 0 before timestamps are consulted,
         * so the sorted set treats a re-added equal item as already present. Otherwise the smaller
         * timestamp comes first.
         */
        public static int compareItems(DownloadQueueItem item1, DownloadQueueItem item2) {
            if (item1 == null && item2 == null)
                return 0;
            if (item1 == null)
                return 1;
            if (item2 == null)
                return -1;
            if (item1.equals(item2))
                return 0;
            return item1.timestamp < item2.timestamp
                    ? -1
                    : (item1.timestamp == item2.timestamp ? 0 : 1);
        }

        private TimestampComparator() { }
    }
}
