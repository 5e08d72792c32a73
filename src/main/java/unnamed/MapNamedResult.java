/*
 * Requests similar playlists for a String input and the fixed accountId, and passes the result
 * through applyErrorMapping.
 */
package unnamed;

public final class MapNamedResult implements Function2 {
    private final VkMusicApiClient service;
    private final String accountId;

    @Override
    public final Object apply(Object o) {
        return service.applyErrorMapping(service.playlistApi.getSimilarPlaylists((String) o, accountId));
    }

    public MapNamedResult(VkMusicApiClient service, String accountId) {
        this.service = service;
        this.accountId = accountId;
    }
}
