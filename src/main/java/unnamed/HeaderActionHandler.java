/*
 * Consumer that runs with an album from AlbumPlaylistFragment. When UiHelper finds artists on the
 * album, it builds the header-placed artist action for the hosting MainActivity and runs it at
 * once; albums without artists do nothing.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class HeaderActionHandler implements Consumer<Album> {

    private final AlbumPlaylistFragment presenter;

    HeaderActionHandler(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Album album) {
        ScreenHost presenter = this.presenter;
        if (UiHelper.hasArtists(album)) {
            UiHelper.buildArtistAction(album, (MainActivity)presenter.activity, ActionPlacement.Header).run();
        }
    }

}
