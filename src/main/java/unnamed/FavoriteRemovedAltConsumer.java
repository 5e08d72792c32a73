/*
 * Callback for deleteTrackOffline that ignores its value and passes the captured track to
 * TrackDeleter.markFavoriteRemovedAlt.
 */
package unnamed;

final class FavoriteRemovedAltConsumer implements lyq {

	private final TrackContainer track;

	FavoriteRemovedAltConsumer(final TrackContainer track) {
		this.track = track;
	}

	@Override
	public void bK(final Object ignored) {
		TrackDeleter.markFavoriteRemovedAlt(track);
	}

}
