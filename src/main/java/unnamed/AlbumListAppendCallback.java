/*
 * Adds each further page of albums to the list held in the screen's albumsChangeable state; if no
 * list is stored yet, the page is dropped.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

final class AlbumListAppendCallback implements lyq<List<Album>> {

    @NonNull private final AlbumListScreen screen;

    AlbumListAppendCallback(@NonNull final AlbumListScreen screen) {
        this.screen = screen;
    }

    @Override
    public void bK(@NonNull final List<Album> albums) {
        final List<Album> currentAlbums = screen.appState.getState().albumsChangeable.get();
        if (currentAlbums != null) {
            currentAlbums.addAll(albums);
        }
    }

}
