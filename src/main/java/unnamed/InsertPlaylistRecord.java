/*
 * Ignores its input and stores the playlist record fixed at construction through the track
 * repository. It logs the record's id and title to the sync log each time it is applied.
 */
package unnamed;

final class InsertPlaylistRecord implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final SavedPlaylist descriptor;

	@Override
	public final Object apply(Object o) {
		SavedMusicManager m = savedMusicManager;
		SyncController.syncLog.debug("insertPlaylist %s %s",
			descriptor.getPlaylistId(), descriptor.getTitle());
		return m.trackRepository.putPlaylist(descriptor);
	}

	InsertPlaylistRecord(SavedMusicManager savedMusicManager, SavedPlaylist descriptor) {
		this.savedMusicManager = savedMusicManager;
		this.descriptor = descriptor;
	}
}
