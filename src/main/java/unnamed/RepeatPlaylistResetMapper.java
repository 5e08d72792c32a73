/*
 * Given the current RepeatMode, returns lyb.df(true) only when the mode is REPEAT_PLAYLIST and the
 * guard's isFirst flag is still set. Otherwise it returns the stored fallback error stream.
 */
package unnamed;

final class RepeatPlaylistResetMapper implements lyx {
    private final lyb fallback;
    private final PlaybackController.RepeatPlaylistGuard state;

    RepeatPlaylistResetMapper(PlaybackController.RepeatPlaylistGuard state, lyb fallback) {
        this.state = state;
        this.fallback = fallback;
    }

    @Override
    public final Object bJ(Object arg) {
        PlaybackController.RepeatPlaylistGuard guard = this.state;
        if (((RepeatMode) arg) != RepeatMode.REPEAT_PLAYLIST || !guard.isFirst.get()) {
            return fallback;
        }
        // Clearing the flag sends any later call, even in REPEAT_PLAYLIST mode, to the fallback
        // until something sets isFirst again.
        guard.isFirst.set(false);
        return lyb.df(true);
    }
}
