package unnamed;

/**
 * Adds an album's tracks to a favorites playlist and answers the added tracks by id (the answer's
 * data, so the caller can take the map's values).
 */
final class AlbumTracksFetch implements lyy {
    private final VkMusicApiClient service;
    private final String sourceId;
    private final String targetId;

    AlbumTracksFetch(VkMusicApiClient service, String sourceId, String targetId) {
        this.service = service;
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    @Override
    public final Object C(Object passKey, Object captcha) {
        CaptchaRequest request = (CaptchaRequest) captcha;
        return service.playlistApi.addAlbumToFavorites((String) passKey, sourceId, targetId, request.signature, request.captchaAnswer)
                .D(service::withResult);
    }
}
