package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The first page of an online playlist's tracks: it becomes the screen's track list (later pages
 * come through the fragment's PageLoader) and decides between content and the empty state.
 */
final class FirstPageLoadedAction implements Consumer<Collection<Track>> {
    private final AlbumPlaylistFragment fragment;

    FirstPageLoadedAction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Collection<Track> tracks) {
        final List<Track> firstPage = new ArrayList<>(tracks);
        fragment.getState().trackList.setItems(firstPage);
        fragment.handleTracks(firstPage, false);
    }
}
