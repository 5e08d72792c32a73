/*
 * Action that, when run, adds every stored item to the addedIds collection of the track action
 * states service.
 */
package unnamed;

import java.util.Collection;

final class RegisterTrackStates implements Action {

	private final SavedMusicManager savedMusicManager;
	private final Collection items;

	@Override
	public final void run() {
		SavedMusicManager m = savedMusicManager;
		// The collection is held by reference and read only at run time, so changes made to it
		// before then are included.
		Collection collection = items;
		m.trackActionStatesService.addedIds.addAll(collection);
	}

	RegisterTrackStates(SavedMusicManager savedMusicManager, Collection items) {
		this.savedMusicManager = savedMusicManager;
		this.items = items;
	}
}
