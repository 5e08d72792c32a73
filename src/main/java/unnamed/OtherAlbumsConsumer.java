/*
 * bK stores the received list as the presenter state's other albums. An argument that is not an
 * ArrayList fails with ClassCastException, while null passes the cast and goes to set.
 */
package unnamed;

import java.util.ArrayList;

final class OtherAlbumsConsumer implements lyq {
    private final AlbumPlaylistFragment presenter;

    @Override
    public final void bK(Object otherAlbums) {
        ScreenHost presenter = this.presenter;
        this.presenter.getState()
                .otherAlbumsChangeable
                .set((ArrayList) otherAlbums);
    }

    OtherAlbumsConsumer(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }
}
