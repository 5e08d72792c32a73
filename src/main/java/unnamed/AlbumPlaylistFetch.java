package unnamed;

/**
 * Adds an album's tracks to one of the user's own playlists. Run through VkMusicApiClient.request,
 * which hands in the pass key and the captcha answer of a retry; the caller unwraps the answer with
 * withResult.
 */
final class AlbumPlaylistFetch implements lyy {
    private final VkMusicApiClient service;
    private final String sourceId;
    private final String targetId;

    AlbumPlaylistFetch(VkMusicApiClient service, String sourceId, String targetId) {
        this.service = service;
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    @Override
    public final Object C(Object passKey, Object captcha) {
        CaptchaRequest request = (CaptchaRequest) captcha;
        return service.playlistApi.addAlbumToMy((String) passKey, sourceId, targetId, request.signature, request.captchaAnswer);
    }
}
