/*
 * Maps a page number to a playlist built from the fixed meta and id at the page minus one, so page
 * 1 gives index 0.
 */
package unnamed;

final class LoadPageForIndex implements Function2 {

	private final Playlist meta;
	private final String playlistId;

	@Override
	public final Object apply(Object page) {
		return TracksDatabase.buildPlaylist(meta, playlistId, (Integer)page - 1);
	}

	LoadPageForIndex(Playlist meta, String id) {
		this.meta = meta;
		playlistId = id;
	}
}
