/*
 * Loads an artist's track pages through getNotifications with the artist id, offset and cache
 * flag, and passes that request and an ArtistPageMapper for the same offset to Single.g.
 */
package unnamed;

public final class ArtistPageSource extends BasePageSource {

    private final VkMusicApiClient pagingService;

    private final String artistId;

    public ArtistPageSource(final VkMusicApiClient pagingService, final boolean cached, final String artistId) {
        super(cached);
        this.pagingService = pagingService;
        this.artistId = artistId;
    }

    @Override
    protected final Observable<SizedCollection> loadPageFrom(final int from) {
        return Single.g(pagingService.getNotifications(artistId, from, useCache).G(new ArtistPageMapper(from)));
    }

}
