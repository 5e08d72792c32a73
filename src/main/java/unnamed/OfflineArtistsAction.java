package unnamed;

import java.util.List;

/**
 * The cover thumbs of the saved (offline) playlist (images of its first tracks), each time they
 * change.
 */
final class OfflineArtistsAction implements Consumer<List<ImageObject>> {
    private final AlbumPlaylistFragment fragment;

    OfflineArtistsAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(List<ImageObject> thumbs) {
        fragment.getState().thumbs.setItems(thumbs);
    }
}
