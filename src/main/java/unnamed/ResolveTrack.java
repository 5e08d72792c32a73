/*
 * Looks up a track's saved item in the saved music repository. It maps the result into a view
 * model built from that same track and the fixed playlist id.
 */
package unnamed;

final class ResolveTrack implements Function2 {

	private final SavedMusicManager savedMusicManager;
	private final String playlistId;

	@Override
	public final Object apply(Object source) {
		SavedMusicManager m = savedMusicManager;
		Track track = (Track)source;
		return m.savedMusicRepository.getItem(track).map(new ViewModelFactory(track, playlistId));
	}

	ResolveTrack(SavedMusicManager savedMusicManager, String playlistId) {
		this.savedMusicManager = savedMusicManager;
		this.playlistId = playlistId;
	}
}
