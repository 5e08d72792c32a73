/*
 * Stores a loaded playlist list in the screen's FilterState.filteredPlaylists and passes the same
 * list on unchanged.
 */
package unnamed;

import java.util.List;

final class PlaylistResultMapper implements Function {
	private final MyMusicOnlineScreen callbacks;

	@Override
	public final java.lang.Object apply(java.lang.Object value) {
		MyMusicOnlineScreen screen = callbacks;
		List list = (List) value;
		(screen.appState.getState()).filteredPlaylists.set(list);
		return list;
	}

	PlaylistResultMapper(MyMusicOnlineScreen callbacks) {
		this.callbacks = callbacks;
	}
}
