package unnamed;

/**
 * Passes on an album that came from the network and keeps it in the signed-in user's album cache
 * (AlbumLoader's entry, which AlbumCacheLoader reads back on the next visit).
 */
final class LoadTracksByIdFunction implements lyx<Object, lyb<Album>> {
    private final VkMusicApiClient apiClient;
    private final String albumId;

    LoadTracksByIdFunction(VkMusicApiClient apiClient, String albumId) {
        this.apiClient = apiClient;
        this.albumId = albumId;
    }

    @Override
    public final lyb<Album> bJ(final Object value) {
        final Album album = (Album) value;
        // The album goes on first; the save itself emits nothing (the user id stream it runs on
        // does not end, so it cannot come before the album).
        return lyb.df(album).o(apiClient.localStorage.queryNonGeneric(new AlbumLoader(apiClient.localStorage, albumId, album))
                .auI().w(saved -> album));
    }
}
