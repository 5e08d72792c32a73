package unnamed;

final class ItemAddAction implements Function2 {
    private final SavedMusicManager manager;
    private final String playlistId;
    private final boolean refresh;

    @Override
    public final Object apply(Object o) {
        SafePair pair = (SafePair) o;
        SavedMusicManager.PendingChanges pending = (SavedMusicManager.PendingChanges) pair.first;
        Playlist playlist = (Playlist) pair.second;
        // Each step waits for the previous one, and any error skips the rest, the refresh
        // included. The "0" insert step runs before the one under playlist.id, which follows the
        // removeTrack step.
        return manager.resolveTracks(playlistId, pending.tracks, new String[]{"0"}).andThen(manager.savedMusicRepository.addTracks(pending.newTracks)).andThen(manager.insertPlaylistTracks(pending.savedTracks, "0")).andThen(manager.trackRepository.getMinPlaylistOffset().map(new LoadPageForIndex(playlist, playlistId)).flatMapCompletable(playlistEntity -> manager.removeTrack((SavedPlaylist) playlistEntity))).andThen(manager.insertPlaylistTracks(pending.savedTracks, playlist.id)).doOnCompleted(new DeferredRefresh(manager, refresh));
    }

    ItemAddAction(SavedMusicManager manager, String playlistId, boolean refresh) {
        this.manager = manager;
        this.playlistId = playlistId;
        this.refresh = refresh;
    }
}
