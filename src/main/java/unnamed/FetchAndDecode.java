/*
 * Turns a String input into a playlist reorder request that carries the accountId and playlistId
 * fixed at construction, and gives back a DataResponse-typed result.
 */
package unnamed;

public final class FetchAndDecode implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;
    private final String playlistId;

    @Override
    public final Object apply(Object raw) {
        String raw1 = (String) raw;
        // toSingleDefault gets a new, empty DataResponse each time, so no default instance is
        // shared between calls.
        return service.playlistApi.reorderPlaylists(raw1, accountId, playlistId).toSingleDefault(new DataResponse<>());
    }

    public FetchAndDecode(VkMusicApiClient service, String accountId, String playlistId) {
        this.service = service;
        this.accountId = accountId;
        this.playlistId = playlistId;
    }
}
