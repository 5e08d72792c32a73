/*
 * Error handler for a stream. A RepeatPlaylistFakeException leads to kb(1) on the guard's
 * repeatModeObservable, resolved through RepeatPlaylistResetMapper with A. Any other error is
 * returned as lyb.error.
 */
package unnamed;

import com.uma.plus.logic.tracklist.exceptions.RepeatPlaylistFakeException;

final class RepeatPlaylistErrorHandler implements lyx {
    private final PlaybackController.RepeatPlaylistGuard state;

    RepeatPlaylistErrorHandler(PlaybackController.RepeatPlaylistGuard state) {
        this.state = state;
    }

    @Override
    public final Object bJ(Object arg) {
        PlaybackController.RepeatPlaylistGuard guard = this.state;
        Throwable error = (Throwable) arg;
        // Built before the type check so the reset mapper can fall back to this same error stream.
        lyb raise = lyb.error(error);
        if (error instanceof RepeatPlaylistFakeException) {
            return guard.repeatModeObservable.kb(1).A(new RepeatPlaylistResetMapper(guard, raise));
        }
        return raise;
    }
}
