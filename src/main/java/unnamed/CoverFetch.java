package unnamed;

/**
 * Sends the serialized local playlists to the server's sync call with the pass key; the answer is
 * the server's playlist updates.
 */
final class CoverFetch implements lyx {
    private final VkMusicApiClient service;
    private final String clientData;

    CoverFetch(VkMusicApiClient service, String clientData) {
        this.service = service;
        this.clientData = clientData;
    }

    @Override
    public final Object bJ(Object passKey) {
        return service.applyErrorMapping(service.playlistApi.syncPlaylists((String) passKey, clientData));
    }
}
