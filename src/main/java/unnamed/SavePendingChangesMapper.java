package unnamed;

/**
 * Runs three steps in sequence, each after the previous completes: resolve, add to
 * savedMusicRepository, then insertPlaylistTracks.
 */
final class SavePendingChangesMapper implements Function2<SavedMusicManager.PendingChanges, Completable> {

    private final SavedMusicManager manager;
    private final String playlistId;

    SavePendingChangesMapper(SavedMusicManager manager, String playlistId) {
        this.manager = manager;
        this.playlistId = playlistId;
    }

    @Override
    public Completable apply(final SavedMusicManager.PendingChanges changes) {
        return manager.resolveTracks(playlistId, changes.tracks, "0")
                .andThen(manager.savedMusicRepository.addTracks(changes.newTracks))
                .andThen(manager.insertPlaylistTracks(changes.newTracks, "0"));
    }
}
