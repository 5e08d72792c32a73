package unnamed;

/**
 * Runs three steps in sequence, each after the previous completes: resolve, add to
 * savedMusicRepository, then insertPlaylistTracks.
 */
final class SavePendingChangesMapper implements Function2<SavedMusicManager.PendingChanges, Completable> {

    private final SavedMusicManager manager;
    private final String trackId;

    SavePendingChangesMapper(SavedMusicManager manager, String trackId) {
        this.manager = manager;
        this.trackId = trackId;
    }

    @Override
    public Completable apply(final SavedMusicManager.PendingChanges changes) {
        return manager.resolveTracks(trackId, changes.tracks, "0")
                .andThen(manager.savedMusicRepository.addTracks(changes.newTracks))
                .andThen(manager.insertPlaylistTracks(changes.newTracks, "0"));
    }
}
