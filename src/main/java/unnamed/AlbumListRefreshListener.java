/*
 * Reloads the album list from the cache store when the refresh control is clicked, not replaying
 * held albums.
 */
package unnamed;

import android.support.annotation.NonNull;

final class AlbumListRefreshListener implements lyp {

    @NonNull
    private final AlbumListScreen screen;

    AlbumListRefreshListener(@NonNull final AlbumListScreen screen) {
        this.screen = screen;
    }

    @Override
    public void WC() {
        screen.loadAlbums(false);
    }

}
