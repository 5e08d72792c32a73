package unnamed;

/**
 * Loads one album with its tracks from the server. The album id is fixed per instance; the pass
 * key comes from the stream.
 */
public final class SearchDefaultFunction implements Function2<String, Observable<Album>> {
    private final VkMusicApiClient service;
    private final String albumId;

    public SearchDefaultFunction(VkMusicApiClient service, String albumId) {
        this.service = service;
        this.albumId = albumId;
    }

    @Override
    public Observable<Album> apply(final String passKey) {
        // No count, offset or shuffle: the server gives the album as it stands.
        return service.albumApi
                .getAlbum(passKey, albumId, null, null, null)
                .flatMap(response -> service.<Album>applyErrorMapping(response));
    }
}
