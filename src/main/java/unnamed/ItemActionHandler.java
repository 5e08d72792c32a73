/*
 * Consumer that builds UiHelper's artist selector for the given album and the fragment's activity,
 * cast to MainActivity, and runs it at once.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ItemActionHandler implements Consumer<Album> {

    private final AlbumPlaylistFragment presenter;

    ItemActionHandler(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Album album) {
        ScreenHost presenter = this.presenter;
        UiHelper.buildArtistSelector(album, (MainActivity)presenter.activity).run();
    }

}
