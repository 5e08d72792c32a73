/*
 * Two-argument adapter that casts its inputs to a track List and a Playlist and passes them, with
 * the fixed playlist id and null options, to the manager.
 */
package unnamed;

import java.util.List;

public final class AddTracks implements BiFunction {

	private final SavedMusicManager savedMusicManager;
	private final String playlistId;

	@Override
	public final Object apply(Object saved, Object meta) {
		return savedMusicManager.addTracksWithPlaylist(playlistId, (List)saved, (Playlist)meta, null);
	}

	public AddTracks(SavedMusicManager savedMusicManager, String playlistId) {
		this.savedMusicManager = savedMusicManager;
		this.playlistId = playlistId;
	}
}
