/*
 * Bundles the track database and the API client so that NameLoader and NameResolver can reach
 * both.
 */
package unnamed;

public final class ServiceHolder {
    public final TracksDatabase trackRepository;
    final VkMusicApiClient dataCache;

    public ServiceHolder(TracksDatabase trackRepository, VkMusicApiClient dataCache) {
        this.trackRepository = trackRepository;
        this.dataCache = dataCache;
    }
}
