package unnamed;

/**
 * Adds the tracks of an online playlist to a saved (favorites) playlist
 * (playlists/addFromSource, my to favorites), captcha-aware; gives the added tracks by id.
 */
final class OnlinePlaylistTracksFetch implements lyy {
    private final VkMusicApiClient service;
    private final String sourceId;
    private final String targetId;

    OnlinePlaylistTracksFetch(VkMusicApiClient service, String sourceId, String targetId) {
        this.service = service;
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    @Override
    public final Object C(Object passKey, Object captcha) {
        CaptchaRequest request = (CaptchaRequest) captcha;
        return service.playlistApi.addMyToFavorites((String) passKey, sourceId, targetId, request.signature, request.captchaAnswer)
                .D(service::withResult);
    }
}
