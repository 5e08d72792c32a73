/*
 * Yields true only when a TrackCacheState's state equals DOWNLOADED; it is shared as one stateless
 * instance.
 */
package unnamed;

final class DownloadedStateFilter implements lyx {

    static final lyx instance = new DownloadedStateFilter();

    private DownloadedStateFilter() {
    }

    @Override
    public Object bJ(Object o) {
        return ((TrackCacheState) o).state == DownloadState.DOWNLOADED;
    }
}
