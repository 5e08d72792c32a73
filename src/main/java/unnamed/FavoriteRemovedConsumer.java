/*
 * Callback for deleteTrackFromPlaylist that ignores its value and passes the captured track to
 * TrackDeleter.markFavoriteRemoved.
 */
package unnamed;

final class FavoriteRemovedConsumer implements lyq {

	private final TrackContainer track;

	FavoriteRemovedConsumer(final TrackContainer track) {
		this.track = track;
	}

	@Override
	public void bK(final Object o) {
		TrackDeleter.markFavoriteRemoved(track);
	}

}
