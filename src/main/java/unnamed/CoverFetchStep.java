/*
 * Sends the serialized string through the API client's CoverFetch request; on success it passes
 * the resulting update list to CoverDeleteAndRefresh for the same sync state and playlist id, and
 * errors pass through.
 */
package unnamed;

final class CoverFetchStep implements Function {
    private final SyncController syncer;
    private final SyncController.SyncState callback;
    private final String playlistId;

    @Override
    public final Object apply(Object obj) {
        String serialized = (String) obj;
        VkMusicApiClient vkMusicApiClient = syncer.apiClient;
        return vkMusicApiClient.request(new CoverFetch(vkMusicApiClient, serialized)).doOnSuccess(new CoverDeleteAndRefresh(syncer, callback, playlistId));
    }

    CoverFetchStep(SyncController syncController, SyncController.SyncState callback, String playlistId) {
        this.syncer = syncController;
        this.callback = callback;
        this.playlistId = playlistId;
    }
}
