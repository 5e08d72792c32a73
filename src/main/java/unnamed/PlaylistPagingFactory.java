package unnamed;

/**
 * Реализация {@link BasePagingFactory} для плейлистов.
 */
public final class PlaylistPagingFactory extends BasePagingFactory {

    private final VkMusicApiClient pagingService;

    private final String playlistId;

    private final Playlist.PlaylistType playlistType;

    public PlaylistPagingFactory(final VkMusicApiClient pagingService, final PlaylistInfo playlistInfo) {
        this.pagingService = pagingService;
        // getId() is the id and getSortOrder() the type. PlaylistLoader uses the same
        // mapping, so both refer to the same playlist.
        this.playlistId = playlistInfo.getId();
        this.playlistType = playlistInfo.getSortOrder();
    }

    public PlaylistPagingFactory(final VkMusicApiClient pagingService, final String playlistId, final Playlist.PlaylistType playlistType) {
        this.pagingService = pagingService;
        this.playlistId = playlistId;
        this.playlistType = playlistType;
    }

    @Override
    protected final BasePageSource createRemoteSource() {
        // Only MY yields pages; see PlaylistPageSource.
        return new PlaylistPageSource(pagingService, false, playlistId, playlistType);
    }

    @Override
    protected final BasePageSource createCachedSource() {
        return new PlaylistPageSource(pagingService, true, playlistId, playlistType);
    }

}
