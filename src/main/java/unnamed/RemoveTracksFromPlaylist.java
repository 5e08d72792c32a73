package unnamed;

import java.util.Collection;
import java.util.List;

public final class RemoveTracksFromPlaylist implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final String id;
	private final String title;
	private final Collection tracks;

	@Override
	public final Object apply(Object source) {
		SavedMusicManager m = savedMusicManager;
		List items = (List)source;
		// A null item means some tracks have no saved copy. Those tracks are added to the playlist
		// on the server by id, and the tracks it answers are inserted through ProcessTrackMap.
		if(items.contains(null)) {
			return m.observeSavedState()
				.andThen(m.userIdObservable.call())
				.andThen(m.dataCache.addTracksToFavorites(ListStream.of(tracks)
				.map(TrackIdSelector.MAPPER).toList(), title)
				.flatMapCompletable(new ProcessTrackMap(m, id, title)));
		} else {
			// When every item is present, the mapped items go to insertPlaylistTracks with the
			// title. The database is then marked changed and listeners are notified.
			return m.insertPlaylistTracks(
				ListStream.of(items).map(ModelExtractor.INSTANCE).toList(), title)
				.andThen(m.setDatabaseChanged.call())
				.doOnComplete(m.savedMusicRepository::refresh);
		}
	}

	public RemoveTracksFromPlaylist(SavedMusicManager savedMusicManager, String id, String title, Collection tracks) {
		this.savedMusicManager = savedMusicManager;
		this.id = id;
		this.title = title;
		this.tracks = tracks;
	}
}
