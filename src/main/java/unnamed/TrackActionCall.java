package unnamed;

/**
 * Adds one track to the account's music (music/my/add) with the pass key and the captcha answer
 * the client hands in.
 */
final class TrackActionCall implements lyy {
    private final VkMusicApiClient client;
    private final String trackId;

    TrackActionCall(VkMusicApiClient client, String trackId) {
        this.client = client;
        this.trackId = trackId;
    }

    @Override
    public final Object C(Object passKey, Object rawCaptcha) {
        CaptchaRequest captcha = (CaptchaRequest) rawCaptcha;
        return client.applyErrorMapping(client.albumApi.addTrack((String) passKey, trackId,
                captcha.signature, captcha.captchaAnswer));
    }
}
