/*
 * Two-argument adapter like AddTracks: it casts its inputs to a track List and a Playlist and
 * passes them to the manager with the stored id and options.
 */
package unnamed;

import java.util.List;

final class AddTracksWithOptions implements BiFunction {

	private final SavedMusicManager savedMusicManager;
	private final String id;
	private final SortOrder options;

	@Override
	public final Object apply(Object saved, Object meta) {
		SavedMusicManager m = savedMusicManager;
		return m.addTracksWithPlaylist(id, (List)saved, (Playlist)meta, options);
	}

	AddTracksWithOptions(SavedMusicManager savedMusicManager, String id) {
		this.savedMusicManager = savedMusicManager;
		this.id = id;
		// The constructor always sets options to null, so apply always passes null options.
		options = null;
	}
}
