/*
 * Adds each further page of singles to the list held in the screen's albumsChangeable state; if no
 * list is stored yet, the page is dropped.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

final class SinglesAppendCallback implements lyq<List<Album>> {

    @NonNull private final ArtistSinglesScreen screen;

    SinglesAppendCallback(@NonNull final ArtistSinglesScreen screen) {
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
