/*
 * Turns a position into playlist-track rows, one per stored item under the stored playlist id, and
 * inserts them as one batch through the track repository.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class BuildPositionedTracks implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final Collection items;
	private final String id;

	@Override
	public final Object apply(Object source) {
		SavedMusicManager m = savedMusicManager;
		Integer position = (Integer)source;
		// With no position, counting starts back from 1.
		if(position == null)
			position = 1;
		List<PlaylistTrackJunction> rows = new ArrayList<>(items.size());
		// Positions are counted back from the given one, one per item
		int p = position - items.size();
		for(SavedTrack st : (Iterable<SavedTrack>)items) {
			rows.add(TracksDatabase.newPlaylistTrack(id, st.getTrackId(), p));
			++p;
		}
		return m.trackRepository.insertPlaylistTracks(rows);
	}

	BuildPositionedTracks(SavedMusicManager savedMusicManager, Collection items, String id) {
		this.savedMusicManager = savedMusicManager;
		this.items = items;
		this.id = id;
	}
}
