/*
 * Maps the first page of a track search: it replaces FilterState.filteredTracks with the page's
 * items and returns them with a fixed 100, the same step AppendTracksMapper adds for each later
 * page.
 */
package unnamed;

import java.util.List;

final class SearchResultMapper implements Function {
	private final MyMusicOnlineScreen callbacks;

	@Override
	public final java.lang.Object apply(java.lang.Object value) {
		MyMusicOnlineScreen screen = callbacks;
		ItemList result = (ItemList) value;
		FilterState state = screen.appState.getState();
		List items = result.items;
		state.filteredTracks.set(items);
		return new SizedCollection(result.items, 100);
	}

	SearchResultMapper(MyMusicOnlineScreen callbacks) {
		this.callbacks = callbacks;
	}
}
