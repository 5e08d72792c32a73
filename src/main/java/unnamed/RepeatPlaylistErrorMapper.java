/*
 * A shared, stateless lyx that picks the stream replacing a Throwable by the Throwable's type.
 */
package unnamed;

import com.uma.plus.logic.tracklist.exceptions.RepeatPlaylistFakeException;

final class RepeatPlaylistErrorMapper implements lyx {
    static final lyx INSTANCE = new RepeatPlaylistErrorMapper();

    private RepeatPlaylistErrorMapper() {
    }

    @Override
    public final Object bJ(Object arg) {
        // RepeatPlaylistFakeException maps to lyb.empty(); every other Throwable goes to lyb.error
        // unchanged.
        Throwable error = (Throwable) arg;
        // instanceof also matches subclasses of RepeatPlaylistFakeException, so they take the
        // empty branch too.
        if (error instanceof RepeatPlaylistFakeException) {
            return lyb.empty();
        }
        return lyb.error(error);
    }
}
