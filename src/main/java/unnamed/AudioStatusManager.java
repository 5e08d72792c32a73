package unnamed;

/**
 * Made once by CoreComponent over the track database and the music API; the first commit reads
 * none of its members, so it only keeps them.
 */
public final class AudioStatusManager {

    final TracksDatabase database;
    final VkMusicApiClient apiClient;

    public AudioStatusManager(final TracksDatabase database, final VkMusicApiClient apiClient) {
        this.database = database;
        this.apiClient = apiClient;
    }
}
