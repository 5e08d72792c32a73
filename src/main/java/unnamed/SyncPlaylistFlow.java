/*
 * Chooses between two ways to get per-playlist track ids for one user key. With true it goes
 * through the local playlist tracks, the sync call, serialization and the cover fetch, then groups
 * the updates by playlist. With false it zips the favorites request with the stored playlists
 * through PlaylistDiffer.
 */
package unnamed;

final class SyncPlaylistFlow implements Function {
    private final SyncController syncer;
    private final String playlistKey;
    private final SyncController.SyncState callback;

    @Override
    public final Object apply(Object obj) {
        VkMusicApiClient vkMusicApiClient;
        Single single;
        if (((Boolean) obj).booleanValue()) {
            SyncController.syncLog.debug("process via sync method");
            single = ((Single) syncer.tracksDatabase.getPlaylistTracks(playlistKey)).flatMap(new SyncTracksMapper(syncer, playlistKey)).flatMap(new SerializeMapper(syncer)).flatMap(new CoverFetchStep(syncer, callback, playlistKey)).map(updates -> SyncController.groupTrackIdsByPlaylist((java.util.List) updates));
        } else {
            SyncController.syncLog.debug("process via get playlists method");
            vkMusicApiClient = syncer.apiClient;
            single = Single.zip(vkMusicApiClient.request(new FavoritesFetch(vkMusicApiClient)), syncer.tracksDatabase.getPlaylistsByUser(playlistKey), new PlaylistDiffer(syncer, callback, playlistKey)).flatMap(playlists -> SyncController.unchangedSingle((lyf) playlists));
        }
        // Both branches end in a single that is handed to the same PlaylistFetchMapper.
        return single.flatMapCompletable(new PlaylistFetchMapper(syncer, playlistKey, callback));
    }

    SyncPlaylistFlow(SyncController syncController, String playlistKey, SyncController.SyncState callback) {
        this.syncer = syncController;
        this.playlistKey = playlistKey;
        this.callback = callback;
    }
}
