package unnamed;

final class CopyPlaylistEntries implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final String playlistId;
	private final String title;

	@Override
	public final Object apply(Object source) {
		SavedMusicManager m = savedMusicManager;
		SavedMusicManager.PendingChanges pendingChanges = (SavedMusicManager.PendingChanges)source;
		// The constructor's targetId is stored in title, while the local targetId is the fixed
		// "0". The steps run in order: add, delete, then insert under "0" and then under title.
		String targetId = "0";
		return m.resolveTracks(playlistId, pendingChanges.tracks, targetId, title)
			.andThen(m.savedMusicRepository.addTracks(pendingChanges.newTracks))
			.andThen(m.insertPlaylistTracks(pendingChanges.savedTracks, targetId))
			.andThen(m.insertPlaylistTracks(pendingChanges.savedTracks, title));
	}

	CopyPlaylistEntries(SavedMusicManager savedMusicManager, String sourceId, String targetId) {
		this.savedMusicManager = savedMusicManager;
		playlistId = sourceId;
		title = targetId;
	}
}
