/*
 * Checks a collection of playlists for a title that matches the stored name. It completes when
 * there is no match and fails with ObjectExistsException when there is one.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.ObjectExistsException;

import java.util.Collection;

public final class PlaylistNameUniqueCheck implements Function2 {

	private final String playlistName;

	@Override
	public final Object apply(Object playlists) {
		String name = playlistName;
		return ListStream.of((Collection)playlists)
			.match(new TitleMatchPredicate(name), 0)
			? Completable.error(new ObjectExistsException())
			: Completable.complete();
	}

	public PlaylistNameUniqueCheck(String playlistName) {
		this.playlistName = playlistName;
	}
}
