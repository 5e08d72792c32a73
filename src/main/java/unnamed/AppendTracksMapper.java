/*
 * Maps a loaded page of tracks to a SizedCollection and appends its items to the screen's shared
 * FilterState.filteredTracks, so the stored list grows page by page.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

final class AppendTracksMapper implements Function {
	private final MyMusicOnlineScreen callbacks;
	private final int offset;

	@Override
	public final java.lang.Object apply(java.lang.Object value) {
		MyMusicOnlineScreen screen = callbacks;
		int next = offset;
		ItemList result = (ItemList) value;
		FilterState state = screen.appState.getState();
		List items = result.items;
		Collection collection = state.filteredTracks.get();
		// With no stored list yet, the page's own list becomes the stored value; otherwise the
		// items are appended and the same collection is set again.
		if (collection == null) {
			state.filteredTracks.set(items);
		} else {
			collection.addAll(items);
			state.filteredTracks.set(collection);
		}
		// Counts forward a fixed 100 from the requested offset: a page loaded at offset 200 is
		// returned with 300.
		next += 100;
		return new SizedCollection(result.items, next);
	}

	AppendTracksMapper(MyMusicOnlineScreen callbacks, int offset) {
		this.callbacks = callbacks;
		this.offset = offset;
	}
}
