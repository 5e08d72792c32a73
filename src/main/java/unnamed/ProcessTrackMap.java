/*
 * Takes a map from the server and adds its values as tracks to the stored playlist. It runs an
 * item updater with the stored id and title on the result, then records track states from the
 * whole map.
 */
package unnamed;

import java.util.LinkedHashMap;

final class ProcessTrackMap implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final String id;
	private final String title;

	@Override
	public final Object apply(Object result) {
		SavedMusicManager m = savedMusicManager;
		LinkedHashMap map = (LinkedHashMap)result;
		// Because the map is a LinkedHashMap, its values are added in the map's insertion order.
		return m.addTracksWithPlaylist(id, map.values(), true)
			.flatMapCompletable(new ItemUpdater(m, id, title))
			.andThen(m.trackActionStatesService.addFromMap(map));
	}

	ProcessTrackMap(SavedMusicManager savedMusicManager, String id, String title) {
		this.savedMusicManager = savedMusicManager;
		this.id = id;
		this.title = title;
	}
}
