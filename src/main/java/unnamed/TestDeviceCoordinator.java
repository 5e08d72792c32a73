package unnamed;

/**
 * Made once by CoreComponent over the API client; nothing reads it and no call of it is known,
 * so it only keeps the client.
 */
public final class TestDeviceCoordinator {

    final VkMusicApiClient apiClient;

    public TestDeviceCoordinator(VkMusicApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
