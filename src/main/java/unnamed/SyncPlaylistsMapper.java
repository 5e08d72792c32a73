/*
 * Emits the given saved playlists one by one, resolves each cover through SyncPlaylistFileMapper,
 * builds a PlaylistJson from the junction rows captured at construction, and collects the results
 * into a single list.
 */
package unnamed;

import java.util.List;

final class SyncPlaylistsMapper implements lyx<List, lyf<?>> {
    private final SyncController controller;
    private final List<PlaylistTrackJunction> dbTracks;

    @Override
    public final lyf bJ(final List playlists) {
        final List<PlaylistTrackJunction> tracks = this.dbTracks;
        return lyb.l(playlists)
                .v(new SyncPlaylistFileMapper(controller))
                .w(entry -> SyncController.buildPlaylistJson(tracks, (SyncController.PlaylistEntry) entry))
                .toList()
                .toSingle();
    }

    SyncPlaylistsMapper(final SyncController controller, final List<PlaylistTrackJunction> dbTracks) {
        super();
        this.controller = controller;
        this.dbTracks = dbTracks;
    }
}
