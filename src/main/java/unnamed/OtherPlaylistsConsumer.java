/*
 * bK stores the received list as the presenter state's other playlists. An argument that is not a
 * List fails with ClassCastException, while null passes the cast and goes to set.
 */
package unnamed;

import java.util.List;

final class OtherPlaylistsConsumer implements lyq {
    private final AlbumPlaylistFragment presenter;

    @Override
    public final void bK(Object otherPlaylists) {
        ScreenHost presenter = this.presenter;
        this.presenter.getState()
                .otherPlaylistsChangeable
                .set((List) otherPlaylists);
    }

    OtherPlaylistsConsumer(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }
}
