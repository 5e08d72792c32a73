package unnamed;

/**
 * One page of the global track search (search/audio) from the given offset; the captcha fields
 * come with each call.
 */
public final class SearchGlobalTracksPageCall implements lyy<String, CaptchaRequest, lyb<TracksResponse>> {
    /** SearchTracksFragment advances its offset by 100 a page. */
    static final int PAGE_SIZE = 100;

    private final VkMusicApiClient service;
    private final String query;
    private final boolean byArtist;
    private final int offset;

    @Override
    public final lyb<TracksResponse> C(final String passKey, final CaptchaRequest captcha) {
        return service.searchApi
                .searchAudio(passKey, query, byArtist, offset, PAGE_SIZE, captcha.signature, captcha.captchaAnswer)
                .flatMap(response -> service.<TracksResponse>applyErrorMapping(response));
    }

    public SearchGlobalTracksPageCall(final VkMusicApiClient service, final String query, final boolean byArtist,
            final int offset) {
        this.service = service;
        this.query = query;
        this.byArtist = byArtist;
        this.offset = offset;
    }
}
