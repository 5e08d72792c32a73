/*
 * Callback for deleteTrackFromCollection that ignores its value and calls
 * TrackDeleter.markTrackDeleted, which adds the track's id to removingIds.
 */
package unnamed;

final class RemoveTrackConsumer implements lyq {

	private final CoreComponent services;

	private final Track track;

	RemoveTrackConsumer(final CoreComponent services, final Track track) {
		this.services = services;
		this.track = track;
	}

	@Override
	public void bK(final Object ignored) {
		TrackDeleter.markTrackDeleted(services, track);
	}

}
