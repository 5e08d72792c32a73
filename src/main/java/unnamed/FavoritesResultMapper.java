package unnamed;

/**
 * Records when the favourites' playlist meta last arrived: each answer that passes writes the time
 * through ReportSyncTime (playlistMetaFavouriteTimeKey), as the Register*Listener transformers do.
 */
final class FavoritesResultMapper implements Observable.Transformer {
    private final VkMusicApiClient service;

    @Override
    public final Object apply(Object o) {
        return ((Observable) o).doOnNext(new ReportSyncTime(service));
    }

    FavoritesResultMapper(VkMusicApiClient service) {
        this.service = service;
    }
}
