/*
 * Builds a playlist from a fixed name and id at the page minus one: page 1 becomes 0 and page 3
 * becomes 2.
 */
package unnamed;

final class LoadPageForName implements Function2 {

	private final String name;
	private final String playlistId;

	@Override
	public final Object apply(Object page) {
		return TracksDatabase.newPlaylist(name, playlistId, (Integer)page - 1);
	}

	LoadPageForName(String name, String id) {
		this.name = name;
		playlistId = id;
	}
}
