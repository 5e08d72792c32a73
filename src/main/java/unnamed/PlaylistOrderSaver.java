package unnamed;

import java.util.List;

/**
 * Runs the offset writes of PlaylistOrderMapper one after another; the stream completes once all
 * are written.
 */
final class PlaylistOrderSaver implements Function2<List<lxw>, Observable<Object>> {
    static final PlaylistOrderSaver INSTANCE = new PlaylistOrderSaver();

    private PlaylistOrderSaver() {
    }

    @Override
    public final Observable<Object> apply(final List<lxw> updates) {
        return Completable.concat(updates.toArray(new Completable[0])).akV();
    }
}
