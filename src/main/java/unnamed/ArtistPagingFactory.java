/*
 * Gives BasePagingFactory artist page sources for one artist id and client. The source for the
 * rebuilt list sends false as its cache flag, and the source for the single-track list sends true;
 * nothing else differs.
 */
package unnamed;

/**
 * Реализация {@link BasePagingFactory} для треков исполнителя.
 */
public final class ArtistPagingFactory extends BasePagingFactory {

    private final VkMusicApiClient pagingService;

    private final String artistId;

    public ArtistPagingFactory(final VkMusicApiClient pagingService, final String artistId) {
        this.pagingService = pagingService;
        this.artistId = artistId;
    }

    @Override
    protected final BasePageSource createRemoteSource() {
        return new ArtistPageSource(pagingService, false, artistId);
    }

    @Override
    protected final BasePageSource createCachedSource() {
        return new ArtistPageSource(pagingService, true, artistId);
    }

}
