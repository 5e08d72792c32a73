/*
 * Keeps a saved track when the text filter matches its title or its artist title; the artist is
 * checked only if the title does not match.
 */
package unnamed;

final class TrackQueryFilter implements Function {
	private final TextFilter query;

	@Override
	public final java.lang.Object apply(java.lang.Object value) {
		TextFilter filter = this.query;
		SavedTrackViewModel track = (SavedTrackViewModel) value;
		return filter.matches(track.getTrack().title) || filter.matches(track.getTrack().artistTitle);
	}

	TrackQueryFilter(TextFilter query) {
		this.query = query;
	}
}
