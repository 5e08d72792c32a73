/*
 * Stores a received playlist, then renames a playlist track using the stored id, the stored title
 * and the playlist's own id. It then marks the database changed and refreshes the saved music
 * repository.
 */
package unnamed;

public final class InsertPlaylistWithName implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final String id;
	private final String title;

	@Override
	public final Object apply(Object playlist) {
		SavedMusicManager m = savedMusicManager;
		SavedPlaylist pl = (SavedPlaylist)playlist;
		return m.trackRepository.putPlaylist(pl)
			.andThen(m.trackRepository.renamePlaylistTrack(id, title, pl.getPlaylistId()))
			.andThen(m.setDatabaseChanged.call())
			.doOnComplete(m.savedMusicRepository::refresh);
	}

	public InsertPlaylistWithName(SavedMusicManager savedMusicManager, String id, String title) {
		this.savedMusicManager = savedMusicManager;
		this.id = id;
		this.title = title;
	}
}
