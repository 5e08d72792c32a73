/*
 * Callback that ignores its value and passes the captured track to
 * TrackDeleter.markDeletedInRuntime.
 */
package unnamed;

final class DeletedInRuntimeConsumer implements lyq {

	private final TrackContainer track;

	DeletedInRuntimeConsumer(final TrackContainer track) {
		this.track = track;
	}

	@Override
	public void bK(final Object o) {
		TrackDeleter.markDeletedInRuntime(track);
	}

}
