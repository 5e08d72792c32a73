/*
 * Loads album track pages for one album id from the offset that BasePageSource derives, passing on
 * its cache flag and pairing the getAlbumTracks request with an AlbumPageMapper for the same
 * offset.
 */
package unnamed;

public final class AlbumPageSource extends BasePageSource {

    private final VkMusicApiClient pagingService;

    private final String albumId;

    public AlbumPageSource(final VkMusicApiClient pagingService, final boolean cached, final String albumId) {
        super(cached);
        this.pagingService = pagingService;
        this.albumId = albumId;
    }

    @Override
    protected final Observable<SizedCollection> loadPageFrom(int from) {
        return pagingService.getAlbumTracks(albumId, from, useCache).w(new AlbumPageMapper(from));
    }

}
