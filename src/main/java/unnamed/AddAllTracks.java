/*
 * Adapts a collection emitted by a reactive step into a call that adds those tracks to the
 * playlist fixed at construction, passing true as the flag.
 */
package unnamed;

import java.util.Collection;

final class AddAllTracks implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final String playlistId;

	@Override
	public final Object apply(Object o) {
		SavedMusicManager m = savedMusicManager;
		Collection items = (Collection)o;
		return m.addTracksWithPlaylist(playlistId, items, true);
	}

	AddAllTracks(SavedMusicManager savedMusicManager, String playlistId) {
		this.savedMusicManager = savedMusicManager;
		this.playlistId = playlistId;
	}
}
