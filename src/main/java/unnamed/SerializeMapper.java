/*
 * Wraps the serializePlaylists call for the incoming list in an lyf via lyf.h; the raw List is
 * passed on as PlaylistJson entries without a type check.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

final class SerializeMapper implements lyx<List, lyf<?>> {

    private final SyncController controller;

    @Override
    public final lyf bJ(final List it) {
        final Collection playlistsJson = it;
        return lyf.h(() -> SyncController.serializePlaylists(playlistsJson));
    }

    SerializeMapper(final SyncController controller) {
        super();
        this.controller = controller;
    }
}
