/*
 * Wraps each pending-changes value in a pair with the fixed playlist meta, so the next step
 * receives both.
 */
package unnamed;

final class PairWithMeta implements Function2 {

	private final Playlist meta;

	@Override
	public final Object apply(Object pc) {
		SavedMusicManager.PendingChanges pendingChanges = (SavedMusicManager.PendingChanges)pc;
		return new SafePair<>(pendingChanges, meta);
	}

	PairWithMeta(Playlist meta) {
		this.meta = meta;
	}
}
