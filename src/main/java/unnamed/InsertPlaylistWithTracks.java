/*
 * For a received playlist, runs removeTrack on it, inserts the stored items under its id, marks
 * the database changed, and refreshes the saved music repository once all of these steps complete.
 */
package unnamed;

import java.util.Collection;

final class InsertPlaylistWithTracks implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final Collection items;

	@Override
	public final Object apply(Object playlist) {
		SavedMusicManager m = savedMusicManager;
		SavedPlaylist pl = (SavedPlaylist)playlist;
		return m.removeTrack(pl)
			.andThen(m.insertPlaylistTracks(items, pl.getPlaylistId()))
			.andThen(m.setDatabaseChanged.call())
			.doOnComplete(m.savedMusicRepository::refresh);
	}

	InsertPlaylistWithTracks(SavedMusicManager savedMusicManager, Collection items) {
		this.savedMusicManager = savedMusicManager;
		this.items = items;
	}
}
