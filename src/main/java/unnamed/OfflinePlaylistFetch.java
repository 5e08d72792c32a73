package unnamed;

/**
 * Adds the tracks of a saved (favorites) playlist to an own playlist
 * (playlists/addFromSource, favorites to my), captcha-aware.
 */
final class OfflinePlaylistFetch implements lyy {
    private final VkMusicApiClient service;
    private final String sourceId;
    private final String targetId;

    OfflinePlaylistFetch(VkMusicApiClient service, String sourceId, String targetId) {
        this.service = service;
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    @Override
    public final Object C(Object passKey, Object captcha) {
        CaptchaRequest request = (CaptchaRequest) captcha;
        return service.playlistApi.addFavoritesToMy((String) passKey, sourceId, targetId, request.signature, request.captchaAnswer);
    }
}
