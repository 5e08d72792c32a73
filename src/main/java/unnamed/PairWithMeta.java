package unnamed;

/**
 * Pairs the incoming pending changes with the fixed playlist meta.
 */
final class PairWithMeta implements Function2 {

	private final PlaylistMeta meta;

	@Override
	public final Object apply(Object pc) {
		PlaylistMeta meta = this.meta;
		SavedMusicManager.PendingChanges pendingChanges = (SavedMusicManager.PendingChanges)pc;
		return new SafePair<>(pendingChanges, meta);
	}

	PairWithMeta(PlaylistMeta meta) {
		this.meta = meta;
	}
}
