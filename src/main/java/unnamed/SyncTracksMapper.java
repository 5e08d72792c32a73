/*
 * Receives the junction rows, loads this user's playlists from the database, reorders them with
 * orderPlaylists so playlist "0" comes first with renumbered offsets, and passes them with the
 * rows to SyncPlaylistsMapper.
 */
package unnamed;

import java.util.List;

final class SyncTracksMapper implements lyx<List, lyf<?>> {

    private final SyncController controller;
    private final String userId;

    @Override
    public final lyf bJ(final List it) {
        return controller.tracksDatabase
                .getPlaylistsByUser(userId)
                .G(SyncController::orderPlaylists)
                .D(new SyncPlaylistsMapper(controller, it));
    }

    SyncTracksMapper(final SyncController controller, final String userId) {
        super();
        this.controller = controller;
        this.userId = userId;
    }
}
