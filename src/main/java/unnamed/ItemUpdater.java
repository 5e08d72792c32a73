package unnamed;

final class ItemUpdater implements Function2 {
    private final SavedMusicManager manager;
    private final String playlistId;
    private final String userId;

    @Override
    public final Object apply(Object o) {
        SavedMusicManager.PendingChanges pending = (SavedMusicManager.PendingChanges) o;
        // Steps are chained, so each starts after the previous one completes and any failure skips
        // the rest. The insert step runs for "0" first, then for userId.
        return manager.resolveTracks(playlistId, pending.tracks, "0", userId).andThen(manager.savedMusicRepository.addTracks(pending.newTracks)).andThen(manager.insertPlaylistTracks(pending.savedTracks, "0")).andThen(manager.insertPlaylistTracks(pending.savedTracks, userId));
    }

    ItemUpdater(SavedMusicManager manager, String playlistId, String userId) {
        this.manager = manager;
        this.playlistId = playlistId;
        this.userId = userId;
    }
}
