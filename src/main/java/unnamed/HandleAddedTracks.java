/*
 * Handles a server answer of added tracks. An empty list fails. Otherwise the supplied add
 * function runs on the tracks and their playlist meta, the per-item action runs on its result, and
 * track states are then recorded from the answer's id map.
 */
package unnamed;

import java.util.List;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

final class HandleAddedTracks implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final BiFunction addAction;
	private final String id;
	private final boolean notifyOnAdd;

	@Override
	public final Object apply(Object source) {
		SavedMusicManager m = savedMusicManager;
		PlaylistTracks tracks = (PlaylistTracks)source;
		List added = tracks.tracks;
		// An empty answer is an error rather than a no-op, so no add or state update runs.
		if(added.isEmpty())
			return Completable.error(new ShouldNotHappenException("There is no added track from server"));
		// addAction must return a Single, and the states are recorded only after every item action
		// completes.
		return ((Single)addAction.apply(added, tracks.meta))
			.flatMapCompletable(new ItemAddAction(m, id, notifyOnAdd))
			.andThen(m.trackActionStatesService.addFromMap(tracks.tracksWithIds));
	}

	HandleAddedTracks(SavedMusicManager savedMusicManager, BiFunction addAction, String id, boolean notifyOnAdd) {
		this.savedMusicManager = savedMusicManager;
		this.addAction = addAction;
		this.id = id;
		this.notifyOnAdd = notifyOnAdd;
	}
}
