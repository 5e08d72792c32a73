/*
 * Gives BasePagingFactory album page sources for one album id and client. The source for the
 * rebuilt list sends false as its cache flag, and the source for the single-track list sends true;
 * nothing else differs.
 */
package unnamed;

/**
 * Реализация {@link BasePagingFactory} для альбома.
 */
public final class AlbumPagingFactory extends BasePagingFactory {

    private final VkMusicApiClient pagingService;

    private final String albumId;

    public AlbumPagingFactory(final VkMusicApiClient pagingService, final String albumId) {
        this.pagingService = pagingService;
        this.albumId = albumId;
    }

    @Override
    protected final BasePageSource createRemoteSource() {
        return new AlbumPageSource(pagingService, false, albumId);
    }

    @Override
    protected final BasePageSource createCachedSource() {
        return new AlbumPageSource(pagingService, true, albumId);
    }

}
